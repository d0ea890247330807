/*
 * Static checks for signs of a rooted device: test-keys build tags, a Superuser.apk system app, su
 * or busybox in common binary folders, and ro.secure being 0. Each check is independent and
 * returns false when its sign is absent.
 */
package com.dravitix.basemodule.utils;

import android.os.Build;

import java.io.File;

/**
 * 运行环境（root）检测
 */
public class RootTool {

    /**
     * Folders searched in order by findBinary; each ends with '/', so the binary name is appended
     * directly.
     */
    private static final String[] BIN_PATHS = {
            "/system/bin/", "/system/xbin/", "/system/sbin/", "/sbin/", "/vendor/bin/", "/su/bin/", "/data/local/xbin/",
            "/data/local/bin/", "/data/local/"
    };

    /**
     * 系统是否为测试签名（test-keys）的可调试版本
     */
    public static boolean checkDeviceDebuggable() {
        String buildTags = Build.TAGS;
        return buildTags != null && buildTags.contains("test-keys");
    }

    /**
     * 是否装有Superuser.apk
     */
    public static boolean checkSuperuserApk() {
        return new File("/system/app/Superuser.apk").exists();
    }

    /**
     * 是否存在busybox
     */
    public static boolean isBusyboxEnable() {
        return findBinary("busybox");
    }

    /**
     * 是否存在su
     */
    public static boolean isSuEnable() {
        return findBinary("su");
    }

    /**
     * 系统属性ro.secure为0（adb以root运行）时视为已root
     */
    public static boolean isRoot() {
        try {
            // SystemProperties is hidden, so it is reached by reflection; any failure, including
            // denied access, reads as not rooted.
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            Object secure = systemProperties.getMethod("get", String.class).invoke(null, "ro.secure");
            return "0".equals(secure);
        } catch (Exception e) {
            return false;
        }
    }

    private static boolean findBinary(String name) {
        for (String path : BIN_PATHS) {
            if (new File(path + name).exists()) {
                return true;
            }
        }
        return false;
    }
}
