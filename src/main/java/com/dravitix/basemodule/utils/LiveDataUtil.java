/*
 * Posts a value only when the holder is not null, so callers can skip their own null check;
 * postValue may be called from a background thread.
 */
package com.dravitix.basemodule.utils;

import androidx.lifecycle.MutableLiveData;

/**
 * LiveData相关工具
 */

public class LiveDataUtil {
    public static final<T> void postValue(MutableLiveData<T> mutableLiveData, T value) {
        if (mutableLiveData != null) {
            mutableLiveData.postValue(value);
        }
    }
}
