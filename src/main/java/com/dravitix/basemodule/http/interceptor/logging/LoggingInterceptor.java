/*
 * Adds the headers collected by its Builder to each request and, when logging is on, writes one
 * request entry and one response entry. BASIC gives method, URL, status and elapsed time; HEADERS
 * adds all headers; BODY also adds text bodies, or a byte count for binary ones. Output goes to
 * the Builder's Logger when one was set, otherwise to LogHelper, using the Builder's log type and
 * tag. The Builder is held by reference, so changing it after build() changes this interceptor.
 */
package com.dravitix.basemodule.http.interceptor.logging;

import android.util.Log;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;

/**
 * 网络日志拦截器：给请求加上Builder设置的请求头；开启日志时按{@link Level}输出请求与响应
 */
public class LoggingInterceptor implements Interceptor {

    private static final Charset UTF8 = Charset.forName("UTF-8");
    /**
     * Response bodies are peeked up to 1 MiB, so longer text bodies appear cut off in the log.
     */
    private static final long MAX_BODY_LOG = 1024 * 1024;

    private final Builder builder;

    private LoggingInterceptor(Builder builder) {
        this.builder = builder;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Headers are added even when logging is off, so this interceptor always changes the
        // request when headers were configured.
        if (builder.headers.size() > 0) {
            Request.Builder requestBuilder = request.newBuilder();
            for (Map.Entry<String, String> entry : builder.headers.entrySet()) {
                requestBuilder.addHeader(entry.getKey(), entry.getValue());
            }
            request = requestBuilder.build();
        }
        // Logging is skipped entirely unless loggable(true) was set and the level is not NONE.
        if (!builder.isDebug || builder.level == Level.NONE) {
            return chain.proceed(request);
        }

        StringBuilder requestLog = new StringBuilder("--> ").append(request.method()).append(' ').append(request.url());
        if (builder.level == Level.HEADERS || builder.level == Level.BODY) {
            appendHeaders(requestLog, request.headers());
        }
        RequestBody requestBody = request.body();
        if (builder.level == Level.BODY && requestBody != null) {
            // Text bodies are serialized into a local buffer and decoded with the content type's
            // charset, which defaults to UTF-8.
            if (isPlainText(requestBody.contentType())) {
                Buffer buffer = new Buffer();
                requestBody.writeTo(buffer);
                requestLog.append('\n').append(buffer.readString(charset(requestBody.contentType())));
            } else {
                // contentLength() is -1 when the length is unknown, and that value then appears in
                // the log.
                requestLog.append("\n(binary ").append(requestBody.contentLength()).append("-byte body)");
            }
        }
        log(requestLog.toString());

        long startNs = System.nanoTime();
        Response response;
        // A transport failure is logged and then rethrown, so the caller sees the same exception.
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            log("<-- HTTP FAILED: " + e);
            throw e;
        }
        // Elapsed time covers everything after this interceptor in the chain, including the
        // network exchange.
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs);

        StringBuilder responseLog = new StringBuilder("<-- ").append(response.code()).append(' ')
                .append(response.message()).append(' ').append(response.request().url())
                .append(" (").append(tookMs).append("ms)");
        if (builder.level == Level.HEADERS || builder.level == Level.BODY) {
            appendHeaders(responseLog, response.headers());
        }
        if (builder.level == Level.BODY && response.body() != null) {
            if (isPlainText(response.body().contentType())) {
                // peekBody copies up to MAX_BODY_LOG bytes without consuming the real body, so
                // downstream code can still read it in full.
                responseLog.append('\n').append(response.peekBody(MAX_BODY_LOG).string());
            } else {
                responseLog.append("\n(binary ").append(response.body().contentLength()).append("-byte body)");
            }
        }
        log(responseLog.toString());
        return response;
    }

    private static void appendHeaders(StringBuilder sb, Headers headers) {
        for (int i = 0; i < headers.size(); i++) {
            sb.append('\n').append(headers.name(i)).append(": ").append(headers.value(i));
        }
    }

    /**
     * Text-like types are matched loosely: type text, or a subtype containing json, xml, html,
     * x-www-form-urlencoded or plain, e.g. application/problem+json. A missing type counts as
     * binary.
     */
    private static boolean isPlainText(MediaType mediaType) {
        if (mediaType == null) {
            return false;
        }
        String subtype = mediaType.subtype().toLowerCase();
        return "text".equals(mediaType.type()) || subtype.contains("json") || subtype.contains("xml")
                || subtype.contains("html") || subtype.contains("x-www-form-urlencoded") || subtype.contains("plain");
    }

    private static Charset charset(MediaType mediaType) {
        Charset charset = mediaType == null ? null : mediaType.charset(UTF8);
        return charset == null ? UTF8 : charset;
    }

    private void log(String msg) {
        if (builder.logger == null) {
            LogHelper.log(builder.type, builder.tag, msg);
        } else {
            builder.logger.log(builder.type, builder.tag, msg);
        }
    }

    /**
     * Defaults: logging off, Log.DEBUG, tag "LoggingI", level BASIC, no logger and no headers.
     */
    public static class Builder {
        private boolean isDebug;
        private int type = Log.DEBUG;
        private String tag = "LoggingI";
        private Level level = Level.BASIC;
        private Logger logger;
        /**
         * Kept in insertion order; a name added twice keeps only its last value.
         */
        private final Map<String, String> headers = new LinkedHashMap<>();

        /**
         * 是否输出日志
         */
        public Builder loggable(boolean isDebug) {
            this.isDebug = isDebug;
            return this;
        }

        /**
         * 日志输出级别
         */
        public Builder setLevel(Level level) {
            this.level = level;
            return this;
        }

        /**
         * 日志类型，例如Log.INFO
         */
        public Builder log(int type) {
            this.type = type;
            return this;
        }

        /**
         * 日志标签
         */
        public Builder tag(String tag) {
            this.tag = tag;
            return this;
        }

        /**
         * 给每个请求加上的请求头
         */
        public Builder addHeader(String name, String value) {
            headers.put(name, value);
            return this;
        }

        /**
         * 自定义日志输出，不设置时使用java.util.logging
         */
        public Builder logger(Logger logger) {
            this.logger = logger;
            return this;
        }

        public LoggingInterceptor build() {
            return new LoggingInterceptor(this);
        }
    }
}
