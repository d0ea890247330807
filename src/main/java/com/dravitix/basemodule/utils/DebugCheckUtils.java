/*
 * Watches the process for debugging. startCheck starts a background thread that wakes every 3
 * seconds and exits the app if the app is flagged debuggable, a debugger is connected, or /proc
 * shows a tracer; it also shows one toast warning if any root indicator is found. startCheck runs
 * one tracer check at once on the caller's thread.
 */
package com.dravitix.basemodule.utils;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Debug;
import android.os.Process;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.Locale;

/**
 * 版本debug的判断
 */

public class DebugCheckUtils {
    /**
     * 根据ApplicationInfo的标志判断应用是否可调试
     *
     * @param context
     * @return
     */
    private static boolean isDebuggable(Context context) {
        // The debuggable flag comes from the installed application info; any exception while
        // reading it counts as not debuggable.
        boolean debuggable = false;
        try {
            ApplicationInfo appInfo = context.getApplicationInfo();
            debuggable = (0 != (appInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE));
        } catch (Exception e) {
        }
        return debuggable;
    }

    /**
     * A non-zero TracerPid in the process's own /proc status means another process is tracing it;
     * any read or parse failure returns false.
     */
    private static boolean isUnderTraced() {
        BufferedReader reader = null;
        try {
            String procStatusFileName = String.format(Locale.US, "/proc/%d/status", Process.myPid());
            File procStatusFile = new File(procStatusFileName);
            reader = new BufferedReader(new FileReader(procStatusFile));
            String line;
            String[] entry;
            while ((line = reader.readLine()) != null) {
                if (line.contains("TracerPid")) {
                    // Example: "TracerPid:\t1234" splits into two parts, the trimmed number 1234
                    // is non-zero, so the method returns true; a line with any other number of
                    // colons is skipped.
                    entry = line.split(":");
                    if (entry.length != 2)
                        continue;
                    if (Integer.parseInt(entry[1].trim()) != 0)
                        return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                reader.close();
            } catch (Exception e) {
            }
        }
        return false;
    }

    public static void startCheck(final Application application) {
        new Thread(() -> {
            // The device risk is warned of once; the other checks go on every round.
            boolean warned = false;
            // Runs until the app exits; each round sleeps first, so the first check comes 3
            // seconds after start.
            while (true) {
                try {
                    Thread.sleep(3 * 1000);
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
                // The debuggable flag does not change while the app runs, so the thread stops here
                // instead of checking again.
                if (isDebuggable(application)) {
                    AppUtils.exitApp();
                    return;
                }
                if (Debug.isDebuggerConnected()) {
                    AppUtils.exitApp();
                }
                if (isUnderTraced()) {
                    AppUtils.exitApp();
                }
                try {
                    // Once warned is true, short-circuiting skips all RootTool checks, and an
                    // exception from any of them is caught so the loop goes on.
                    if (!warned && (RootTool.checkDeviceDebuggable()
                            || RootTool.checkSuperuserApk()
                            || RootTool.isBusyboxEnable()
                            || RootTool.isSuEnable()
                            || RootTool.isRoot())) {
                        warned = true;
                        ToastUtils.showLong("当前手机运行环境存在风险，请谨慎使用App");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, "SafeGuardThread").start();
        // Checks at once instead of waiting for the thread's first 3-second sleep.
        if (isUnderTraced()) {
            AppUtils.exitApp();
        }
    }
}
