/*
 * Adapts OkHttp's cookie callbacks to a CookieStore: cookies from each response are saved, and the
 * store's cookies are supplied for each request. Both calls are synchronized on this jar instance,
 * so they are serialized only per jar.
 */
package com.dravitix.basemodule.http.cookie;

import com.dravitix.basemodule.http.cookie.store.CookieStore;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * OkHttp的CookieJar，cookie交给{@link CookieStore}保存
 */
public class CookieJarImpl implements CookieJar {

    private final CookieStore cookieStore;

    public CookieJarImpl(CookieStore cookieStore) {
        this.cookieStore = cookieStore;
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        cookieStore.saveCookie(url, cookies);
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        return cookieStore.loadCookie(url);
    }
}
