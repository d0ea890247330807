/*
 * Declares the views and bindable variables of one selectable activity row: the ActivityEntity to
 * show and the ActivitySelectActivity that handles taps. The subclass fills these from the
 * inflated layout and reads mEntity and mSelectActivity when binding and on click.
 */
package mt.airport.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import mt.airport.app.net.entity.ActivityEntity;
import mt.airport.app.ui.orders.ActivitySelectActivity;

public abstract class OrdersSelectItemBinding extends ViewDataBinding {

    @Bindable
    protected ActivityEntity mEntity;
    @Bindable
    protected ActivitySelectActivity mSelectActivity;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView nameView;
    protected OrdersSelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View divider
        , TextView nameView
        , View spacerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.nameView = nameView;
    }
}
