// Stand-in for com.unionpay.UPSEInfoResp (not served by any registry here): the error texts of a
// UnionPay SE pay-info query, as com.unionpay.b.h reports them.
package com.unionpay;

public class UPSEInfoResp {
    public static final String ERROR_TIMEOUT = "timeout";
}
