/*
 * Shows one activity booking's detail and runs its refund, edit and payment flows. The order
 * arrives as an activity parameter and is held in orderDetail, with its passengers copied into
 * passengers for the list. It is reloaded from the server after a refund, an edit or a finished
 * payment. Paying goes through face authentication and a pay-type dialog, then either a WeChat
 * mini program or startPayment, which stores the server's merOrderId and pay type as pending.
 * onStart, onActivityResult and a WeChat event bus callback then poll the payment result, showing
 * a progress dialog until the poll ends.
 */
package mt.airport.app.ui.orders;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dravitix.basemodule.utils.RxUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import mt.airport.app.BR;
import mt.airport.app.R;
import mt.airport.app.databinding.OrdersActivityDetailActivityBinding;
import mt.airport.app.databinding.PayTypeDialogBinding;
import mt.airport.app.net.RetrofitClient;
import mt.airport.app.net.entity.ActivityOrder;
import mt.airport.app.net.entity.OrderDetail;
import mt.airport.app.net.entity.OrderPerson;
import mt.airport.app.ui.common.BaseFullScreenActivity;
import mt.airport.app.ui.common.CommonDialog;
import mt.airport.app.unifypay.PayUtil;

public class ActivityDetailActivity extends BaseFullScreenActivity<OrdersActivityDetailActivityBinding> {
    public MutableLiveData<OrderDetail> orderDetail = new MutableLiveData<>();
    /**
     * Each passenger row is bound through the entity variable in orders_detail_person_item.
     */
    public ItemBinding<OrderPerson> personItemBinding = ItemBinding.of(BR.entity, R.layout.orders_detail_person_item);
    /**
     * Filled only by setOrderDetail from the detail's passenger list.
     */
    public ObservableList<OrderPerson> passengers = new ObservableArrayList<>();
    private MaterialDialog payingDialog = null;
    /**
     * Set when the WeChat mini program is launched. onStart reads and clears it to choose the
     * order-number poll over the pending-order poll.
     */
    private boolean payWithWx = false;

    /**
     * Set by startPayment or the WeChat success event and consumed by checkPendingPayment. An
     * empty id means there is nothing to check.
     */
    private String pendingMerOrderId; //支付流程信息
    private String pendingPayType;
    private Disposable payStatusSubscription, wxStatusSubscription, detailSubscription;

    @Override
    protected void initView(Bundle savedInstanceState, OrdersActivityDetailActivityBinding binding) {
        binding.setActivity(this);
        setBarTitle("订单详情");

        //handle data
        OrderDetail activityOrder = getActivityParameter("KEY_ACTIVITY_DATA", new OrderDetail());
        setOrderDetail(activityOrder);

        PayUtil.payUnifyPay(this, null);
        // A WeChat success event carries the merOrderId to poll. Clearing payWithWx keeps onStart
        // from also starting the order-number poll.
        LiveEventBus.get("KEY_WX_PAY_SUCCESS", String.class).observe(this, merOrderId -> {
            LogUtils.d("wxpay,callback,merOrderId:" + merOrderId);
            payWithWx = false;
            pendingMerOrderId = merOrderId;
            pendingPayType = "wx.unifiedOrder";
            checkPendingPayment();
        });
    }

    public void setOrderDetail(OrderDetail value) {
        // setValue updates at once, so getValue on the next line reads this value. A null
        // passenger list leaves the previous rows in place.
        orderDetail.setValue(value);
        if (orderDetail.getValue().getOrderPassengerPos() != null) {
            passengers.clear();
            passengers.addAll(orderDetail.getValue().getOrderPassengerPos());
        }
    }

    @Override
    protected int contentViewResID() {
        return R.layout.orders_activity_detail_activity;
    }

    private CommonDialog barCodeDialog;
    public void refund() {
        CommonDialog.getSimpleDialog(this).setText(R.id.dialogTitle, "订单退款")
                .setBtnListener(R.id.dialogCancelBtn, "取消", (d, ev) -> d.dismiss())
                .setText(R.id.dialogInfo, "是否确认退款？点击确定按钮开始退款或点击取消按钮退出退款操作")
                .setBtnListener(R.id.dialogOkBtn, "确定", (d, ev) -> {
                    d.dismiss();
                    // Result code 1 is set as soon as the refund is confirmed, before the outcome
                    // of the request is known.
                    setResult(1);
                    RetrofitClient.api().refundOrder(orderDetail.getValue().getOrderNumber(), orderDetail.getValue().getActivityInfo().getType())
                        .compose(asyncResultCompose())
                        .subscribe(b -> {
                            // A null or false result gives no toast and no reload.
                            if (b != null && b) {
                                ToastUtils.showLong("退款成功");
                                refreshOrderDetail();
                            }
                        }, e -> {
                            e.printStackTrace();
                            ToastUtils.showLong("退款失败：" + e);
                        });
                })
                .show();
    }

