/*
 * Robolectric tests drive the score-record and coupon screens of the signed-in demo account
 * against the in-process backend stub. They count what the stub holds to decide what each list
 * must show. The score tests open the filter panel and pick a range by its shortcuts or its
 * calendar. Each then waits until the reloaded list size matches the stub's count for that range.
 * The coupon test walks each status tab and then the exchange link.
 */
package mt.airport.app.ui.me;

import static mt.airport.app.TestEnv.binding;
import static mt.airport.app.TestEnv.tap;
import static mt.airport.app.ui.me.MeTests.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.dravitix.basemodule.bus.LiveDataCache;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import mt.airport.app.TestEnv;
import mt.airport.app.databinding.*;
import mt.airport.app.net.RetrofitClient;
import mt.airport.app.ui.exchange.ExchangeMainActivity;
import stub.backend.BackendStub;

/** Score records (MyScoreListActivity) and the coupon list (MyCouponsListActivity). */
@RunWith(RobolectricTestRunner.class)
public class MyScoreCouponsTest {
    private final BackendStub server = TestEnv.server();

    /** The demo account's score records on or after a day shown as yyyy.MM.dd ("" for all). */
    private int since(String day) {
        // Compares the first ten characters of each createTime with the day rewritten from dots to
        // dashes; zero-padded year-month-day strings sort in the same order as the days they name,
        // so a plain string comparison serves as a date comparison.
        int n = 0;
        for (Map<String, Object> r : server.records("13800000000", "scoreRecords"))
            if (((String) r.get("createTime")).substring(0, 10).compareTo(day.replace('.', '-')) >= 0) n++;
        return n;
    }

