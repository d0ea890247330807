/*
 * Holds one tracking entry of a shipment: tracking number, event time and place, parcel-state and
 * exception codes, remark, timestamps and delete flag. Every value is a string. Only the isLast
 * flag has a setter; the other fields have getters alone.
 */
package mt.airport.app.net.entity;

public class Logistics {
    private String id;
    /**
     * 物流单号
     */
    private String logisticsNo;
    /**
     * 物流轨迹时间
     */
    private String acceptTime;
    /**
     * 物流地址
     */
    private String acceptAddress;
    /**
     * 0：寄件中 1:运输中 2：派送中 3：签收 4：拒收 5：疑难 8：清关 14：拒签
     */
    private String parcelType;
    /**
     * 异常类型 0：无 1:包裹退回 2：包裹滞留
     */
    private String exceptionType;
    /**
     * 备注
     */
    private String remark;
    /**
     * 物流状态更新时间
     */
    private String updateTime;
    /**
     * 创建时间
     */
    private String createTime;
    /**
     * 删除标记 0 - 否 1 - 是
     */
    private String delFlag;

    public String getAcceptAddress() {
        return acceptAddress;
    }

    public String getAcceptTime() {
        return acceptTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public String getExceptionType() {
        return exceptionType;
    }

    public String getId() {
        return id;
    }

    /**
     * isLast stands apart from the record fields. It is a primitive boolean, so it reads false
     * until setLast marks this entry, for example as the final one in a list.
     */
    public boolean isLast() {
        return isLast;
    }

    public String getLogisticsNo() {
        return logisticsNo;
    }

    public String getParcelType() {
        return parcelType;
    }

    public String getRemark() {
        return remark;
    }

    private boolean isLast;

    public String getUpdateTime() {
        return updateTime;
    }

    public void setLast(boolean last) {
        isLast = last;
    }
}
