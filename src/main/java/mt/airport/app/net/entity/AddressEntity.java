/*
 * A mutable value object for one delivery address: each private field has a plain getter and
 * setter, and nothing is checked, trimmed or derived. location and the separate province, city and
 * district fields are stored independently, so nothing in this class keeps them in step.
 */
package mt.airport.app.net.entity;

import java.io.Serializable;

/**
 * 收货地址; Serializable so that it can be passed between the address screens and the order forms.
 */
public class AddressEntity implements Serializable {
    private String id;
    private String name;//收货人
    private String phone;
    /**
     * Held in full; unlike CardEntity and UserInfo, no masked getter exists for it here.
     */
    private String idCard;
    private String province;
    private String city;
    private String district;
    private String address;//详细地址
    /**
     * "province city district" as the region picker shows it; split into the three parts on save.
     */
    private String location;
    private boolean isDefault;//是否默认地址

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getId() {
        return id;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getLocation() {
        return location;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getProvince() {
        return province;
    }

    /**
     * Named isDefault() with the setter setDefault(), so JavaBeans introspection sees a boolean
     * property called default, while the field itself is named isDefault.
     */
    public boolean isDefault() {
        return isDefault;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProvince(String province) {
        this.province = province;
    }
}
