/*
 * Declares the main screen's binding, which exposes the bottom navigation view to callers. It
 * passes the binding component, root view and observed-field count to ViewDataBinding. No
 * variables are declared, so nothing is bound here.
 */
package mt.airport.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * MainActivity DataBinding基类
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    /** 底部导航栏 */
    @NonNull
    public final com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation;

    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation, android.widget.FrameLayout tabContent) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.bottomNavigation = bottomNavigation;
    }
    

}
