/*
 * Holds one goods record: code, type, purpose, price and currency, postage-rate id, type and name,
 * a delete flag, and creator and updater ids, all stored as strings. Getters and setters carry the
 * data unchanged. The only derived value is the type/unit label from getString, which toString
 * also returns, so printing a Goods or joining it into a string shows that label. It implements
 * Serializable, so instances can go wherever Java serialization is used.
 */
package mt.airport.app.net.entity;

import java.io.Serializable;

public class Goods implements Serializable {

    /**
     * 主键id
     */
    private String id;
    /**
     * 编码
     */
    private String code;
    /**
     * 物品类型
     */
    private String type;
    /**
     * 用途
     */
    private String purpose;
    /**
     * 价格
     */
    private String price;

    /**
     * 币种 (物品价格单位)
     */
    private String unit;
    /**
     * 邮费费率id
     */
    private String freightRateId;
    /**
     * 邮费费率类型
     */
    private String freightRateType;
    /**
     * 邮费费率名称
     */
    private String freightRateName;

    /**
     * 删除标记 0-否 1-是
     */
    private String delFlag;
    /**
     * 创建人
     */
    private String creatorId;

    /**
     * 修改人
     */
    private String updaterId;

    public String getCode() {
        return code;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public String getFreightRateId() {
        return freightRateId;
    }

    public String getFreightRateName() {
        return freightRateName;
    }

    public String getFreightRateType() {
        return freightRateType;
    }

    public String getId() {
        return id;
    }

    public String getPrice() {
        return price;
    }

    public String getPurpose() {
        return purpose;
    }

    /**
     * Joins type and unit with a slash, so type "X" and unit "Y" give "X/Y". A null field prints
     * as "null" through string concatenation: a missing unit gives "X/null". No other field takes
     * part.
     */
    public String getString() {
        return type + "/" + unit;
    }

    public String getType() {
        return type;
    }

    public String getUnit() {
        return unit;
    }

    public String getUpdaterId() {
        return updaterId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public void setFreightRateId(String freightRateId) {
        this.freightRateId = freightRateId;
    }

    public void setFreightRateName(String freightRateName) {
        this.freightRateName = freightRateName;
    }

    public void setFreightRateType(String freightRateType) {
        this.freightRateType = freightRateType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setUpdaterId(String updaterId) {
        this.updaterId = updaterId;
    }

    /**
     * Delegates to getString, so anything that calls toString gets the type/unit label rather than
     * the default class-and-hash text.
     */
    @Override
    public String toString() {
        return getString();
    }
}
