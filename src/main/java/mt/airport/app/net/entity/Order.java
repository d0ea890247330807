/*
 * Summarizes one order for a listing: status text, activity type code, queue count, people and
 * wine numbers, total amount and logistics number. Several getters turn the raw codes into display
 * values. getTitle picks a heading from the activity and group codes, getOrderStatus and
 * getLineCountStr build status lines, and getOrderStatusColor returns an ARGB color. Status is
 * compared with equals against fixed Chinese strings, so the stored status must match those
 * strings exactly for a branch to apply.
 */
package mt.airport.app.net.entity;

public class Order {
    private String id;

    /**
     * 是否分销商客户 0 - 否 1 - 是
     */
    private String isVip;

    /**
     * 前方待提货数量/n人
     */
    private int lineUpCount;

    /**
     * 总价格（含运费）
     */
    private Double totalAmount;

    /**
     * 订单状态
     */
    private String status;

    /**
     * 人员数量
     */
    private int peopleNumber;

    /**
     * 酒数量
     */
    private int wineNumber;

    /**
     * 物流单号
     */
    private String logisticsId;
    /**
     * 活动类型 0-航班预约购酒 1-团购/系列酒 2-航班抽奖预约
     */
    private String typeActivity;

    /**
     * 获取标题
     */
    public static String getTitle(String typeActivity, String groupType) {
        // The checks run in order. Activity "0" or "2" wins whatever groupType is. Otherwise
        // groupType "1" gives the group-buy title, and anything else, null codes included, gives
        // the series title. For example, ("1","1") gives 团购酒预约 and ("1",null) gives 系列酒预约.
        if ("0".equals(typeActivity)) {
            return "航班预约购酒";
        } else if ("2".equals(typeActivity)) {
            return "航班抽奖预约";
        } else if ("1".equals(groupType)) {
            return "团购酒预约";
        }
        return "系列酒预约";
    }

    public String getId() {
        return id;
    }

    public String getIsVip() {
        return isVip;
    }

    /**
     * 提货状态
     */
    public String getLineCountStr() {
        // Shows the queue line only for activity type "0" orders in 待提货 status with a positive
        // count. Type "0", status 待提货 and count 3 give 前方待提货3人. A count of 0, or any other type,
        // gives an empty string rather than null.
        if ("0".equals(getTypeActivity()) && "待提货".equals(getStatus()) && getLineUpCount() > 0) {
            return "前方待提货" + getLineUpCount() + "人";
        } else {
            return "";
        }
    }

    public int getLineUpCount() {
        return lineUpCount;
    }

    /**
     * 物流单号
     */
    public String getLogisticsNo() {
        // Reads the logisticsId field. This getter and setLogisticsNo expose that field under the
        // name logisticsNo.
        return logisticsId;
    }

    /**
     * 订单状态
     */
    public String getOrderStatus() {
        // Activity type "1" always gets an empty string, whatever its status. For other types, 审核中
        // and 失败 map to their review texts and 已失效 shows nothing. Every other status, null
        // included, falls through to the success text.
        if ("1".equals(getTypeActivity())) {
            return "";
        } else if ("审核中".equals(getStatus())) {
            return "预约审核中";
        } else if ("失败".equals(getStatus())) {
            return "预约审核失败";
        } else if ("已失效".equals(getStatus())) {
            return "";
        } else {
            return "预约审核成功";
        }
    }

    /**
     * 提货状态颜色
     */
    public int getOrderStatusColor() {
        // Only 失败 gives 0xFFEF6971. Every other status, 审核中 and null included, gives 0xFF6998EF.
        // Both are ARGB ints with alpha 0xFF, which is fully opaque.
        if ("审核中".equals(getStatus())) {
            return 0xFF6998EF;
        } else if ("失败".equals(getStatus())) {
            return 0xFFEF6971;
        } else {
            return 0xFF6998EF;
        }
    }

    public int getPeopleNumber() {
        return peopleNumber;
    }

    public String getStatus() {
        return status;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }

    /**
     * 活动类型 0-航班预约购酒 1-团购/系列酒 2-航班抽奖预约
     */
    public String getTypeActivity() {
        return typeActivity;
    }

    public int getWineNumber() {
        return wineNumber;
    }

    /**
     * 是否待付款
     */
    public boolean isWaitPay() {
        // Constant-first equals makes a null status return false rather than throw.
        return "待付款".equals(getStatus());
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsVip(String isVip) {
        this.isVip = isVip;
    }

    public void setLineUpCount(int lineUpCount) {
        this.lineUpCount = lineUpCount;
    }

    public void setLogisticsNo(String logisticsId) {
        this.logisticsId = logisticsId;
    }

    public void setPeopleNumber(int peopleNumber) {
        this.peopleNumber = peopleNumber;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTypeActivity(String typeActivity) {
        this.typeActivity = typeActivity;
    }

    public void setWineNumber(int wineNumber) {
        this.wineNumber = wineNumber;
    }
}
