/*
 * Routes handler messages by their what code. Codes 1 and 4000 first cancel any queued message 4,
 * so a pending timeout cannot fire after a reply has arrived, and then pass the payload on through
 * g's accessors. Code 4 passes UPSEInfoResp.ERROR_TIMEOUT with arg1 and then calls one more
 * accessor. Every handled code returns false, and so does any unknown one.
 */
package com.unionpay.b;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.unionpay.UPSEInfoResp;

final class h implements Handler.Callback {
    final g a;
    
    h(final g outer) {
        this.a = outer;
    }
    
    @Override
    public final boolean handleMessage(final Message message) {
        switch (message.what) {
            default: {
                return false;
            }
            case 1: {
                this.a.i.removeMessages(4);
                com.unionpay.utils.j.c("uppay", "msg error");
                final String s = (String)message.obj;
                // The error string travels in message.obj, and arg1 is forwarded unchanged.
                g.access$2000(this.a, message.arg1, s);
                return false;
            }
            case 4: {
                com.unionpay.utils.j.c("uppay", "timeout");
                g.access$2000(this.a, message.arg1, UPSEInfoResp.ERROR_TIMEOUT);
                g.access$2300(this.a);
                return false;
            }
            case 4000: {
                this.a.i.removeMessages(4);
                g.access$2100(this.a, (Bundle)message.obj);
                return false;
            }
        }
    }
}
