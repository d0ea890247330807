/*
 * Process-wide key-value cache that mirrors every change onto the LiveEventBus channel of the same
 * key. Observers are notified of each change, and code without an observer can still read the
 * latest value at once through get. An optional lifecycle owner limits how long a saved value
 * stays cached.
 */
package com.dravitix.basemodule.bus;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 全局数据缓存：按key保存数据，每次保存同时以该key发布到LiveEventBus，
 * 粘性观察者（observeSticky）会收到最新值
 */
public class LiveDataCache {

    /**
     * A ConcurrentHashMap cannot hold null values, so saving null removes the key instead.
     */
    private static final ConcurrentHashMap<String, Object> sCache = new ConcurrentHashMap<>();

    /**
     * 保存数据并通知该key的观察者
     */
    public static void save(String key, Object value) {
        if (value == null) {
            sCache.remove(key);
        } else {
            sCache.put(key, value);
        }
        // Posted even for null, so observers also see a removal, as a null value.
        LiveEventBus.get(key).post(value);
    }

    /**
     * 保存数据，owner销毁时该数据（若仍是这次保存的值）随之移除
     */
    public static void save(String key, Object value, LifecycleOwner owner) {
        save(key, value);
        // A null value was already removed by save, so it needs no cleanup observer.
        if (owner != null && value != null) {
            owner.getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // The observer removes itself, so the cleanup runs once.
                        source.getLifecycle().removeObserver(this);
                        // The two-argument remove deletes only while the key still maps to this
                        // value. Nothing is posted, so observers keep the last value they
                        // received.
                        sCache.remove(key, value);
                    }
                }
            });
        }
    }

    /**
     * 读取数据，没有时为null
     */
    public static <T> T get(String key) {
        return (T) sCache.get(key);
    }

    /**
     * 直接移除数据，不通知观察者
     */
    public static void removeForce(String key) {
        sCache.remove(key);
    }
}