    /**
     * Clearing the reference makes any later call, including the one in onDestroy, do nothing.
     */
    public void dismissDialog() {
        if (barCodeDialog != null) {
            barCodeDialog.dismiss();
            barCodeDialog = null;
        }
    }

    public void editOrder() {
        startActivityForResult(ActivityFormActivity.class, "KEY_ORDER_DETAIL", orderDetail.getValue(),
                (resultCode, data) -> {
                    // Only result code 1 with an ActivityOrder payload triggers a reload of the
                    // detail by that order's id and activity type.
                    if (resultCode == 1 && data != null && data instanceof ActivityOrder) {
                        ActivityOrder order = (ActivityOrder) data;
                        RetrofitClient.api().getOrderDetail(order.getId(),order.getTypeActivity())
                                .compose(asyncResultCompose())
                                .subscribe(orderDetail -> {
                                    setOrderDetail(orderDetail);
                                    //主动刷新上一个页面
                                    LiveEventBus.get("KEY_REFRESH_LIST").post(new Object());
                                }, e-> ToastUtils.showLong("获取预约详情失败：" + e));
                    }
        });
    }

    /**
     * Asks the server to place the order for the chosen pay way, then hands the returned pay
     * request string to the matching PayUtil launcher.
     */
    private boolean startPayment(String payWay) {
        // Labels other than WeChat and Alipay, including UnionPay, map to uac.appOrder.
        // finalPayType copies the result because the lambda needs an effectively final value.
        String payType = "uac.appOrder";
        if ("微信支付".equals(payWay)) {
            payType = "wx.unifiedOrder";
        } else if ("支付宝支付".equals(payWay)) {
            payType = "trade.precreate";
        }

        String finalPayType = payType;
        executeFaceObservable(RetrofitClient.api().placeOrder(RetrofitClient.buildParams(
                "orderNumber", orderDetail.getValue().getOrderNumber(),
                "orderType", orderDetail.getValue().getActivityInfo().getType(),
                "payType", payType
        )), payInfo -> {
            // Without a pay request string, nothing is launched and no pending payment is
            // recorded, so later polls have nothing to check.
            if (payInfo == null || TextUtils.isEmpty(payInfo.getAppPayRequestStr())) return;
            if ("微信支付".equals(payWay)) {
                PayUtil.payWX(this, payInfo.getAppPayRequestStr()); //weixin pay
            } else if ("支付宝支付".equals(payWay)) {
                PayUtil.payAliPay(this, payInfo.getAppPayRequestStr());
            } else if ("银联支付".equals(payWay)) {
                PayUtil.payCloudQuickPay(this, payInfo.getAppPayRequestStr());
            }

            // Recording merOrderId and the pay type lets checkPendingPayment poll once this screen
            // is back in the foreground after the payment SDK.
            pendingMerOrderId = payInfo.getMerOrderId();
            pendingPayType = finalPayType;
            setResult(1);
        }, e -> {
            e.printStackTrace();
            ToastUtils.showLong("发起支付失败：" + e);
        });
        // Returns true as soon as the request is submitted, whatever its outcome.
        return true;
    }

    //检查支付状态
    private void checkPendingPayment() {
        if (TextUtils.isEmpty(pendingMerOrderId)) return;
        String merOrderId = pendingMerOrderId, payType = pendingPayType;
        // Clearing before polling means whichever of onStart, onActivityResult or the WeChat event
        // comes first runs the poll, and later calls return at the empty check.
        pendingMerOrderId = null; pendingPayType = null; //别忘了置空
        showPayingDialog();
        //最多重试3次，每次间隔4秒
        payStatusSubscription = RetrofitClient.api().getPayResult(merOrderId, payType)
                .compose(RxUtils.handleResult())
                .flatMap(notifyResult -> {
                    //未支付时等待重试
                    if ("WAIT_BUYER_PAY".equals(notifyResult.getStatus())) {
                        // A pending status is turned into a RetryException so that retryWhen
                        // resubscribes and repeats getPayResult. Any other status passes through
                        // as the result.
                        throw new RxUtils.RetryException();
                    }
                    return Observable.just(notifyResult);
                })
                .retryWhen(new RxUtils.RetryWithDelay(3, 4000))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(beanBaseResponse -> {
                    dismissPayingDialog();
                    refreshOrderDetail();
                    ToastUtils.showLong("支付完成");
                }, e -> {
                    e.printStackTrace();
                    dismissPayingDialog();
                    ToastUtils.showLong("支付失败");
                }, () -> dismissPayingDialog());
    }

