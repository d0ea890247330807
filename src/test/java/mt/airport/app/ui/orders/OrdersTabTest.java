/*
 * Robolectric tests that open MainActivity's orders tab against the backend stub and check its
 * status tabs, badge counts, search, reload after a new order, and the detail and logistics
 * screens a row opens. openOrdersTab builds the activity, switches to the tab and keeps the
 * fragment's binding in tab; every other helper reads tab, so each test calls openOrdersTab first,
 * after signing in. count gives the expected numbers straight from the stub's records, so the
 * tests hold for any seeded data.
 */
package mt.airport.app.ui.orders;

import static mt.airport.app.ui.orders.OrdersTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import mt.airport.app.R;
import mt.airport.app.TestEnv;
import mt.airport.app.databinding.OrdersMainFragmentBinding;
import mt.airport.app.databinding.OrdersOrderlistItemBinding;
import mt.airport.app.databinding.OrdersTabItemBinding;
import mt.airport.app.net.entity.Order;
import mt.airport.app.net.entity.OrderDetail;
import mt.airport.app.ui.MainActivity;
import stub.backend.BackendStub;

/** The orders tab: status tabs with counts, search, reload on a new order, detail and logistics. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class OrdersTabTest {
    private MainActivity main;
    /**
     * Null until openOrdersTab sets it.
     */
    private OrdersMainFragmentBinding tab;

    private void openOrdersTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.menu_orders).performClick();
        // Runs the main looper's queued work, so the fragment the menu click brings in is attached
        // before the lookup below.
        idle();
        OrdersFragment fragment = null;
        // Keeps the last OrdersFragment found; if there is none, fragment stays null and getView
        // throws.
        for (Object f : main.getSupportFragmentManager().getFragments()) if (f instanceof OrdersFragment) fragment = (OrdersFragment) f;
        tab = DataBindingUtil.getBinding(fragment.getView());
        waitForList();
    }

    private void waitForList() {
        TestEnv.waitFor("the order list", () -> tab.refreshList.isListIdle());
    }

    /** Taps the status tab and waits for its list. */
    private void show(int index) {
        tabItem(index).getRoot().performClick();
        idle();
        waitForList();
    }

    private List<String> shownStatuses() {
        List<String> out = new ArrayList<>();
        // The list holds plain Objects, so each is cast to Order.
        for (Object o : tab.refreshList.mCurrentDatas) out.add(((Order) o).getStatus());
        return out;
    }

    private static int count(List<Map<String, Object>> orders, String... statuses) {
        int n = 0;
        // Counts orders whose status equals any of the given ones: for statuses 已提交 and 审核中 and
        // records with statuses 已提交, 审核中 and 待付款, the result is 2.
        for (Map<String, Object> o : orders) if (java.util.Arrays.asList(statuses).contains(o.get("status"))) n++;
        return n;
    }

    private String badge(OrdersTabItemBinding item) {
        // A hidden badge reads as an empty string; the new-user test relies on this for a zero
        // count.
        return item.badgeView.getVisibility() == View.VISIBLE ? item.badgeView.getText().toString() : "";
    }

    private OrdersTabItemBinding tabItem(int index) {
        // By the assertions below, position 1 counts 已提交 and 审核中 orders, 2 counts 待付款 orders and 4
        // counts 已发货 orders.
        return DataBindingUtil.getBinding(tab.tabContainer.getChildAt(index));
    }

    @Test
    public void statusTabsAndSearchFilterTheList() {
        BackendStub server = TestEnv.server();
        TestEnv.signIn("13800000000", "Abc123456");
        List<Map<String, Object>> orders = server.records("13800000000", "orders");
        openOrdersTab();
        // The first page holds at most 10 rows: 25 records give 10, 4 give 4.
        assertEquals(Math.min(10, orders.size()), tab.refreshList.mCurrentDatas.size());
        // Waits on one badge because the counts can arrive after the list is idle; the other
        // badges are then read directly.
        TestEnv.waitFor("the counts", () -> badge(tabItem(2)).equals(String.valueOf(count(orders, "待付款"))));
        assertEquals(String.valueOf(count(orders, "已提交", "审核中")), badge(tabItem(1)));
        assertEquals(String.valueOf(count(orders, "已发货")), badge(tabItem(4)));

        show(2);
        assertEquals(count(orders, "待付款"), shownStatuses().size());
        assertTrue(shownStatuses().stream().allMatch("待付款"::equals));
        show(4);
        // The size check is needed because allMatch is true on an empty list.
        assertTrue(shownStatuses().size() > 0 && shownStatuses().stream().allMatch("已发货"::equals));

        // the search text narrows the current tab's list
        tabItem(0).getRoot().performClick();
        String number = (String) orders.get(orders.size() - 1).get("orderNumber");
        tab.searchInput.setText(number);
        tab.searchIcon.performClick();
        idle();
        waitForList();
        // Exactly one row remains, and the next line checks that it is the record whose number was
        // typed.
        assertEquals(1, tab.refreshList.mCurrentDatas.size());
        assertEquals(orders.get(orders.size() - 1).get("id"), ((Order) tab.refreshList.mCurrentDatas.get(0)).getId());
    }

    @Test
    public void aNewOrderReloadsListAndCounts() {
        // A fresh account, so it has no orders.
        OrdersTestSupport.newUser("13600000201", "周一");
        openOrdersTab();
        assertEquals(0, tab.refreshList.mCurrentDatas.size());
        assertEquals("", badge(tabItem(2)));

        OrdersTestSupport.placeOrder("13600000201", "周一", null);
        // what a submitted form posts
        LiveEventBus.get("KEY_REFRESH_LIST").post(new Object());
        // Delivers the posted event on the main looper, so the fragment reloads.
        idle();
        waitForList();
        // The order placed above waits for payment, so it shows as one row and a count of 1 on tab
        // 2.
        TestEnv.waitFor("the new order and its count", () -> tab.refreshList.mCurrentDatas.size() == 1 && badge(tabItem(2)).equals("1"));
    }

    @Test
    public void rowOpensDetailAndShippedRowOpensLogistics() {
        TestEnv.signIn("13800000000", "Abc123456");
        openOrdersTab();
        show(4);
        // The first shipped order, which the first row view below is expected to show.
        Order shipped = (Order) tab.refreshList.mCurrentDatas.get(0);
        View row = tab.refreshList.mList.getChildAt(0);
        assertTrue(TestEnv.texts(row).contains("已发货"));

        row.performClick();
        // Peeking leaves the intent queued, so the next line takes the detail intent and the later
        // call gets the logistics one.
        TestEnv.waitFor("the detail screen", () -> shadowOf(main).peekNextStartedActivity() != null);
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivityDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(shipped.getId(), ((OrderDetail) detail.getSerializableExtra("KEY_ACTIVITY_DATA")).getId());

        // The intent is read without waiting, so the button must start the activity during the
        // click.
        DataBindingUtil.<OrdersOrderlistItemBinding>getBinding(row).actionButton.performClick();
        Intent logistics = shadowOf(main).getNextStartedActivity();
        assertEquals(shipped.getLogisticsNo(), logistics.getStringExtra("orderNumber"));
        // Robolectric does not launch started activities, so the logistics screen is built from
        // the captured intent.
        org.robolectric.android.controller.ActivityController<LogisticActivity> route = Robolectric.buildActivity(LogisticActivity.class, logistics).setup();
        LogisticActivity screen = route.get();
        TestEnv.waitFor("the route", () -> screen.logisticsList.size() == 3);
        // coming back to the screen fetches the route again and shows it once
        Object shown = screen.logisticsList.get(0);
        route.pause().resume();
        TestEnv.waitFor("the route again", () -> screen.logisticsList.get(0) != shown);
        // Still 3 after the refetch, so the route was replaced rather than appended to, which
        // would give 6.
        assertEquals(3, screen.logisticsList.size());
        assertEquals("快件正在派送中，请保持电话畅通", screen.logisticsList.get(0).getRemark());
        assertTrue(TestEnv.texts(screen.getWindow().getDecorView()).toString().contains("顺丰速运 已收取快件"));
    }
}
