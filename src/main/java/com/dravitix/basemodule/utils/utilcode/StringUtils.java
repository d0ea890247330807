/*
 * Static string helper that substitutes a default for null or empty text; whitespace-only text is
 * kept as is.
 */
package com.dravitix.basemodule.utils.utilcode;

import android.text.TextUtils;

/**
 * 字符串相关工具
 */
public final class StringUtils {

    private StringUtils() {
    }

    /**
     * @return value为null或空串时返回defaultValue，否则返回value
     */
    public static String getNoEmptyString(String value, String defaultValue) {
        return TextUtils.isEmpty(value) ? defaultValue : value;
    }
}
