/*
 * Exercises the personal information screen and the editors it starts against the backend stub,
 * each test using its own phone number so that accounts do not collide. detail() creates and signs
 * in the account, builds MyInfoDetailActivity and waits for the nickname to appear. edit() clicks
 * a row by its label and builds the editor that the click started. Editors are checked first for
 * what they refuse, then for what they store on the stub and in the cached user. requestSmsCode
 * walks the image-code dialog to obtain an SMS code, and startedLogin checks that a flow ended by
 * sending the user to LoginActivity.
 */
package mt.airport.app.ui.me;

import static mt.airport.app.TestEnv.binding;
import static mt.airport.app.TestEnv.tap;
import static mt.airport.app.ui.me.MeTests.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.dravitix.basemodule.bus.LiveDataCache;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import mt.airport.app.R;
import mt.airport.app.TestEnv;
import mt.airport.app.common.Utils;
import mt.airport.app.databinding.*;
import mt.airport.app.net.RetrofitClient;
import mt.airport.app.net.entity.UserInfo;
import mt.airport.app.ui.LoginActivity;
import stub.backend.BackendStub;

/** Personal information (MyInfoDetailActivity), its editors, logout, unregister and AboutActivity. */
@RunWith(RobolectricTestRunner.class)
public class MyInfoTest {
    /**
     * The shared stub, from which tests read accounts, issued codes, request counts and active
     * token counts.
     */
    private final BackendStub server = TestEnv.server();

    /**
     * newUser adds the account with the fixed test password and signs in before the screen is
     * built.
     */
    private MyInfoDetailActivity detail(String phone, String nickname) {
        newUser(phone, nickname);
        MyInfoDetailActivity detail = Robolectric.buildActivity(MyInfoDetailActivity.class).setup().get();
        // The nickname appearing anywhere in the window is taken as the sign that the user data
        // has loaded.
        TestEnv.waitFor("the user", () -> text(detail.getWindow().getDecorView(), nickname) != null);
        return detail;
    }

    /** Opens an editor from the row with this title. */
    private static <T extends Activity> T edit(MyInfoDetailActivity detail, String row, Class<T> editor) {
        ((View) text(detail.getWindow().getDecorView(), row).getParent()).performClick();
        // next builds the editor from the intent that the detail screen started and throws if a
        // different activity was started.
        return next(detail, editor);
    }

    private static boolean startedLogin(Activity a) {
        // Peeking leaves the intent queued, so waitFor can poll this repeatedly without consuming
        // the start.
        Intent i = shadowOf(a).peekNextStartedActivity();
        return i != null && LoginActivity.class.getName().equals(i.getComponent().getClassName());
    }

    /** Gets an SMS code through the image-code dialog that the count-down view opens. */
    private void requestSmsCode(String phone, View countDown) {
        // The count-down view opens the image-code dialog; its binding is reached through the OK
        // button inside it.
        countDown.performClick();
        DialogImagecodeBinding dialog = DataBindingUtil.findBinding(TestEnv.latestDialog().findViewById(R.id.okButton));
        // The image code is typed only once the stub has issued it and the dialog shows its
        // picture.
        TestEnv.waitFor("the image code", () -> server.lastImageCode(phone) != null && dialog.codeImage.getDrawable() != null);
        dialog.codeInput.setText(server.lastImageCode(phone));
        dialog.okButton.performClick();
        // An SMS code on the stub together with a running countdown shows that the request went
        // through.
        TestEnv.waitFor("the SMS code and its countdown", () -> server.lastSmsCode(phone) != null
                && !((com.dravitix.basemodule.widget.CountDownView) countDown).isFinish());
    }

