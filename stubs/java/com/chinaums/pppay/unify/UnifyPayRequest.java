// Stand-in for com.chinaums.pppay.unify.UnifyPayRequest (not served by any registry here): the
// payment that mt.airport.app.unifypay.PayUtil hands to UnifyPayPlugin.
package com.chinaums.pppay.unify;

public class UnifyPayRequest {
    //"02" Alipay, "05" WeChat Pay
    public String payChannel;
    //the order's pay data from the server
    public String payData;
}
