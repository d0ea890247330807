/*
 * Declares the view fields and bindable variables of one tab: a name, an icon drawable, a selected
 * flag, a click listener and a badge count, shown through indicator, titleView, divider and
 * badgeView. The setters are abstract, so a subclass stores each value and applies it to these
 * views.
 */
package mt.airport.app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class OrdersTabItemBinding extends ViewDataBinding {

    @Bindable
    protected String mName;
    @Bindable
    protected Drawable mIcon;
    @Bindable
    protected Boolean mSelected;
    @Bindable
    protected View.OnClickListener mClickListener;
    @Bindable
    protected Integer mBadgeCount;
    @NonNull
    public final View indicator;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView badgeView;
    /**
     * The four views arrive already located from the inflated layout and are stored as given;
     * _localFieldCount tells the base class how many observable sources the subclass tracks.
     */
    protected OrdersTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View indicator
        , TextView titleView
        , View divider
        , TextView badgeView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.titleView = titleView;
        this.divider = divider;
        this.badgeView = badgeView;
    }
    public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);
    public abstract void setBadgeCount(@Nullable Integer BadgeCount);
    public abstract void setName(@Nullable String Name);
    public abstract void setSelected(@Nullable Boolean Selected);
    public abstract void setIcon(@Nullable Drawable Icon);
}
