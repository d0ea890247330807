/*
 * Carries the full detail of one order: flight, mailing address, passengers, payment, refund and
 * pickup data, plus a status that is meant to match one of the STATUS_ constants. The four
 * mailing-address getters return an empty string instead of null; the other plain getters return
 * the stored value as is. Derived methods read status and typeActivity together. isActivityType
 * marks flight activities, canResubmit and isNoPay test groups of statuses, and showWarning picks
 * a notice from both. getLeaderPhone scans the passenger list for the leader, and the masked name
 * and id-card getters run the raw values through Utils.
 */
package mt.airport.app.net.entity;

import java.io.Serializable;
import java.util.List;

import mt.airport.app.common.Utils;

/**
 * 订单详情
 */
public class OrderDetail implements Serializable {

    /**
     * These constants are compared with equals against the status field, so the stored text must
     * match them exactly. A status equal to none of them makes canResubmit and isNoPay return
     * false and showWarning return null.
     */
    public static final String STATUS_WAITPAY = "待付款";
    public static final String STATUS_SUBMIT = "已提交";
    public static final String STATUS_CHECK = "审核中";
    public static final String STATUS_FAILURE = "失败";
    public static final String STATUS_UNPICK = "待提货";
    public static final String STATUS_PICKED = "已提货";
    public static final String STATUS_UNSEND = "待发货";
    public static final String STATUS_UNCHECK = "待确认";
    public static final String STATUS_REFUND = "已退款";
    /**
     * 订单状态
     */
    private String status;

    /**
     * 活动id
     */
    private String activityId;
    /**
     * 详细地址，邮寄地址信息
     */
    private String address;
    /**
     * 泊位
     */
    private String berth;

    /**
     * 城市，邮寄地址信息
     */
    private String city;
    /**
     * 创建时间
     */
    private String createTime;
    /**
     * 创建人id
     */
    private String creatorId;
    /**
     * 删除标记
     * 0 - 否 1 - 是
     */
    private String delFlag;
    /**
     * 出发地
     */
    private String dept;
    /**
     * 目的地
     */
    private String dest;
    /**
     * 区域，邮寄地址信息
     */
    private String district;

    /**
     * 航班日期
     */
    private String flightDate;

    /**
     * Only getFlightIndex and setFlightIndex use this field; no derived method in the class reads
     * it.
     */
    private String flightIndex;
    /**
     * 航班号
     */
    private String flightNo;
    /**
     * 航线
     */
    private String flio;
    /**
     * 邮费 (快递费 + 税费)
     */
    private Double freight;
    /**
     * 门店提货日期
     */
    private String goodsDate;
    /**
     * 主键id
     */
    private String id;
    /**
     * 身份证号
     */
    private String idCard;
    /**
     * 身份证认证标识 (0 - 失败, 1 - 成功)
     */
    private String identifyId;
    /**
     * 是否分销商客户 0 - 否 1 - 是
     */
    private String isVip;
    /**
     * 邮寄配送或现场自提 0 - 现场自提 1 - 邮寄配送
     */
    private String kind;
    /**
     * 物流单号
     */
    private String logisticsId;
    /**
     * 姓名
     */
    private String name;
    /**
     * 地址
     */
    private String nameAddress;
    /**
     * 订单号
     */
    private String orderNumber;

    /**
     * 订单关联的乘客
     */
    private List<OrderPerson> orderPassengerPos;
    /**
     * 付款码
     */
    private String payCode;
    /**
     * 付款时间
     */
    private String payTime;
    /**
     * 支付类型
     */
    private String payType = "现金支付";
    /**
     * 人员数量
     */
    private Integer peopleNumber;
    /**
     * 电话
     */
    private String phone;
    /**
     * 电话归属地
     */
    private String phoneAddress;
    /**
     * 提货码
     */
    private String pickUpCode;
    /**
     * 省份，邮寄地址信息
     */
    private String province;
    /**
     * 退款码
     */
    private String refundCode;
    /**
     * 退款时间
     */
    private String refundTime;
    /**
     * 退款方式
     * cash - 现金
     * alipay - 支付宝
     * wchat - 微信
     */
    private String refundWay;

    /**
     * 总价格（含运费）
     */
    private Double totalAmount;
    /**
     * 航班类型 E国际 D国内
     */
    private String type;
    /**
     * 活动类型 0-航班预约购酒 1-团购/系列酒 2-航班抽奖预约
     */
    private String typeActivity;
    /**
     * 更新时间
     */
    private String updateTime;
    /**
     * 修改人id
     */
    private String updaterId;
    /**
     * 酒数量
     */
    private Integer wineNumber;
    /**
     * 酒价格
     */
    private Double winePrice;
    /**
     * 酒类型
     */
    private String wineType;

