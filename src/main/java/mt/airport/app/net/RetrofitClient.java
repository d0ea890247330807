/*
 * Builds the single OkHttp client and Retrofit instance and hands out Api implementations. The
 * lazy singleton's constructor sets up cookies, header and token interceptors, logging and
 * 60-second timeouts against currentBaseUrl. api() returns a cached Api made by createService. The
 * static helpers build the map bodies that the paged and form-style endpoints expect.
 */
package mt.airport.app.net;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.dravitix.basemodule.bus.LiveDataCache;
import com.dravitix.basemodule.http.cookie.CookieJarImpl;
import com.dravitix.basemodule.http.cookie.store.PersistentCookieStore;
import com.dravitix.basemodule.http.interceptor.BaseInterceptor;
import com.dravitix.basemodule.http.interceptor.TokenInterceptor;
import com.dravitix.basemodule.http.interceptor.logging.Level;
import com.dravitix.basemodule.http.interceptor.logging.LoggingInterceptor;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import mt.airport.app.net.entity.UserInfo;
import mt.airport.app.ui.common.BaseFullScreenActivity;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

    public static String testBaseUrl = "https://staging.example/app/";
    public static String prodBaseUrl = "https://service.example/appapi/";

    /**
     * This is read only when the singleton is constructed, so changing it afterwards does not move
     * an existing Retrofit.
     */
    public static String currentBaseUrl = prodBaseUrl;

    /**
     * This is resolved once, when the class is first loaded.
     */
    private static Context appContext = Utils.getApp().getApplicationContext();


    private static OkHttpClient okHttpClient;
    /**
     * These are static, but each constructor run replaces them. createService uses whichever
     * Retrofit was built last.
     */
    private static Retrofit retrofit;

    private static Map<String, String> globalHeaders = new HashMap<>();

    private Api api = null;

    private Cache httpCache = null;
    private File cacheDir;

    private RetrofitClient() {
        this(currentBaseUrl, globalHeaders);
    }

    private RetrofitClient(String baseUrl, Map<String, String> headers) {

        if (TextUtils.isEmpty(baseUrl)) {
            baseUrl = currentBaseUrl;
        }

        if (cacheDir == null) {
            cacheDir = new File(appContext.getCacheDir(), "retrofit_cache");
        }

        //设置 Okhttp 缓存大小
        try {
            if (httpCache == null) {
                // The limit is 10 * 1024 * 1024 = 10,485,760 bytes.
                httpCache = new Cache(cacheDir, 10 * 1024 * 1024);
            }
        } catch (Exception e) {
            // If cache creation fails, the failure is only logged and construction goes on.
            LogUtils.e("Could not create com.dravitix.base_module.http cache", e);
        }

        okHttpClient = new OkHttpClient.Builder()
                .cookieJar(new CookieJarImpl(new PersistentCookieStore(appContext)))
                .addInterceptor(new BaseInterceptor(headers))
                .addInterceptor(new TokenInterceptor(builder -> {
                    // The cached user is looked up each time the callback runs, so a token stored
                    // after login is used without rebuilding the client.
                    UserInfo userInfo = LiveDataCache.get("CACHE_KEY_USERINFO");
                    if (userInfo != null
                            && !TextUtils.isEmpty(userInfo.getAccess_token())) {
                        // For example, token_type "bearer" with access_token "abc" gives "bearer
                        // abc". With no user or an empty token, no header is added.
                        builder.addHeader("Authorization", userInfo.getToken_type() + " " + userInfo.getAccess_token());
                    }
                }, BaseFullScreenActivity::endToLoginActivity))
                // LoggingInterceptor 自定义的 Interceptor
                .addInterceptor(new LoggingInterceptor.Builder()//构建者模式
                        .loggable(false) //是否开启日志打印
                        .setLevel(Level.BASIC)
                        .log(Log.INFO) // 打印的等级
                        .tag("retrofit") // 打印的标签
                        .addHeader("log-header", "I am the log request header.")
                        .build()
                )
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();


        retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(baseUrl)
                .build();


    }


    /**
     * Callers use this for paged list bodies. For example, pageParams(2, 20) gives {page=2,
     * limit=20}.
     */
    public static Map pageParams(int page, int pageSize) {
        Map params = new HashMap();
        params.put("page", page);
        params.put("limit", pageSize);
        return params;
    }

    public static Map buildParams(Object... items) {
        Map params = new HashMap();
        // If the count is zero or odd, all items are ignored: buildParams("id", "7", "type") gives
        // an empty map, while buildParams("id", "7") gives {id=7}. A repeated key keeps its last
        // value.
        if (items != null && items.length > 0 && items.length % 2 == 0) {
            for (int index = 0; index < items.length - 1; index += 2) {
                params.put(items[index], items[index + 1]);
            }
        }
        return params;
    }

    public static Api api() {
        return getInstance().getApi();
    }


    public static RetrofitClient getInstance() {
        // The holder class is initialised on the first call, so the client is built lazily, and
        // the JVM's class initialisation runs it once.
        return RetrofitClient.SingletonHolder.instance;
    }

    private static class SingletonHolder {
        private static RetrofitClient instance = new RetrofitClient();
    }

    private Api getApi() {
        if (api == null) {
            api = getInstance().createService(Api.class);
        }
        return api;
    }

    /**
     * A null class fails here with a clear message instead of inside Retrofit.
     */
    public <T> T createService(Class<T> services) {
        if (services == null) {
            throw new RuntimeException("Api service is null!");
        }
        return retrofit.create(services);
    }
}
