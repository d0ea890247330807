/*
 * Robolectric tests of the home tab: the banners and the exchange list, the guide shown on first
 * run, the message badge, the VIP entry and the entries' steps. The steps run from real-name check
 * through the rule dialog to the activity screens. openHome builds a new main screen and sets the
 * main, home and page fields that the helpers use. Activities this screen starts are read with
 * started(). Dialogs are found through the OrdersTestSupport helpers.
 */
package mt.airport.app.ui.mainpage;

import static mt.airport.app.ui.orders.OrdersTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dravitix.basemodule.bus.LiveDataCache;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import mt.airport.app.R;
import mt.airport.app.TestEnv;
import mt.airport.app.TimeRefreshUtil;
import mt.airport.app.databinding.MainpageMainFragmentBinding;
import mt.airport.app.net.RetrofitClient;
import mt.airport.app.net.entity.ActivityEntity;
import mt.airport.app.net.entity.IdInfo;
import mt.airport.app.net.entity.UserInfo;
import mt.airport.app.ui.LotteryDrawActivity;
import mt.airport.app.ui.MainActivity;
import mt.airport.app.ui.MsgActivity;
import mt.airport.app.ui.me.MyCardEditActivity;
import mt.airport.app.ui.orders.ActivityFormActivity;
import mt.airport.app.ui.orders.ActivitySelectActivity;
import mt.airport.app.ui.orders.AppointmentFormActivity;
import mt.airport.app.ui.orders.OrdersTestSupport;
import stub.backend.BackendStub;