    /**
     * 是否可以重新提交订单
     */
    public boolean canResubmit() {
        // True only for activity types "0" and "2" whose status is 失败. A failed type "1" order, or
        // any order with a null status, returns false.
        return isActivityType() && STATUS_FAILURE.equals(getStatus());
    }

    /**
     * 活动id
     */
    public String getActivityId() {
        return activityId;
    }

    /**
     * activityInfo is declared near the end of the class. None of the derived methods here reads
     * it.
     */
    public ActivityEntity getActivityInfo() {
        return activityInfo;
    }

    /**
     * 详细地址，邮寄地址信息
     */
    public String getAddress() {
        // Null becomes an empty string, so address parts can be joined without printing "null".
        // getProvince, getCity and getDistrict follow the same rule.
        return address == null ? "" : address;
    }

    public String getBerth() {
        return berth;
    }

    /**
     * 城市，邮寄地址信息
     */
    public String getCity() {
        return city == null ? "" : city;
    }

    /**
     * 创建时间
     */
    public String getCreateTime() {
        return createTime;
    }

    /**
     * 创建人id
     */
    public String getCreatorId() {
        return creatorId;
    }

    /**
     * 删除标记
     * 0 - 否 1 - 是
     */
    public String getDelFlag() {
        return delFlag;
    }

    /**
     * 出发地
     */
    public String getDept() {
        return dept;
    }

    /**
     * 目的地
     */
    public String getDest() {
        return dest;
    }

    /**
     * 区域，邮寄地址信息
     */
    public String getDistrict() {
        return district == null ? "" : district;
    }

    /**
     * The result comes from Utils.maskIdCard applied to the stored id card. The idCard field
     * itself is left unchanged.
     */
    public String getEncryptIdCard() {
        return Utils.maskIdCard(getIdCard());
    }

    /**
     * The result comes from Utils.maskName applied to the stored name; the name field is left
     * unchanged.
     */
    public String getEncryptName() {
        return Utils.maskName(getName());
    }

    /**
     * 航班日期
     */
    public String getFlightDate() {
        return flightDate;
    }

    public String getFlightIndex() {
        return flightIndex;
    }

    /**
     * 航班号
     */
    public String getFlightNo() {
        return flightNo;
    }

    /**
     * 航线
     */
    public String getFlio() {
        return flio;
    }

    /**
     * 邮费 (快递费 + 税费)
     */
    public Double getFreight() {
        return freight;
    }

    /**
     * 门店提货日期
     */
    public String getGoodsDate() {
        return goodsDate;
    }

    /**
     * 主键id
     */
    public String getId() {
        return id;
    }

    /**
     * 身份证号
     */
    public String getIdCard() {
        return idCard;
    }

    /**
     * 身份证认证标识 (0 - 失败, 1 - 成功)
     */
    public String getIdentifyId() {
        return identifyId;
    }

    /**
     * 是否分销商客户 0 - 否 1 - 是
     */
    public String getIsVip() {
        return isVip;
    }

    /**
     * 邮寄配送或现场自提 0 - 现场自提 1 - 邮寄配送
     */
    public String getKind() {
        return kind;
    }

    /**
     * 领队联系方式
     */
    public String getLeaderPhone() {
        // Takes the first passenger whose leader flag equals OrderPerson.FLAG_LEADER and returns
        // 领队联系方式, a space and that passenger's phone. Any later leaders are ignored. A null list,
        // an empty list or a list with no leader gives null, so callers must check before showing
        // the result. A leader with a null phone still yields text, ending in "null".
        if (getOrderPassengerPos() != null) {
            for (OrderPerson orderPerson : getOrderPassengerPos()) {
                if (OrderPerson.FLAG_LEADER.equals(orderPerson.getLeaderFlag())) {
                    return "领队联系方式 " + orderPerson.getPhone();
                }
            }
        }
        return null;
    }

    /**
     * 物流单号
     */
    public String getLogisticsId() {
        return logisticsId;
    }

    /**
     * 姓名
     */
    public String getName() {
        return name;
    }

    /**
     * 地址
     */
    public String getNameAddress() {
        return nameAddress;
    }

    /**
     * 订单号
     */
    public String getOrderNumber() {
        return orderNumber;
    }

