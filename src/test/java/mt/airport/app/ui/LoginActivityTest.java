/*
 * Drives LoginActivity against the backend server. It covers the first-launch policy dialog,
 * password and SMS sign-in with their input checks, and upgrade dialogs set by the server's app
 * version. It also covers the new-device switch to SMS login, face verification before a token is
 * issued, and a forced-logout tip. Tests read server request counters before and after an action
 * to prove a request was or was not sent. Tests that change server settings restore them in
 * finally, so later tests on the same server see the defaults.
 */
package mt.airport.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.afollestad.materialdialogs.DialogAction;
import com.google.android.material.textfield.TextInputLayout;
import com.afollestad.materialdialogs.MaterialDialog;

import java.util.List;

import mt.airport.app.R;
import mt.airport.app.TestEnv;
import mt.airport.app.databinding.LoginActivityBinding;
import mt.airport.app.net.entity.FaceAuthInfo;
import mt.airport.app.net.entity.IdInfo;
import mt.airport.app.net.entity.UserInfo;
import stub.backend.BackendStub;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * Types into the TextInputLayout's inner EditText, which is where the activity reads input.
     */
    private static void type(TextInputLayout inputLayout, String text) {
        inputLayout.getEditText().setText(text);
    }

    @Test
    public void firstLaunchAgreeThenSignInWithPassword() {
        BackendStub server = TestEnv.server();
        server.addAccount("13508100021", "Abc123456", "登录测试");
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        LoginActivityBinding b = TestEnv.binding(activity);
        // On a first launch the policy dialog is shown without any user action.
        TestEnv.waitFor("the policy dialog", () -> TestEnv.latestDialog() != null);
        Dialog policy = TestEnv.latestDialog();
        assertTrue(TestEnv.texts(policy.getWindow().getDecorView()).contains("不同意,退出"));
        // The count is taken before agreeing, so the wait below proves the upgrade check follows
        // agreement.
        int updates = server.requestCount("app/update");
        TestEnv.tap(policy.findViewById(R.id.dialogOkButton));
        assertFalse(policy.isShowing());
        assertTrue(b.policyView.isChecked());
        // Reading with a default of true makes a missing key fail, so the flag must have been
        // written as false.
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("POLICY_FIRST", 0).getBoolean("SHOW_POLICY", true));
        TestEnv.waitFor("the upgrade check", () -> server.requestCount("app/update") > updates);

        type(b.phoneInputLayout, "13508100021");
        type(b.passwordInputLayout, "Abc123456");
        TestEnv.tap(b.loginButton);
        // peekNextStartedActivity leaves the entry in place for getNextStartedActivity on the next
        // line.
        TestEnv.waitFor("the main screen", () -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        UserInfo user = UserInfo.getUserInfo();
        assertEquals("13508100021", user.getPhone());
        assertEquals(server.account("13508100021").get("userId"), user.getUserId());
        assertNotNull(user.getAccess_token());
        // Signing in also fetches and caches the user's credentials.
        assertNotNull(IdInfo.getIdInfo());

        // a later launch goes straight to the upgrade check
        Robolectric.buildActivity(LoginActivity.class).setup();
        // The second launch makes one more upgrade request and shows no policy dialog, since
        // agreement was stored.
        TestEnv.waitFor("the upgrade check", () -> server.requestCount("app/update") > updates + 1);
        assertNull(TestEnv.latestDialog());
    }

    @Test
    public void refusedSignInsShowTheirMessageAndSendNothingInvalid() {
        BackendStub server = TestEnv.server();
        server.addAccount("13508100022", "Abc123456", "登录测试");
        // Marks the policy as agreed, so no policy dialog covers the screen.
        Ui.policyAlreadyAgreed();
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        LoginActivityBinding b = TestEnv.binding(activity);
        int tokens = server.requestCount("oauth/token");
        // With the policy box unchecked, the tap is refused before the phone is checked.
        assertEquals("请认真阅读并同意用户协议及隐私政策", Ui.toastOf(() -> TestEnv.tap(b.loginButton)));
        b.policyView.checked(true);
        // A ten-digit phone number fails the phone check.
        type(b.phoneInputLayout, "1370000000");
        assertEquals("请输入正确的手机号码", Ui.toastOf(() -> TestEnv.tap(b.loginButton)));
        type(b.phoneInputLayout, "13508100022");
        assertEquals("请输入密码", Ui.toastOf(() -> TestEnv.tap(b.loginButton)));
        // None of the three refused taps reached the token endpoint.
        assertEquals(tokens, server.requestCount("oauth/token"));

        // A wrong password passes the local checks, so it makes the one token request counted at
        // the end.
        type(b.passwordInputLayout, "Abc1234567");
        TestEnv.tap(b.loginButton);
        TestEnv.waitForToast("登录失败：用户名或密码错误");
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
        // A failed sign-in leaves no access token cached.
        assertNull(UserInfo.getUserInfo().getAccess_token());

        // "is this phone registered"
        TestEnv.tap(b.titleView);
        // The title tap asks the server whether the typed phone is registered.
        TestEnv.waitForToast("已绑定手机号,请通过手机号+验证码登录");
        type(b.phoneInputLayout, "13508109999");
        TestEnv.tap(b.titleView);
        TestEnv.waitForToast("手机号未注册");

        // SMS mode: the image-code dialog and the login need a valid phone, the login a code
        int images = server.requestCount("login/getAppImgCode");
        // In SMS mode the phone is read from codeInputLayout, which is still empty, so the switch
        // and the login tap below are both refused while the form stays visible.
        assertEquals("请输入正确的手机号码", Ui.toastOf(() -> TestEnv.tap(b.switchView)));
        assertEquals(View.VISIBLE, b.formLayout.getVisibility());
        assertEquals("请输入正确的手机号码", Ui.toastOf(() -> TestEnv.tap(b.loginButton)));
        type(b.codeInputLayout, "13508100022");
        assertEquals("请输入验证码", Ui.toastOf(() -> TestEnv.tap(b.loginButton)));
        // No image code was fetched, and only the wrong-password attempt reached the token
        // endpoint.
        assertEquals(images, server.requestCount("login/getAppImgCode"));
        assertEquals(tokens + 1, server.requestCount("oauth/token"));
    }

    @Test
    public void upgradeDialogOnlyForAHigherVersion() {
        BackendStub server = TestEnv.server();
        Ui.policyAlreadyAgreed();
        try {
            // At version 1 the check brings up no dialog.
            server.setAppVersion(1);
            int updates = server.requestCount("app/update");
            Robolectric.buildActivity(LoginActivity.class).setup();
            TestEnv.waitFor("the upgrade check", () -> server.requestCount("app/update") > updates);
            assertNull(TestEnv.latestDialog());

            server.setAppVersion(3, "1.0.3", false, "修复问题；优化体验");
            Robolectric.buildActivity(LoginActivity.class).setup();
            TestEnv.waitFor("the upgrade dialog", () -> TestEnv.latestDialog() != null);
            MaterialDialog optional = (MaterialDialog) TestEnv.latestDialog();
            // The optional dialog shows the version line, the notes with "；" turned into a line
            // break, and both buttons.
            assertEquals(List.of("新版本：1.0.3请前往应用市场更新应用", "修复问题\n优化体验", "暂不升级", "退出应用"),
                    TestEnv.texts(optional.getWindow().getDecorView()));
            // "暂不升级" dismisses the optional dialog.
            optional.getActionButton(DialogAction.NEGATIVE).performClick();
            assertFalse(optional.isShowing());

            server.setAppVersion(4, "1.0.4", true, "必须升级");
            Robolectric.buildActivity(LoginActivity.class).setup();
            // Waits for a dialog other than the dismissed optional one.
            TestEnv.waitFor("the forced upgrade dialog", () -> TestEnv.latestDialog() != optional && TestEnv.latestDialog() != null);
            MaterialDialog forced = (MaterialDialog) TestEnv.latestDialog();
            // The forced dialog has only the exit button.
            assertEquals(List.of("新版本：1.0.4请前往应用市场更新应用", "必须升级", "退出应用"), TestEnv.texts(forced.getWindow().getDecorView()));
            // Back does not dismiss a forced upgrade.
            forced.onBackPressed();
            assertTrue(forced.isShowing());
        } finally {
            // Restores the server's default version and notes.
            server.setAppVersion(1, "1.0.0", false, "修复已知问题；优化使用体验");
        }
    }

    @Test
    public void newDeviceSwitchesToSmsLogin() {
        BackendStub server = TestEnv.server();
        server.addAccount("13508100023", "Abc123456", "换机用户");
        TestEnv.signIn("13508100023", "Abc123456"); // the account was last used on another device
        Ui.policyAlreadyAgreed();
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        LoginActivityBinding b = TestEnv.binding(activity);
        b.policyView.checked(true);
        type(b.phoneInputLayout, "13508100023");
        type(b.passwordInputLayout, "Abc123456");
        TestEnv.tap(b.loginButton);
        // Signing in from this device brings up a new-device notice instead of opening the main
        // screen.
        TestEnv.waitFor("the new-device dialog", () -> TestEnv.latestDialog() != null);
        Dialog notice = TestEnv.latestDialog();
        assertTrue(TestEnv.texts(notice.getWindow().getDecorView()).toString(),
                TestEnv.texts(notice.getWindow().getDecorView()).contains("新设备登录提醒"));
        int images = server.requestCount("login/getAppImgCode");
        // Confirming switches to SMS mode, carries the phone into codeInputLayout and opens the
        // image-code dialog.
        TestEnv.tap(notice.findViewById(R.id.dialogOkBtn));
        assertTrue(activity.smsLoginMode.get());
        assertEquals(View.VISIBLE, b.formLayout.getVisibility());
        assertEquals(View.GONE, b.passwordInputLayout.getVisibility());
        assertEquals("13508100023", b.codeInputLayout.getEditText().getText().toString());

        // the image-code dialog: image from the server, a tap for a new one, empty input refused
        Dialog imageDialog = TestEnv.latestDialog();
        // Waits for exactly one image request and for its image to be shown.
        TestEnv.waitFor("the image code", () -> server.requestCount("login/getAppImgCode") == images + 1
                && ((android.widget.ImageView) imageDialog.findViewById(R.id.codeImage)).getDrawable() != null);
        String first = server.lastImageCode("13508100023");
        android.widget.ImageView codeImage = imageDialog.findViewById(R.id.codeImage);
        // The drawable object is kept so the refresh can be detected by identity.
        Object shown = codeImage.getDrawable();
        TestEnv.tap(codeImage);
        TestEnv.waitFor("a new image code", () -> server.requestCount("login/getAppImgCode") == images + 2
                && codeImage.getDrawable() != shown);
        // An empty code is refused with a toast, and the dialog stays open.
        assertEquals("请输入验证码！", Ui.toastOf(() -> TestEnv.tap(imageDialog.findViewById(R.id.okButton))));
        assertTrue(imageDialog.isShowing());
        ((EditText) imageDialog.findViewById(R.id.codeInput)).setText(server.lastImageCode("13508100023"));
        // The right code closes the dialog and makes the server send an SMS code.
        TestEnv.tap(imageDialog.findViewById(R.id.okButton));
        assertFalse(imageDialog.isShowing());
        TestEnv.waitForToast("获取验证码成功");
        // One second after the SMS request, the 60-second countdown reads 59.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals("59秒后重新获取", b.countDownView.getText().toString());
        String sms = server.lastSmsCode("13508100023", "login");
        assertNotNull(sms);

        // In SMS mode the first child of the form is the code input, since the password field is
        // gone.
        type((TextInputLayout) b.formLayout.getChildAt(0), sms);
        TestEnv.tap(b.loginButton);
        TestEnv.waitFor("the main screen", () -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("13508100023", UserInfo.getUserInfo().getPhone());
        assertNull(server.lastSmsCode("13508100023", "login")); // used up
    }

    @Test
    public void signInThatNeedsFaceVerificationUsesTheServersTransaction() {
        // Account 25 is signed in first and stays cached, and face verification is required for
        // logins.
        BackendStub server = TestEnv.server();
        server.addAccount("13508100024", "Abc123456", "刷脸登录");
        server.addAccount("13508100025", "Abc123456", "上一位用户");
        TestEnv.signIn("13508100025", "Abc123456"); // another account is still cached on this device
        Ui.policyAlreadyAgreed();
        server.setFaceRequired("login", true);
        try {
            LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
            LoginActivityBinding b = TestEnv.binding(activity);
            b.policyView.checked(true);
            type(b.phoneInputLayout, "13508100024");
            type(b.passwordInputLayout, "Abc123456");
            // The same filled form is submitted twice, first with a failed face result and then
            // with a passed one.
            for (boolean pass : new boolean[]{false, true}) {
                int tokens = server.requestCount("oauth/token");
                TestEnv.tap(b.loginButton);
                Intent[] face = new Intent[1];
                // getNextStartedActivity consumes the entry, so each round sees only its own face
                // screen.
                TestEnv.waitFor("the face screen", () -> (face[0] = shadowOf(activity).getNextStartedActivity()) != null);
                assertEquals(FaceRecognitionActivity.class.getName(), face[0].getComponent().getClassName());
                FaceAuthInfo auth = (FaceAuthInfo) face[0].getSerializableExtra("KEY_URL");
                assertEquals(server.lastFaceTransaction(), auth.getTransactionId());
                TestEnv.waitForToast("为保障账户安全，请先完成人脸识别认证");
                // The server is told the transaction result directly instead of going through the
                // face page.
                server.completeFace(auth.getTransactionId(), pass);
                // Codes 1 and 2 are the pass and fail results that FaceRecognitionActivity
                // returns.
                shadowOf(activity).receiveResult(face[0], pass ? 1 : 2, null);
                if (!pass) {
                    shadowOf(android.os.Looper.getMainLooper()).idle();
                    // After a failed face, no further token request is sent and the screen stays
                    // open.
                    assertEquals(tokens + 1, server.requestCount("oauth/token"));
                    assertFalse(activity.isFinishing());
                }
            }
            // After a pass the token request is resent and the activity finishes into the main
            // screen.
            TestEnv.waitFor("the main screen", activity::isFinishing);
            assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            assertEquals("13508100024", UserInfo.getUserInfo().getPhone());
            try {
                TestEnv.signIn("13508100025", "Abc123456");
                fail("the pass counted for the cached account");
            } catch (retrofit2.HttpException e) {
                // With face still required, signing in the cached account is refused with 403, so
                // the pass counted only for the account whose transaction it was.
                assertEquals(403, e.code());
            }
        } finally {
            // Turns the login face requirement off again for later tests.
            server.setFaceRequired("login", false);
        }
    }

    @Test
    public void forcedLogoutTipShowsOnce() {
        TestEnv.server();
        Ui.policyAlreadyAgreed();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("KEY_SHOW_TIP", "请重新登录");
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class, intent);
        // The tip from the extra is shown as a toast while setup runs.
        assertEquals("请重新登录", Ui.toastOf(controller::setup));
        // Pausing and resuming does not show the tip again, so toastOf finds no new toast.
        assertNull(Ui.toastOf(() -> controller.pause().resume()));
    }
}
