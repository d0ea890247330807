package mt.airport.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.dravitix.basemodule.bus.LiveDataCache;
import com.dravitix.basemodule.widget.CustomButton;

import java.util.HashMap;
import java.util.Map;

import mt.airport.app.common.Utils;
import mt.airport.app.net.RetrofitClient;
import mt.airport.app.net.entity.IdInfo;
import mt.airport.app.net.entity.UserInfo;
import stub.backend.BackendStub;

/**
 * What every app test shares: the backend stand-in on 127.0.0.1 (one per test sandbox, since the
 * app's RetrofitClient is built once), the base URL pointed at it before the app first calls it,
 * and waiting for the app's background requests to come back to the main thread.
 */
public final class TestEnv {
    /**
     * Static, so within one test sandbox the stub is started once and reused by every later call.
     */
    private static BackendStub server;

    private TestEnv() {
    }

    /** Starts the stand-in once (or uses the one given by -Dbackend.url) and points the app at it. */
    public static BackendStub server() {
        if (server == null) {
            try {
                // Port 0 lets the stub take any free port; baseUrl() reports the one it got.
                server = BackendStub.start(0);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        String url = System.getProperty("backend.url");
        // Reassigned on every call; a non-empty -Dbackend.url wins over the local stub.
        RetrofitClient.currentBaseUrl = url != null && !url.isEmpty() ? url : server.baseUrl();
        return server;
    }

    /**
     * Signs in through the app's own API as LoginActivity does (password grant) and caches the user
     * and the saved credentials as it does, for tests of screens behind the login.
     */
    public static UserInfo signIn(String phone, String password) {
        server();
        Map<String, Object> params = new HashMap<>();
        params.put("username", phone);
        // Encrypted with the app's Utils.encryptAes, because the token endpoint receives the
        // password the same way the login screen sends it.
        params.put("password", Utils.encryptAes(password));
        params.put("grant_type", "password");
        params.put("scope", "server");
        params.put("loginType", "password");
        params.put("code", "");
        params.put("identifier", "test-device");
        // blockingFirst waits on this thread; an error response is thrown from here
        // (LoginActivityTest expects a retrofit2.HttpException with code 403).
        UserInfo user = RetrofitClient.api().fetchToken(params).blockingFirst().getData();
        LiveDataCache.save("CACHE_KEY_USERINFO", user);
        IdInfo.saveIDs(RetrofitClient.api().getUserCredentials().blockingFirst().getData());
        return user;
    }

    /** Runs the main looper until the condition holds, letting background requests finish. */
    public static void waitFor(String what, BooleanSupplier condition) {
        // A 10-second wall-clock limit; the condition is checked after each idle, so one that
        // already holds returns without sleeping.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            try {
                // Idling the main looper does not advance real time, so the sleep gives network
                // threads time to deliver their results.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The data binding of the activity's content layout (the custom bar comes after it). */
    public static <T extends ViewDataBinding> T binding(Activity activity) {
        // Index 0 of android.R.id.content is the content layout; the custom bar is added after it.
        return DataBindingUtil.findBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** Taps a view as a user would; a CustomButton drops taps within a second of its last one. */
    public static void tap(View view) {
        if (view instanceof CustomButton) {
            try {
                // Clears the private lastClick field so a second tap within a second is not
                // dropped; renaming that field makes every tap fail here with an AssertionError.
                Field last = CustomButton.class.getDeclaredField("lastClick");
                last.setAccessible(true);
                last.setLong(view, 0);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
        view.performClick();
        // Runs what the click posted to the main looper before the caller checks the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the latest toast, whether it was shown with a text or with a custom view. */
    public static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        // A toast built with a custom view has no text of its own, so its view's texts are joined
        // with spaces instead.
        String text = ShadowToast.getTextOfLatestToast();
        if (text != null && !text.isEmpty()) return text;
        List<String> texts = texts(toast.getView());
        return texts.isEmpty() ? null : String.join(" ", texts);
    }

    /** Waits until a toast of this test shows the text (a later toast may have replaced it). */
    public static void waitForToast(String expected) {
        try {
            waitFor("toast '" + expected + "'", () -> {
                // Every toast shown so far is checked, not only the latest, because a later toast
                // may have replaced the expected one.
                if (ShadowToast.showedToast(expected)) return true;
                for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
                    if (String.join(" ", texts(toast.getView())).contains(expected)) return true;
                }
                String t = latestToast();
                return t != null && t.contains(expected);
            });
        } catch (AssertionError e) {
            // Adds the latest toast to the timeout message to show what appeared instead.
            throw new AssertionError(e.getMessage() + "; latest toast: " + latestToast());
        }
    }

    /** The latest dialog that is showing and is not the request-loading dialog. */
    public static Dialog latestDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog d = shown.get(i);
            // Searches newest first and skips dismissed dialogs and the dialog whose only text is
            // "加载中...".
            if (d.isShowing() && !texts(d.getWindow().getDecorView()).equals(List.of("加载中..."))) return d;
        }
        return null;
    }

    /** The visible texts under a view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A view that is not VISIBLE is skipped together with all its children; a null view adds
        // nothing.
        if (view == null || view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence t = ((TextView) view).getText();
            // Empty texts are left out, so an unfilled field does not appear in the list.
            if (t != null && t.length() > 0) out.add(t.toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }
}