    /**
     * 订单关联的乘客
     */
    public List<OrderPerson> getOrderPassengerPos() {
        return orderPassengerPos;
    }

    /**
     * 付款码
     */
    public String getPayCode() {
        return payCode;
    }

    /**
     * 付款时间
     */
    public String getPayTime() {
        return payTime;
    }

    /**
     * 支付类型
     */
    public String getPayType() {
        // Starts as 现金支付 until setPayType replaces it; setPayType(null) makes this return null.
        return payType;
    }

    /**
     * 人员数量
     */
    public Integer getPeopleNumber() {
        return peopleNumber;
    }

    /**
     * 电话
     */
    public String getPhone() {
        return phone;
    }

    /**
     * 电话归属地
     */
    public String getPhoneAddress() {
        return phoneAddress;
    }

    /**
     * 提货码
     */
    public String getPickUpCode() {
        return pickUpCode;
    }

    /**
     * 省份，邮寄地址信息
     */
    public String getProvince() {
        // Like getAddress, a null province comes back as an empty string.
        return province == null ? "" : province;
    }

    /**
     * 退款码
     */
    public String getRefundCode() {
        return refundCode;
    }

    /**
     * 退款时间
     */
    public String getRefundTime() {
        return refundTime;
    }

    /**
     * 退款方式
     * cash - 现金
     * alipay - 支付宝
     * wchat - 微信
     */
    public String getRefundWay() {
        return refundWay;
    }

    /**
     * 订单状态
     */
    public String getStatus() {
        return status;
    }

    /**
     * 总价格（含运费）
     */
    public Double getTotalAmount() {
        return totalAmount;
    }

    /**
     * 航班类型 E国际 D国内
     */
    public String getType() {
        return type;
    }

    /**
     * 活动类型 0-航班预约购酒 1-团购/系列酒 2-航班抽奖预约
     */
    public String getTypeActivity() {
        return typeActivity;
    }

    /**
     * 更新时间
     */
    public String getUpdateTime() {
        return updateTime;
    }

    /**
     * 修改人id
     */
    public String getUpdaterId() {
        return updaterId;
    }

    /**
     * 酒数量
     */
    public Integer getWineNumber() {
        return wineNumber;
    }

    /**
     * 酒价格
     */
    public Double getWinePrice() {
        return winePrice;
    }

    /**
     * 酒类型
     */
    public String getWineType() {
        return wineType;
    }

    /**
     * 是否航班活动订单（预约购酒或抽奖预约）
     */
    public boolean isActivityType() {
        // Types "0" and "2" count as flight activities. Type "1", other values and null return
        // false. canResubmit and showWarning both branch on this result.
        return "0".equals(getTypeActivity()) || "2".equals(getTypeActivity());
    }

