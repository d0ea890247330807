/*
 * Robolectric tests of registration, run against the stub server. The screen is opened from the
 * login screen's register link and its form is filled by field index. The SMS code is requested
 * through the image-code dialog. The tests check a full registration, the order of the form's
 * checks and the server's refusals. The static helpers have package access, so other tests in this
 * package can use them too.
 */
package mt.airport.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import mt.airport.app.R;
import mt.airport.app.TestEnv;
import mt.airport.app.databinding.CommonInputItemBinding;
import mt.airport.app.databinding.LoginActivityBinding;
import mt.airport.app.databinding.RegisterActivityBinding;
import mt.airport.app.net.entity.UserInfo;
import stub.backend.BackendStub;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    /** The register screen as the login screen's "注册账号" opens it. */
    static RegisterActivity openFromLogin() {
        // Marks the policy as already agreed in shared preferences before the login screen is
        // built.
        Ui.policyAlreadyAgreed();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TestEnv.tap(((LoginActivityBinding) TestEnv.binding(login)).registerView);
        // Uses the intent the login screen actually started, so the register screen gets whatever
        // extras that screen sends.
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
    }

    /** The form's inputs in screen order: 登录名, 密码, 验证码, 手机号, 确认密码, 证件类型, 姓名, 证件号. */
    static EditText input(RegisterActivity activity, int index) {
        RegisterActivityBinding b = TestEnv.binding(activity);
        // Index 4, the confirm-password field, has its own binding and is not part of either
        // container.
        if (index == 4) return b.codeInput.editText;
        android.view.ViewGroup group = index < 4 ? b.inputContainer : b.contentLayout;
        // Indices 0 to 3 are children 0 to 3 of inputContainer, and 5 to 7 are children 0 to 2 of
        // contentLayout. For example, index 6 is child 1 of contentLayout.
        CommonInputItemBinding item = DataBindingUtil.getBinding(group.getChildAt(index < 4 ? index : index - 5));
        return item.editText;
    }

    static void fill(RegisterActivity activity, String... values) {
        // Values go to indices 0, 1, 2 and so on, in order. A null value leaves that field as it
        // is.
        for (int i = 0; i < values.length; i++) if (values[i] != null) input(activity, i).setText(values[i]);
    }

    /** Asks for the SMS code through the image-code dialog and types it in. */
    static void typeSmsCode(RegisterActivity activity, BackendStub server, String phone) {
        RegisterActivityBinding b = TestEnv.binding(activity);
        // The count is read before the tap, so the wait only ends after a new image-code request
        // and not because of an earlier one.
        int images = server.requestCount("login/getAppImgCode/" + phone);
        TestEnv.tap(b.countDownView);
        // The dialog is taken right after the tap, while it is still the latest dialog.
        Dialog dialog = TestEnv.latestDialog();
        TestEnv.waitFor("the image code", () -> server.requestCount("login/getAppImgCode/" + phone) > images
                && ((android.widget.ImageView) dialog.findViewById(R.id.codeImage)).getDrawable() != null);
        ((EditText) dialog.findViewById(R.id.codeInput)).setText(server.lastImageCode(phone));
        TestEnv.tap(dialog.findViewById(R.id.okButton));
        // Confirming the image code asks the server for a register SMS code. The stub records that
        // code, and it is typed into field 2.
        TestEnv.waitFor("the SMS code", () -> server.lastSmsCode(phone, "register") != null);
        input(activity, 2).setText(server.lastSmsCode(phone, "register"));
    }

    static String dialogText() {
        Dialog d = TestEnv.latestDialog();
        // Returns an empty string when no dialog is open, so contains() checks work without a null
        // test.
        return d == null ? "" : TestEnv.texts(d.getWindow().getDecorView()).toString();
    }

    @Test
    public void registerFromTheLoginScreenThenSignIn() {
        BackendStub server = TestEnv.server();
        // Turns off the face requirement for registration so submit finishes the registration. The
        // finally block turns it back on for the other tests.
        server.setFaceRequired("register", false);
        try {
            RegisterActivity activity = openFromLogin();
            RegisterActivityBinding b = TestEnv.binding(activity);
            // The ID type starts as the default kind.
            assertEquals("身份证", activity.userInfo.getKind());
            // The nulls leave the SMS code, filled next, and the ID type, which keeps its default.
            fill(activity, "注册用户", "Abc123456", null, "13508100001", "Abc123456", null, "王五", "440305198808080012");
            b.policyView.checked(true);
            typeSmsCode(activity, server, "13508100001");
            TestEnv.tap(b.submitButton);
            TestEnv.waitFor("the success dialog", () -> dialogText().contains("您好，您已注册成功，为您跳转登录页面!"));
            assertEquals("Abc123456", activity.userInfo.getPassword()); // the form keeps the plain input
            TestEnv.tap(TestEnv.latestDialog().findViewById(R.id.dialogOkBtn));
            assertTrue(activity.isFinishing());

            Map<String, Object> account = server.account("13508100001");
            assertEquals("Abc123456", account.get("password")); // sent encrypted, decrypted by the server
            assertEquals("注册用户", account.get("nickname"));
            assertEquals("王五", account.get("realname"));
            assertEquals("440305198808080012", account.get("idCard"));
            UserInfo user = TestEnv.signIn("13508100001", "Abc123456");
            // The new account can sign in with the same password.
            assertNotNull(user.getAccess_token());
        } finally {
            server.setFaceRequired("register", true);
        }
    }

    @Test
    public void formRulesInOrderThenTheServersRefusals() {
        BackendStub server = TestEnv.server();
        RegisterActivity activity = openFromLogin();
        RegisterActivityBinding b = TestEnv.binding(activity);
        // The request count from before the checks lets the test prove that no form check sent a
        // request.
        int sent = server.requestCount("login/register");
        // The policy box is checked before any field.
        assertEquals("请认真阅读并同意用户协议及隐私政策", Ui.toastOf(() -> TestEnv.tap(b.submitButton)));
        b.policyView.checked(true);
        // Each step sets one field and then expects the message of the next rule that fails, so
        // the rows follow the screen's order of checks. For example, the 5-character "Ab123" still
        // fails the length rule, and "abc123456" then fails only the upper-case rule.
        String[][] steps = {
                {"0", "注", "请输入正确的昵称，昵称长度在2位到10位之间"},
                {"0", "注册用户名字超过十个字", "请输入正确的昵称，昵称长度在2位到10位之间"},
                {"0", "注册用户", "请输入正确的密码，密码长度在6位到20位之间"},
                {"1", "Ab123", "请输入正确的密码，密码长度在6位到20位之间"},
                {"1", "abc123456", "请输入正确的密码，须包含数字和大小写字母"},
                {"1", "Abc123456", "再次输入密码不一致"},
                {"4", "Abc123457", "再次输入密码不一致"},
                {"4", "Abc123456", "请输入正确的手机号"},
                {"3", "1350810000", "请输入正确的手机号"},
                {"3", "13508100002", "请输入验证码"},
                {"2", "000000", "请输入正确的姓名"},
                {"6", "赵六", "请输入正确的证件号"},
                {"7", "440305198808080021", "请输入正确的证件号"}};
        for (String[] step : steps) {
            input(activity, Integer.parseInt(step[0])).setText(step[1]);
            // The step's value is the assertion message, so a failure names the step.
            assertEquals(step[1], step[2], Ui.toastOf(() -> TestEnv.tap(b.submitButton)));
        }
        assertEquals(sent, server.requestCount("login/register"));

        // a wrong SMS code: the server's message
        input(activity, 7).setText("440305198808080020");
        // The form now passes, and the server refuses "000000" as the SMS code, so its message is
        // shown as a toast.
        TestEnv.tap(b.submitButton);
        TestEnv.waitForToast("验证码已过期，请重新获取");
        // an ID number another account holds: the 40106 dialog
        typeSmsCode(activity, server, "13508100002");
        // The stub already holds this ID number under another account.
        input(activity, 7).setText("110105199001011232");
        TestEnv.tap(b.submitButton);
        TestEnv.waitFor("the 40106 dialog", () -> dialogText().contains("该证件已注册其他账号，如有疑问请联系客服"));
        assertTrue(dialogText(), dialogText().contains("我知道了"));
        TestEnv.tap(TestEnv.latestDialog().findViewById(R.id.dialogOkBtn));
        // Acknowledging that dialog leaves the register screen open, and no account is created.
        assertFalse(activity.isFinishing());
        assertEquals(null, server.account("13508100002"));
    }
}
