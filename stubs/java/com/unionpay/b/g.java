// Stand-in for com.unionpay.b.g (not served by any registry here): a UnionPay SE pay-info query
// whose handler i runs the first commit's com/unionpay/b/h.java; h calls back through the
// accessors below. Billing: no SE service is reached here.
package com.unionpay.b;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public final class g {

    public interface Callback {
        void onResult(Bundle info);

        void onError(int type, String error);
    }

    //messages: 1 error, 4 timeout, 4000 result
    final Handler i = new Handler(Looper.getMainLooper(), new h(this));
    private final Callback mCallback;

    public g(Callback callback) {
        mCallback = callback;
    }

    //reports an error
    static void access$2000(g self, int type, String error) {
        self.mCallback.onError(type, error);
    }

    //reports the result
    static void access$2100(g self, Bundle info) {
        self.mCallback.onResult(info);
    }

    //ends the query: nothing more is handled
    static void access$2300(g self) {
        self.i.removeCallbacksAndMessages(null);
    }
}
