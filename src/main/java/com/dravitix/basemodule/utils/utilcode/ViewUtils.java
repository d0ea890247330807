/*
 * Static helper mapping a boolean to View.VISIBLE or View.GONE, so a hidden view also gives up its
 * layout space.
 */
package com.dravitix.basemodule.utils.utilcode;

import android.view.View;

/**
 * View相关工具
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    /**
     * @return isVisible为true时View.VISIBLE，否则View.GONE
     */
    public static int isVisible(boolean isVisible) {
        return isVisible ? View.VISIBLE : View.GONE;
    }
}
