/*
 * Declares the shared action bar binding. It exposes the left and right icons, the title text and
 * an empty-hint text as public fields that callers set directly. No bindable variables exist; the
 * constructor only stores the four views and passes the component, root and field count on.
 */
package mt.airport.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * 公共ActionBar DataBinding基类
 */
public abstract class CommonCustomActionbarBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView leftIcon;
    @NonNull
    public final android.widget.ImageView rightIcon;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView emptyHint;
    protected CommonCustomActionbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView leftIcon, android.widget.ImageView rightIcon, android.widget.TextView titleText, android.widget.TextView emptyHint) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
        this.emptyHint = emptyHint;
    }
}
