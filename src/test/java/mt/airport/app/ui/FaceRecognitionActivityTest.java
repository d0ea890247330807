/*
 * Tests face verification around registration. A register submission that needs a face starts
 * FaceRecognitionActivity for a result. The test then completes the face page over HTTP on the
 * backend, passes the redirect to the WebView client and returns the activity's result code to the
 * register screen. Result 1 resends the register request and creates the account, while result 2
 * sends nothing and creates no account. The last test covers a refused camera permission and a
 * missing extra, and each of these shows a toast and finishes the screen.
 */
package mt.airport.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;

import mt.airport.app.R;
import mt.airport.app.TestEnv;
import mt.airport.app.databinding.FaceResultPageBinding;
import mt.airport.app.databinding.RegisterActivityBinding;
import mt.airport.app.net.entity.FaceAuthInfo;
import stub.backend.BackendStub;

@RunWith(RobolectricTestRunner.class)
public class FaceRecognitionActivityTest {

    /** A filled register form whose submission the server answers with 40105; returns the face screen's intent. */
    private static ShadowActivity.IntentForResult submitNeedingFace(BackendStub server, RegisterActivity activity, String phone, String idCard) {
        // Turns on the server's face requirement for registration, so the submit below is answered
        // with the face-required code.
        server.setFaceRequired("register", true);
        RegisterActivityTest.fill(activity, "刷脸用户", "Abc123456", null, phone, "Abc123456", null, "孙七", idCard);
        RegisterActivityBinding b = TestEnv.binding(activity);
        // The policy box must be checked before submitting.
        b.policyView.checked(true);
        RegisterActivityTest.typeSmsCode(activity, server, phone);
        TestEnv.tap(b.submitButton);
        // A one-element array lets the lambda store the intent, since captured locals must be
        // effectively final.
        ShadowActivity.IntentForResult[] face = new ShadowActivity.IntentForResult[1];
        TestEnv.waitFor("the face screen", () -> {
            // getNextStartedActivityForResult consumes each entry, so a started activity that is
            // not the face screen is dropped and polling continues.
            ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
            if (next != null && next.intent.getComponent().getClassName().equals(FaceRecognitionActivity.class.getName())) face[0] = next;
            return face[0] != null;
        });
        // The toast is checked after the face screen has started, so it must still be found among
        // the toasts shown, not only the latest one.
        TestEnv.waitForToast("为保障账户安全，请先完成人脸识别认证");
        return face[0];
    }

    /** What the face page does when the user finishes it: its link answers with a redirect, which the WebView is asked to follow. */
    private static void finishFacePage(BackendStub server, WebView web, String transactionId, boolean pass) throws Exception {
        HttpURLConnection page = (HttpURLConnection) new URL(server.baseUrl() + "face/submit?transactionId=" + transactionId
                + "&result=" + (pass ? "pass" : "fail")).openConnection();
        // Redirects are turned off so the Location header can be read instead of followed.
        page.setInstanceFollowRedirects(false);
        String location = page.getHeaderField("Location");
        // The redirect must point under FACE_RESULT_URL, the prefix the activity watches for.
        assertTrue(location, location.startsWith(FaceRecognitionActivity.FACE_RESULT_URL));
        // A true result means the activity's client took over the result URL instead of letting
        // the WebView load it.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, location));
    }

