/*
 * A pluggable log sink; the default instance passes the level and message to OkHttp's platform
 * logger and drops the tag.
 */
package com.dravitix.basemodule.http.interceptor.logging;

import okhttp3.internal.platform.Platform;

/**
 * 日志接口.
 */
public interface Logger {
    /**
     * 默认实现.
     */
    Logger DEFAULT = new Logger() {
        @Override
        public void log(int level, String tag, String msg) {
            Platform.get().log(level, msg, null);
        }
    };

    void log(int level, String tag, String msg);
}
