/*
 * Holds one exchange item: its picture path, name, remarks, validity start and end as text,
 * status, points figure and flight count. It has only fields with getters and setters, so values
 * are stored and returned exactly as set.
 */
package mt.airport.app.net.entity;

public class Exchange {
    private String id;
    private String picturePath;
    private String remarks;
    private String endDate;
    private String startDate;
    private String name;
    /**
     * A plain string with no status constants of its own. Coupon's STATUS_X values are not
     * referenced in this class.
     */
    private String status;
    /**
     * The points value is kept as a String, unlike flightNumber, which is a primitive int that
     * reads as 0 when no value is given. Parse it before comparing amounts.
     */
    private String integralNumber;
    private int flightNumber;

    public String getEndDate() {
        return endDate;
    }

    public int getFlightNumber() {
        return flightNumber;
    }

    public String getId() {
        return id;
    }

    public String getIntegralNumber() {
        return integralNumber;
    }

    public String getName() {
        return name;
    }

    public String getPicturePath() {
        return picturePath;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getStatus() {
        return status;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setFlightNumber(int flightNumber) {
        this.flightNumber = flightNumber;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIntegralNumber(String integralNumber) {
        this.integralNumber = integralNumber;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPicturePath(String picturePath) {
        this.picturePath = picturePath;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
