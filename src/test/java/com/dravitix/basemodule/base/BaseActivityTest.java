/*
 * Runs BaseActivity under Robolectric to pin down two contracts. A screen opened with
 * startActivityForResult reads its parameter through getActivityParameter and answers with
 * finishActivityForResult, and the opener's callback gets the code, plus data only when the answer
 * uses the key the screen was opened with. A request composed with asyncResultCompose shows a
 * loading dialog, delivers its value or the server's message, hides the dialog, and drops an
 * answer that arrives after the screen is destroyed.
 */
package com.dravitix.basemodule.base;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import mt.airport.app.TestEnv;
import mt.airport.app.net.RetrofitClient;
import stub.backend.BackendStub;

/** BaseActivity: screen parameters, results under the key a screen was opened with, requests. */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    @Test
    public void aResultComesBackUnderTheKeyTheScreenWasOpenedWith() {
        BaseActivity opener = Robolectric.buildActivity(BaseActivity.class).setup().get();
        List<String> results = new ArrayList<>();
        opener.startActivityForResult(BaseActivity.class, "KEY_ADDRESS", "北京市", (code, data) -> results.add(code + ":" + data));
        // Robolectric records the intent rather than launching it, so the test builds the opened
        // screen from that intent itself.
        Intent opened = shadowOf(opener).getNextStartedActivityForResult().intent;

        BaseActivity picker = Robolectric.buildActivity(BaseActivity.class, opened).setup().get();
        assertEquals("北京市", picker.getActivityParameter("KEY_ADDRESS", "无"));
        // A key that was never passed gives back the default.
        assertEquals("无", picker.getActivityParameter("KEY_OTHER", "无"));
        picker.finishActivityForResult(1, "KEY_ADDRESS", "上海市");
        assertTrue(picker.isFinishing());
        ShadowActivity shadowPicker = shadowOf(picker);
        // The result is handed back by hand: the picker's code and intent go into the opener's
        // receiveResult.
        shadowOf(opener).receiveResult(opened, shadowPicker.getResultCode(), shadowPicker.getResultIntent());
        assertEquals(List.of("1:上海市"), results);

        // Closed with back, or answered under another key: the code comes without data.
        opener.startActivityForResult(BaseActivity.class, "KEY_ADDRESS", null, (code, data) -> results.add(code + ":" + data));
        Intent second = shadowOf(opener).getNextStartedActivityForResult().intent;
        // A null parameter adds no extra at all.
        assertFalse(second.hasExtra("KEY_ADDRESS"));
        shadowOf(opener).receiveResult(second, Activity.RESULT_CANCELED, null);
        opener.startActivityForResult(BaseActivity.class, "KEY_ACTIVITY_DATA", "x", (code, data) -> results.add(code + ":" + data));
        Intent third = shadowOf(opener).getNextStartedActivityForResult().intent;
        shadowOf(opener).receiveResult(third, 1, new Intent().putExtra("KEY_ORDER_DETAIL", "order"));
        // RESULT_CANCELED is 0, so the cancelled call reads 0:null; the third keeps its code 1 but
        // loses the data, because the answer came under KEY_ORDER_DETAIL, not KEY_ACTIVITY_DATA.
        assertEquals(List.of("1:上海市", "0:null", "1:null"), results);
    }

    @Test
    public void aRequestShowsTheLoadingDialogAndStopsWithTheScreen() throws Exception {
        BackendStub server = TestEnv.server();
        ActivityController<BaseActivity> controller = Robolectric.buildActivity(BaseActivity.class).setup();
        BaseActivity screen = controller.get();
        List<Object> got = new ArrayList<>();
        RetrofitClient.api().checkAppUpdate().compose(screen.asyncResultCompose())
                .subscribe(info -> got.add(info.getVersionName()), got::add);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The reply is asynchronous, so the test polls until the value is in and the dialog is
        // gone.
        TestEnv.waitFor("the answer", () -> !got.isEmpty() && !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(List.of("1.0.0"), got);

        server.failNext("app/update", BackendStub.FAIL, "版本信息不存在");
        RetrofitClient.api().checkAppUpdate().compose(screen.asyncResultCompose())
                .subscribe(info -> got.add(info.getVersionName()), got::add);
        TestEnv.waitFor("the refusal", () -> got.size() == 2);
        // The error element is the throwable itself; its toString is the server's message.
        assertEquals("版本信息不存在", got.get(1).toString());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // An answer that arrives after the screen is gone is dropped.
        RetrofitClient.api().checkAppUpdate().compose(screen.asyncResultCompose())
                .subscribe(info -> got.add(info.getVersionName()), got::add);
        controller.destroy();
        // The pause gives the reply time to arrive and idling the main looper runs anything
        // queued; the count still being 2 shows the late reply was dropped.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, got.size());
    }
}
