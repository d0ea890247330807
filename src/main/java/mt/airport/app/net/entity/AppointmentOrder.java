/*
 * Holds the form state for one appointment order: the buyer's identity, the delivery address, the
 * freight rate type and the chosen wine with its number, price, unit and goods date. It extends
 * BaseObservable so data-binding layouts can observe it. The quantity is edited through the
 * countStr pair: setCountStr caps the input at the class-wide limitCount and then writes
 * wineNumber, and getCountStr reads wineNumber back. limitCount must be set before the user enters
 * a quantity for the cap to take effect.
 */
package mt.airport.app.net.entity;

import androidx.databinding.BaseObservable;

import com.blankj.utilcode.util.ToastUtils;

import java.io.Serializable;

public class AppointmentOrder extends BaseObservable implements Serializable {
    /**
     * Static, so one value is shared by every instance and stays in place until it is reassigned.
     * A value of 0 or below turns off the cap in setCountStr.
     */
    public static int limitCount = 0;          //最多数量限制


    private String id;
    private String activityId;
    private String creatorId;
    private String goodsId;
    private String typeActivity;

    /**
     * The text and numeric forms are kept in separate fields (wineNumberStr and wineNumber,
     * goodsDateStr and goodsDate). Nothing here keeps them in step, so updating one leaves the
     * other as it was.
     */
    private String wineNumberStr;
    private String wineType;
    private String code;
    private String name;
    private String phone;
    private String idCard;
    private String kind;

    private String address;
    private String province;
    private String district;
    private String city;
    private String nameAddress;
    private String phoneAddress;

    private String freightRateType;
    private int wineTypeKey;
    private int wineNumber;
    private double winePrice;
    private String unit;
    private String goodsDate;
    private String goodsDateStr;


    public String getActivityId() {
        return activityId;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getCode() {
        return code;
    }

    /**
     * Never negative: a stored wineNumber of -3 reads as 0, while 5 reads as 5. This is the read
     * half of the setCountStr binding pair.
     */
    public int getCountStr() {
        return getWineNumber() > 0 ? getWineNumber() : 0;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public String getDistrict() {
        return district;
    }

    public String getFreightRateType() {
        return freightRateType;
    }

    public String getGoodsDate() {
        return goodsDate;
    }

    public String getGoodsDateStr() {
        return goodsDateStr;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getId() {
        return id;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getKind() {
        return kind;
    }

    public String getName() {
        return name;
    }

    public String getNameAddress() {
        return nameAddress;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhoneAddress() {
        return phoneAddress;
    }

    public String getProvince() {
        return province;
    }

    public String getTypeActivity() {
        return typeActivity;
    }

    public String getUnit() {
        return unit;
    }

    public int getWineNumber() {
        return wineNumber;
    }

    public String getWineNumberStr() {
        return wineNumberStr;
    }

    public double getWinePrice() {
        return winePrice;
    }

    public String getWineType() {
        return wineType;
    }

    public int getWineTypeKey() {
        return wineTypeKey;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Two-way binding setter for the quantity. When limitCount is positive and the input is above
     * it, the value is cut to the limit, e.g. input 8 with limit 6 stores 6 and shows a toast.
     */
    public void setCountStr(int countStr) {
        // A value equal to the limit passes unchanged, and values below 0 are not clamped here,
        // although getCountStr later shows them as 0.
        try {
            if (limitCount > 0 && countStr > limitCount) {
                countStr = limitCount;
                // notifyChange marks every property of this object as changed, so bound views
                // re-read their getters and can replace the over-limit number the user typed.
                notifyChange();
                ToastUtils.showLong("最多购买" + limitCount + "瓶");
            }
            setWineNumber(countStr);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setFreightRateType(String freightRateType) {
        this.freightRateType = freightRateType;
    }

    public void setGoodsDate(String goodsDate) {
        this.goodsDate = goodsDate;
    }

    public void setGoodsDateStr(String goodsDateStr) {
        this.goodsDateStr = goodsDateStr;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameAddress(String nameAddress) {
        this.nameAddress = nameAddress;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhoneAddress(String phoneAddress) {
        this.phoneAddress = phoneAddress;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setTypeActivity(String typeActivity) {
        this.typeActivity = typeActivity;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * Plain setter: writing here bypasses the limitCount cap and sends no change notification.
     */
    public void setWineNumber(int wineNumber) {
        this.wineNumber = wineNumber;
    }

    public void setWineNumberStr(String wineNumberStr) {
        this.wineNumberStr = wineNumberStr;
    }

    public void setWinePrice(double winePrice) {
        this.winePrice = winePrice;
    }

    public void setWineType(String wineType) {
        this.wineType = wineType;
    }

    public void setWineTypeKey(int wineTypeKey) {
        this.wineTypeKey = wineTypeKey;
    }
}
