/*
 * Plain holder for a payment result: merchant order id, order number, pay type, status and
 * sequence id, each with a getter and setter and no logic of its own.
 */
package mt.airport.app.net.entity;

public class PayResult {
    private String merOrderId;
    private String orderNumber;
    private String payType;
    private String status;
    /**
     * Two known values for status. This class never compares status against them, so any matching
     * has to happen wherever the result is read.
     */
    public final static String STATUS_SUCCESS = "TRADE_SUCCESS",
            STATUS_WAIT_PAY = "WAIT_BUYER_PAY";

    private String seqId;

    public String getMerOrderId() {
        return merOrderId;
    }


    public String getOrderNumber() {
        return orderNumber;
    }

    public String getPayType() {
        return payType;
    }

    public String getSeqId() {
        return seqId;
    }

    public String getStatus() {
        return status;
    }

    public void setMerOrderId(String merOrderId) {
        this.merOrderId = merOrderId;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setSeqId(String seqId) {
        this.seqId = seqId;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