/** The home tab: banners, the exchange list, the staff message badge, VIP, the guide and the entries. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class MainPageTest {
    private MainActivity main;
    private MainPageFragment home;
    private MainpageMainFragmentBinding page;

    private void openHome() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // If more than one home fragment is present, the last one in the list is used.
        for (Object f : main.getSupportFragmentManager().getFragments()) if (f instanceof MainPageFragment) home = (MainPageFragment) f;
        page = DataBindingUtil.getBinding(home.getView());
        // The wait needs the list to be idle and at least one banner loaded.
        TestEnv.waitFor("the exchange list", () -> page.mainRefresh.isListIdle() && home.banners.size() > 0);
    }

    /** The guide's mask on the window, or null. */
    private View guide() {
        ViewGroup decor = (ViewGroup) main.getWindow().getDecorView();
        View last = decor.getChildAt(decor.getChildCount() - 1);
        // The guide's mask is the decor view's last child, recognised by its class name.
        return last.getClass().getName().contains("guideview") ? last : null;
    }

    /** What each step of the guide says, tapping through to its end. */
    private List<String> walkGuide() {
        List<String> steps = new ArrayList<>();
        // Each click on the mask moves to the next step. The loop ends when no mask is left.
        for (View mask = guide(); mask != null; mask = guide()) {
            steps.add(String.join("", TestEnv.texts(mask)));
            mask.performClick();
            idle();
        }
        return steps;
    }

    /** Ticks the rule dialog's box and applies. */
    private void applyRule() {
        Dialog rule = dialogWith("预约须知");
        ((CheckBox) rule.findViewById(R.id.dialogRuleCheckBox)).setChecked(true);
        clickText(rule.getWindow().getDecorView(), "申请");
    }

    private Intent started(Class<?> screen) {
        // Waits until a start is queued, then takes it off the queue and checks which screen was
        // started.
        TestEnv.waitFor(screen.getSimpleName(), () -> shadowOf(main).peekNextStartedActivity() != null);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void bannersAndExchangeListShowAndTheGuideRunsOnce() {
        TestEnv.signIn("13800000000", "Abc123456");
        openHome();
        assertEquals(2, home.banners.size());
        assertEquals("春季航班预约购酒", home.banners.get(0).getContentName());
        assertTrue(TestEnv.texts(page.mainRefresh).containsAll(List.of("机场贵宾厅体验券", "停车场2小时优惠券", "酒品9折优惠券")));

        // first run: me tab, banner, sale area, orders tab, exchange button; not again afterwards
        assertEquals(List.of(main.getString(R.string.guide_me_hint), main.getString(R.string.guide_banner_hint),
                main.getString(R.string.guide_sale_hint), main.getString(R.string.guide_order_hint),
                main.getString(R.string.guide_change_hint)), walkGuide());
        // A second main screen shows no guide, so the first run's walk is remembered.
        openHome();
        assertNull(guide());

        // a banner opens its detail with the page's HTML
        ((RecyclerView) page.banner.getViewPager2().getChildAt(0)).getChildAt(0).performClick();
        // A dialog with the close button text must appear.
        dialogWith("关 闭");
    }

    @Test
    public void staffSeeTheMessageBadgeAndVipTheGroupBuy() {
        BackendStub server = TestEnv.server();
        TestEnv.signIn("13800000000", "Abc123456");
        openHome();
        assertEquals(View.GONE, page.scanIcon.getVisibility());
        assertEquals(View.INVISIBLE, page.mainMsgCountText.getVisibility());
        // Without VIP the third entry of the discovery cluster is hidden.
        assertEquals(View.GONE, DataBindingUtil.getBinding(page.mcDiscoveryCluster.getChildAt(2)).getRoot().getVisibility());
        // the VIP state follows the cached user
        UserInfo vip = UserInfo.getUserInfo();
        vip.setVip(true);
        // Saving the changed user to the cache updates the home tab without a new screen.
        LiveDataCache.save("CACHE_KEY_USERINFO", vip);
        idle();
        assertEquals(View.VISIBLE, page.mcDiscoveryCluster.getChildAt(2).getVisibility());

        TestEnv.signIn("13900000000", "Abc123456");
        // Reads the unread count from the API directly, as the number the badge should show.
        int unread = RetrofitClient.api().getMessageCorner().blockingFirst().getData();
        openHome();
        // For this account the scan icon is visible and the badge shows.
        assertEquals(View.VISIBLE, page.scanIcon.getVisibility());
        TestEnv.waitFor("the badge", () -> page.mainMsgCountText.getText().toString().equals(String.valueOf(unread)));
        // a new message shows on the next 3-minute refresh
        server.addMessage("13900000000", "【订单提醒】新的预约单");
        // Posting the timer's event runs the periodic refresh without waiting for the timer.
        LiveEventBus.get(TimeRefreshUtil.eventName).post("Event arrive");
        TestEnv.waitFor("the new count", () -> page.mainMsgCountText.getText().toString().equals(String.valueOf(unread + 1)));
        page.scanIcon.performClick();
        started(MsgActivity.class);
    }

    @Test
    public void entriesAskForRealNameThenRulesThenOpenTheActivities() {
        BackendStub server = OrdersTestSupport.newUser("13600000401", "郑一");
        List<IdInfo> credentials = IdInfo.getIdInfo();
        // The credentials are kept and then cleared, so the account counts as not real-name
        // authenticated.
        IdInfo.saveIDs(new ArrayList<>());
        openHome();
        // not yet real-name authenticated: the dialog leads to the credential screen first
        clickText(page.mcDiscoveryCluster, "航班预约购酒");
        clickText(dialogWith("实名认证").getWindow().getDecorView(), "确定");
        Intent card = started(MyCardEditActivity.class);
        // The credentials are restored before the card screen's result arrives, so the entry goes
        // on to the rule dialog.
        IdInfo.saveIDs(credentials);
        shadowOf(main).receiveResult(card, 1, null);
        Dialog rule = dialogWith("预约须知");
        clickText(rule.getWindow().getDecorView(), "申请");
        // Applying without ticking the box shows this toast and starts nothing.
        TestEnv.waitForToast("请认真阅读须知并勾选确认框");
        applyRule();
        // two flight activities: the choice, whose rows open the activity form
        Intent select = started(ActivitySelectActivity.class);
        ActivitySelectActivity choice = Robolectric.buildActivity(ActivitySelectActivity.class, select).setup().get();
        // Two flight activities give the choice screen instead of a form.
        assertEquals(2, choice.activityList.size());
        clickText(choice.getWindow().getDecorView(), choice.activityList.get(1).getName());
        assertEquals(ActivityFormActivity.class.getName(), shadowOf(choice).getNextStartedActivity().getComponent().getClassName());

        // one open series activity: its form at once
        clickText(page.mcDiscoveryCluster, "系列酒预约");
        applyRule();
        Intent form = started(AppointmentFormActivity.class);
        // With one open series activity its form starts at once, with that activity as the extra.
        assertEquals("201", ((ActivityEntity) form.getSerializableExtra("KEY_ACTIVITY_DATA")).getId());
        // none open: the not-started notice
        server.setActivityOpen("201", false);
        try {
            clickText(page.mcDiscoveryCluster, "系列酒预约");
            applyRule();
            dialogWith("活动还未开始，请随时关注主页公告，了解近期活动动态!");
        } finally {
            server.setActivityOpen("201", true);
        }
        // the presale page; its result 1 selects the orders tab
        page.mcTransParent.performClick();
        Intent presale = started(LotteryDrawActivity.class);
        // The presale entry opens the draw page with the presale URL.
        assertEquals(LotteryDrawActivity.winePresaleUrl, presale.getStringExtra("KEY_URL"));
        shadowOf(main).receiveResult(presale, 1, null);
        idle();
        // Result 1 from the page switches away from the home tab.
        assertFalse(home.isVisible());
    }
}
