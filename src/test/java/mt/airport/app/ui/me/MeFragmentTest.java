/*
 * Drives MainActivity under Robolectric to its me tab and checks the header, the coupon list and
 * the entry rows against the backend stub. openMeTab signs in and builds the activity. It then
 * switches the bottom navigation to the me tab and waits until the MeFragment view exists and the
 * score header has left its "--" placeholder, so each test starts from a loaded header. me() finds
 * the fragment through the activity's fragment manager, which is why main is kept as a field. The
 * stub's request counters show that a list or score reload happened after an action.
 */
package mt.airport.app.ui.me;

import static mt.airport.app.ui.me.MeTests.dialogWith;
import static mt.airport.app.ui.me.MeTests.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.dravitix.basemodule.bus.LiveDataCache;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import mt.airport.app.R;
import mt.airport.app.TestEnv;
import mt.airport.app.databinding.MeMainFragmentBinding;
import mt.airport.app.ui.LotteryDrawActivity;
import mt.airport.app.ui.MainActivity;
import stub.backend.BackendStub;

/** The me tab (MeFragment) as MainActivity shows it. */
@RunWith(RobolectricTestRunner.class)
public class MeFragmentTest {

    /**
     * Set by openMeTab and read by me() and the started-activity checks, so openMeTab has to run
     * first in every test.
     */
    private MainActivity main;

    /**
     * Signs in before the activity is built, so MainActivity starts with that account's session.
     */
    private MeMainFragmentBinding openMeTab(String phone) {
        TestEnv.signIn(phone, "Abc123456");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView nav = main.findViewById(R.id.bottomNavigationView);
        nav.setSelectedItemId(R.id.menu_me);
        // The fragment and its view are waited for rather than assumed present right after the tab
        // switch, because getBinding below needs the view.
        TestEnv.waitFor("the me tab", () -> me() != null && me().getView() != null);
        MeMainFragmentBinding b = DataBindingUtil.getBinding(me().getView());
        // "--" is the header text before a score is shown, so waiting past it means the later
        // assertions see fetched data.
        TestEnv.waitFor("the score header", () -> !"--".equals(b.integralTv.getText().toString()));
        return b;
    }

