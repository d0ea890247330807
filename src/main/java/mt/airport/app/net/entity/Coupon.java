/*
 * Holds one coupon record: its name, remarks, validity start and end as text, exchange code, owner
 * id, the points and flight figures tied to it, and a status code. Every member is a constant, a
 * field, or a getter or setter for a field, so values are stored and returned exactly as set.
 */
package mt.airport.app.net.entity;

public class Coupon {
    /**
     * Status codes for the status string: "1" is STATUS_UNUSE, "2" STATUS_USED and "3"
     * STATUS_EXPIRED. Compare with STATUS_X.equals(status), so that a null status gives false
     * instead of throwing.
     */
    public static final String STATUS_UNUSE = "1";
    public static final String STATUS_USED = "2";

    public static final String STATUS_EXPIRED = "3";

    private String endDate;
    private String exchangeCode;
    /**
     * Primitive int, so it reads as 0 when no value is given. integralNumber, by contrast, is a
     * String and must be parsed before any arithmetic.
     */
    private int flightNumber;
    private String id;
    private String integralNumber;
    private String name;
    private String remarks;
    private String startDate;
    private String status;
    private String userId;

    public String getEndDate() {
        return endDate;
    }

    public String getExchangeCode() {
        return exchangeCode;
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

    public String getRemarks() {
        return remarks;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getStatus() {
        return status;
    }

    public String getUserId() {
        return userId;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setExchangeCode(String exchangeCode) {
        this.exchangeCode = exchangeCode;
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

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
