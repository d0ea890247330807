package com.dravitix.basemodule.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import mt.airport.app.R;

/** The widgets that show data: the seat map, the tree list and the month view. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DataWidgetsTest {
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    /**
     * With Robolectric's paused looper, layout runs only when the main looper idles. Before that
     * the view has no size.
     */
    private <V extends View> V show(V view, int width, int height) {
        FrameLayout root = new FrameLayout(activity);
        root.addView(view, new FrameLayout.LayoutParams(width, height));
        activity.setContentView(root);
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    @Test
    public void seatMapPlacesSeatsByTheConfig() {
        FlightSeatLayout layout = new FlightSeatLayout(activity);
        layout.setConfig(WidgetFixtures.SEAT_CONFIG);
        show(layout, 345, 600);

        // One cell per seat of rows 1-5 in seat-map order, passengers on their own seats; row 3
        // has only A and D, row 4 is blank.
        assertEquals("[1A, o, o, o, o, o, 2C, o, o, -, -, o, -, -, -, -, o, o, o, 5D]", cells(layout));
        // A_BC_D: four seats and two aisles of one seat's width share the room right of the
        // bands (5 + 20 + 20 px).
        int seat = (345 - 45) / 6;
        // With 345 px each seat is 50 px wide, so A, B, C and D start at 45, 145, 195 and 295.
        int[] left = {45, 45 + 2 * seat, 45 + 3 * seat, 45 + 5 * seat};
        for (int col = 0; col < 4; col++) {
            // Children 4 to 7 are row 2's seats, after the four seats of row 1.
            assertEquals(seat, layout.getChildAt(4 + col).getWidth());
            // The 2 px tolerance allows for rounding in the layout.
            assertEquals(left[col], layout.getChildAt(4 + col).getLeft(), 2);
        }
        // Cut below the blank row 4, each cabin's band still runs from the middle of its first row.
        layout.getLayoutParams().height = 220;
        layout.requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap bitmap = Bitmap.createBitmap(345, 220, Bitmap.Config.ARGB_8888);
        layout.draw(new Canvas(bitmap));
        assertEquals(0xffeeeeee, bitmap.getPixel(15, 95));
        assertEquals(0xffeeeeee, bitmap.getPixel(15, 160));

        // Rows may start above 1 and skip numbers: 2 and 5 full, 4 blank, 6 with A and D only.
        layout = new FlightSeatLayout(activity);
        // Only the row ranges change. The cabin's "1-2" has no comma after it, and "3-5" does not
        // contain "3-3".
        layout.setConfig(WidgetFixtures.SEAT_CONFIG.replace("1-2,", "2-2,").replace("3-3", "6-6"));
        show(layout, 345, 600);
        // Rows 2, 4, 5 and 6 give 16 cells, four per row.
        assertEquals("[o, o, 2C, o, -, -, -, -, o, o, o, 5D, o, -, -, o]", cells(layout));
    }

    /**
     * Each item is looked up by its child index, so this needs the children in adapter order. "-"
     * marks a hidden cell and "o" a seat without a passenger.
     */
    private static String cells(FlightSeatLayout layout) {
        BindingRecyclerViewAdapter<Object> adapter = WidgetFixtures.seats(layout);
        shadowOf(Looper.getMainLooper()).idle();
        List<String> cells = new ArrayList<>();
        for (int i = 0; i < layout.getChildCount(); i++) {
            Object item = adapter.getAdapterItem(i);
            cells.add(layout.getChildAt(i).getVisibility() == View.GONE ? "-" : item == null ? "o" : ((FlightSeatLayout.RowEntity) item).getSeat());
        }
        return cells.toString();
    }

    @Test
    public void treeListOpensAndClosesBranches() throws Exception {
        TreeListAdapter<WidgetFixtures.Node> adapter = WidgetFixtures.treeAdapter();
        List<String> tapped = new ArrayList<>();
        // add returns true, so "&& false" records the name and still makes the listener return
        // false.
        adapter.setOnItemClickListener((a, holder, position, item, items) -> tapped.add(((WidgetFixtures.Node) item).name) && false);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        List<WidgetFixtures.Node> nodes = WidgetFixtures.tree();
        adapter.setItems(nodes);
        show(list, 300, 600);
        assertEquals("[航站楼, 停车场]", WidgetFixtures.names(adapter));
        // setItems sets levels on nodes that are not shown too. A01 is three levels below its root
        // at 0.
        assertEquals(3, nodes.get(4).getLevel());

        tap(list, 0);
        assertEquals("[航站楼, T1, T2, 停车场]", WidgetFixtures.names(adapter));
        // The arrow shows on branches only, turned while open.
        assertEquals(-180f, list.getChildAt(0).findViewWithTag("arrow").getRotation(), 0);
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewWithTag("arrow").getVisibility());
        assertEquals(View.GONE, list.getChildAt(2).findViewWithTag("arrow").getVisibility());
        tap(list, 1);
        assertEquals("[航站楼, T1, 登机口A, T2, 停车场]", WidgetFixtures.names(adapter));
        // A second tap within 300 ms is ignored: this double tap closes the branch once.
        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        tap(list, 0);
        assertEquals("[航站楼, 停车场]", WidgetFixtures.names(adapter));
        // Opened again, it shows the branches that were open below it; a leaf only reports the tap.
        tap(list, 0);
        tap(list, 3);
        assertEquals("[航站楼, T1, 登机口A, T2, 停车场]", WidgetFixtures.names(adapter));
        // The dropped quick tap is still reported, so 航站楼 appears three times for the three clicks
        // in a row.
        assertEquals("[航站楼, T1, 航站楼, 航站楼, 航站楼, T2]", tapped.toString());

        // expandItem opens every branch above a node and reports the node as tapped.
        adapter.setItems(WidgetFixtures.tree());
        // 6 is A01's id, not a position, since the list has only six items. tapped.get(6) is the
        // seventh report.
        adapter.expandItem(6);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[航站楼, T1, 登机口A, A01, T2, 停车场]", WidgetFixtures.names(adapter));
        assertEquals("A01", tapped.get(6));
        // Not yet attached it opens them all the same; a null list shows nothing.
        adapter = WidgetFixtures.treeAdapter();
        adapter.setItems(WidgetFixtures.tree());
        adapter.expandItem(6);
        assertEquals("[航站楼, T1, 登机口A, A01, T2, 停车场]", WidgetFixtures.names(adapter));
        adapter.setItems(null);
        adapter.expandItem(6);
        assertEquals(0, adapter.getItemCount());
    }

    private static void tap(RecyclerView list, int row) throws InterruptedException {
        list.getChildAt(row).performClick();
        // Waiting 310 ms, just over the 300 ms window, lets the next tap count.
        Thread.sleep(310);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void monthViewFillsTheSelectedDay() {
        CalendarView calendar = new CalendarView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.month_view, "mt.airport.app.ui.common.CustomMonthView").build());
        List<Integer> selected = new ArrayList<>();
        calendar.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            public void onCalendarOutOfRange(com.haibin.calendarview.Calendar day) { }

            public void onCalendarSelect(com.haibin.calendarview.Calendar day, boolean isClick) {
                selected.add(day.getDay());
            }
        });
        // -2 is WRAP_CONTENT, so the month view sets its own height.
        View month = show(calendar, 350, -2).getChildAt(0);
        assertEquals("mt.airport.app.ui.common.CustomMonthView", month.getClass().getName());
        // other is always a day other than today: 15, or 16 when today is the 15th.
        int today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH), other = today == 15 ? 16 : 15;
        int primary = activity.getResources().getColor(R.color.colorPrimary);

        // Today is selected at first: its cell has the rounded fill, the other day's not.
        assertEquals(primary, fill(month, today));
        assertEquals(0, fill(month, other));
        long t = SystemClock.uptimeMillis();
        // An ACTION_UP alone selects a day. Adding 25 puts the touch in the middle of the 50 px
        // cell.
        month.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x(other) + 25, y(other), 0));
        assertEquals(List.of(other), selected);
        assertEquals(primary, fill(month, other));
        assertEquals(0, fill(month, today));
    }

    /** Cells of this month are 50 x 52 px at mdpi, weeks from Sunday. */
    private static int cell(int day) {
        Calendar first = Calendar.getInstance();
        first.set(Calendar.DAY_OF_MONTH, 1);
        // DAY_OF_WEEK counts Sunday as 1. If the 1st is a Wednesday (4), day 10 gets index 12:
        // column 5, row 1.
        return first.get(Calendar.DAY_OF_WEEK) - 2 + day;
    }

    private static int x(int day) {
        return cell(day) % 7 * 50;
    }

    private static int y(int day) {
        // Adding 26 gives the vertical middle of a 52 px row.
        return cell(day) / 7 * 52 + 26;
    }

    /** The colour drawn near the left edge of a day's cell, inside the selection's padding. */
    private static int fill(View month, int day) {
        Bitmap bitmap = Bitmap.createBitmap(month.getWidth(), month.getHeight(), Bitmap.Config.ARGB_8888);
        month.draw(new Canvas(bitmap));
        // 6 px in from the cell's left edge and halfway down.
        return bitmap.getPixel(x(day) + 6, y(day));
    }
}
