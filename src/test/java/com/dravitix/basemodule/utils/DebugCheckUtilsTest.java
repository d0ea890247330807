package com.dravitix.basemodule.utils;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Build;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

import mt.airport.app.TestEnv;

/** The guard thread App starts: every 3 s it checks the device with RootTool and warns of a risk. */
@RunWith(RobolectricTestRunner.class)
public class DebugCheckUtilsTest {

    @Test
    public void theGuardWarnsOnARiskyDevice() throws Exception {
        // App starts the thread at launch, so it is already running before the test acts.
        assertTrue(Thread.getAllStackTraces().keySet().stream()
                .anyMatch(t -> "SafeGuardThread".equals(t.getName()) && t.isAlive()));
        // Robolectric's build is not a test-keys one; a test-keys build is a risk.
        assertFalse(RootTool.checkDeviceDebuggable());
        // The build's own tags are restored afterwards, so later tests see a build that is not a
        // risk.
        String tags = Build.TAGS;
        ShadowBuild.setTags("test-keys");
        try {
            assertTrue(RootTool.checkDeviceDebuggable());
            TestEnv.waitForToast("当前手机运行环境存在风险，请谨慎使用App");
        } finally {
            // Let a round that read the tags finish here rather than in another test.
            ShadowBuild.setTags(tags);
            Thread.sleep(200);
            // Runs any toast posted by the round under test-keys, so a later test does not see it.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
