package mt.airport.app.ui.orders;

import static mt.airport.app.ui.orders.OrdersTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.unionpay.UPPayAssistEx;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import mt.airport.app.TestEnv;
import mt.airport.app.net.RetrofitClient;
import mt.airport.app.net.entity.OrderDetail;
import stub.backend.BackendStub;

/** The order's detail: what it shows, the pick-up code, refund, and paying. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class OrderDetailTest {
    private BackendStub server;
    private ActivityController<ActivityDetailActivity> controller;
    private ActivityDetailActivity screen;

    @After
    public void resetRx() {
        // Two tests route the computation scheduler to a TestScheduler, and a later test would
        // inherit that frozen clock without this reset.
        RxJavaPlugins.reset();
    }

    /** Opens the detail of the user's only order. */
    private void openDetail(String phone) {
        String id = (String) server.records(phone, "orders").get(0).get("id");
        // The detail is fetched through the API and passed as the extra the screen reads, as if it
        // came from the order list.
        OrderDetail detail = RetrofitClient.api().getOrderDetail(id, "1").blockingFirst().getData();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityDetailActivity.class).putExtra("KEY_ACTIVITY_DATA", detail);
        controller = Robolectric.buildActivity(ActivityDetailActivity.class, intent).setup();
        screen = controller.get();
        idle();
    }

    private List<String> shown() {
        return TestEnv.texts(screen.getWindow().getDecorView());
    }

    private String status(String phone) {
        return (String) server.records(phone, "orders").get(0).get("status");
    }

    /** Taps 去支付, passes the face check the app asks for, and picks the pay way in the dialog. */
    private void payWith(String way) {
        clickText(screen.getWindow().getDecorView(), "去支付");
        TestEnv.waitFor("the face check", () -> shadowOf(screen).peekNextStartedActivity() != null);
        // Result code 1 is what the screen takes as a passed face check before it offers the pay
        // ways.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), 1, null);
        idle();
        clickText(TestEnv.latestDialog().getWindow().getDecorView(), way);
    }

    /** Runs the pay-result polling (retries 4 s apart on the RxJava clock) until a toast tells the end. */
    private void pollUntil(TestScheduler clock, String toast) {
        // The toast count is taken first so that a toast left over from an earlier step with the
        // same text cannot end the wait.
        int shown = ShadowToast.shownToastCount();
        TestEnv.waitFor("toast " + toast, () -> {
            // Each check moves the clock on by one 4 s retry step, so every time waitFor repeats,
            // the next poll runs.
            clock.advanceTimeBy(4, TimeUnit.SECONDS);
            return ShadowToast.shownToastCount() > shown && String.valueOf(TestEnv.latestToast()).contains(toast);
        });
    }

    @Test
    public void detailShowsTheOrderAndItsPickUpCode() {
        server = OrdersTestSupport.newUser("13600000301", "吴一");
        String number = OrdersTestSupport.placeOrder("13600000301", "吴一", "2026-01-01");
        server.markPaid(number);
        openDetail("13600000301");
        List<String> texts = shown();
        assertTrue(texts.toString(), texts.containsAll(List.of("待提货", "青岚纪念酒 礼盒装", number, "合计金额：¥2009.0")));
        String code = screen.orderDetail.getValue().getPickUpCode();
        clickText(screen.getWindow().getDecorView(), "提货码");
        dialogWith(code);
    }

    @Test
    public void refundIsAskedThenReloadsTheOrder() {
        server = OrdersTestSupport.newUser("13600000302", "吴二");
        String number = OrdersTestSupport.placeOrder("13600000302", "吴二", null);
        server.markPaid(number);
        server.setOrderStatus(number, "待确认");
        openDetail("13600000302");
        clickText(screen.getWindow().getDecorView(), "申请退款");
        Dialog ask = dialogWith("订单退款");
        // a refused refund tells why and leaves the order as it is
        server.failNext("pay/orderRefund", 400, "当前订单状态不支持退款");
        clickText(ask.getWindow().getDecorView(), "确定");
        TestEnv.waitForToast("退款失败");
        assertTrue(TestEnv.latestToast().contains("当前订单状态不支持退款"));
        assertEquals("待确认", status("13600000302"));

        clickText(screen.getWindow().getDecorView(), "申请退款");
        clickText(TestEnv.latestDialog().getWindow().getDecorView(), "确定");
        TestEnv.waitForToast("退款成功");
        TestEnv.waitFor("the refunded order", () -> shown().contains("已退款"));
        assertEquals("已退款", status("13600000302"));
        // Result code 1 is left for the screen that opened the detail once the refund succeeds.
        assertEquals(1, shadowOf(screen).getResultCode());
    }

    @Test
    public void unpaidPaymentIsPolledThenFails() {
        TestScheduler clock = new TestScheduler();
        // Set before the screen opens, so the polling timers it creates run on this clock.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        server = OrdersTestSupport.newUser("13600000303", "吴三");
        String number = OrdersTestSupport.placeOrder("13600000303", "吴三", null);
        openDetail("13600000303");
        int asked = server.requestCount("pay/getPayResult");
        payWith("银联支付");
        TestEnv.waitForToast("用户取消了云闪付支付");
        // the user comes back from the payment app: the app asks for the result, 3 more times 4 s apart
        controller.pause().stop().restart().start().resume();
        pollUntil(clock, "支付失败");
        assertEquals(asked + 4, server.requestCount("pay/getPayResult"));
        // WeChat's mini program gives no merchant order id: on return the app asks by order number
        int byNumber = server.requestCount("pay/getPayResultByOrderNumber");
        payWith("微信支付");
        controller.pause().stop().restart().start().resume();
        pollUntil(clock, "支付失败");
        assertEquals(byNumber + 4, server.requestCount("pay/getPayResultByOrderNumber"));
        // No payment was ever marked on the backend, so the failed polls leave the order unpaid.
        assertEquals("待付款", status("13600000303"));
    }

    @Test
    public void paidOrderShowsPaymentDoneAndPayLogIsUploaded() {
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        server = OrdersTestSupport.newUser("13600000304", "吴四");
        String number = OrdersTestSupport.placeOrder("13600000304", "吴四", null);
        openDetail("13600000304");
        // Alipay through the unified pay plugin: cancelled, and the plugin's answer is logged to the server
        payWith("支付宝支付");
        TestEnv.waitForToast("支付已取消");
        TestEnv.waitFor("the pay log", () -> server.payLogs().stream().anyMatch(l -> l.contains("13600000304") && l.contains("支付已取消")));

        // UnionPay answers paid: the app asks at once, and again 4 s later, when the server holds the payment
        UPPayAssistEx.answerNextWith("success");
        int asked = server.requestCount("pay/getPayResult");
        payWith("银联支付");
        // The payment is marked only after the first answer, so "支付完成" must come from a later poll
        // and not from the first request.
        TestEnv.waitFor("the first answer", () -> server.requestCount("pay/getPayResult") == asked + 1);
        server.markPaid(number);
        pollUntil(clock, "支付完成");
        TestEnv.waitFor("the refreshed detail", () -> shown().contains("待发货"));
    }
}
