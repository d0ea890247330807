package mt.airport.app.ui.me;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import org.robolectric.Robolectric;

import mt.airport.app.TestEnv;
import mt.airport.app.databinding.CommonInputItemBinding;
import mt.airport.app.ui.FaceRecognitionActivity;

/** What the tests of the me screens share. */
final class MeTests {
    private MeTests() {
    }

    /** The text view under root showing exactly this text, or null. */
    static TextView text(View root, String text) {
        // Depth-first, in child order: the first exact, whole-text match wins, so repeated labels
        // return the earliest.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The input row (common_input_item) at this index of a container. */
    static CommonInputItemBinding row(ViewGroup container, int index) {
        // Only works on a child that was inflated with data binding; other children give no
        // binding.
        return DataBindingUtil.getBinding(container.getChildAt(index));
    }

    /** Signs in a new account of this phone (password Abc123456). */
    static void newUser(String phone, String nickname) {
        TestEnv.server().addAccount(phone, "Abc123456", nickname);
        TestEnv.signIn(phone, "Abc123456");
    }

    /** The user passes the face verification that the screen started. */
    static void passFace(Activity screen) {
        // The face screen is started asynchronously, so wait until a start is queued before taking
        // it.
        TestEnv.waitFor("face verification", () -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent face = shadowOf(screen).getNextStartedActivity();
        // Any other started screen fails the test here instead of being fed a face result.
        if (!FaceRecognitionActivity.class.getName().equals(face.getComponent().getClassName())) throw new AssertionError(face);
        // The server marks the transaction passed before the result is delivered, so the screen's
        // check finds it done.
        TestEnv.server().completeFace(((mt.airport.app.net.entity.FaceAuthInfo) face.getSerializableExtra("KEY_URL")).getTransactionId(), true);
        shadowOf(screen).receiveResult(face, 1, new Intent());
    }

    /** Waits for a dialog showing this text. */
    static Dialog dialogWith(String text) {
        // latestDialog is null until some dialog has shown, hence the null check before reading
        // its text.
        TestEnv.waitFor("a dialog with " + text, () -> TestEnv.latestDialog() != null
                && TestEnv.texts(TestEnv.latestDialog().getWindow().getDecorView()).toString().contains(text));
        return TestEnv.latestDialog();
    }

    /** Hands the finished editor's result to the screen that started it. */
    static void returnResult(Activity caller, Activity editor) {
        // A fresh intent of the editor's class stands for the original start request, so that
        // request must be matched by its component.
        shadowOf(caller).receiveResult(new Intent(caller, editor.getClass()), shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
    }

    /** Starts the activity that the given one started last. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The message shows "started null" when nothing was started.
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName()))
            throw new AssertionError("expected " + type.getSimpleName() + ", started " + intent);
        T a = Robolectric.buildActivity(type, intent).setup().get();
        TestEnv.waitFor("the main looper", () -> true);
        return a;
    }
}
