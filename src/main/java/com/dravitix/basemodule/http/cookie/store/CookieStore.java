package com.dravitix.basemodule.http.cookie.store;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Cookie的存储
 */
public interface CookieStore {

    /**
     * 保存url对应的cookie
     */
    void saveCookie(HttpUrl url, List<Cookie> cookies);

    /**
     * 取出发往url的请求应带的、未过期的cookie
     */
    List<Cookie> loadCookie(HttpUrl url);

    /**
     * 清除所有cookie
     */
    void removeAllCookie();
}