    @Test
    public void scoreListShowsTheHeaderAndRecordsAndFiltersThemByMonths() {
        TestEnv.signIn("13800000000", "Abc123456");
        // The score detail is fetched synchronously and cached before the activity is built, so it
        // is already stored when the screen is created.
        LiveDataCache.save("CACHE_KEY_SCORE_DETAIL", RetrofitClient.api().getScoreDetail().blockingFirst().getData());
        MyScoreListActivity a = Robolectric.buildActivity(MyScoreListActivity.class).setup().get();
        MyscoreListActivityBinding b = binding(a);
        // Waiting for the full count, not just a non-empty list, makes sure loading has finished
        // before the header and rows are checked.
        TestEnv.waitFor("every record", () -> b.scoreList.mCurrentDatas.size() == since(""));
        assertEquals(server.score("13800000000") + " 8", b.integralValue.getText() + " " + b.flyAccountValue.getText());
        TestEnv.waitFor("the rows", () -> b.scoreList.mList.getChildCount() > 0);
        // The first row is compared with the stub's first record, so the list must keep the stub's
        // order; the sign is "+" when recordFlag is "1" and "-" for any other flag.
        MyscoreListItemBinding newest = DataBindingUtil.getBinding(b.scoreList.mList.getChildAt(0));
        Map<String, Object> first = server.records("13800000000", "scoreRecords").get(0);
        assertEquals(first.get("recordDetail") + " " + ("1".equals(first.get("recordFlag")) ? "+" : "-") + first.get("recordPoint"),
                newest.leftText.getText() + " " + newest.rightText.getText());

        // The shortcuts only fill the date fields: collapsing the panel must hide it and clear the
        // start date without a new page request, which the unchanged request count checks.
        int loads = server.requestCount("integralrecord/page");
        a.mCustomBarBinding.rightIcon.performClick();
        assertEquals(View.VISIBLE, b.filterLayout.getVisibility());
        b.filterOneText.performClick();
        assertFalse(b.startTimeText.getText().toString().isEmpty());
        b.filterAllText.performClick();
        assertEquals("", b.startTimeText.getText() + "" + b.endTimeText.getText());
        b.collapseCalendarButton.performClick();
        assertEquals(View.GONE, b.filterLayout.getVisibility());
        assertEquals("", b.startTimeText.getText().toString());
        assertEquals(loads, server.requestCount("integralrecord/page"));

        a.mCustomBarBinding.rightIcon.performClick();
        b.filterOneText.performClick();
        String monthAgo = b.startTimeText.getText().toString();
        // Expanding with a range applies it; the wait needs the refresh to have ended and the size
        // to equal the stub's count since that start, and the next check makes sure the range
        // really dropped some records.
        tap(b.expandCalendarButton);
        TestEnv.waitFor("the last month's records", () -> !b.scoreList.isRefreshing() && b.scoreList.mCurrentDatas.size() == since(monthAgo));
        assertTrue(since(monthAgo) < since(""));

        a.mCustomBarBinding.rightIcon.performClick();
        b.startTimeText.performClick();
        TestEnv.waitFor("the calendar", () -> b.calendarView.getVisibility() == View.VISIBLE);
        View month = ((ViewGroup) b.calendarView).getChildAt(0);
        long t = SystemClock.uptimeMillis();
        // A lone ACTION_UP at (1, 1) on the calendar's first child picks a day there; the test
        // reads back whatever start date that produced instead of assuming one.
        month.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1, 1, 0));
        String start = b.startTimeText.getText().toString();
        tap(b.expandCalendarButton);
        TestEnv.waitFor("the records since " + start, () -> !b.scoreList.isRefreshing() && b.scoreList.mCurrentDatas.size() == since(start));
        assertEquals(start, b.startTimeText.getText().toString());

        // shiftMonths moves a time back by the given number of months: the 31st of May moved back
        // 3 has no 31st of February to land on, so it is clamped to the 28th, the last day of
        // February in that year.
        Calendar may31 = new GregorianCalendar(2026, Calendar.MAY, 31);
        Calendar shifted = Calendar.getInstance();
        shifted.setTimeInMillis(MyScoreListActivity.shiftMonths(may31.getTimeInMillis(), 3));
        assertEquals(Calendar.FEBRUARY + " 28", shifted.get(Calendar.MONTH) + " " + shifted.get(Calendar.DAY_OF_MONTH));
    }

    @Test
    public void scoreFilterWithOnlyAStartDateLeavesTheEndOpen() {
        TestEnv.signIn("13800000000", "Abc123456");
        MyScoreListActivity a = Robolectric.buildActivity(MyScoreListActivity.class).setup().get();
        MyscoreListActivityBinding b = binding(a);
        TestEnv.waitFor("every record", () -> b.scoreList.mCurrentDatas.size() == since(""));
        a.mCustomBarBinding.rightIcon.performClick();
        b.startTimeText.performClick();
        TestEnv.waitFor("the calendar", () -> b.calendarView.getVisibility() == View.VISIBLE);
        long t = SystemClock.uptimeMillis();
        ((ViewGroup) b.calendarView).getChildAt(0).dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1, 1, 0));
        String start = b.startTimeText.getText().toString();
        // The count is taken after the day is picked, so the wait below ends only once a new page
        // request has gone out, not on the list that already showed every record.
        int loads = server.requestCount("integralrecord/page");
        tap(b.expandCalendarButton);
        TestEnv.waitFor("the records since " + start, () -> server.requestCount("integralrecord/page") > loads
                && !b.scoreList.isRefreshing() && b.scoreList.mCurrentDatas.size() == since(start));
        // A non-zero count keeps the check from passing on an empty list.
        assertTrue(since(start) > 0);
    }

    @Test
    public void couponListShowsEachStatusAndOpensTheExchange() {
        TestEnv.signIn("13800000000", "Abc123456");
        MyCouponsListActivity a = Robolectric.buildActivity(MyCouponsListActivity.class).setup().get();
        MycouponsListActivityBinding b = binding(a);
        // The default tab must list exactly one coupon, and only that one keeps its verify button
        // visible.
        TestEnv.waitFor("the unused coupon", () -> b.refreshList.mList.getChildCount() == 1);
        MeCouponsItemBinding unused = DataBindingUtil.getBinding(b.refreshList.mList.getChildAt(0));
        assertEquals("停车场2小时优惠券", unused.titleText.getText().toString());
        assertEquals(View.VISIBLE, unused.verifyButton.getVisibility());


        // Each pair is a tab's label and the title of the one coupon that tab should list; the
        // wait checks the title too, since the previous tab's list already has one child.
        String[][] tabs = {{"已使用", "机场贵宾厅体验券"}, {"已过期", "酒品9折优惠券"}};
        for (String[] tab : tabs) {
            text(b.getRoot(), tab[0]).performClick();
            TestEnv.waitFor(tab[0], () -> b.refreshList.mList.getChildCount() == 1 && tab[1].equals(
                    ((MeCouponsItemBinding) DataBindingUtil.getBinding(b.refreshList.mList.getChildAt(0))).titleText.getText().toString()));
            MeCouponsItemBinding item = DataBindingUtil.getBinding(b.refreshList.mList.getChildAt(0));
            assertEquals(View.GONE, item.verifyButton.getVisibility());
        }

        // getNextStartedActivity reports the intent the click started, so the exchange screen is
        // checked without being run.
        b.refreshTestButton121.performClick();
        assertEquals(ExchangeMainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
