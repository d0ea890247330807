// Stand-in for com.unionpay.UPPayAssistEx (not served by any registry here): starts a UnionPay
// (云闪付) payment. Billing: no UnionPay app is reached, so the activity gets the result
// "pay_result" = "cancel" (nothing paid) in onActivityResult with request code 10; only a test's
// own call to answerNextWith makes the next one answer otherwise.
package com.unionpay;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;

public class UPPayAssistEx {
    public static final int REQUEST_CODE = 10;

    private static String sNextAnswer;

    /**
     * Test hook: the next payment answers this pay_result ("success", "fail", "cancel").
     */
    public static synchronized void answerNextWith(String payResult) {
        sNextAnswer = payResult;
    }

    /**
     * @param tn   the order's transaction number
     * @param mode "00" for the production environment
     */
    public static int startPay(Activity activity, String spId, String sysProvider, String tn, String mode) {
        String answer;
        synchronized (UPPayAssistEx.class) {
            answer = sNextAnswer != null ? sNextAnswer : "cancel";
            sNextAnswer = null;
        }
        Intent data = new Intent().putExtra("pay_result", answer);
        int resultCode = "success".equals(answer) ? Activity.RESULT_OK : Activity.RESULT_CANCELED;
        // The result comes back after this call returns, as it would from the UnionPay app.
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                Method onActivityResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                onActivityResult.setAccessible(true);
                onActivityResult.invoke(activity, REQUEST_CODE, resultCode, data);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
        return 0;
    }
}
