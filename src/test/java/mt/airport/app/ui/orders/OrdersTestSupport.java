package mt.airport.app.ui.orders;

import static mt.airport.app.TestEnv.tap;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.time.Duration;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.dravitix.basemodule.widget.spinner.MaterialSpinner;

import mt.airport.app.TestEnv;
import mt.airport.app.net.RetrofitClient;
import mt.airport.app.net.entity.AppointmentOrder;
import mt.airport.app.net.entity.CardEntity;
import mt.airport.app.net.entity.IdInfo;
import stub.backend.BackendStub;

/** What the order, home and exchange tests share: a fresh signed-in user and a user's gestures. */
public final class OrdersTestSupport {
    /**
     * Holds only static helpers.
     */
    private OrdersTestSupport() {
    }

    /** A new account with a real-name credential (ID number from the phone's last 3 digits), signed in. */
    public static BackendStub newUser(String phone, String name) {
        BackendStub server = TestEnv.server();
        server.addAccount(phone, "Abc123456", name);
        TestEnv.signIn(phone, "Abc123456");
        // For an 11-digit phone, substring(8) is the last 3 digits, giving 17 digits; a phone
        // shorter than 9 characters throws. "13600000201" gives "11010519900101201".
        String first17 = "11010519900101" + phone.substring(8);
        int sum = 0;
        // Weighted sum for the resident ID check character. The example above sums to 138; 138 %
        // 11 = 6 selects '6', giving "110105199001012016".
        for (int i = 0; i < 17; i++) sum += (first17.charAt(i) - '0') * new int[]{7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2}[i];
        CardEntity card = new CardEntity();
        card.setRealname(name);
        card.setKind("身份证");
        card.setIdCard(first17 + "10X98765432".charAt(sum % 11));
        try {
            // Any HttpException on the first submit is taken as a face check request; a failure on
            // the retry propagates.
            RetrofitClient.api().submitCredentials(card).blockingFirst();
        } catch (retrofit2.HttpException faceRequired) {
            server.completeFace(server.lastFaceTransaction(), true);
            RetrofitClient.api().submitCredentials(card).blockingFirst();
        }
        // Saved locally because placeOrder reads the first saved credential.
        IdInfo.saveIDs(RetrofitClient.api().getUserCredentials().blockingFirst().getData());
        return server;
    }

    /** Places an appointment order (activity 201, 1 unit) as the form would: it waits for payment. */
    public static String placeOrder(String phone, String name, String goodsDate) {
        AppointmentOrder order = new AppointmentOrder();
        order.setActivityId("201");
        order.setGoodsId("G3");
        order.setName(name);
        order.setKind("身份证");
        // Needs newUser (or saved IDs) first; an empty list throws here.
        order.setIdCard(IdInfo.getIdInfo().get(0).getIdCard());
        order.setPhone(phone);
        order.setProvince("山东省");
        order.setWineNumber(1);
        // goodsDate may be null, as the orders tab test passes.
        order.setGoodsDateStr(goodsDate);
        RetrofitClient.api().createAppointmentOrder(order).blockingFirst();
        // The number comes from the backend stub, not from the create response.
        return TestEnv.server().lastOrderNumber(phone);
    }

    /** The first binding of the given kind under the view (a screen's or a dialog's own layout). */
    public static <T extends ViewDataBinding> T bindingOf(View root, Class<T> kind) {
        // The search is depth-first, root first. A view without a binding gives null, which
        // isInstance rejects; null is returned when nothing matches.
        ViewDataBinding b = DataBindingUtil.getBinding(root);
        if (kind.isInstance(b)) return kind.cast(b);
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = bindingOf(((ViewGroup) root).getChildAt(i), kind);
            if (found != null) return found;
        }
        return null;
    }

    public static String text(TextView view) {
        return view.getText().toString();
    }

    /** Opens the spinner's list and taps the item at the position. */
    public static void pick(MaterialSpinner spinner, int position) {
        spinner.performClick();
        // Takes the newest popup of the app, whose content must be the spinner's ListView.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((ListView) popup.getContentView()).performItemClick(null, position, position);
        idle();
    }

    /** Opens the row's date picker and takes the day it offers (today, or the first allowed day). */
    public static void pickDate(View icon) {
        // The date picker must be the latest dialog when the button is read.
        icon.performClick();
        ((DatePickerDialog) TestEnv.latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Taps the clickable view holding the text (or its nearest clickable parent). */
    public static void clickText(View root, String text) {
        View view = find(root, text);
        if (view == null) throw new AssertionError("no view with text " + text + " in " + TestEnv.texts(root));
        while (!view.isClickable()) view = (View) view.getParent();
        // If no ancestor is clickable, the walk reaches a non-View parent and the cast throws.
        tap(view);
    }

    static View find(View view, String text) {
        // Hidden or gone subtrees are skipped, so only a visible view can match.
        if (view.getVisibility() != View.VISIBLE) return null;
        // The whole text must match; contentEquals also compares styled text.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    public static Dialog dialogWith(String text) {
        // Only the newest dialog is checked, so an older dialog with the text does not count.
        TestEnv.waitFor("a dialog with " + text, () -> TestEnv.latestDialog() != null
                && TestEnv.texts(TestEnv.latestDialog().getWindow().getDecorView()).contains(text));
        return TestEnv.latestDialog();
    }

    /** Taps the button and waits for the new toast that tells the outcome. */
    public static void tapFor(View button, String toast) {
        // The count is taken before the tap so an earlier toast with the same text cannot satisfy
        // the wait.
        int shown = ShadowToast.shownToastCount();
        tap(button);
        TestEnv.waitFor("toast '" + toast + "'", () -> ShadowToast.shownToastCount() > shown
                && String.valueOf(TestEnv.latestToast()).contains(toast));
    }

    public static void idle() {
        // Runs only the tasks already due; the clock does not move, unlike idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main looper's clock run on (the forms select their goods after one second). */
    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
