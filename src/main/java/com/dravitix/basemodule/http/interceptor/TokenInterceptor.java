/*
 * Lets a TokenHandler add credentials to each request, then sends it. When the reply status is
 * 401, it schedules onTokenExpired on the main thread and still returns that response to the
 * caller unchanged. Either collaborator may be null, in which case its step is skipped.
 */
package com.dravitix.basemodule.http.interceptor;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 登录令牌拦截器：每个请求发出前由tokenHandler加上令牌；请求被服务端以401拒绝（未登录或登录已过期）时，
 * 在主线程执行onTokenExpired
 */
public class TokenInterceptor implements Interceptor {

    public interface TokenHandler {
        /**
         * 给请求加上令牌（例如Authorization请求头），没有令牌时不加
         */
        void addToken(Request.Builder builder);
    }

    private static final int UNAUTHORIZED = 401;

    private final TokenHandler tokenHandler;
    private final Runnable onTokenExpired;

    public TokenInterceptor(TokenHandler tokenHandler, Runnable onTokenExpired) {
        this.tokenHandler = tokenHandler;
        this.onTokenExpired = onTokenExpired;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        Request.Builder builder = original.newBuilder();
        if (tokenHandler != null) {
            tokenHandler.addToken(builder);
        }
        Request request = builder.build();
        Response response = chain.proceed(request);
        // A missing or expired login: the server rejects the request with 401.
        if (response.code() == UNAUTHORIZED && onTokenExpired != null) {
            // Posting runs the callback on the main thread rather than OkHttp's worker thread;
            // each 401 response posts once, so parallel failures run the callback several times.
            new Handler(Looper.getMainLooper()).post(onTokenExpired);
        }
        return response;
    }
}