    //wxpay,检查支付状态，轮询3次
    private void checkWxPayStatus() {
        LogUtils.d("wxpay,checkPayStatusByOrderNum,isPayWithWX:" + payWithWx);
        // A mini-program payment leaves no merOrderId here, so this poll queries by the order
        // number with the wx.unifiedOrder type.
        if (orderDetail.getValue() == null || TextUtils.isEmpty(orderDetail.getValue().getOrderNumber())) {
            return;
        }
        showPayingDialog();
        wxStatusSubscription = RetrofitClient.api().getPayResultByOrderNumber(orderDetail.getValue().getOrderNumber(), "wx.unifiedOrder")
                .compose(RxUtils.handleResult())
                .flatMap(notifyResult -> {
                    if ("WAIT_BUYER_PAY".equals(notifyResult.getStatus())) {
                        throw new RxUtils.RetryException();
                    }
                    return Observable.just(notifyResult);
                })
                .retryWhen(new RxUtils.RetryWithDelay(3, 4000))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(beanBaseResponse -> {
                    dismissPayingDialog();
                    refreshOrderDetail();
                    ToastUtils.showLong("支付完成");
                }, e -> {
                    e.printStackTrace();
                    dismissPayingDialog();
                    ToastUtils.showLong("支付失败");
                }, () -> dismissPayingDialog());
    }

    public void showPayingDialog() {
        // One dialog is reused while it exists, so two polls running together share it and the
        // first one to finish dismisses it.
        if (payingDialog == null) {
            payingDialog = new MaterialDialog.Builder(this)
                    .content("正在查询支付结果")
                    .progress(true, 0)
                    .cancelable(false)
                    .canceledOnTouchOutside(false)
                    .build();
        }
        if (!payingDialog.isShowing()) {
            payingDialog.show();
        }
    }

    private void dismissPayingDialog() {
        if (payingDialog != null) {
            payingDialog.dismiss();
        }
        // Nulling it makes the next showPayingDialog build a fresh dialog.
        payingDialog = null;
    }

    private void refreshOrderDetail() {
        // Reloads by the current id and activity type, and replaces orderDetail and passengers
        // through setOrderDetail.
        RetrofitClient.api().getOrderDetail(orderDetail.getValue().getId(), orderDetail.getValue().getTypeActivity())
                .compose(asyncResultCompose())
                .subscribe(orderDetail -> setOrderDetail(orderDetail),
                        e-> ToastUtils.showLong("更新详情失败：" + e));
    }

    public void openLogistics() {
        Intent intent = new Intent(this, LogisticActivity.class);
        intent.putExtra("orderNumber", orderDetail.getValue().getLogisticsId());
        startActivity(intent);
    }

    public void showPickUpCode() {
        // Keeps the dialog so dismissDialog can close it later.
        barCodeDialog = showBarCodeDialog(orderDetail.getValue().getPickUpCode());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        boolean needCheckStatus = false;
        // Request code 10 is the only result handled here. PayUtil decides from it whether the
        // payment status needs checking.
        if (requestCode == 10) {
            needCheckStatus = PayUtil.handleCloudQuickPayResult(requestCode, resultCode, data);
        }

        if (needCheckStatus) {
            checkPendingPayment();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        PayUtil.release(this);
        // Disposing the polls and clearing the pending state keeps their callbacks from touching
        // dialogs after the screen is destroyed.
        pendingMerOrderId = null; pendingPayType = null;
        if (payStatusSubscription != null) payStatusSubscription.dispose();
        if (wxStatusSubscription != null) wxStatusSubscription.dispose();
        if (detailSubscription != null) detailSubscription.dispose();

        dismissDialog();
        dismissPayingDialog();
    }

    //wxpay 微信支付
    @Override
    protected void onStart() {
        super.onStart();
        LogUtils.d("wxpay,onStart,isPayWithWX:" + payWithWx);
        // onStart runs on every return to this screen, including from payment apps, so both polls
        // are started here. payWithWx is cleared first so the order-number poll runs once per
        // launch.
        if (payWithWx) {
            payWithWx = false;
            checkWxPayStatus();
        } else {
            checkPendingPayment();
        }
    }

    public void showPayTypeDialog(View view) {
        // The pay-type dialog is built only inside the startFaceAuth callback.
        startFaceAuth(() -> {
            PayTypeDialogBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.pay_type_dialog, null, false);
            CommonDialog commonDialog = CommonDialog.getCustomBindingDialog(this, binding);
            commonDialog.show();

            //微信支付 third
            binding.thirdFrame.setOnClickListener(v -> {
                commonDialog.dismiss();
                // The mini program gets the order number, the order type and the pay type in its
                // query string. Setting payWithWx makes the next onStart poll by order number.
                PayUtil.launchMiniProgram(this, "pages/index/index?orderNumber=" + orderDetail.getValue().getOrderNumber() + "&orderType=" + orderDetail.getValue().getActivityInfo().getType() + "&payType=wx.unifiedOrder");
                payWithWx = true;
            });

            //支付宝支付
            binding.firstFrame.setOnClickListener(v -> {
                commonDialog.dismiss();
                startPayment("支付宝支付");
            });

            //银联支付
            binding.secondFrame.setOnClickListener(v -> {
                commonDialog.dismiss();
                startPayment("银联支付");
            });
        });
    }
}