    @Test
    public void faceVerificationThenTheRequestIsSentAgain() throws Exception {
        BackendStub server = TestEnv.server();
        RegisterActivity register = RegisterActivityTest.openFromLogin();
        ShadowActivity.IntentForResult face = submitNeedingFace(server, register, "13508100003", "440305198808080039");
        // The auth data travels as a Serializable extra under the key KEY_URL.
        FaceAuthInfo auth = (FaceAuthInfo) face.intent.getSerializableExtra("KEY_URL");
        assertEquals(server.lastFaceTransaction(), auth.getTransactionId());
        assertEquals(server.faceAuthUrl(auth.getTransactionId()), auth.getAuthUrl());

        // The camera permission is granted before the activity is created. Without it the activity
        // requests the permission instead, as the last test shows.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        FaceRecognitionActivity activity = Robolectric.buildActivity(FaceRecognitionActivity.class, face.intent).setup().get();
        WebView web = activity.findViewById(R.id.webView);
        assertEquals(auth.getAuthUrl(), shadowOf(web).getLastLoadedUrl());
        finishFacePage(server, web, auth.getTransactionId(), true);
        TestEnv.waitFor("the success view", () -> TestEnv.texts(activity.getWindow().getDecorView()).contains("人脸识别成功"));
        assertEquals(View.GONE, web.getVisibility());
        // Two seconds is enough for the activity to finish by itself after showing success, with
        // result code 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(activity.isFinishing());
        assertEquals(1, shadowOf(activity).getResultCode());

        // The count is read before the result is delivered, so the +1 shows exactly one resend.
        int sent = server.requestCount("login/register");
        // receiveResult delivers the face screen's code and data to the register screen as
        // onActivityResult would.
        shadowOf(register).receiveResult(face.intent, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        TestEnv.waitFor("the success dialog", () -> RegisterActivityTest.dialogText().contains("注册成功"));
        assertEquals(sent + 1, server.requestCount("login/register"));
        // The account is stored with the real name typed into the form.
        assertEquals("孙七", server.account("13508100003").get("realname"));
    }

    @Test
    public void failedFaceReturns2AndTheRequestIsNotRepeated() throws Exception {
        BackendStub server = TestEnv.server();
        RegisterActivity register = RegisterActivityTest.openFromLogin();
        ShadowActivity.IntentForResult face = submitNeedingFace(server, register, "13508100004", "440305198808080047");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        FaceRecognitionActivity activity = Robolectric.buildActivity(FaceRecognitionActivity.class, face.intent).setup().get();
        // The transaction id comes from the server rather than from the intent's extra.
        finishFacePage(server, activity.findViewById(R.id.webView), server.lastFaceTransaction(), false);
        TestEnv.waitFor("the failure view", () -> TestEnv.texts(activity.getWindow().getDecorView()).contains("人脸识别失败"));
        assertTrue(TestEnv.texts(activity.getWindow().getDecorView()).contains("人脸识别未通过，请稍后再试"));
        // The return button finishes the failed face screen with result code 2.
        TestEnv.tap(TestEnv.<FaceResultPageBinding>binding(activity).btnReturn);
        assertTrue(activity.isFinishing());
        assertEquals(2, shadowOf(activity).getResultCode());

        int sent = server.requestCount("login/register");
        shadowOf(register).receiveResult(face.intent, 2, shadowOf(activity).getResultIntent());
        // The looper is idled so any resend would already have reached the server before the count
        // is compared.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(sent, server.requestCount("login/register"));
        assertNull(server.account("13508100004"));
    }

    @Test
    public void refusedCameraOrMissingDataClosesTheScreen() {
        TestEnv.server();
        // The auth info carries only an auth URL, with a transaction id the server never issued.
        FaceAuthInfo auth = new FaceAuthInfo();
        auth.setAuthUrl(TestEnv.server().baseUrl() + "face/auth?transactionId=none");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FaceRecognitionActivity.class).putExtra("KEY_URL", auth);
        // No camera permission has been granted in this test, so the activity asks for it on
        // start.
        FaceRecognitionActivity refused = Robolectric.buildActivity(FaceRecognitionActivity.class, intent).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(refused).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);
        // Ui.toastOf runs the action and returns the toast it produced. Here the action answers
        // the request with a denial.
        assertEquals("获取摄像头权限被拒绝，无法完成扫描！", Ui.toastOf(() -> refused.onRequestPermissionsResult(asked.requestCode,
                asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED})));
        assertTrue(refused.isFinishing());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Intent noData = new Intent(RuntimeEnvironment.getApplication(), FaceRecognitionActivity.class);
        String[] toast = new String[1];
        FaceRecognitionActivity[] missing = new FaceRecognitionActivity[1];
        // Arrays let the lambda hand out the new activity while toastOf captures the toast.
        toast[0] = Ui.toastOf(() -> missing[0] = Robolectric.buildActivity(FaceRecognitionActivity.class, noData).setup().get());
        assertEquals("启动人脸扫描页面失败：数据异常", toast[0]);
        assertTrue(missing[0].isFinishing());
        // A missing extra ends with the same result code 2 as a failed face.
        assertEquals(2, shadowOf(missing[0]).getResultCode());
    }
}
