/*
 * Robolectric tests fill and submit the two order forms against the backend stub, then read the
 * stored order back to check what the form sent. Each test signs up a new user through
 * OrdersTestSupport and fetches the activity the form is opened for from the API. It then sets
 * spinners, the date and the address through the shared helpers, and taps submit expecting a named
 * toast. The address screen is never run: its start is taken from the shadow activity and answered
 * with a made-up address as result 1. The edit path runs from a refused order's detail, through
 * the form, and back into the detail as its result.
 */
package mt.airport.app.ui.orders;

import static mt.airport.app.ui.orders.OrdersTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.jeremyliao.liveeventbus.LiveEventBus;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import mt.airport.app.R;
import mt.airport.app.TestEnv;
import mt.airport.app.databinding.OrdersActivityFormActivityBinding;
import mt.airport.app.databinding.OrdersAppointmentFormActivityBinding;
import mt.airport.app.databinding.OrdersPersonListItemBinding;
import mt.airport.app.net.RetrofitClient;
import mt.airport.app.net.entity.ActivityEntity;
import mt.airport.app.net.entity.AddressEntity;
import stub.backend.BackendStub;

/** The order forms: a flight activity order (new and edited) and an appointment order. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class OrderFormsTest {

    /**
     * setup() takes the activity through create, start and resume; idling for 1500 afterwards lets
     * the form's first loads settle before a test reads it.
     */
    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        OrdersTestSupport.idleFor(1500);
        return activity;
    }

    /**
     * Wraps the serializable value as the one extra under the given key and opens the screen with
     * it.
     */
    static <T extends Activity> T open(Class<T> screen, String key, Serializable value) {
        return open(screen, new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(key, value));
    }

    /**
     * Loads the activities of the given type and subtype synchronously with blockingFirst and
     * returns the one with that id; a missing id throws AssertionError, so the test fails at once
     * instead of opening a form on null.
     */
    static ActivityEntity activity(String type, String subType, String id) {
        for (ActivityEntity a : RetrofitClient.api().getActivityDetail(type, subType).blockingFirst().getData()) {
            if (a.getId().equals(id)) return a;
        }
        throw new AssertionError("no activity " + id);
    }

    static OrdersActivityFormActivityBinding form(Activity form) {
        return bindingOf(form.getWindow().getDecorView(), OrdersActivityFormActivityBinding.class);
    }

    /**
     * findBinding on the first child of personList gives the leading traveller's row; later rows
     * are read by index.
     */
    static OrdersPersonListItemBinding person(OrdersActivityFormActivityBinding form) {
        return DataBindingUtil.findBinding(form.personList.getChildAt(0));
    }

    /** Taps the address; the address screen gives back (result 1) what the user picked there. Gives that screen. */
    static String pickAddress(Activity form, String province) {
        // The address start must be taken right after the tap, since getNextStartedActivity also
        // removes it from the queue; the tests expect the edit screen for a user with no saved
        // address and the list otherwise.
        clickText(form.getWindow().getDecorView(), "请选择收货地址");
        AddressEntity address = new AddressEntity();
        address.setName("收货人");
        address.setPhone("13612345678");
        address.setProvince(province);
        address.setAddress("某路1号");
        Intent started = shadowOf(form).getNextStartedActivity();
        // Result code 1 with the address under KEY_ACTIVITY_ADDRESS is the answer the form gets;
        // idling lets it handle that before the caller reads the view.
        shadowOf(form).receiveResult(started, 1, new Intent().putExtra("KEY_ACTIVITY_ADDRESS", address));
        OrdersTestSupport.idle();
        return started.getComponent().getShortClassName();
    }

    /** Picks the flight, today, the count and an address in Shandong. */
    static void fill(ActivityFormActivity screen, int flight, int count) {
        OrdersActivityFormActivityBinding b = form(screen);
        // Spinner positions are zero-based indices: a count index of 1 is stored as a wine number
        // of 2 in the test below.
        pick(b.flightNoInput.spinner, flight);
        pickDate(b.dateInput.unitIcon);
        pick(person(b).nameItem.spinner, count);
        pickAddress(screen, "山东省");
    }

    @Test
    public void flightActivityOrderIsCreatedThenEditedFromItsDetail() {
        BackendStub server = OrdersTestSupport.newUser("13600000101", "赵一");
        ActivityFormActivity screen = open(ActivityFormActivity.class, "KEY_ACTIVITY_DATA", activity("0", "0", "101"));
        OrdersActivityFormActivityBinding b = form(screen);
        assertEquals("赵一 身份证 价格:¥899.00/瓶", text(person(b).addressItem.editText) + " "
                + text(person(b).idNumberItem.spinner) + " " + text(b.titleView));
        // Flight index 0 and count index 1 give MU5101 with a wine number of 2, and the Shandong
        // address gives the fee of ￥15.0/瓶 that the wait below expects.
        fill(screen, 0, 1);
        assertEquals("北京首都 青岚空港 经济舱", text(b.departureInput.editText) + " " + text(b.destinationInput.editText)
                + " " + text(b.cabinInput.editText));
        TestEnv.waitFor("the fee", () -> "￥15.0/瓶".equals(text(b.subtitleView)));
        tapFor(b.submitButton, "提交申请成功");
        assertEquals(1, shadowOf(screen).getResultCode());
        // Checks that the stub received the form's flight, count and province, with the signed-up
        // user as first passenger.
        Map<String, Object> created = server.records("13600000101", "orders").get(0);
        assertEquals("审核中 MU5101 2 山东省", created.get("status") + " " + created.get("flightNo") + " "
                + created.get("wineNumber") + " " + created.get("province"));
        assertEquals("赵一", ((List<Map<String, Object>>) created.get("orderPassengerPos")).get(0).get("realname"));

        // refused by the server, the order is edited from its detail: the form is restored and saves it
        server.setOrderStatus((String) created.get("orderNumber"), "失败");
        // The detail is loaded after the status change, so it carries the refused state in which
        // 修改订单 is tapped.
        ActivityDetailActivity detail = open(ActivityDetailActivity.class, "KEY_ACTIVITY_DATA",
                RetrofitClient.api().getOrderDetail((String) created.get("id"), "0").blockingFirst().getData());
        clickText(detail.getWindow().getDecorView(), "修改订单");
        // The intent the detail started is opened as the edit form and later handed back to the
        // detail as the request it answered.
        Intent editing = shadowOf(detail).getNextStartedActivity();
        ActivityFormActivity edit = open(ActivityFormActivity.class, editing);
        OrdersActivityFormActivityBinding e = form(edit);
        // The restored form shows the stored flight date with dashes turned into dots, and the
        // count spinner shows 2 from the stored wine number.
        assertEquals("MU5101 北京首都 " + ((String) created.get("flightDate")).replace("-", ".") + " 赵一 2",
                text(e.flightNoInput.spinner) + " " + text(e.departureInput.editText) + " " + text(e.dateInput.dateTimeInput)
                        + " " + text(person(e).addressItem.editText) + " " + text(person(e).nameItem.spinner));
        // the receiver the order was placed with comes back with it
        assertTrue(TestEnv.texts(edit.getWindow().getDecorView()).containsAll(List.of("收货人", "13612345678", "山东省某路1号")));
        TestEnv.waitFor("the fee", () -> "￥15.0/瓶".equals(text(e.subtitleView)));
        // Index 0 lowers the count to 1; the same order number and a single stored order
        // afterwards show the edit updated the order in place and kept the address.
        pick(person(e).nameItem.spinner, 0);
        tapFor(e.submitButton, "提交申请成功");
        List<Map<String, Object>> orders = server.records("13600000101", "orders");
        assertEquals(created.get("orderNumber") + " 1 审核中 某路1号", orders.get(0).get("orderNumber") + " "
                + orders.get(0).get("wineNumber") + " " + orders.get(0).get("status") + " " + orders.get(0).get("address"));
        assertEquals(1, orders.size());
        // the detail screen takes the saved order back and shows it again
        shadowOf(detail).receiveResult(editing, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        TestEnv.waitFor("the reloaded detail", () -> detail.orderDetail.getValue().getWineNumber() == 1);
    }

    @Test
    public void flightActivityFormRules() {
        BackendStub server = OrdersTestSupport.newUser("13600000102", "赵二");
        ActivityFormActivity screen = open(ActivityFormActivity.class, "KEY_ACTIVITY_DATA", activity("0", "0", "101"));
        OrdersActivityFormActivityBinding b = form(screen);
        // Each tap meets the next rule in the order the form checks them: date, flight, count, the
        // purchase limit (count index 2, a count of 3, is over it), then the receiver.
        tapFor(b.submitButton, "请选择日期");
        pickDate(b.dateInput.unitIcon);
        tapFor(b.submitButton, "请选择航班号");
        pick(b.flightNoInput.spinner, 1);
        // Flight index 1 leaves from another airport and allows any cabin, shown as 所有.
        assertEquals("上海虹桥 所有", text(b.departureInput.editText) + " " + text(b.cabinInput.editText));
        tapFor(b.submitButton, "请填写数量");
        pick(person(b).nameItem.spinner, 2);
        tapFor(b.submitButton, "数量超过限购数量");
        pick(person(b).nameItem.spinner, 0);
        tapFor(b.submitButton, "请完善收货信息");
        // the fee follows the province (none for an unserved one); with no address yet a new one is made
        assertEquals(".ui.me.MyAddressEditActivity", pickAddress(screen, "四川省"));
        TestEnv.waitFor("the refusal", () -> text(b.subtitleView).startsWith("暂不支持该地区"));
        assertEquals(".ui.me.MyAddressListActivity", pickAddress(screen, "广东省"));
        TestEnv.waitFor("the fee", () -> "￥25.0/瓶".equals(text(b.subtitleView)));
        // the fee's rule dialog: the help icon beside the fee's title
        ((android.view.ViewGroup) screen.findViewById(R.id.price_title_tv).getParent()).getChildAt(1).performClick();
        // The help icon is the second child of the price title's parent; dismissing the dialog
        // keeps it from covering the submit tap that follows.
        dialogWith("计费规则").dismiss();
        // the server's refusal keeps the form open
        server.failNext("activitywineorder", 400, "活动未开始或已结束");
        // failNext makes only the next order request fail with 400 and that message; the form must
        // show it, stay open and store no order.
        tapFor(b.submitButton, "提交申请失败");
        assertTrue(TestEnv.latestToast().contains("活动未开始或已结束"));
        assertTrue(!screen.isFinishing() && server.records("13600000102", "orders").isEmpty());
    }

    @Test
    public void flightActivityFormLabelsTheLeadingTraveller() {
        OrdersTestSupport.newUser("13600000107", "赵三");
        OrdersActivityFormActivityBinding b = form(open(ActivityFormActivity.class, "KEY_ACTIVITY_DATA", activity("0", "0", "101")));
        // The first row carries the 领队 warning; after tapping labelText a second row exists with
        // its warning hidden, so only the first traveller is marked.
        assertEquals("(领队)", text(person(b).addressItem.warning));
        TestEnv.tap(person(b).labelText);
        OrdersPersonListItemBinding second = DataBindingUtil.findBinding(b.personList.getChildAt(1));
        assertEquals("(领队) " + View.GONE, text(person(b).addressItem.warning) + " " + second.addressItem.warning.getVisibility());
    }

    @Test
    public void appointmentFormCreatesTheOrder() {
        BackendStub server = OrdersTestSupport.newUser("13600000104", "孙一");
        AddressEntity home = new AddressEntity();
        home.setName("孙一家");
        home.setPhone("13600000104");
        home.setProvince("山东省");
        home.setAddress("香港中路1号");
        // The address is saved through the API before the form opens, so the form starts with it
        // as the receiver.
        RetrofitClient.api().addAddress(home).blockingFirst();
        // A one-element array lets the observer lambda record that the form posted on
        // KEY_REFRESH_LIST, which the final check needs along with result code 1.
        boolean[] refresh = {false};
        LiveEventBus.get("KEY_REFRESH_LIST").observeForever(o -> refresh[0] = true);
        AppointmentFormActivity screen = open(AppointmentFormActivity.class, "KEY_ACTIVITY_DATA", activity("1", "0", "201"));
        OrdersAppointmentFormActivityBinding b = bindingOf(screen.getWindow().getDecorView(), OrdersAppointmentFormActivityBinding.class);
        // the identity of the user's credential fills the form
        assertEquals("身份证 孙一 13600000104", text(b.idTypeInput.spinner) + " " + screen.orderData.getValue().getName()
                + " " + text(b.phoneInput.editText));
        // the saved default address is the receiver; another one is picked from the list
        assertTrue(TestEnv.texts(screen.getWindow().getDecorView()).containsAll(List.of("孙一家", "山东省香港中路1号")));
        // Quantity index 1 is stored as a wine number of 2, for goods G3 and a total of 4018.0.
        pick(b.quantityInput.spinner, 1);
        // With an address already saved, the pick goes to the address list instead of the edit
        // screen.
        assertEquals(".ui.me.MyAddressListActivity", pickAddress(screen, "广东省"));
        tapFor(b.submit, "提交申请成功");

        assertTrue(shadowOf(screen).getResultCode() == 1 && refresh[0]);
        Map<String, Object> order = server.records("13600000104", "orders").get(0);
        assertEquals("待付款 G3 2 4018.0", order.get("status") + " " + order.get("goodsId") + " " + order.get("wineNumber")
                + " " + order.get("totalAmount"));
    }

    @Test
    public void appointmentFormRulesAndFees() {
        OrdersTestSupport.newUser("13600000105", "孙二");
        AppointmentFormActivity screen = open(AppointmentFormActivity.class, "KEY_ACTIVITY_DATA", activity("1", "0", "201"));
        OrdersAppointmentFormActivityBinding b = bindingOf(screen.getWindow().getDecorView(), OrdersAppointmentFormActivityBinding.class);
        // the first goods has one fee for every region
        TestEnv.waitFor("the flat fee", () -> "￥10.0/盒".equals(text(b.hintText)));
        // Without an address submit asks for one; with an address but no quantity picked it asks
        // for a valid quantity.
        tapFor(b.submit, "请选择收货地址");
        pickAddress(screen, "四川省");
        tapFor(b.submit, "请输入正确的数量");
        // the second goods is charged per unit by region
        pick(b.goodsSpinner, 1);
        // Switching to goods index 1 prices the current Sichuan address again, which is refused;
        // Guangdong then gives ￥25.0/箱.
        TestEnv.waitFor("the refusal", () -> text(b.hintText).startsWith("暂不支持该地区"));
        pickAddress(screen, "广东省");
        TestEnv.waitFor("the unit fee", () -> "￥25.0/箱".equals(text(b.hintText)));
        b.safeFeeRulesView.performClick();
        dialogWith("计费规则");
        // the VIP activity's goods has one fee per region
        AppointmentFormActivity vip = open(AppointmentFormActivity.class, "KEY_ACTIVITY_DATA", activity("1", "1", "301"));
        // Activity 301 has subtype 1, and its fee for Shandong is a single amount of ￥20.0 with no
        // per-unit suffix.
        pickAddress(vip, "山东省");
        TestEnv.waitFor("the area fee", () -> "￥20.0".equals(text(bindingOf(vip.getWindow().getDecorView(),
                OrdersAppointmentFormActivityBinding.class).hintText)));
    }

    @Test
    public void formsOpenWithoutGoodsOrStoredIdsAndStillAskForTheIdNumber() {
        OrdersTestSupport.newUser("13600000106", "孙三");
        ActivityEntity noGoods = activity("1", "0", "201");
        // An emptied goods list leaves the fee hint blank and makes submit ask for goods even with
        // an address and quantity set.
        noGoods.setGoodsArrayList(new java.util.ArrayList<>());
        AppointmentFormActivity empty = open(AppointmentFormActivity.class, "KEY_ACTIVITY_DATA", noGoods);
        OrdersAppointmentFormActivityBinding a = bindingOf(empty.getWindow().getDecorView(), OrdersAppointmentFormActivityBinding.class);
        assertEquals("", text(a.hintText));
        pickAddress(empty, "山东省");
        pick(a.quantityInput.spinner, 0);
        tapFor(a.submit, "请选择商品");
        // the credentials did not load at sign-in (LoginActivity enters the app without them)
        mt.airport.app.net.entity.IdInfo.saveIDs(null);
        // With the stored credentials cleared, the flight form still opens; a typed name with a
        // date, flight and count still fails on the missing id number.
        ActivityFormActivity screen = open(ActivityFormActivity.class, "KEY_ACTIVITY_DATA", activity("0", "0", "101"));
        OrdersActivityFormActivityBinding b = form(screen);
        person(b).addressItem.editText.setText("孙三");
        pickDate(b.dateInput.unitIcon);
        pick(b.flightNoInput.spinner, 0);
        pick(person(b).nameItem.spinner, 0);
        tapFor(b.submitButton, "请填写旅客证件号");
    }
}
