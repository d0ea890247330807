/*
 * Receives WeChat SDK callbacks and turns a successful mini-program payment reply into an event.
 * Each incoming intent is passed to the SDK, which calls onResp. A reply whose extra message
 * starts with "status=1" posts the order id on the "KEY_WX_PAY_SUCCESS" bus key.
 */
package mt.airport.app.wxapi;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.blankj.utilcode.util.LogUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, UnifyPayPlugin.getInstance(this).b());
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent is needed so getIntent returns the new intent; otherwise the SDK would handle
        // the old one again.
        setIntent(intent);
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // Other response types are ignored and leave the activity open.
        if (resp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            String extraData = ((WXLaunchMiniProgram.Resp) resp).extMsg;
            // Concatenating with "" turns a null extMsg into "null", so startsWith never throws.
            String s = "" + extraData;
            LogUtils.d("onResp   ---   " + s);
            if (s.startsWith("status=1")) {
                // For example "status=1&merOrderId=123" posts "123".
                LiveEventBus.get("KEY_WX_PAY_SUCCESS").post(s.replace("status=1&merOrderId=", ""));
            }
            WXEntryActivity.this.finish();
        }
    }
}
