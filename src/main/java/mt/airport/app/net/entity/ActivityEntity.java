/*
 * Holds one activity as Gson maps it, with its name, dates, price, flight details, delivery
 * address and goods list, plus a few helpers for display. Null-safe getters cover the places where
 * a null would reach the UI: the location getters return "", the goods list getter creates an
 * empty list, and the date getters rewrite the stored text. Most members only store or return a
 * field. Nothing fires change notifications even though the class extends BaseObservable, so bound
 * views refresh only when they are rebound.
 */
package mt.airport.app.net.entity;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

import mt.airport.app.R;

public class ActivityEntity extends BaseObservable implements Serializable {
    /**
     * Type codes are compared with string equals. Several groups reuse the same values:
     * TYPE_ACTIVITY, TYPE_ACTIVITY_SUB and TYPE_SERIES_SUB are all "0", and TYPE_GROUP,
     * TYPE_GROUP_SUB and TYPE_SERIES are all "1". A raw value only means something next to the
     * field it was read from.
     */
    public static final String TYPE_ACTIVITY = "0";
    public static final String TYPE_GROUP = "1";
    public static final String TYPE_DRAW = "2";
    public static final String TYPE_ACTIVITY_SUB = "0";
    public static final String TYPE_GROUP_SUB = "1";
    public static final String TYPE_SERIES_SUB = "0";
    public static final String TYPE_SERIES = "1";
    /**
     * Flight direction codes held in flightType. isImport tests against TYPE_FLIGHT_IMPORT, so any
     * other value, including null, counts as not import.
     */
    public static final String TYPE_FLIGHT_IMPORT = "A";
    public static final String TYPE_FLIGHT_OUT = "D";

    private String id;
    private String name;
    private String typeGoods;
    private String flightType;
    private String flightNumber;
    /**
     * The primitive numeric fields read as 0 when the JSON has no value for them, while the String
     * fields stay null.
     */
    private double price;
    private int maxSize;
    private int buyNumber;
    private double freight;
    private int wineNumber;

    private String startDate;
    private String endDate;
    /**
     * Gson reads and writes this field under the key typeAct, so renaming the Java field does not
     * change the JSON it maps to.
     */
    @SerializedName("typeAct")
    private String type;
    private String address;
    private String code;
    /**
     * Gson fills this from the JSON key goodsList. It is null when that key is absent, which
     * getGoodsArrayList hides from callers.
     */
    @SerializedName("goodsList")
    private ArrayList<Goods> goodsArrayList;


    private String district;
    private String nameAddress;
    private String phoneAddress;
    private String freightRateType;
    private String freightRateId;
    private String goodsId;
    private String unit;
    private String province;
    private String city;

    /**
     * Picks the list icon from a type code. "0" (TYPE_ACTIVITY) and "2" (TYPE_DRAW) give the
     * activity icon, while "1", null or any other value give the appointment icon. Calling equals
     * on the constant keeps a null argument from throwing.
     */
    public static int getIconResId(String type) {
        if (TYPE_ACTIVITY.equals(type) || TYPE_DRAW.equals(type)) {
            return R.drawable.orders_listitem_activity_icon;
        }
        return R.drawable.orders_listitem_appoitment_icon;
    }

    /**
     * The address, city, district and province getters map null to "", so joining them never puts
     * the text "null" on screen.
     */
    public String getAddress() {
        return address == null ? "" : address;
    }

    public int getBuyNumber() {
        return buyNumber;
    }

    public String getCity() {
        return city == null ? "" : city;
    }

    public String getCode() {
        return code;
    }

    public String getDistrict() {
        return district == null ? "" : district;
    }

    /**
     * Swaps every '-' for '.', so "a-b-c" becomes "a.b.c", and the stored value is left untouched.
     * Unlike the address getters, a null or empty endDate returns null, so callers must check
     * before displaying.
     */
    public String getEndDate() {
        if (!TextUtils.isEmpty(endDate)) {
            return endDate.replaceAll("-", ".");
        }
        return null;
    }

    public String getFlightNumber() {
        return flightNumber;
    }

    public String getFlightType() {
        return flightType;
    }

    public double getFreight() {
        return freight;
    }

    public String getFreightRateId() {
        return freightRateId;
    }

    public String getFreightRateType() {
        return freightRateType;
    }

    /**
     * Reads straight from the given goods and ignores this entity's own freightRateType. The
     * argument must not be null, or this throws NullPointerException.
     */
    public String getFreightRateTypeFromGoods(Goods goods) {
        return goods.getFreightRateType();
    }

    /**
     * When no list was set, creates an empty one on the first call and keeps it. The result is
     * never null, and items added to it stay on this entity.
     */
    public ArrayList<Goods> getGoodsArrayList() {
        if (null == goodsArrayList) {
            goodsArrayList = new ArrayList<>(0);
        }
        return goodsArrayList;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getId() {
        return id;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public String getName() {
        return name;
    }

    public String getNameAddress() {
        return nameAddress;
    }

    public String getPhoneAddress() {
        return phoneAddress;
    }

    public double getPrice() {
        return price;
    }

    public String getProvince() {
        return province == null ? "" : province;
    }

    /**
     * Same '-' to '.' rewrite and the same null-for-empty rule as getEndDate.
     */
    public String getStartDate() {
        if (!TextUtils.isEmpty(startDate)) {
            return startDate.replaceAll("-", ".");
        }
        return null;
    }

    public String getType() {
        return type;
    }

    public String getTypeGoods() {
        return typeGoods;
    }

    public String getUnit() {
        return unit;
    }

    /**
     * A null goods gives "" instead of throwing, unlike getFreightRateTypeFromGoods.
     */
    public String getUnitFromGoods(Goods goods) {
        if (goods != null) {
            return goods.getUnit();
        }

        return "";
    }

    public int getWineNumber() {
        return wineNumber;
    }

    /**
     * True only for flightType "A". "D", null and anything else give false.
     */
    public boolean isImport() {
        return TYPE_FLIGHT_IMPORT.equals(getFlightType());
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBuyNumber(int buyNumber) {
        this.buyNumber = buyNumber;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setFlightNumber(String flightNumber) {
        this.flightNumber = flightNumber;
    }

    public void setFlightType(String flightType) {
        this.flightType = flightType;
    }

    public void setFreight(double freight) {
        this.freight = freight;
    }

    public void setFreightRateId(String freightRateId) {
        this.freightRateId = freightRateId;
    }

    public void setFreightRateType(String freightRateType) {
        this.freightRateType = freightRateType;
    }

    public void setGoodsArrayList(ArrayList<Goods> goodsArrayList) {
        this.goodsArrayList = goodsArrayList;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameAddress(String nameAddress) {
        this.nameAddress = nameAddress;
    }

    public void setPhoneAddress(String phoneAddress) {
        this.phoneAddress = phoneAddress;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeGoods(String typeGoods) {
        this.typeGoods = typeGoods;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setWineNumber(int wineNumber) {
        this.wineNumber = wineNumber;
    }
}
