/*
 * Abstract application base that stores the running instance in a static field, initialises the
 * utility library and keeps AppManager's activity stack in step with activity creation and
 * destruction. All of this setup happens in setApplication. onCreate calls it, and it returns at
 * once when given the instance already stored.
 */
package com.dravitix.basemodule.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.Utils;

/**
 * 基础Application：保存实例、初始化工具类，并把每个Activity登记到AppManager
 */
public abstract class BaseApplication extends Application {

    /**
     * Set only by setApplication, and null until the first call.
     */
    private static BaseApplication sInstance;

    /**
     * 应用签名的MD5
     */
    protected abstract String getAppSignatureMD5();

    @Override
    public void onCreate() {
        super.onCreate();
        setApplication(this);
    }

    public static BaseApplication getInstance() {
        return sInstance;
    }

    /**
     * Registers the activity callbacks only once per application, so calling it again (as App
     * does after super.onCreate) does not put each activity on the stack twice.
     */
    public static synchronized void setApplication(@NonNull BaseApplication application) {
        if (sInstance == application) {
            return;
        }
        sInstance = application;
        // The activity stack belongs to the application instance now registered.
        AppManager.getAppManager().finishAllActivity();
        // The utility library gets the application before any activity callback can fire.
        Utils.init(application);
        application.registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
                // Pushed on create, so the stack follows creation order and its top is the newest
                // live activity.
                AppManager.getAppManager().addActivity(activity);
            }

            // Required by the interface; nothing is done for the start, resume, pause, stop or
            // save events.
            @Override
            public void onActivityStarted(@NonNull Activity activity) {
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                // Removed on destroy. Activities already cleared by finishAllActivity are simply
                // not found.
                AppManager.getAppManager().removeActivity(activity);
            }
        });
    }
}
