/*
 * Builds one two-column screen of the base module's widgets inside a Robolectric activity, drives
 * several of them with clicks, one touch and clock advances, then asserts the text they end up
 * showing and writes a PNG of the window. The column and text helpers attach each view to its
 * parent as it is built, so the whole tree is in place before setContentView. The main looper is
 * idled right after setContentView so pending work runs before the touch, the clicks and the
 * screenshot read view sizes and state.
 */
package com.dravitix.basemodule.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravitix.basemodule.widget.picker.MyDateTimeEditText;
import com.dravitix.basemodule.widget.picker.MyLocationEditText;
import com.haibin.calendarview.CalendarView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import mt.airport.app.R;

/**
 * The README's example of the base module's own widgets: one screen with a seat map, a tree
 * list, a month of the calendar and the small widgets; it taps some of them, prints what they
 * show and saves the screen to target/widgets.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w720dp-h640dp-mdpi")
public class WidgetShowcaseTest {

    @Test
    public void theModuleWidgetsDrawAndReact() throws Exception {
        // setup() runs the create, start and resume steps, so the activity has a window for
        // setContentView and a decor view to draw at the end.
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Each column is 360px wide, so the row is 720px, which matches the w720dp qualifier at
        // mdpi, where one dp is one pixel.
        LinearLayout screen = new LinearLayout(activity), left = column(screen), right = column(screen);

        FlightSeatLayout seats = new FlightSeatLayout(activity);
        seats.setConfig(WidgetFixtures.SEAT_CONFIG);
        WidgetFixtures.seats(seats);
        // -1 is MATCH_PARENT; the height is a fixed 330 pixels.
        left.addView(seats, new LinearLayout.LayoutParams(-1, 330));
        RecyclerView tree = new RecyclerView(activity);
        tree.setLayoutManager(new LinearLayoutManager(activity));
        TreeListAdapter<WidgetFixtures.Node> treeAdapter = WidgetFixtures.treeAdapter();
        tree.setAdapter(treeAdapter);
        treeAdapter.setItems(WidgetFixtures.tree());
        left.addView(tree, new LinearLayout.LayoutParams(-1, 300));

        // The attribute set names the month view class as a string, so the calendar draws its
        // month grid with the app's CustomMonthView.
        CalendarView calendar = new CalendarView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.month_view, "mt.airport.app.ui.common.CustomMonthView").build());
        right.addView(calendar);
        // text() sets the text, makes it black and adds the view at full width and wrap-content
        // height, returning it with its own type.
        MarqueeTextView marquee = text(right, new MarqueeTextView(activity), "航班MU5101 北京首都—上海虹桥 登机口A01 请旅客尽快登机");
        marquee.setSingleLine();
        marquee.setMarqueeEnable(true);
        CustomRoundCornerLayout corner = new CustomRoundCornerLayout(activity);
        corner.setCornerDp(12);
        text(corner, new TextView(activity), "圆角布局").setBackgroundColor(0xff4caf50);
        // The rounded layout gets a fixed 200x40 pixel size, and its inner TextView fills its
        // width.
        right.addView(corner, new LinearLayout.LayoutParams(200, 40));
        CustomButton button = text(right, new CustomButton(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.cornerRadius, "10dp").addAttribute(R.attr.strokeWidth, "2dp")
                .addAttribute(R.attr.strokeColor, "#205DCD").build()), "获取验证码");
        CountDownView countDown = text(right, new CountDownView(activity), "倒计时");
        // Clicking the button starts a 60-second countdown on countDown, formatted with "%s 秒后重发".
        button.setOnClickListener(v -> countDown.setCountDownTime(60, "%s 秒后重发", true));
        text(right, new MyDateTimeEditText(activity), "").setHint("选择日期");
        MyLocationEditText location = text(right, new MyLocationEditText(activity), "");
        activity.setContentView(screen);
        // Idling the main looper runs posted work and layout, so the views have sizes before they
        // are painted, touched or drawn.
        shadowOf(Looper.getMainLooper()).idle();
        // The seats are painted only after the idle, once the seat layout is attached and laid
        // out.
        WidgetFixtures.paintSeats(seats);

        // Open the tree's first branch, pick a day, press the button, wait a second, pick a place.
        tree.getChildAt(0).performClick();
        // The calendar's first child is taken as the month grid that receives the touch.
        View month = calendar.getChildAt(0);
        long t = SystemClock.uptimeMillis();
        // The touch falls at 5/14 of the width and 5/12 of the height. On a grid of 7 columns by 6
        // rows, that is the centre of the third column in the third row.
        month.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, month.getWidth() * 5 / 14f, month.getHeight() * 5 / 12f, 0));
        button.performClick();
        // Advancing the clock by one second moves the countdown from 60 to 59, which the "59 秒后重发"
        // assertion checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        location.showAddressPicker();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the picker's positive choice reach the location field before its text is
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println("Seats shown: " + seats.getChildCount() + ", tree: " + WidgetFixtures.names(treeAdapter)
                + ", countdown: " + countDown.getText() + ", place: " + location.getText());
        // Opening the first branch inserts its children, T1 and T2, between it and the next
        // top-level item.
        assertEquals("[航站楼, T1, T2, 停车场]", WidgetFixtures.names(treeAdapter));
        assertEquals("59 秒后重发", countDown.getText().toString());
        assertEquals("北京市 北京市 其他区", location.getText().toString());
        View view = activity.getWindow().getDecorView();
        // createBitmap rejects a zero width or height, so this relies on the decor view having
        // been laid out by the idles above.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // The widgets.png system property overrides the output path. The default is relative to
        // the working directory.
        File file = new File(System.getProperty("widgets.png", "target/widgets.png"));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }

    /**
     * Creates a vertical column with 8px padding and adds it to the parent at a fixed 360px width
     * and full height.
     */
    private static LinearLayout column(LinearLayout parent) {
        LinearLayout column = new LinearLayout(parent.getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        column.setPadding(8, 8, 8, 8);
        parent.addView(column, new LinearLayout.LayoutParams(360, -1));
        return column;
    }

    /**
     * The generic return hands back the same view with its own type, so callers can chain subclass
     * calls such as setMarqueeEnable or setHint.
     */
    private static <T extends TextView> T text(ViewGroup parent, T view, String text) {
        view.setText(text);
        view.setTextColor(Color.BLACK);
        parent.addView(view, new ViewGroup.LayoutParams(-1, -2));
        return view;
    }
}
