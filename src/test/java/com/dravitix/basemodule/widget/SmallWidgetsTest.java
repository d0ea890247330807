/*
 * Checks how the small widgets draw and behave on an AppCompatActivity. Native graphics mode is
 * on, so pixels read back from bitmaps reflect real drawing. pixel() renders any draw callback
 * into a fresh 100x100 bitmap and reads one point. text() advances the main looper's clock to
 * drive CountDownView. tap() sends a lone ACTION_UP and returns the latest dialog, and ok()
 * presses that dialog's positive button and drains the looper. The corner test lowers
 * Build.VERSION.SDK_INT inside try/finally, so the real value comes back even when an assertion
 * fails.
 */
package com.dravitix.basemodule.widget;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.appcompat.app.AppCompatActivity;

import com.dravitix.basemodule.http.download.DownLoadStateBean;
import com.dravitix.basemodule.widget.picker.MyDateTimeEditText;
import com.dravitix.basemodule.widget.picker.MyLocationEditText;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import mt.airport.app.R;
import mt.airport.app.TestEnv;

/** The small widgets: marquee, rounded corners, ripple background, button, countdown, pickers. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SmallWidgetsTest {
    /**
     * One activity per test gives the widgets a context and a window to attach to.
     */
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    @Test
    public void marqueeAndRoundedShapesDrawAsSet() {
        // The marquee runs by its flag, whatever the real focus.
        MarqueeTextView marquee = new MarqueeTextView(activity);
        marquee.setMarqueeEnable(true);
        // isFocused follows the marquee flag, whatever the real focus.
        assertTrue(marquee.isFocused());
        assertEquals(TextUtils.TruncateAt.MARQUEE, marquee.getEllipsize());
        marquee.setMarqueeEnable(false);
        assertFalse(marquee.isFocused());
        assertEquals(TextUtils.TruncateAt.END, marquee.getEllipsize());

        CustomRoundCornerLayout corners = new CustomRoundCornerLayout(activity);
        corners.setBackgroundColor(Color.RED);
        corners.addView(new View(activity));
        // The parent is measured and laid out at 100x100 so the clip has a size. The child is then
        // laid out by hand over the whole area.
        corners.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        corners.layout(0, 0, 100, 100);
        corners.getChildAt(0).setBackgroundColor(Color.BLUE);
        corners.getChildAt(0).layout(0, 0, 100, 100);
        // Only the first radius is set, and the (2,2) check shows it rounds the top-left corner.
        // The parent's red shows outside the arc, while the square bottom-right corner keeps the
        // child's blue.
        corners.setCorner(30, 0, 0, 0);
        assertEquals(Color.RED, pixel(corners::draw, 2, 2));
        assertEquals(Color.BLUE, pixel(corners::draw, 97, 97));
        // A single radius of 0 removes the rounding, so the child covers (2,2) again.
        corners.setCorner(0);
        assertEquals(Color.BLUE, pixel(corners::draw, 2, 2));

        // Content with a rounded 4 px border; the ripple wraps it with a mask of the same shape.
        Drawable plain = RippleWrapDrawable.create(new ColorDrawable(Color.RED), 20, false, 4, Color.BLUE, false);
        // Bounds must be set before drawing. (2,2) lies outside the 20 px corner and stays
        // transparent, (50,1) falls in the 4 px top border, and the centre shows the content.
        plain.setBounds(0, 0, 100, 100);
        assertEquals(0, pixel(plain::draw, 2, 2));
        assertEquals(Color.BLUE, pixel(plain::draw, 50, 1));
        assertEquals(Color.RED, pixel(plain::draw, 50, 50));
        // With the last flag true, create returns a RippleDrawable. Its first layer is the plain
        // wrapper, and it carries a mask layer.
        RippleDrawable ripple = (RippleDrawable) RippleWrapDrawable.create(new ColorDrawable(Color.RED), 20, false, 4, Color.BLUE, true);
        assertTrue(ripple.getDrawable(0) instanceof RippleWrapDrawable && ripple.findDrawableByLayerId(android.R.id.mask) != null);

        // Below API 28 a layer mask stands in for the clip and cuts the same corners.
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is a static final field, so it is changed by reflection to send version checks
        // down their pre-28 path.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 27);
        try {
            // The corners are set again while the level is lowered.
            corners.setCorner(30, 0, 0, 0);
            assertEquals(Color.RED, pixel(corners::draw, 2, 2));
            assertEquals(Color.BLUE, pixel(corners::draw, 97, 97));
            assertEquals(0, pixel(plain::draw, 2, 2));
            assertEquals(Color.RED, pixel(plain::draw, 50, 50));
        } finally {
            // SDK_INT is static and shared by later tests in the same process, so it is restored
            // in finally.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void downloadBarShowsItsLatestFile() {
        CustomDownloadPBar bar = new CustomDownloadPBar(activity);
        bar.setFileUrl("http://127.0.0.1/a.apk");
        bar.setFileUrl("http://127.0.0.1/b.apk");
        // The bar follows only the URL set last, so a state posted for the first URL leaves it
        // empty.
        LiveEventBus.get("http://127.0.0.1/a.apk", DownLoadStateBean.class).post(new DownLoadStateBean(4000, 1000, null));
        // LiveEventBus delivers on the main looper, so the looper is drained before the texts are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(), TestEnv.texts(bar));
        LiveEventBus.get("http://127.0.0.1/b.apk", DownLoadStateBean.class).post(new DownLoadStateBean(2000, 500, null));
        shadowOf(Looper.getMainLooper()).idle();
        // 500 loaded of 2000 shows as 500/1000 = 0.5K over 2000/1000 = 2.0K.
        assertEquals(List.of("0.5K/2.0K"), TestEnv.texts(bar));
    }

    @Test
    public void buttonDropsQuickClicksAndCountdownTicks() throws Exception {
        CustomButton button = new CustomButton(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.cornerRadius, "10px").addAttribute(R.attr.strokeWidth, "4px")
                .addAttribute(R.attr.strokeColor, "#0000FF").addAttribute(R.attr.clickEffect, "false").build());
        // The button is not laid out, so the background gets bounds by hand. (50,1) lies in the 4
        // px blue stroke.
        button.getBackground().setBounds(0, 0, 100, 40);
        assertEquals(Color.BLUE, pixel(button.getBackground()::draw, 50, 1));
        List<String> clicks = new ArrayList<>();
        button.setOnClickListener(v -> clicks.add("click"));
        button.performClick();
        button.performClick();
        // The second click comes at once and is dropped, so the listener runs only once.
        assertEquals(1, clicks.size());
        // After 1010 ms the window has passed and a third click gets through.
        Thread.sleep(1010);
        button.performClick();
        assertEquals(2, clicks.size());

        CountDownView countDown = new CountDownView(activity);
        activity.setContentView(countDown);
        countDown.setText("获取验证码");
        // Started at once with 3 s. Nothing changes at 0 s, the first tick at 1 s shows 3 − 1 = 2,
        // and two more seconds end it with the text restored.
        countDown.setCountDownTime(3, "%s 秒", true);
        assertEquals("获取验证码", text(countDown, 0));
        assertEquals("2 秒", text(countDown, 1));
        assertEquals("获取验证码", text(countDown, 2));
        assertTrue(countDown.isFinish());
        // Set without starting: nothing moves until startCountDown; stopping restores the text.
        countDown.setCountDownTime(5, "%s s", false);
        assertEquals("获取验证码", text(countDown, 2));
        countDown.startCountDown();
        // Started now, one second shows 5 − 1 = 4.
        assertEquals("4 s", text(countDown, 1));
        countDown.stopCountDown();
        assertEquals("获取验证码", text(countDown, 2));
    }

    @Test
    public void pickerFieldsFillFromTheirDialogs() {
        // Today lies before the allowed range, so the picker opens on its first day.
        MyDateTimeEditText date = new MyDateTimeEditText(activity);
        // The start uses dots and the end uses dashes; both are read, and the field writes back
        // with dots.
        date.setStartTime("2030.01.05");
        date.setEndTime("2030-01-10");
        ok(tap(date));
        assertEquals("2030.01.05", date.getText().toString());
        // With time shown, confirming the date opens a TimePickerDialog. Confirming that appends
        // 00:00.
        date.setShowTime(true);
        ok(tap(date));
        assertTrue(ShadowDialog.getLatestDialog() instanceof TimePickerDialog);
        ok(ShadowDialog.getLatestDialog());
        assertEquals("2030.01.05 00:00", date.getText().toString());

        MyLocationEditText location = new MyLocationEditText(activity);
        ok(tap(location));
        assertEquals("北京市 北京市 其他区", location.getText().toString());
        // Hong Kong, Macao and Taiwan are refused with a toast.
        Dialog picker = tap(location);
        // wheel() searches depth-first, so it returns the first NumberPicker found, the province
        // wheel.
        NumberPicker province = wheel(picker.getWindow().getDecorView());
        assertEquals("香港特别行政区", province.getDisplayedValues()[4]);
        province.setValue(4);
        // setValue does not fire the listener, so the listener is fetched from the shadow and
        // called by hand with old 0 and new 4.
        shadowOf(province).getOnValueChangeListener().onValueChange(province, 0, 4);
        ok(picker);
        // The refused choice leaves the earlier text in place.
        assertEquals("北京市 北京市 其他区", location.getText().toString());
        TestEnv.waitForToast("暂不支持该地区");
    }

    /**
     * Depth-first search that returns the first NumberPicker found, or null when there is none.
     */
    private static NumberPicker wheel(View view) {
        if (view instanceof NumberPicker) return (NumberPicker) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            NumberPicker found = wheel(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    private static Dialog tap(View view) {
        long t = SystemClock.uptimeMillis();
        // Only an up event at (5,5) is sent, and it is enough to open the fields' dialogs.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 5, 5, 0));
        // When the tap opened nothing, this returns whichever dialog was shown last.
        return ShadowDialog.getLatestDialog();
    }

    private static void ok(Dialog dialog) {
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The click may post work to the main looper, so the looper is drained before the caller
        // reads results.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(CountDownView view, int seconds) {
        // Clock advances add up across calls, e.g. 0, then 1, then 2 seconds make 3 s in all.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        return view.getText().toString();
    }

    private static int pixel(java.util.function.Consumer<Canvas> draw, int x, int y) {
        // A fresh bitmap per call keeps earlier draws out of the result. Shapes larger than
        // 100x100 would be cut off.
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        draw.accept(new Canvas(bitmap));
        return bitmap.getPixel(x, y);
    }
}
