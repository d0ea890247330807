/*
 * Writes a message through java.util.logging, using the tag as the logger name so output is
 * grouped per tag; the class is a static-only holder.
 */
package com.dravitix.basemodule.http.interceptor.logging;

import android.util.Log;

/**
 * 日志输出帮助类
 */
class LogHelper {
    /**
     * Always throws, so the class is used only through its static method.
     */
    protected LogHelper() {
        throw new UnsupportedOperationException();
    }

    static void log(final int type, final String tag, final String msg) {
        final java.util.logging.Logger logger = java.util.logging.Logger.getLogger(tag);
        // 类型 Log.INFO 按 INFO 输出，其余类型均按 WARNING 输出
        switch (type) {
            case Log.INFO:
                logger.log(java.util.logging.Level.INFO, msg);
                break;
            default:
                logger.log(java.util.logging.Level.WARNING, msg);
                break;
        }
    }
}
