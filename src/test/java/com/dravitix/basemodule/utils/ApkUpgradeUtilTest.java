/*
 * Drives ApkUpgradeUtil against a BackendStub taken from TestEnv. check() sends one update request
 * through RetrofitClient, waits until the server has counted it, and returns the latest dialog.
 * The first test raises the server's version above the app's, accepts the offer, and checks three
 * things: the installer intent, the APK written to the cache dir, and the progress dialog. The
 * second test checks that a forced offer cannot be skipped or cancelled, and that a failed
 * download only shows a toast. The @After reset keeps one test's server version from reaching the
 * next.
 */
package com.dravitix.basemodule.utils;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dravitix.basemodule.base.BaseActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import mt.airport.app.TestEnv;
import mt.airport.app.net.RetrofitClient;
import stub.backend.BackendStub;

/** ApkUpgradeUtil against the backend stand-in: offer a newer version, download it, install it. */
@RunWith(RobolectricTestRunner.class)
public class ApkUpgradeUtilTest {
    /**
     * The server comes from TestEnv, so a version set here outlives this instance unless it is
     * reset.
     */
    private final BackendStub server = TestEnv.server();
    private final BaseActivity screen = Robolectric.buildActivity(BaseActivity.class).setup().get();
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void backToTheAppsOwnVersion() {
        // Version 1 is the app's own, so the next check finds nothing to offer.
        server.setAppVersion(1);
    }

    /** Asks the server for its version as a screen would; returns the offer shown, if any. */
    private Dialog check(boolean offered) throws InterruptedException {
        // Counting requests before the call lets the wait below tell this request apart from
        // earlier ones.
        int served = server.requestCount("app/update");
        ApkUpgradeUtil.startCheckUpgrade(screen, RetrofitClient.api().checkAppUpdate(), true);
        TestEnv.waitFor("app/update", () -> server.requestCount("app/update") > served);
        // When no offer is expected there is nothing to wait for, so a fixed pause gives a late
        // dialog time to show before null is read.
        Thread.sleep(offered ? 0 : 300);
        // With offered false this condition holds at once, so the wait returns straight away.
        TestEnv.waitFor("the offer", () -> !offered || TestEnv.latestDialog() != null);
        return TestEnv.latestDialog();
    }

    @Test
    public void aNewerVersionIsOfferedDownloadedAndHandedToTheInstaller() throws Exception {
        // The server's version is the app's own (1): nothing is offered.
        assertNull(check(false));

        // The arguments set version 5, name "1.0.5", not forced, and notes joined by a full-width
        // semicolon, which the dialog splits into lines.
        server.setAppVersion(5, "1.0.5", false, "修复已知问题；优化体验");
        MaterialDialog offer = (MaterialDialog) check(true);
        assertEquals(List.of("新版本：1.0.5", "修复已知问题\n优化体验", "暂不升级", "开始升级"), TestEnv.texts(offer.getWindow().getDecorView()));
        // The download and the installer start run asynchronously, so the next line polls for the
        // started activity.
        offer.getActionButton(DialogAction.POSITIVE).performClick();
        TestEnv.waitFor("the installer", () -> shadowOf(app).peekNextStartedActivity() != null);

        // Unlike peek, getNextStartedActivity consumes the intent.
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(install.getData().toString(), install.getData().getPath().endsWith("/upgrade1.0.5.apk"));
        File apk = new File(app.getCacheDir(), "upgrade1.0.5.apk");
        long size = RetrofitClient.api().checkAppUpdate().blockingFirst().getData().getFileSize();
        assertEquals(size, apk.length());
        // An APK is a ZIP archive, so it begins with "PK". ISO-8859-1 maps each byte to one char.
        assertEquals("PK", new String(Files.readAllBytes(apk.toPath()), 0, 2, "ISO-8859-1"));
        // The progress dialog showed the whole file loaded, and is closed.
        Dialog progress = ShadowDialog.getLatestDialog();
        // The size is shown in thousands of bytes to one decimal, e.g. 12345 bytes → 12.345 → ×10
        // = 123.45 → round 123 → 12.3 → "12.3K".
        String kb = Math.round(size / 1000d * 10d) / 10d + "K";
        assertEquals(List.of("正在下载新版本", "upgrade1.0.5.apk", kb + "/" + kb), TestEnv.texts(progress.getWindow().getDecorView()));
        assertFalse(progress.isShowing());
    }

    @Test
    public void aForcedUpdateCannotBeSkippedAndAFailedDownloadSaysSo() throws Exception {
        server.setAppVersion(6, "1.0.6", true, null);
        Dialog offer = check(true);
        assertFalse(TestEnv.texts(offer.getWindow().getDecorView()).contains("暂不升级"));
        // A forced offer is not cancelable, so back or an outside tap cannot close it.
        assertFalse(shadowOf(offer).isCancelable());
        offer.dismiss();

        // The server does not serve this path, so the download fails. 100 is the size passed and
        // "1.0.6" the version name.
        ApkUpgradeUtil.downloadFile(screen, server.baseUrl() + "files/missing.apk", 100, "1.0.6");
        TestEnv.waitForToast("新版本下载失败！");
        assertNull(TestEnv.latestDialog());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