    /**
     * Returns the first MeFragment among the activity's fragments, or null while none is attached;
     * the wait in openMeTab depends on that null.
     */
    private MeFragment me() {
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof MeFragment) return (MeFragment) f;
        return null;
    }

    /**
     * Runs on a 360dp by 1000dp screen, so the layout that the height assertion measures has that
     * size.
     */
    @Test
    @Config(qualifiers = "w360dp-h1000dp")
    public void meTabShowsScoreUserAndCouponsAndTheCouponBarcodeReloadsTheList() {
        BackendStub server = TestEnv.server();
        MeMainFragmentBinding b = openMeTab("13800000000");
        // The test expects exactly one coupon row for this account, and the height check after it
        // needs that row laid out.
        TestEnv.waitFor("the coupon row", () -> b.couponRefreshList.mList.getChildCount() == 1);
        // the list is as tall as its row (or its minimum), so the services follow it on the first screen
        assertEquals(Math.max(b.couponRefreshList.getMinimumHeight(), b.couponRefreshList.mList.getChildAt(0).getHeight()),
                b.couponRefreshList.getHeight());
        assertEquals("演示用户", b.userNameTv.getText().toString());
        assertEquals("已认证", b.authStateTv.getText().toString());
        // The score is read from the stub for this phone while the other two values are expected
        // literals; joining the three with spaces checks them in one assertion.
        assertEquals(server.score("13800000000") + " 12680 8", b.integralTv.getText() + " " + b.kilometersTv.getText() + " " + b.flyAccountTv.getText());
        assertTrue(TestEnv.texts(b.couponRefreshList).contains("停车场2小时优惠券"));

        // Counted before the barcode flow, so the reload that follows dismissal shows up as a rise
        // above this number.
        int loads = server.requestCount("personalexchange/page");
        b.couponRefreshList.mList.getChildAt(0).findViewById(R.id.meCouponsVerify).performClick();
        // The row's verify button opens the coupon detail, picked up as the latest dialog.
        Dialog detail = TestEnv.latestDialog();
        TestEnv.waitFor("the coupon detail", () -> TestEnv.texts(detail.getWindow().getDecorView()).contains("限青岚空港P2停车场使用"));
        detail.findViewById(R.id.exchangeButton).performClick();
        Dialog barcode = TestEnv.latestDialog();
        // The barcode has to show the exchange code that the stub stored on this account's first
        // coupon record.
        String code = (String) server.records("13800000000", "coupons").get(0).get("exchangeCode");
        TestEnv.waitFor("the barcode", () -> TestEnv.texts(barcode.getWindow().getDecorView()).contains(code));
        // The detail stays open under the barcode; dismissing the barcode then reloads the list
        // and closes the detail, which the last lines check.
        assertTrue(detail.isShowing());
        barcode.dismiss();
        TestEnv.waitFor("the coupons reloaded", () -> server.requestCount("personalexchange/page") > loads);
        assertFalse(detail.isShowing());
    }

    @Test
    public void headerFollowsTheCachedUserAndCredentials() {
        // A fresh account without credentials gives the plain header with the not-verified label
        // and a hidden VIP icon.
        TestEnv.server().addAccount("13700000301", "Abc123456", "普通用户");
        MeMainFragmentBinding b = openMeTab("13700000301");
        assertEquals("普通用户 未认证", b.userNameTv.getText() + " " + b.authStateTv.getText());
        assertEquals(View.INVISIBLE, b.vipIcon.getVisibility());
        // Signing in as another account while the tab stays open must update the VIP icon without
        // rebuilding the activity.
        TestEnv.signIn("13900000000", "Abc123456");
        TestEnv.waitFor("the VIP icon", () -> b.vipIcon.getVisibility() == View.VISIBLE);
        // Clearing the cached user entry resets the name to "--" and hides the icon again.
        LiveDataCache.save("CACHE_KEY_USERINFO", null);
        TestEnv.waitFor("no user", () -> "--".equals(b.userNameTv.getText().toString()));
        assertEquals(View.INVISIBLE, b.vipIcon.getVisibility());
    }

    @Test
    public void entriesOpenTheirScreensAndTheirResultsAreHandled() {
        BackendStub server = TestEnv.server();
        MeMainFragmentBinding b = openMeTab("13800000000");
        // Each pair is a clickable view and the activity it must start; rows found by their label
        // text are clicked through the label's parent, the row itself.
        Object[][] entries = {{b.userNameTv, MyInfoDetailActivity.class}, {b.profileView, MyInfoDetailActivity.class},
                {b.scoreListTv, MyScoreListActivity.class}, {b.couponMoreTv, MyCouponsListActivity.class},
                {text(b.getRoot(), "我的收货地址").getParent(), MyAddressListActivity.class},
                {text(b.getRoot(), "我的发票").getParent(), MyFapiaoListActivity.class},
                {text(b.getRoot(), "关于我们").getParent(), AboutActivity.class}};
        for (Object[] e : entries) {
            ((View) e[0]).performClick();
            // getNextStartedActivity takes the intent off the queue, so each click is checked
            // against its own start and not an earlier one.
            assertEquals(((Class<?>) e[1]).getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }

        ((View) text(b.getRoot(), "我的证件").getParent()).performClick();
        // The ID card entry is checked on its own because its result matters as well as its start.
        Intent cards = shadowOf(main).getNextStartedActivity();
        assertEquals(MyCardListActivity.class.getName(), cards.getComponent().getClassName());
        // Returning result code 1 from the cards screen must trigger another score detail fetch,
        // seen as a rise of this counter.
        int fetches = server.requestCount("integrallist/getInfo");
        shadowOf(main).receiveResult(cards, 1, null);
        TestEnv.waitFor("the score detail fetched again", () -> server.requestCount("integrallist/getInfo") > fetches);

        ((View) text(b.getRoot(), "抽奖记录").getParent()).performClick();
        Intent lottery = shadowOf(main).getNextStartedActivity();
        // The lottery record screen gets the my-draw URL in KEY_URL; returning result 1 from it
        // switches the bottom navigation to the orders tab.
        assertEquals(LotteryDrawActivity.myDrawUrl, lottery.getSerializableExtra("KEY_URL"));
        shadowOf(main).receiveResult(lottery, 1, null);
        BottomNavigationView nav = main.findViewById(R.id.bottomNavigationView);
        assertEquals(R.id.menu_orders, nav.getSelectedItemId());

        // The rule icon has to open a dialog with the score rules title, which dialogWith waits
        // for.
        b.scoreRuleIv.performClick();
        dialogWith("积分规则");
    }
}
