package mt.airport.app.ui;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import mt.airport.app.TestEnv;

/** What the tests of these screens share: the policy agreed earlier and the toast an action causes. */
final class Ui {
    private Ui() {
    }

    /** The policy dialog was agreed to on an earlier launch. */
    static void policyAlreadyAgreed() {
        // commit, not apply, so the value is written before the next activity reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("POLICY_FIRST", 0).edit().putBoolean("SHOW_POLICY", false).commit();
    }

    /** The toast the action shows at once (null when none). */
    static String toastOf(Runnable action) {
        // Reset first so a toast from an earlier action isn't counted.
        ShadowToast.reset();
        action.run();
        // Toasts posted to the main looper show only once it is idled.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.shownToastCount() == 0 ? null : TestEnv.latestToast();
    }
}