    @Test
    public void nicknameEditorRefusesBadNamesAndStoresTheNewOne() {
        MyInfoDetailActivity detail = detail("13700000101", "旧昵称");
        MyinfoNameEditActivity editor = edit(detail, "昵称", MyinfoNameEditActivity.class);
        MyinfoNameEditActivityBinding b = binding(editor);
        CommonInputItemBinding name = row(b.nameContainer, 0);
        assertEquals("旧昵称", name.editText.getText().toString());
        // An empty nickname is refused before any request, so the toast is already there right
        // after the click.
        name.editText.setText("");
        b.submitButton.performClick();
        assertEquals("请输入正确的昵称", TestEnv.latestToast());
        // Eleven characters get past the client check but the server refuses names longer than
        // ten, and the editor shows the server's message after its failure prefix.
        name.editText.setText("一二三四五六七八九十一");
        tap(b.submitButton);
        TestEnv.waitForToast("修改昵称失败:昵称长度不能超过10位");

        name.editText.setText("新的昵称");
        tap(b.submitButton);
        // The editor finishes only after saving; then the stub account, the cached user and the
        // detail screen all hold the new name.
        TestEnv.waitFor("the editor to close", editor::isFinishing);
        assertEquals("新的昵称", server.account("13700000101").get("nickname"));
        assertEquals("新的昵称", ((UserInfo) LiveDataCache.get("CACHE_KEY_USERINFO")).getNickname());
        TestEnv.waitFor("the new nickname", () -> text(detail.getWindow().getDecorView(), "新的昵称") != null);
    }

    @Test
    public void emailEditorShowsItsErrorAndStoresTheEmail() {
        MyInfoDetailActivity detail = detail("13700000102", "邮箱用户");
        MyinfoEmailEditActivity editor = edit(detail, "绑定邮箱", MyinfoEmailEditActivity.class);
        MyinfoEmailEditActivityBinding b = binding(editor);
        // A malformed email shows the inline error and sends nothing, which the zero count for the
        // email endpoint proves.
        row(b.emailContainer, 0).editText.setText("not-an-email");
        b.submitButton.performClick();
        assertEquals(View.VISIBLE, b.emailText.getVisibility());
        assertEquals(0, server.requestCount("user/email"));

        row(b.emailContainer, 0).editText.setText("me@example.cn");
        tap(b.submitButton);
        TestEnv.waitFor("the editor to close", editor::isFinishing);
        assertEquals("me@example.cn", server.account("13700000102").get("email"));
        TestEnv.waitFor("the new email", () -> text(detail.getWindow().getDecorView(), "me@example.cn") != null);
    }

    @Test
    public void phoneEditorNeedsTheSmsCodeOfTheNewPhoneThenEndsTheSession() {
        MyInfoDetailActivity detail = detail("13700000103", "换号用户");
        MyinfoPhoneEditActivity editor = edit(detail, "绑定手机号", MyinfoPhoneEditActivity.class);
        MyinfoPhoneEditActivityBinding b = binding(editor);
        // The bound phone is shown masked, keeping its first three and last four digits.
        assertEquals("已绑定手机号：137****0103", b.boundPhoneText.getText().toString());
        CommonInputItemBinding phone = row(b.contentLayout, 0);
        // A seven-digit number is refused with a toast before any image-code dialog opens.
        phone.editText.setText("1370000");
        b.countDownView.performClick();
        assertEquals("请输入正确的手机号码", TestEnv.latestToast());
        assertNull(TestEnv.latestDialog());

        phone.editText.setText("13700000113");
        requestSmsCode("13700000113", b.countDownView);
        // Idling the main looper for one second must leave 59 seconds on the countdown.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals("59秒后重新获取", b.countDownView.getText().toString());
        // A wrong code reaches the server and comes back as its error; the code the stub really
        // sent then succeeds, opens login and leaves no active token for the new number.
        b.codeInput.editText.setText("000000");
        b.submitButton.performClick();
        TestEnv.waitForToast("修改手机号失败:验证码错误");
        b.codeInput.editText.setText(server.lastSmsCode("13700000113"));
        tap(b.submitButton);
        TestEnv.waitFor("the login screen", () -> startedLogin(editor));
        assertEquals("修改手机号成功，请使用新手机号重新登录!", TestEnv.latestToast());
        assertEquals(0, server.activeTokenCount("13700000113"));
    }