    /**
     * 是否未付款（已提交、审核中或失败）
     */
    public boolean isNoPay() {
        // True for 已提交, 审核中 and 失败. 待付款 is not included, so an order waiting for payment returns
        // false, and so does a null status.
        return STATUS_SUBMIT.equals(getStatus()) || STATUS_CHECK.equals(getStatus()) || STATUS_FAILURE.equals(getStatus());
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setActivityInfo(ActivityEntity activityInfo) {
        this.activityInfo = activityInfo;
    }

    /**
     * 详细地址，邮寄地址信息
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setBerth(String berth) {
        this.berth = berth;
    }

    /**
     * 城市，邮寄地址信息
     */
    public void setCity(String city) {
        this.city = city;
    }

    /**
     * 创建时间
     */
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * 创建人id
     */
    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    /**
     * 删除标记
     * 0 - 否 1 - 是
     */
    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    /**
     * 出发地
     */
    public void setDept(String dept) {
        this.dept = dept;
    }

    /**
     * 目的地
     */
    public void setDest(String dest) {
        this.dest = dest;
    }

    /**
     * 区域，邮寄地址信息
     */
    public void setDistrict(String district) {
        this.district = district;
    }

    public void setFlightDate(String flightDate) {
        this.flightDate = flightDate;
    }

    public void setFlightIndex(String flightIndex) {
        this.flightIndex = flightIndex;
    }

    public void setFlightNo(String flightNo) {
        this.flightNo = flightNo;
    }

    public void setFlio(String flio) {
        this.flio = flio;
    }

    public void setFreight(Double freight) {
        this.freight = freight;
    }

    public void setGoodsDate(String goodsDate) {
        this.goodsDate = goodsDate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setIdentifyId(String identifyId) {
        this.identifyId = identifyId;
    }

    public void setIsVip(String isVip) {
        this.isVip = isVip;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public void setLogisticsId(String logisticsId) {
        this.logisticsId = logisticsId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameAddress(String nameAddress) {
        this.nameAddress = nameAddress;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setOrderPassengerPos(List<OrderPerson> orderPassengerPos) {
        this.orderPassengerPos = orderPassengerPos;
    }

    public void setPayCode(String payCode) {
        this.payCode = payCode;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setPeopleNumber(Integer peopleNumber) {
        this.peopleNumber = peopleNumber;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhoneAddress(String phoneAddress) {
        this.phoneAddress = phoneAddress;
    }

    public void setPickUpCode(String pickUpCode) {
        this.pickUpCode = pickUpCode;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setRefundCode(String refundCode) {
        this.refundCode = refundCode;
    }

    public void setRefundTime(String refundTime) {
        this.refundTime = refundTime;
    }

    public void setRefundWay(String refundWay) {
        this.refundWay = refundWay;
    }

    /**
     * 订单状态
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * 总价格（含运费）
     */
    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * 活动类型 0-航班预约购酒 1-团购/系列酒 2-航班抽奖预约
     */
    public void setTypeActivity(String typeActivity) {
        this.typeActivity = typeActivity;
    }

    /**
     * 更新时间
     */
    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * 修改人id
     */
    public void setUpdaterId(String updaterId) {
        this.updaterId = updaterId;
    }

    /**
     * 酒数量
     */
    public void setWineNumber(Integer wineNumber) {
        this.wineNumber = wineNumber;
    }

    /**
     * 酒价格
     */
    public void setWinePrice(Double winePrice) {
        this.winePrice = winePrice;
    }

    /**
     * 酒类型
     */
    public void setWineType(String wineType) {
        this.wineType = wineType;
    }

    private ActivityEntity activityInfo;

    /**
     * Always returns true, whatever the kind, status or freight value.
     */
    public boolean showExpressFreight() {
        return true;
    }

    /**
     * Like showExpressFreight, this returns true for every order.
     */
    public boolean showExpressInfo() {
        return true;
    }

    /**
     * The order of checks matters. 已退款, 待确认 and 待发货 give their notices for any activity type,
     * before the split by type. Only after that do flight activities ("0" and "2") and other types
     * get separate texts for 待付款 and 待提货. Any status not listed returns null, so callers must
     * allow for no warning.
     */
    public String showWarning() {
        if (STATUS_REFUND.equals(getStatus())) {
            return "已为您办理退款业务，金额将按支付路径退还，请耐心等候，注意查收。";
        } else if (STATUS_UNCHECK.equals(getStatus())) {
            return "订单已发送至售酒处，待确认后发送至物流，请随时关注订单状态。";
        } else if (STATUS_UNSEND.equals(getStatus())) {
            return "订单已发送至物流处等待出库配送，请随时关注订单状态。";
        } else if (isActivityType()) {
            // For flight activities the 待付款 text depends on the type. Type "2" gets the notice
            // about the flight's payment deadline; type "0" gets the notice that the booking is
            // cancelled if payment lags after a successful review.
            if (STATUS_WAITPAY.equals(getStatus())) {
                return "2".equals(getTypeActivity()) ?
                        "请尽快付款，如超过该航班活动支付规定时间，订单失效。\n如已确认成功支付，请耐心等待支付结果更新！"
                        :
                        "请尽快付款，审核成功后未及时付款，预约取消。\n如已支付，请耐心等待支付结果！";
            } else if (STATUS_CHECK.equals(getStatus())) {
                return "：您已提交预约单，预约状态将在飞机落地后验证更新，请耐心等候。";
            } else if (STATUS_UNPICK.equals(getStatus()) && isActivityType()) {
                return "请尽快提货，支付成功2h未提货，自动退款。";
            } else {
                return null;
            }
        } else {
            // Non-flight orders, meaning type "1", other values or null, use the 30-minute payment
            // text and the pickup-day text. For these orders 审核中 and 失败 return null.
            if (STATUS_WAITPAY.equals(getStatus())) {
                return "请尽快付款，30分钟未付款，预约取消。\n如已支付，请耐心等待支付结果！";
            } else if (STATUS_UNPICK.equals(getStatus())) {
                return "仅取货日可取货，如取货当日18时未取货，自动退款。";
            } else {
                return null;
            }
        }
    }
}
