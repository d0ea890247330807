/*
 * Declares the app's HTTP endpoints as a Retrofit interface: login and tokens, addresses, orders,
 * points, receipts, credentials, payment, activity orders, user profile, articles, messages and
 * app updates. Each method names a relative path and verb, and Retrofit turns the call into a
 * request. Gson decodes the reply into a BaseResponse wrapper, or into BasePageResult for paged
 * lists, and delivers it through an RxJava Observable. List endpoints take a free-form body
 * object, such as the maps from RetrofitClient.pageParams or buildParams. Callers get the
 * implementation from RetrofitClient.api().
 */
package mt.airport.app.net;

import com.dravitix.basemodule.http.BaseResponse;
import com.dravitix.basemodule.utils.ApkUpgradeUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import mt.airport.app.net.entity.ActivityEntity;
import mt.airport.app.net.entity.ActivityOrder;
import mt.airport.app.net.entity.AddressEntity;
import mt.airport.app.net.entity.AppointmentOrder;
import mt.airport.app.net.entity.BasePageResult;
import mt.airport.app.net.entity.CardEntity;
import mt.airport.app.net.entity.Content;
import mt.airport.app.net.entity.Coupon;
import mt.airport.app.net.entity.Exchange;
import mt.airport.app.net.entity.FaceAuthInfo;
import mt.airport.app.net.entity.FapiaoEntity;
import mt.airport.app.net.entity.IdInfo;
import mt.airport.app.net.entity.Logistics;
import mt.airport.app.net.entity.Message;
import mt.airport.app.net.entity.Order;
import mt.airport.app.net.entity.OrderCount;
import mt.airport.app.net.entity.OrderDetail;
import mt.airport.app.net.entity.PayResult;
import mt.airport.app.net.entity.PhoneCode;
import mt.airport.app.net.entity.PlaceOrderInfo;
import mt.airport.app.net.entity.SafeFee;
import mt.airport.app.net.entity.ScoreDetail;
import mt.airport.app.net.entity.ScoreRecord;
import mt.airport.app.net.entity.UserInfo;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface Api {
    /// 获取验证码
    @GET("login/code/{phone}/{codeType}/{randomStr}/{text}")
    Observable<BaseResponse<PhoneCode>> getPhoneCode(@Path("phone") String phone,
                                                     @Path("codeType") String codeType,
                                                     @Path("randomStr") String randomStr,
                                                     @Path("text") String text);

    /// 获取TOKEN
    @Headers("Authorization: Basic CLIENT_CREDENTIALS")
    @FormUrlEncoded
    @POST("oauth/token")
    Observable<BaseResponse<UserInfo>> fetchToken(@FieldMap Map<String, Object> map);

    /// 注册
    @POST("login/register")
    Observable<BaseResponse<Object>> register(@Body Object object);


    /// 获取地址列表
    @POST("address/page")
    Observable<BasePageResult<List<AddressEntity>>> listAddresses(@Body Object params);

    /// 删除地址
    @DELETE("address/{id}")
    Observable<BaseResponse<Object>> deleteAddress(@Path("id") String id);

    /// 添加地址
    @POST("address")
    Observable<BaseResponse<Object>> addAddress(@Body AddressEntity address);

    /// 更新地址
    @PUT("address")
    Observable<BaseResponse<Object>> putAddress(@Body AddressEntity address);

    /**
     * Only the id goes to the server, in the path. No AddressEntity body is sent, unlike
     * addAddress and putAddress. The reply is typed as Object, so callers can rely on the
     * BaseResponse wrapper fields and not on a typed payload.
     */
    @GET("address/updateAddress/{id}")
    Observable<BaseResponse<Object>> requestAddressUpdate(@Path("id") String id);

    /// 获取订单列表
    @POST("orderlist/page")
    Observable<BasePageResult<List<Order>>> listOrders(@Body Object params);

    ///  订单详情
    @GET("activitywineorder/{id}/{type}")
    Observable<BaseResponse<OrderDetail>> getOrderDetail(@Path("id") String id, @Path("type") String type);

    /// 获取积分兑换列表
    @POST("integralexchange/page")
    Observable<BasePageResult<List<Exchange>>> listExchanges(@Body Object params);

    /// 获取积分记录列表
    @POST("integralrecord/page")
    Observable<BasePageResult<List<ScoreRecord>>> listScoreRecords(@Body Object params);

    /// 退出登录
    @GET("login/logout")
    Observable<BaseResponse<Boolean>> logout();

    /// 积分兑换
    @POST("integralexchange/exchange")
    Observable<BaseResponse<Object>> exchangeScore(@Body Object params);

    /// 获取积分详情
    @GET("integrallist/getInfo")
    Observable<BaseResponse<ScoreDetail>> getScoreDetail();

    /// 获取发票列表
    @POST("receipt/page")
    Observable<BasePageResult<List<FapiaoEntity>>> listReceipts(@Body Object params);

    /// 添加发票
    @POST("receipt")
    Observable<BaseResponse<Object>> addReceipt(@Body FapiaoEntity receipt);

    /// 更新发票
    @PUT("receipt")
    Observable<BaseResponse<Object>> updateReceipt(@Body FapiaoEntity receipt);

    /// 删除发票
    @DELETE("receipt/{id}")
    Observable<BaseResponse<Object>> deleteReceipt(@Path("id") String id);

    // 上传账户信息
    @POST("credentials")
    Observable<BaseResponse<IdInfo>> submitCredentials(@Body CardEntity cardEntity);

    // 获取账户信息列表
    @POST("credentials/page")
    Observable<BasePageResult<List<CardEntity>>> listCredentials(@Body Object params);

    // 获取优惠券
    @POST("personalexchange/page")
    Observable<BasePageResult<List<Coupon>>> listCoupons(@Body Object params);

    /// 获取验证状态
    @GET("credentials/isAuth")
    Observable<BaseResponse<Boolean>> isAuth();

    /**
     * This takes no arguments, like isAuth, and returns a Boolean in the wrapper. The user can
     * only be identified from what RetrofitClient adds to every request: the cookie jar and the
     * Authorization header built from the cached UserInfo.
     */
    @GET("credentials/isHistoryAuth")
    Observable<BaseResponse<Boolean>> isHistoryAuth();

    /**
     * This POST has no body and no query parameters, so Retrofit sends an empty request body. Any
     * user context comes only from the cookies and the Authorization header that RetrofitClient's
     * interceptors add. The Boolean reply is the server's result.
     */
    @POST("credentials/updateHistoryAuth")
    Observable<BaseResponse<Boolean>> updateHistoryAuth();

    // 删除账户信息
    @DELETE("credentials/{id}")
    Observable<BaseResponse<Object>> deleteCredential(@Path("id") String id);
    // 获取用户验证列表
    @GET("credentials/getUserCredential")
    Observable<BaseResponse<List<IdInfo>>> getUserCredentials();

    // 上传支付日志
    @POST("pay/sdkPullUpLog")
    Observable<BaseResponse> uploadPayLog(@Body Object params);

    // 获取支付结果
    @POST("pay/getPayResult")
    Observable<BaseResponse<PayResult>> getPayResult(@Query("merOrderId") String orderId, @Query("payType") String payType);
    /**
     * Unlike getPayResult, which keys on merOrderId, this sends the value as the orderNumber query
     * parameter. The Java parameter is named orderId, but the wire key is orderNumber. Both values
     * go in the query string of a body-less POST, and a null payType is dropped from the URL.
     */
    @POST("pay/getPayResultByOrderNumber")
    Observable<BaseResponse<PayResult>> getPayResultByOrderNumber(@Query("orderNumber") String orderId, @Query("payType") String payType);

    // 申请退款
    @POST("pay/orderRefund")
    Observable<BaseResponse<Boolean>> refundOrder(@Query("orderNumber") String orderId, @Query("orderType") String orderType);

    // 新建活动订单
    @POST("activitywineorder")
    Observable<BaseResponse<Object>> createActivityOrder(@Body ActivityOrder order);
    // 新建预约订单
    @POST("serieswineorder")
    Observable<BaseResponse<Object>> createAppointmentOrder(@Body AppointmentOrder order);
    // 获取活动详情列表
    @GET("activity/detail/{typeAct}/{subType}")
    Observable<BaseResponse<ArrayList<ActivityEntity>>> getActivityDetail(@Path("typeAct") String typeAct, @Path("subType") String subType);


    // 更新用户信息
    @PUT("user")
    Observable<BaseResponse<Object>> updateUser(@Body Object params);
    /// 更新邮箱
    @PUT("user/email")
    Observable<BaseResponse<Object>> updateEmail(@Body Object params);

    // 获取物流路由信息
    @GET("sfApi/getSfRoute/{logisticsNo}")
    Observable<BaseResponse<ArrayList<Logistics>>> getLogistics(@Path("logisticsNo") String logisticsNo);

    // 检查抽奖状态
    @POST("lotterywineorder/checkLottery")
    Observable<BaseResponse<Boolean>> checkLottery();


    /// 下单
    @POST("pay/placeOrder")
    Observable<BaseResponse<PlaceOrderInfo>> placeOrder(@Body Object params);


    /// 订单数量
    @GET("orderlist/corner/{userId}")
    Observable<BaseResponse<OrderCount>> getOrderCount(@Path("userId") String userId);

    /// 获取文章列表
    @POST("content/page")
    Observable<BasePageResult<List<Content>>> listContents(@Body Object object);

    /// 获取运费列表
    @GET("freight/getFreightListByGoodsId/{goodsId}")
    Observable<BaseResponse<ArrayList<SafeFee>>> getFreightList(@Path("goodsId") String goodsId);


    /// 获取提示内容
    @GET("alert/{id}")
    Observable<BaseResponse<String>> getAlert(@Path("id") String id);

    /// 获取人脸认证url
    @POST("faceauth/getUrl")
    Observable<BaseResponse<FaceAuthInfo>> getFaceAuthUrl(@Body Object params);

    /// 获取人脸认证结果
    @GET("faceauth/getResult/{transactionId}")
    Observable<BaseResponse<Boolean>> getFaceAuthResult(@Path("transactionId") String transactionId);

    /// 获取app图片验证码
    @GET("login/getAppImgCode/{phone}/{randomStr}")
    Observable<BaseResponse<String>> getAppImgCode(@Path("phone") String phone, @Path("randomStr") String randomStr);

    /// 忘记密码
    @GET("login/forget/{phone}")
    Observable<BaseResponse<Boolean>> forgetPassword(@Path("phone") String phone);

    /// 更新密码
    @POST("user/updatePassword")
    Observable<BaseResponse<Boolean>> updatePassword(@Body Object params);

    /// 检查是否注销
    @GET("login/checkUnregisterStatus")
    Observable<BaseResponse<Boolean>> checkUnregisterStatus();

    /// 注销
    @POST("login/unregister")
    Observable<BaseResponse<Object>> unregister(@Body Object params);

    /// 修改手机号
    @POST("login/updatePhone")
    Observable<BaseResponse<Boolean>> updatePhone(@Query("phone") String phone, @Query("code") String code);

    /// 检查app新版本
    @GET("app/update/")
    Observable<BaseResponse<ApkUpgradeUtil.UpgradeInfo>> checkAppUpdate();

    /// 获取消息
    @POST("msg/page")
    Observable<BasePageResult<List<Message>>> listMessages(@Body Object params);

    /// 消息角标
    @GET("msg/corner")
    Observable<BaseResponse<Integer>> getMessageCorner();


}
