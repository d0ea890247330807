/*
 * Base class for one exchange list row. It keeps the row's view references, which the
 * implementation's constructor passes in. It also declares the three bindable variables that the
 * subclass setters fill and its click handler reads.
 */
package mt.airport.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ExchangeListItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.TextView integralView;
    @NonNull
    public final com.dravitix.basemodule.widget.MarqueeTextView nameView;
    @NonNull
    public final android.widget.TextView dateView;
    @NonNull
    public final com.dravitix.basemodule.widget.CustomButton button;
    /**
     * These fields are written only by the subclass setters and are read both when binding and
     * when the row's button is clicked.
     */
    @Bindable
    protected com.dravitix.basemodule.widget.CustomRefreshList mRefreshList;
    @Bindable
    protected mt.airport.app.net.entity.Exchange mExchange;
    @Bindable
    protected mt.airport.app.ui.common.BaseFullScreenActivity mActivity;

    /**
     * The argument order must match the casts in the implementation constructor. textView6 is
     * accepted only to hold its position and is not stored.
     */
    protected ExchangeListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
        , android.widget.TextView integralView
        , android.widget.TextView textView6
        , com.dravitix.basemodule.widget.MarqueeTextView nameView
        , android.widget.TextView dateView
        , com.dravitix.basemodule.widget.CustomButton button
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.integralView = integralView;
        this.nameView = nameView;
        this.dateView = dateView;
        this.button = button;
    }
}
