/*
 * Drives the interceptors through a real OkHttpClient whose last interceptor answers locally, so
 * the request as the earlier ones left it can be inspected. BaseInterceptor adds fixed headers;
 * TokenInterceptor lets a callback add headers and, on a 401, posts the expiry action to the main
 * looper; LoggingInterceptor adds its own headers and writes lines by Level. The last test uses
 * the backend stub to show an expired login ending on LoginActivity with the cached user cleared.
 */
package com.dravitix.basemodule.http;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.dravitix.basemodule.base.BaseActivity;
import com.dravitix.basemodule.bus.LiveDataCache;
import com.dravitix.basemodule.http.interceptor.BaseInterceptor;
import com.dravitix.basemodule.http.interceptor.TokenInterceptor;
import com.dravitix.basemodule.http.interceptor.logging.Level;
import com.dravitix.basemodule.http.interceptor.logging.LoggingInterceptor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import mt.airport.app.TestEnv;
import mt.airport.app.net.RetrofitClient;
import mt.airport.app.ui.LoginActivity;
import stub.backend.BackendStub;

/** The interceptors RetrofitClient puts on every request: headers, the login token, logging. */
@RunWith(RobolectricTestRunner.class)
public class InterceptorsTest {
    private static final MediaType JSON = MediaType.get("application/json");
    /**
     * Written by the last interceptor, so it holds the request after every earlier interceptor has
     * changed it.
     */
    private Request sent;
    private int status = 200;

    /** Sends a POST through the interceptors to a last one that answers with the status set. */
    private void call(Interceptor... interceptors) throws IOException {
        OkHttpClient.Builder client = new OkHttpClient.Builder();
        for (Interceptor interceptor : interceptors) client.addInterceptor(interceptor);
        // This interceptor never calls proceed, so no connection is made and the address below is
        // never reached.
        client.addInterceptor(chain -> new Response.Builder().request(sent = chain.request()).protocol(Protocol.HTTP_1_1)
                .code(status).message("OK").body(ResponseBody.create(JSON, "{\"code\":" + status + "}")).build());
        client.build().newCall(new Request.Builder().url("http://127.0.0.1:9/user/info")
                .post(RequestBody.create(JSON, "{\"a\":1}")).build()).execute().close();
    }

    @Test
    public void headersAndTokenGoOnEachRequestAndARejectedTokenEndsTheLogin() throws IOException {
        // A one-element array, because the lambda can only capture an effectively final variable
        // but the test must change the token between calls.
        String[] token = {null};
        List<String> expired = new ArrayList<>();
        Interceptor headers = new BaseInterceptor(Collections.singletonMap("app-version", "1.0.0"));
        Interceptor tokens = new TokenInterceptor(builder -> {
            if (token[0] != null) builder.addHeader("Authorization", "bearer " + token[0]);
        }, () -> expired.add("expired"));
        call(headers, tokens);
        assertEquals("1.0.0", sent.header("app-version"));
        assertNull(sent.header("Authorization"));
        call(headers, tokens);
        shadowOf(Looper.getMainLooper()).idle();
        // With status 200, no expiry action is queued even without a token.
        assertTrue(expired.isEmpty());
        // A 401, with an expired token or none, means the login is gone: the action runs on the
        // main thread.
        status = 401;
        token[0] = "t1";
        call(headers, tokens);
        assertEquals("bearer t1", sent.header("Authorization"));
        // Before idling the list is still empty, which shows the action was posted rather than run
        // inside the call.
        assertTrue(expired.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("expired"), expired);
        token[0] = null;
        call(headers, tokens);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("expired", "expired"), expired);
    }

    @Test
    public void loggingAddsItsHeadersAndLogsByLevel() throws IOException {
        List<String> lines = new ArrayList<>();
        LoggingInterceptor.Builder builder = new LoggingInterceptor.Builder().loggable(false).setLevel(Level.BASIC)
                .log(4).tag("retrofit").addHeader("log-header", "h").logger((type, tag, msg) -> lines.add(tag + "/" + type + " " + msg));
        // With loggable(false) the log-header is still added, and no line is written.
        call(builder.build());
        assertEquals("h", sent.header("log-header"));
        // The builder is reused: each build takes the settings so far, so loggable stays true from
        // here on.
        call(builder.loggable(true).setLevel(Level.NONE).build());
        assertTrue(lines.isEmpty());
        call(builder.setLevel(Level.BASIC).build());
        // At BASIC the request gives one line with method and URL and the response one with
        // status, message and URL; each starts with the tag and then the type passed to log.
        assertEquals("retrofit/4 --> POST http://127.0.0.1:9/user/info", lines.get(0));
        assertTrue(lines.get(1), lines.get(1).startsWith("retrofit/4 <-- 200 OK http://127.0.0.1:9/user/info ("));
        call(builder.setLevel(Level.BODY).build());
        // At BODY the request line also carries the headers and ends with the request body, and
        // the response line ends with the response body.
        assertTrue(lines.get(2), lines.get(2).contains("\nlog-header: h\n") && lines.get(2).endsWith("{\"a\":1}"));
        assertTrue(lines.get(3), lines.get(3).endsWith("{\"code\":200}"));
    }

    @Test
    public void anExpiredLoginTakesTheAppBackToTheLoginScreen() {
        BackendStub server = TestEnv.server();
        String phone = "13400000301";
        // The account is added only if missing, as the stub server may already hold it.
        if (server.account(phone) == null) server.addAccount(phone, "Abc123456", "base2");
        TestEnv.signIn(phone, "Abc123456");
        BaseActivity screen = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // The tokens are expired after sign-in, so the next request is refused.
        server.expireTokens(phone);

        List<Throwable> errors = new ArrayList<>();
        RetrofitClient.api().getUserCredentials().compose(screen.asyncResultComposeBg()).subscribe(ids -> { }, errors::add);
        TestEnv.waitFor("the refusal", () -> !errors.isEmpty());
        assertEquals("登录已过期，请重新登录", errors.get(0).toString());
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("请重新登录", next.getStringExtra("KEY_SHOW_TIP"));
        // The refusal also finished the screen, started LoginActivity with a tip, and emptied
        // CACHE_KEY_USERINFO.
        assertTrue(screen.isFinishing());
        assertNull(LiveDataCache.get("CACHE_KEY_USERINFO"));
    }
}
