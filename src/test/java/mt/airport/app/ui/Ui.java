package mt.airport.app.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.dravitix.basemodule.widget.CustomButton;

import java.lang.reflect.Field;

import mt.airport.app.TestEnv;

/** What the tests of these screens share: the screen's binding, taps and the toast they cause. */
final class Ui {
    private Ui() {
    }

    /** The policy dialog was agreed to on an earlier launch. */
    static void policyAlreadyAgreed() {
        RuntimeEnvironment.getApplication().getSharedPreferences("POLICY_FIRST", 0).edit().putBoolean("SHOW_POLICY", false).commit();
    }

    /** The data binding of the activity's content layout. */
    static <T extends ViewDataBinding> T binding(Activity activity) {
        return DataBindingUtil.findBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** Taps a view as a user would; a CustomButton drops taps within a second of its last one. */
    static void tap(View view) {
        if (view instanceof CustomButton) {
            try {
                Field last = CustomButton.class.getDeclaredField("lastClick");
                last.setAccessible(true);
                last.setLong(view, 0);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The toast the action shows at once (null when none). */
    static String toastOf(Runnable action) {
        ShadowToast.reset();
        action.run();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.shownToastCount() == 0 ? null : TestEnv.latestToast();
    }
}
