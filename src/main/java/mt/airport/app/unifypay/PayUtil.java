/*
 * Starts payments through the unify-pay plugin, the UnionPay assistant and WeChat mini programs,
 * and handles their results. Plugin payments need payUnifyPay to register a listener; payAliPay
 * and payWX then send requests whose results reach that listener. Cloud quick pay results come
 * back through the activity result and are read by handleCloudQuickPayResult. Plugin results and
 * parse failures are uploaded as a log line.
 */
package mt.airport.app.unifypay;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;

import com.chinaums.pppay.unify.UnifyPayListener;
import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.chinaums.pppay.unify.UnifyPayRequest;
import com.dravitix.basemodule.utils.RxUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;

import mt.airport.app.net.RetrofitClient;
import mt.airport.app.net.entity.UserInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 统一支付sdk帮助类
 */
public class PayUtil {

    public static void release(Activity activity) {
        UnifyPayPlugin.getInstance(activity.getApplicationContext()).a();
    }

    /**
     * Only registers the result listener and starts no payment, so call it before payAliPay or
     * payWX for their results to be shown and logged.
     */
    public static void payUnifyPay(Activity activity, Runnable runnable) {
        UnifyPayListener listener = (resultCode, resultInfo) -> {
            try {
                JSONObject object = new JSONObject(resultInfo);
                String resultMsg = object.getString("resultMsg");
                // Replacing resultInfo makes the uploaded log carry the parsed message, for
                // example "0000:<resultMsg>", instead of the raw JSON.
                resultInfo = resultMsg;
                ToastUtils.showLong(resultMsg);
                // The callback runs only for result code "0000"; any other code just shows the
                // message.
                if ("0000".equals(resultCode) && runnable != null) {
                    activity.runOnUiThread(runnable);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // If the JSON has no resultMsg or cannot be parsed, the raw resultInfo is shown
                // and logged instead.
                ToastUtils.showLong(resultInfo);
            }
            // Runs for every result, whether the parse succeeded or failed.
            uploadPayLog(resultCode + ":" + resultInfo);
        };
        UnifyPayPlugin.getInstance(activity).setListener(listener);
    }

    public static void payAliPay(Activity activity, String tn) {
        UnifyPayRequest request = new UnifyPayRequest();
        // payAliPay and payWX differ only in this channel code; the order data is passed on
        // unchanged as payData.
        request.payChannel = "02";
        request.payData = tn;
        LogUtils.d("payAliPay ===> " + request.payData);
        UnifyPayPlugin.getInstance(activity).sendPayRequest(request);
    }

    /**
     * Builds "phone:model:release:msg" and uploads it; upload errors are only logged, never
     * reported to the user.
     */
    private static void uploadPayLog(String msg) {
        try {
            msg = Build.MODEL + ":" + Build.VERSION.RELEASE + ":" + msg;
            // The device prefix is set first, so if reading the phone throws, the message still
            // keeps model and release.
            msg = UserInfo.getUserInfo().getPhone() + ":" + msg;
        } catch (Exception e) {
            e.printStackTrace();
        }
        RetrofitClient.api().uploadPayLog(msg)
                .compose(RxUtils.myCompose(null, null))
                .subscribe(stringBaseResponse -> LogUtils.d("上传支付日志成功"), throwable -> {
                    throwable.printStackTrace();
                    LogUtils.d("上传支付日志失败");
                });
    }

    /**
     * Maps the "pay_result" extra to a toast and returns true only for "success",
     * case-insensitive; a null intent returns false without a toast.
     */
    public static boolean handleCloudQuickPayResult(int requestCode, int resultCode, Intent data) {
        boolean isSuccess = false;
        if (data == null) {
            return isSuccess;
        }
        String msg;
        String str = data.getExtras().getString("pay_result");
        LogUtils.d("onCloudQuickPayActivityResult ===> " + str);
        if ("success".equalsIgnoreCase(str)) {
            msg = "云闪付支付成功";
            isSuccess = true;
        } else if ("fail".equalsIgnoreCase(str)) {
            msg = "云闪付支付失败！";
        } else if ("cancel".equalsIgnoreCase(str)) {
            msg = "用户取消了云闪付支付";
        } else {
            // Any other value shows an empty toast and returns false.
            msg = "";
        }
        ToastUtils.showLong(msg);
        return isSuccess;
    }

    /**
     * Expects tn to be a JSON object whose "tn" field holds the order number passed to the
     * UnionPay assistant.
     */
    public static void payCloudQuickPay(Activity activity, String tn) {
        try {
            JSONObject jsonObject = new JSONObject(tn);
            tn = jsonObject.getString("tn");
        } catch (JSONException e) {
            e.printStackTrace();
            // On a JSON error a fixed fallback string is passed instead, so startPay is still
            // called.
            tn = "空";
        }
        LogUtils.d("payCloudQuickPay ===> " + tn);
        UPPayAssistEx.startPay(activity, null, null, tn, "00");
    }

    public static void payWX(Activity activity, String tn) {
        UnifyPayRequest request = new UnifyPayRequest();
        request.payChannel = "05";
        request.payData = tn;
        LogUtils.d("payWX ===> " + request.payData);
        UnifyPayPlugin.getInstance(activity).sendPayRequest(request);
    }

    /**
     * Opens the given mini program page; its reply arrives in WXEntryActivity.onResp.
     */
    public static void launchMiniProgram(Activity activity, String path) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity.getApplicationContext(), "YOUR_WX_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
        req.path = path;//拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = 0;//可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }
}
