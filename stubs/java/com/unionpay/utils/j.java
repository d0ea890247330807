// Stand-in for com.unionpay.utils.j (not served by any registry here): the SDK's log, as the first
// commit's com/unionpay/b/h.java calls it (c: an error line).
package com.unionpay.utils;

import android.util.Log;

public final class j {
    private j() {
    }

    public static void c(String tag, String msg) {
        Log.e(tag, msg);
    }
}
