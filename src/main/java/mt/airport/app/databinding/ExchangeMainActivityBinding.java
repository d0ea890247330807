/*
 * Base class for the exchange screen binding. It keeps the refresh list passed in by the
 * implementation and holds the activity variable, whose abstract setter the implementation uses to
 * supply the list's item binding and its page requests.
 */
package mt.airport.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ExchangeMainActivityBinding extends ViewDataBinding {

    @NonNull
    public final com.dravitix.basemodule.widget.CustomRefreshList refreshList;
    @Bindable
    protected mt.airport.app.ui.exchange.ExchangeMainActivity mActivity;

    protected ExchangeMainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dravitix.basemodule.widget.CustomRefreshList refreshList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshList = refreshList;
    }
    public abstract void setActivity(@Nullable mt.airport.app.ui.exchange.ExchangeMainActivity Activity);
}
