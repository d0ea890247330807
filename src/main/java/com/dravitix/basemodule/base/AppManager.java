/*
 * Keeps a process-wide stack of live activities in a static field, reached through one shared
 * instance. Lifecycle callbacks push an activity when it is created and remove it when it is
 * destroyed. Callers read the top as the current activity or finish every activity at once.
 */
package com.dravitix.basemodule.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

/**
 * Activity栈管理：BaseApplication在每个Activity创建时入栈、销毁时出栈
 */
public class AppManager {

    /**
     * Holds activities in creation order, so the last element is the newest one not yet destroyed.
     */
    private static Stack<Activity> activityStack = new Stack<>();

    private static final AppManager sInstance = new AppManager();

    private AppManager() {
    }

    public static AppManager getAppManager() {
        return sInstance;
    }

    /**
     * 添加Activity到栈顶
     */
    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    /**
     * 移除指定的Activity
     */
    public void removeActivity(Activity activity) {
        if (activity != null) {
            // Removes the first equal entry only, and an activity not on the stack is ignored.
            activityStack.remove(activity);
        }
    }

    /**
     * 当前Activity（栈顶，最后创建且未销毁的），栈为空时返回null
     */
    public Activity currentActivity() {
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    /**
     * 结束栈中所有Activity
     */
    public void finishAllActivity() {
        // Iterates over a copy, so the loop is not disturbed if the stack changes while activities
        // are being finished.
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        // Cleared at once, so later onActivityDestroyed removals for these activities find nothing
        // to remove.
        activityStack.clear();
    }
}
