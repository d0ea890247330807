/*
 * Keeps cookies in memory, grouped by the host of the URL they came from. Each host's persistent,
 * unexpired cookies are mirrored into a private SharedPreferences file as a string set keyed by
 * that host. The constructor reloads those sets. saveCookie adds, replaces or deletes cookies and
 * rewrites that host's entry. loadCookie returns matching cookies from every host and prunes
 * expired ones. Session cookies live only in the in-memory map and are lost with this object.
 */
package com.dravitix.basemodule.http.cookie.store;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * 持久化的Cookie存储：按域名保存在SharedPreferences中，会话cookie只保存在内存里
 */
public class PersistentCookieStore implements CookieStore {
    private static final String COOKIE_PREFS = "CookiePrefsFile";

    private final SharedPreferences cookiePrefs;
    /**
     * host -> (name;domain;path -> cookie)
     */
    private final Map<String, Map<String, Cookie>> cookies = new LinkedHashMap<>();

    public PersistentCookieStore(Context context) {
        cookiePrefs = context.getSharedPreferences(COOKIE_PREFS, Context.MODE_PRIVATE);
        for (Map.Entry<String, ?> entry : cookiePrefs.getAll().entrySet()) {
            if (!(entry.getValue() instanceof Set)) {
                continue;
            }
            String host = entry.getKey();
            // The stored key is only the host, so each cookie string is re-parsed against a root
            // https URL of that host, which supplies the domain for host-only cookies; a host that
            // does not form a valid URL is skipped.
            HttpUrl url = HttpUrl.parse("https://" + host + "/");
            if (url == null) {
                continue;
            }
            for (Object encoded : (Set<?>) entry.getValue()) {
                // Cookies already expired on disk are dropped at load, and a string that no longer
                // parses is skipped.
                Cookie cookie = Cookie.parse(url, "" + encoded);
                if (cookie != null && !isExpired(cookie)) {
                    hostCookies(host).put(cookieKey(cookie), cookie);
                }
            }
        }
    }

    /**
     * OkHttp gives session cookies a far-future expiresAt, so in practice this is true only for
     * persistent cookies whose time has passed.
     */
    private static boolean isExpired(Cookie cookie) {
        return cookie.expiresAt() < System.currentTimeMillis();
    }

    private static String cookieKey(Cookie cookie) {
        // Name, domain and path together identify a cookie, so a new cookie with the same three
        // replaces the old one in the host's map.
        return cookie.name() + ";" + cookie.domain() + ";" + cookie.path();
    }

    /**
     * Creates and registers the host's map on first use, so callers never get null; even a lookup
     * for a host with no cookies leaves an empty map behind.
     */
    private Map<String, Cookie> hostCookies(String host) {
        Map<String, Cookie> map = cookies.get(host);
        if (map == null) {
            map = new LinkedHashMap<>();
            cookies.put(host, map);
        }
        return map;
    }

    /**
     * Rewrites the host's whole set from memory, leaving out session cookies; when nothing
     * persistent remains, the key is removed instead of storing an empty set. apply() writes
     * asynchronously.
     */
    private void persist(String host) {
        Set<String> encoded = new HashSet<>();
        for (Cookie cookie : hostCookies(host).values()) {
            if (cookie.persistent() && !isExpired(cookie)) {
                encoded.add(cookie.toString());
            }
        }
        if (encoded.isEmpty()) {
            cookiePrefs.edit().remove(host).apply();
        } else {
            cookiePrefs.edit().putStringSet(host, encoded).apply();
        }
    }

    @Override
    public synchronized void saveCookie(HttpUrl url, List<Cookie> newCookies) {
        // Cookies are filed under the request host, not under the cookie's domain, and that host
        // is also the key used on disk.
        Map<String, Cookie> map = hostCookies(url.host());
        for (Cookie cookie : newCookies) {
            // An already expired cookie is how a server deletes one.
            if (isExpired(cookie)) {
                map.remove(cookieKey(cookie));
            } else {
                map.put(cookieKey(cookie), cookie);
            }
        }
        persist(url.host());
    }

    @Override
    public synchronized List<Cookie> loadCookie(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        boolean removed = false;
        // Every host's cookies are scanned, because a cookie filed under one host can match
        // another host's URL through its domain.
        for (Map.Entry<String, Map<String, Cookie>> entry : cookies.entrySet()) {
            for (Iterator<Cookie> it = entry.getValue().values().iterator(); it.hasNext(); ) {
                Cookie cookie = it.next();
                if (isExpired(cookie)) {
                    it.remove();
                    removed = true;
                } else if (cookie.matches(url)) {
                    result.add(cookie);
                }
            }
        }
        // Removed cookies can come from any host, so every host entry is rewritten.
        if (removed) {
            for (String host : new ArrayList<>(cookies.keySet())) {
                persist(host);
            }
        }
        return result;
    }

    @Override
    public synchronized void removeAllCookie() {
        // Clears memory and the whole preferences file, session cookies included.
        cookies.clear();
        cookiePrefs.edit().clear().apply();
    }
}
