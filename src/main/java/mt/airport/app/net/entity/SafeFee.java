/*
 * Read-only record of a fee entry by area, with unit and area prices plus audit fields. It has
 * only getters, so its private fields can be filled only by field-level access such as
 * reflection-based deserialization.
 */
package mt.airport.app.net.entity;

public class SafeFee {

    private String area;
    /**
     * Prices are float, so decimal amounts such as 0.1 are stored only approximately.
     */
    private float areaPrice;
    private String createTime;
    private String creatorId;
    private String delFlag;
    private String id;
    private String status;
    private String type;
    private float unitPrice;
    private String updateTime;
    private String updaterId;

    public String getArea() {
        return area;
    }

    public float getAreaPrice() {
        return areaPrice;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public float getUnitPrice() {
        return unitPrice;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUpdaterId() {
        return updaterId;
    }
}
