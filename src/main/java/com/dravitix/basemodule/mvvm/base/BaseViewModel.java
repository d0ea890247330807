/*
 * Base for view models that need the Application; it passes the Application to AndroidViewModel
 * and adds nothing else.
 */
package com.dravitix.basemodule.mvvm.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/**
 * ViewModel基类
 */
public class BaseViewModel extends AndroidViewModel {

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }
}
