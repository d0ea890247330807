/*
 * Holds one activity order as Gson maps it: ids linking it to an activity, goods and creator, a
 * delivery address split into province, city, district and street with the recipient's name and
 * phone, the chosen wine with its code, type, price and unit, the freight, and the passengers on
 * the order. Apart from isWaitPay, every member is a constant, a field, or a getter or setter that
 * stores or returns a field unchanged. Strings therefore start as null and the double fields as 0.
 */
package mt.airport.app.net.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ActivityOrder implements Serializable {
    /**
     * Values for the type field marking a single order or a group order. They are compared as
     * strings, and the same strings also serve as codes in ActivityEntity, so the field a value
     * came from decides what it means.
     */
    public static final String TYPE_SINGLE = "0";
    public static final String TYPE_GROUP = "1";
    private String activityId;
    private String typeActivity;
    private String address;
    private String city;
    private String creatorId;
    private String district;
    private String flightIndex;
    /**
     * freight and winePrice are primitive doubles, so a missing JSON value reads as 0.0 rather
     * than null.
     */
    private double freight;
    private String goodsId;
    private String id;
    private String nameAddress;
    private String orderNumber;
    /**
     * Gson fills this list from the JSON key orderPassengerPos. It stays null when that key is
     * missing, and getPersons hands it back as is, so callers must check before iterating.
     */
    @SerializedName("orderPassengerPos")
    private List<OrderPerson> persons;
    private String phoneAddress;
    private String province;
    private String status;
    private String type;
    private String wineCode;
    private double winePrice;
    private String wineType;
    private String wineUnit;

    public String getActivityId() {
        return activityId;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public String getDistrict() {
        return district;
    }

    public String getFlightIndex() {
        return flightIndex;
    }

    public double getFreight() {
        return freight;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getId() {
        return id;
    }

    public String getNameAddress() {
        return nameAddress;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public List<OrderPerson> getPersons() {
        return persons;
    }

    public String getPhoneAddress() {
        return phoneAddress;
    }

    public String getProvince() {
        return province;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public String getTypeActivity() {
        return typeActivity;
    }

    public String getWineCode() {
        return wineCode;
    }

    public double getWinePrice() {
        return winePrice;
    }

    public String getWineType() {
        return wineType;
    }

    public String getWineUnit() {
        return wineUnit;
    }

    /**
     * Compares status with the literal Chinese label for awaiting payment, not with a code, so the
     * result depends on the exact text stored. A null or differently worded status gives false.
     */
    public boolean isWaitPay() {
        return "待付款".equals(getStatus());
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

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setFlightIndex(String flightIndex) {
        this.flightIndex = flightIndex;
    }

    public void setFreight(double freight) {
        this.freight = freight;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNameAddress(String nameAddress) {
        this.nameAddress = nameAddress;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setPersons(List<OrderPerson> persons) {
        this.persons = persons;
    }

    public void setPhoneAddress(String phoneAddress) {
        this.phoneAddress = phoneAddress;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeActivity(String typeActivity) {
        this.typeActivity = typeActivity;
    }

    public void setWineCode(String wineCode) {
        this.wineCode = wineCode;
    }

    public void setWinePrice(double winePrice) {
        this.winePrice = winePrice;
    }

    public void setWineType(String wineType) {
        this.wineType = wineType;
    }

    public void setWineUnit(String wineUnit) {
        this.wineUnit = wineUnit;
    }
}
