// Stand-in for com.chinaums.pppay.unify.UnifyPayPlugin (not served by any registry here): the
// payment SDK. Billing: no payment app is reached, so every request ends cancelled (nothing paid);
// only a test's own call to answerNextWith makes the next one end otherwise. The first commit
// calls two members by short names, kept as called: a() releases, b() gives the WeChat app id.
package com.chinaums.pppay.unify;

import android.content.Context;

public class UnifyPayPlugin {
    public static final String CODE_CANCELLED = "1000";
    //the app's own placeholder WeChat app id (PayUtil.launchMiniProgram uses the same)
    private static final String WX_APP_ID = "YOUR_WX_APP_ID";

    private static UnifyPayPlugin sInstance;
    private static String[] sNextAnswer;

    private UnifyPayListener mListener;

    public static synchronized UnifyPayPlugin getInstance(Context context) {
        if (sInstance == null)
            sInstance = new UnifyPayPlugin();
        return sInstance;
    }

    /**
     * Test hook: the next payment request ends with this code and info instead of cancelled.
     */
    public static synchronized void answerNextWith(String resultCode, String resultInfo) {
        sNextAnswer = new String[]{resultCode, resultInfo};
    }

    public void setListener(UnifyPayListener listener) {
        mListener = listener;
    }

    /**
     * Answers the listener at once: cancelled, unless a test set another answer.
     */
    public void sendPayRequest(UnifyPayRequest request) {
        String[] answer;
        synchronized (UnifyPayPlugin.class) {
            answer = sNextAnswer != null ? sNextAnswer
                    : new String[]{CODE_CANCELLED, "{\"resultMsg\":\"支付已取消\"}"};
            sNextAnswer = null;
        }
        if (mListener != null)
            mListener.onResult(answer[0], answer[1]);
    }

    /**
     * Releases the plugin: the listener is dropped.
     */
    public void a() {
        mListener = null;
    }

    /**
     * @return the WeChat app id that WeChat's callbacks are registered under
     */
    public String b() {
        return WX_APP_ID;
    }
}
