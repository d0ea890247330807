/*
 * Robolectric tests of the main screen against the backend stub: the tabs and the title bar,
 * fetching the score detail again on its bus event, the prize dialog and the draw page, an expired
 * login, and token refresh. signedInMain creates and signs in an account and returns only after
 * the activity has loaded the score detail into LiveDataCache. shownTabs, tapTab and loginTip
 * drive the screen and read back its state. The tests share process-wide state: the cache,
 * LiveEventBus, the signed-in UserInfo and the stub server. Several steps therefore clear that
 * state first, or wait until work left by earlier tests has finished.
 */
package mt.airport.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import com.dravitix.basemodule.bus.LiveDataCache;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import mt.airport.app.R;
import mt.airport.app.TestEnv;
import mt.airport.app.databinding.ActivityMainBinding;
import mt.airport.app.net.RetrofitClient;
import mt.airport.app.net.entity.ScoreDetail;
import mt.airport.app.net.entity.UserInfo;
import mt.airport.app.ui.mainpage.MainPageFragment;
import mt.airport.app.ui.me.MeFragment;
import mt.airport.app.ui.orders.OrdersFragment;
import okhttp3.OkHttpClient;
import stub.backend.BackendStub;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Gives a main screen whose own score request has already landed, so the tests start from a
     * cached score detail.
     */
    private static MainActivity signedInMain(BackendStub server, String phone) {
        server.addAccount(phone, "Abc123456", "主页用户");
        TestEnv.signIn(phone, "Abc123456");
        LiveDataCache.removeForce("CACHE_KEY_SCORE_DETAIL"); // an earlier test's value would end the wait early
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A non-null cached value here must come from this activity's fetch, because the key was
        // cleared just before the build.
        TestEnv.waitFor("the score detail", () -> LiveDataCache.get("CACHE_KEY_SCORE_DETAIL") != null);
        return activity;
    }

    /** The tab fragments that are shown. */
    private static List<Class<?>> shownTabs(MainActivity activity) {
        List<Class<?>> shown = new ArrayList<>();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Only fragments in the tab container that are not hidden count, so a tab that was
            // visited and is now hidden is left out.
            if (f.getId() == R.id.tabContent && !f.isHidden()) shown.add(f.getClass());
        }
        return shown;
    }

    private static void tapTab(MainActivity activity, int itemId) {
        // Taps the bottom bar's item view that has the menu item's id, so the navigation's own
        // listener runs.
        TestEnv.tap(TestEnv.<ActivityMainBinding>binding(activity).bottomNavigation.findViewById(itemId));
    }

    /** The login screen the expiry action opened, with its tip; null when none. */
    private static String loginTip(MainActivity activity) {
        // getNextStartedActivity takes each intent off the queue, so a later call sees only
        // activities started after this one.
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Skips any other started screens until a LoginActivity start is found or the queue is
        // empty.
        while (next != null && !next.getComponent().getClassName().equals(LoginActivity.class.getName())) {
            next = shadowOf(activity).getNextStartedActivity();
        }
        return next == null ? null : next.getStringExtra("KEY_SHOW_TIP");
    }

    @Test
    public void tabsShowOneFragmentAndTheBarTitleFollows() {
        BackendStub server = TestEnv.server();
        MainActivity activity = signedInMain(server, "13508100011");
        // A new account's score arrives as the string "0".
        assertEquals("0", LiveDataCache.<ScoreDetail>get("CACHE_KEY_SCORE_DETAIL").getIntegral());
        assertEquals(View.VISIBLE, activity.getBarLayout().getVisibility());
        assertEquals(View.GONE, activity.mCustomBarBinding.leftIcon.getVisibility());
        assertEquals("首页", activity.mCustomBarBinding.titleText.getText().toString());
        assertEquals(List.of(MainPageFragment.class), shownTabs(activity));

        tapTab(activity, R.id.menu_orders);
        assertEquals(List.of(OrdersFragment.class), shownTabs(activity));
        assertEquals("订单", activity.mCustomBarBinding.titleText.getText().toString());
        tapTab(activity, R.id.menu_me);
        assertEquals(List.of(MeFragment.class), shownTabs(activity));
        assertEquals("我的", activity.mCustomBarBinding.titleText.getText().toString());
        tapTab(activity, R.id.menu_main);
        assertEquals(List.of(MainPageFragment.class), shownTabs(activity));
        assertEquals("首页", activity.mCustomBarBinding.titleText.getText().toString());
        // After all three tabs have been visited the container still holds exactly three
        // fragments, so returning to a tab shows the existing fragment and does not add a new one.
        assertEquals(3, activity.getSupportFragmentManager().getFragments().stream().filter(f -> f.getId() == R.id.tabContent).count());

        // no prize: no dialog
        TestEnv.waitFor("the lottery check", () -> server.requestCount("lotterywineorder/checkLottery") > 0);
        // The check has reached the server, and the account has no win, so no dialog may be open.
        assertNull(TestEnv.latestDialog());
    }

    @Test
    public void scoreDetailIsFetchedAgainOnItsEventAndEmptyOnFailure() {
        BackendStub server = TestEnv.server();
        MainActivity activity = signedInMain(server, "13508100012");
        // failure first: earlier tests' screens still observe the event, and a success of theirs
        // that lands late would hide the empty detail
        server.setScore("13508100012", 456);
        // The score is set before the failure, so the successful fetch after clearFailures reports
        // 456. The toast joins a fixed prefix to the server's message.
        server.failAll("integrallist/getInfo", 400, "积分服务繁忙");
        try {
            LiveEventBus.get("EVENT_KEY_SCORE_DETAIL").post(true);
            TestEnv.waitForToast("获取用户积分信息失败积分服务繁忙");
            // A failed fetch leaves a detail with a null integral in the cache and does not keep
            // the earlier "0".
            assertNull(LiveDataCache.<ScoreDetail>get("CACHE_KEY_SCORE_DETAIL").getIntegral());
        } finally {
            // Removing the forced failure in finally stops it from failing the later tests'
            // requests.
            server.clearFailures();
        }
        LiveEventBus.get("EVENT_KEY_SCORE_DETAIL").post(true);
        TestEnv.waitFor("the new score", () -> "456".equals(LiveDataCache.<ScoreDetail>get("CACHE_KEY_SCORE_DETAIL").getIntegral()));
        // Neither the failure nor the retry finishes the main screen.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void wonLotteryOpensTheDrawPageWhoseListLinkSelectsTheOrdersTab() {
        BackendStub server = TestEnv.server();
        server.addAccount("13508100013", "Abc123456", "中奖用户");
        // With the win flag set, the lottery check made after the main screen starts finds a prize
        // and opens the dialog.
        server.setLotteryWin("13508100013", true);
        UserInfo user = TestEnv.signIn("13508100013", "Abc123456");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestEnv.waitFor("the prize dialog", () -> TestEnv.latestDialog() != null);
        List<String> texts = TestEnv.texts(TestEnv.latestDialog().getWindow().getDecorView());
        // The dialog's texts in view order: the title, the body, the cancel button and the confirm
        // button.
        assertEquals(List.of("恭喜您，中奖啦", "恭喜您在航班抽奖预约活动中中签！请在规定时间内前往“我的抽奖”完成支付。", "取消", "去下单"), texts);
        TestEnv.tap(TestEnv.latestDialog().findViewById(R.id.dialogOkBtn));
        // The confirm button starts the draw page for a result, with myDrawSelectUrl in KEY_URL.
        ShadowActivity.IntentForResult draw = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(LotteryDrawActivity.class.getName(), draw.intent.getComponent().getClassName());
        assertEquals(LotteryDrawActivity.myDrawSelectUrl, draw.intent.getStringExtra("KEY_URL"));

        LotteryDrawActivity page = Robolectric.buildActivity(LotteryDrawActivity.class, draw.intent).setup().get();
        // The page's WebView is the first child of the content view.
        WebView web = (WebView) ((android.view.ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        // The page loads the URL with the access token appended directly after it.
        assertEquals(LotteryDrawActivity.myDrawSelectUrl + user.getAccess_token(), shadowOf(web).getLastLoadedUrl());
        assertTrue(LotteryDrawActivity.myDrawSelectUrl.startsWith(server.baseUrl() + "h5/#/webview?"));
        page.goToListPage();
        assertTrue(page.isFinishing());
        // The page and the main screen were built separately, so the test passes the page's result
        // to the main screen itself.
        shadowOf(activity).receiveResult(draw.intent, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        // Running the main looper handles the result, and the result selects the orders tab.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(List.of(OrdersFragment.class), shownTabs(activity));
        assertEquals("订单", activity.mCustomBarBinding.titleText.getText().toString());

        // the page's other links: close, and back to login
        LotteryDrawActivity closed = Robolectric.buildActivity(LotteryDrawActivity.class, draw.intent).setup().get();
        closed.closeWindow();
        assertTrue(closed.isFinishing());
        // Result code 0 means closeWindow finishes the page without setting a result.
        assertEquals(0, shadowOf(closed).getResultCode());
        LotteryDrawActivity relogin = Robolectric.buildActivity(LotteryDrawActivity.class, draw.intent).setup().get();
        relogin.toLogin();
        assertNull(UserInfo.getUserInfo());
        // toLogin clears the cached user and finishes both the page and the main screen behind it.
        assertTrue(relogin.isFinishing() && activity.isFinishing());
    }

    @Test
    public void expiredLoginEndsAtTheLoginScreenWithItsTip() {
        BackendStub server = TestEnv.server();
        MainActivity activity = signedInMain(server, "13508100014");
        // The event then causes a score request that carries a token the server refuses. That
        // request triggers the expiry action.
        server.expireTokens("13508100014");
        LiveEventBus.get("EVENT_KEY_SCORE_DETAIL").post(true);
        // The expiry action clears the cached user, starts the login screen with its tip and
        // finishes the main screen.
        TestEnv.waitFor("the expiry action", () -> UserInfo.getUserInfo() == null);
        assertEquals("请重新登录", loginTip(activity));
        assertTrue(activity.isFinishing());
        // Earlier tests' screens sent the same expired token: their 401s end here, not in the next test.
        TestEnv.waitFor("the other screens' requests", () -> {
            try {
                // RetrofitClient keeps its OkHttpClient in a private static field, and reflection
                // reads it to see the dispatcher's calls still in flight.
                Field client = RetrofitClient.class.getDeclaredField("okHttpClient");
                client.setAccessible(true);
                return ((OkHttpClient) client.get(null)).dispatcher().runningCallsCount() == 0;
            } catch (ReflectiveOperationException e) {
                // A missing or unreadable field fails the test instead of letting the wait run on.
                throw new AssertionError(e);
            }
        });
        // Runs the main-thread callbacks of those finished calls now, so none of them lands in the
        // next test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void refreshTokenRenewsTheCachedUserOrEndsAtLogin() {
        BackendStub server = TestEnv.server();
        MainActivity activity = signedInMain(server, "13508100015");
        UserInfo before = UserInfo.getUserInfo();
        // A one-element array lets the lambdas write the flag.
        boolean[] done = {false};
        activity.refreshToken(() -> done[0] = true);
        TestEnv.waitFor("the new token", () -> done[0]);
        UserInfo after = UserInfo.getUserInfo();
        assertNotEquals(before.getAccess_token(), after.getAccess_token());
        assertEquals("13508100015", after.getPhone());
        // After refresh the server holds one live token for the account, so the earlier token is
        // no longer active.
        assertEquals(1, server.activeTokenCount("13508100015"));
        // A successful refresh starts no login screen.
        assertNull(loginTip(activity));

        server.expireSession("13508100015");
        // This callback would reset the flag to false. Because the flag is still true afterwards,
        // a failed refresh never runs the callback.
        activity.refreshToken(() -> done[0] = false);
        TestEnv.waitForToast("获取token失败refresh_token无效或已过期，请重新登录");
        assertTrue(done[0]);
        assertNull(UserInfo.getUserInfo());
        // A refused refresh token clears the user and ends at the login screen with the same tip
        // as an expired login.
        assertEquals("请重新登录", loginTip(activity));
    }
}
