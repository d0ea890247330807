/*
 * Verifies that the app's Application class is installed and that the manifest's launcher activity
 * is LoginActivity. The test starts that activity with the real launch intent, waits for the
 * policy dialog and checks texts on both the screen and the dialog. It prints those texts and
 * saves a PNG of the screen.
 */
package mt.airport.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import mt.airport.app.ui.LoginActivity;

/**
 * Starts the app as Android does: App.onCreate (Robolectric), then the launcher activity of the
 * manifest. Also the README's start command: it prints what the screen shows and saves a
 * screenshot (target/screen.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @Test
    public void appStartsToTheLoginScreen() throws Exception {
        // TestEnv.server sets RetrofitClient.currentBaseUrl, so it must run before the activity
        // makes its first request.
        TestEnv.server();
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        // This is the intent a launcher would use, resolved from the manifest's launcher entry.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // asSubclass throws ClassCastException if the launch component is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        assertEquals(LoginActivity.class, launcher);

        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // The dialog appears asynchronously. waitFor keeps idling the main looper for up to 10
        // seconds until a non-loading dialog is showing.
        TestEnv.waitFor("the policy dialog", () -> TestEnv.latestDialog() != null);
        View screen = activity.getWindow().getDecorView();
        List<String> texts = TestEnv.texts(screen);
        Dialog dialog = TestEnv.latestDialog();
        List<String> dialogTexts = TestEnv.texts(dialog.getWindow().getDecorView());
        System.out.println("Screen: " + activity.getClass().getSimpleName() + " " + texts);
        System.out.println("Dialog: " + dialogTexts);
        save(screen, new File(System.getProperty("screen.png", "target/screen.png")));

        assertTrue(texts.toString(), texts.contains("登录"));
        assertTrue(dialogTexts.toString(), dialogTexts.contains("同意"));
    }

    private static void save(View view, File file) throws Exception {
        // Math.max(1, …) keeps createBitmap from receiving a zero size when the view has not been
        // laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }
}
