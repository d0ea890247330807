/*
 * Holds order counts per state: all orders, unpaid, awaiting pickup, awaiting shipment and
 * shipped. getCountNum maps a numeric status code to one of these counts, while the plain getters
 * and setters expose each count directly. Each count is a primitive int, so an unset count reads
 * 0.
 */
package mt.airport.app.net.entity;

/**
 * 订单数量
 */
public class OrderCount {

    /**
     * 所有订单数量
     */
    private int commit;

    /**
     * 待付款数量
     */
    private int unPaid;

    /**
     * 待取货数量
     */
    private int unPick;

    /**
     * 待发货数量
     */
    private int unSend;

    /**
     * 已发货数量
     */
    private int send;

    /**
     * 所有订单数量
     */
    public int getCommit() {
        return commit;
    }

    /**
     * 获取数量
     */
    public int getCountNum(int status) {
        // Codes map as 2 to commit, 3 to unPaid, 4 to unSend, 5 to send and 6 to unPick; the code
        // values do not follow field order. Any other code, such as 0, 1 or 7, returns 0. For
        // example, getCountNum(6) returns unPick.
        if (2 == status) {
            return commit;
        } else if (3 == status) {
            return unPaid;
        } else if (6 == status) {
            return unPick;
        } else if (4 == status) {
            return unSend;
        } else if (5 == status) {
            return send;
        } else {
            return 0;
        }
    }

    /**
     * 已发货数量
     */
    public int getSend() {
        return send;
    }

    /**
     * 待付款数量
     */
    public int getUnPaid() {
        return unPaid;
    }

    /**
     * 待取货数量
     */
    public int getUnPick() {
        return unPick;
    }

    /**
     * 待发货数量
     */
    public int getUnSend() {
        return unSend;
    }

    public void setCommit(int commit) {
        this.commit = commit;
    }

    public void setSend(int send) {
        this.send = send;
    }

    public void setUnPaid(int unPaid) {
        this.unPaid = unPaid;
    }

    public void setUnPick(int unPick) {
        this.unPick = unPick;
    }

    public void setUnSend(int unSend) {
        this.unSend = unSend;
    }
}
