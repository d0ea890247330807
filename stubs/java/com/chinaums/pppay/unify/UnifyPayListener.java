// Stand-in for com.chinaums.pppay.unify.UnifyPayListener (not served by any registry here): told
// how a payment sent through UnifyPayPlugin ended.
package com.chinaums.pppay.unify;

public interface UnifyPayListener {
    /**
     * @param resultCode "0000" when paid
     * @param resultInfo JSON whose "resultMsg" tells the result
     */
    void onResult(String resultCode, String resultInfo);
}
