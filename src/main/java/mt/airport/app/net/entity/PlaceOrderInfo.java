/*
 * Holds what placing an order returns: the merchant order id and the request string handed to the
 * payment step.
 */
package mt.airport.app.net.entity;

public class PlaceOrderInfo {
    private String appPayRequestStr;
    private String merOrderId;

    public String getAppPayRequestStr() {
        return appPayRequestStr;
    }

    public String getMerOrderId() {
        return merOrderId;
    }

    public void setAppPayRequestStr(String appPayRequestStr) {
        this.appPayRequestStr = appPayRequestStr;
    }

    public void setMerOrderId(String merOrderId) {
        this.merOrderId = merOrderId;
    }
}