    @Test
    public void passwordEditorChecksItsRulesInOrderAndStoresThePassword() {
        MyInfoDetailActivity detail = detail("13700000104", "密码用户");
        MyinfoPwdEditActivity editor = edit(detail, "登录密码", MyinfoPwdEditActivity.class);
        MyinfoPwdEditActivityBinding b = binding(editor);
        // Each row holds new password, confirmation and expected toast: a mismatch, a too-short
        // password, and one without upper-case letters that is refused with the failure prefix in
        // front of the rule text.
        String[][] refused = {{"Abc12345", "Abc1234", "两次输入密码不一致，请重新输入密码"}, {"Ab1", "Ab1", "请输入正确的密码"},
                {"abc123456", "abc123456", "修改密码失败！:请输入正确的密码，须包含数字和大小写字母"}};
        for (String[] r : refused) {
            b.newPwdInput.editText.setText(r[0]);
            b.confirmPwdInput.editText.setText(r[1]);
            tap(b.submitButton);
            TestEnv.waitForToast(r[2]);
        }
        b.newPwdInput.editText.setText("Xyz123456");
        b.confirmPwdInput.editText.setText("Xyz123456");
        tap(b.submitButton);
        // Success is shown in a dialog, the stub holds the new password as typed, and confirming
        // the dialog sends the user to login.
        Dialog done = dialogWith("密码修改成功");
        assertEquals("Xyz123456", server.account("13700000104").get("password"));
        done.findViewById(R.id.dialogOkBtn).performClick();
        assertTrue(startedLogin(editor));
    }

    @Test
    public void logoutEndsTheSessionOnTheServer() {
        MyInfoDetailActivity detail = detail("13700000105", "退出用户");
        ((MyinfoDetailActivityBinding) binding(detail)).actionButton.performClick();
        // The action button logs out: login opens with a toast, the stub keeps no active token and
        // the user cache is emptied.
        TestEnv.waitFor("the login screen", () -> startedLogin(detail));
        assertEquals("退出登录成功", TestEnv.latestToast());
        assertEquals(0, server.activeTokenCount("13700000105"));
        assertNull(LiveDataCache.get("CACHE_KEY_USERINFO"));
    }

    @Test
    public void unregisterIsRefusedWithOpenOrders() {
        MyInfoDetailActivity detail = detail("13700000107", "有订单");
        // With a lottery win set on the stub for this account, clicking the info text is refused
        // with the unfinished-orders dialog.
        server.setLotteryWin("13700000107", true);
        ((MyinfoDetailActivityBinding) binding(detail)).infoText.performClick();
        dialogWith("您存在未完成订单，不能注销!");
    }

    @Test
    public void unregisterNeedsSmsCodeAndFaceThenTheAccountIsGone() {
        MyInfoDetailActivity detail = detail("13700000106", "注销用户");
        ((MyinfoDetailActivityBinding) binding(detail)).infoText.performClick();
        // The info text starts unregistering; the dialog text begins with the masked phone.
        Dialog dialog = dialogWith("注销后将不能再登录系统");
        DialogUnregisterBinding b = DataBindingUtil.findBinding(dialog.findViewById(R.id.code_input));
        assertTrue(b.dialogInfo.getText().toString().startsWith("账号137****0106注销后将不能再登录系统"));
        // Confirming without an SMS code is refused with a toast.
        dialog.findViewById(R.id.dialogOkBtn).performClick();
        assertEquals("请输入短信验证码！", TestEnv.latestToast());

        requestSmsCode("13700000106", b.countDownView);
        b.codeInput.setText(server.lastSmsCode("13700000106"));
        // After the code is accepted, face verification has to pass before the account is removed
        // and login opens, by which time the dialog is closed.
        tap(dialog.findViewById(R.id.dialogOkBtn));
        passFace(detail);
        TestEnv.waitFor("the login screen", () -> startedLogin(detail));
        assertEquals("注销用户成功!", TestEnv.latestToast());
        assertFalse(dialog.isShowing());

        // A direct token request with the old password, encrypted through Utils.encryptAes, must
        // now fail with the wrong-credentials message.
        Map<String, Object> login = new HashMap<>();
        login.put("username", "13700000106");
        login.put("password", Utils.encryptAes("Abc123456"));
        login.put("grant_type", "password");
        login.put("loginType", "password");
        assertEquals("用户名或密码错误", RetrofitClient.api().fetchToken(login).blockingFirst().getMsg());
    }

    @Test
    public void aboutShowsTheVersion() {
        // AboutActivity is built without any sign-in and shows its version line.
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertTrue(TestEnv.texts(about.getWindow().getDecorView()).contains("版本号：1.0.0"));
    }
}
