/*
 * Declares the abstract binding for the logistics screen. It holds the bound LogisticActivity,
 * which the subclass stores in setLogistic and reads when it rebinds. The binding component, root
 * view and observed-field count go on to ViewDataBinding.
 */
package mt.airport.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import mt.airport.app.ui.orders.LogisticActivity;

/**
 * 物流记录界面DataBinding基类
 */
public abstract class ActivityLogisticBinding extends ViewDataBinding {
    /**
     * Bindable so setLogistic can notify listeners under BR.activity.
     */
    @Bindable
    protected LogisticActivity logistic;

    protected ActivityLogisticBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout orderInfoLayout) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    
    /**
     * 设置 LogisticActivity 绑定
     */
    public abstract void setLogistic(@Nullable mt.airport.app.ui.orders.LogisticActivity logistic);
}
