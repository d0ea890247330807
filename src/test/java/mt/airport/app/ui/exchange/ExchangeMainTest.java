/*
 * Robolectric tests of the score exchange list, opened through the home tab's "更多". They check the
 * list's order, the sort button, and exchanging a chosen count against the stub server's score and
 * records. openExchange sets the server, screen and list fields that the other helpers and both
 * tests use, so it must run first in each test.
 */
package mt.airport.app.ui.exchange;

import static mt.airport.app.TestEnv.tap;
import static mt.airport.app.ui.orders.OrdersTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import mt.airport.app.R;
import mt.airport.app.TestEnv;
import mt.airport.app.databinding.DialogCouponDetailBinding;
import mt.airport.app.databinding.ExchangeMainActivityBinding;
import mt.airport.app.net.entity.Exchange;
import mt.airport.app.ui.MainActivity;
import mt.airport.app.ui.orders.OrdersTestSupport;
import stub.backend.BackendStub;

/** Score exchange: the list opened from the home tab's 更多, its order, and exchanging a count. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class ExchangeMainTest {
    /**
     * Set by openExchange; each test gets a new account.
     */
    private BackendStub server;
    private ExchangeMainActivity screen;
    private ExchangeMainActivityBinding list;

    /** A new account holding the score, signed in; the home tab (which loads the score detail) opens the list. */
    private void openExchange(String phone, int score) {
        server = TestEnv.server();
        server.addAccount(phone, "Abc123456", "积分用户");
        server.setScore(phone, score);
        TestEnv.signIn(phone, "Abc123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets the home tab load before its "更多" text is searched for.
        idle();
        OrdersTestSupport.clickText(main.getWindow().getDecorView(), "更多");
        // Builds the list from the intent that the main screen started.
        screen = Robolectric.buildActivity(ExchangeMainActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        list = bindingOf(screen.getWindow().getDecorView(), ExchangeMainActivityBinding.class);
        waitForList();
    }

    private void waitForList() {
        idle();
        // The list must be idle and hold data, so rows exist before a test reads them.
        TestEnv.waitFor("the exchange list", () -> list.refreshList.isListIdle() && !list.refreshList.mCurrentDatas.isEmpty());
    }

    private List<String> names() {
        List<String> out = new ArrayList<>();
        // Names follow the order of the list's data.
        for (Object o : list.refreshList.mCurrentDatas) out.add(((Exchange) o).getName());
        return out;
    }

    /** Taps 兑换 on the item's row and gives the confirmation dialog. */
    private DialogCouponDetailBinding confirm(String name) {
        // Uses the item's data index as its row's child index, which holds only while every row is
        // laid out.
        tap(list.refreshList.mList.getChildAt(names().indexOf(name)).findViewById(R.id.use_btn));
        return bindingOf(TestEnv.latestDialog().getWindow().getDecorView(), DialogCouponDetailBinding.class);
    }

    @Test
    public void exchangeSpendsScoreWithTheChosenCount() {
        openExchange("13600000501", 500);
        assertEquals(List.of("酒品9折优惠券", "停车场2小时优惠券", "机场贵宾厅体验券"), names());
        // the sort button turns the order
        screen.mCustomBarBinding.rightIcon.performClick();
        waitForList();
        // The sort button reverses the default order.
        assertEquals(List.of("机场贵宾厅体验券", "停车场2小时优惠券", "酒品9折优惠券"), names());

        DialogCouponDetailBinding dialog = confirm("停车场2小时优惠券");
        assertTrue(dialog.tvHint.getText().toString().contains("可使用积分500"));
        dialog.btnAdd.performClick();
        dialog.btnAdd.performClick();
        dialog.btnMinus.performClick();
        idle();
        // The count starts at 1: plus, plus, minus gives 1 + 1 + 1 − 1 = 2.
        assertEquals("2", dialog.countText.getText().toString());
        tapFor(dialog.exchangeButton, "兑换成功");
        // 500 − 2 × 200 = 100, at 200 points per parking coupon.
        assertEquals(100, server.score("13600000501"));
        // One coupon record for each unit exchanged.
        assertEquals(2, server.records("13600000501", "coupons").size());
        // the score detail is reloaded for the next confirmation
        waitForList();
        // The confirmation is opened again until its hint shows the reloaded score.
        TestEnv.waitFor("the new score", () -> confirm("停车场2小时优惠券").tvHint.getText().toString().contains("可使用积分100"));
    }

    @Test
    public void exchangeIsRefusedForFlightsOrScore() {
        openExchange("13600000502", 300);
        // the lounge ticket needs one flight, the account has none
        tapFor(confirm("机场贵宾厅体验券").exchangeButton, "飞行次数不符合兑换条件");
        // Closing the refusal dialog makes the next confirm() read the new dialog.
        TestEnv.latestDialog().dismiss();
        // two parking tickets cost 400, the account holds 300
        DialogCouponDetailBinding dialog = confirm("停车场2小时优惠券");
        // One plus gives a count of 2, which costs 400.
        dialog.btnAdd.performClick();
        tapFor(dialog.exchangeButton, "兑换失败");
        assertTrue(TestEnv.latestToast().contains("积分不足，无法兑换"));
        // The failed exchange leaves the score unchanged and creates no coupon.
        assertEquals(300, server.score("13600000502"));
        assertTrue(server.records("13600000502", "coupons").isEmpty());
    }
}
