/*
 * Base binding for a screen whose only exposed view is one RecyclerView, holding the bindable
 * ActivitySelectActivity that a subclass feeds into that list whenever setActivity is called.
 */
package mt.airport.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mt.airport.app.ui.orders.ActivitySelectActivity;

public abstract class OrdersActivitySelectActivityBinding extends ViewDataBinding {
	@Bindable
	protected ActivitySelectActivity mActivity;
	@NonNull
	public final RecyclerView recyclerView;

	protected OrdersActivitySelectActivityBinding(Object localObject, View paramView,
			int paramInt, RecyclerView recyclerView) {
		super(localObject, paramView, paramInt);
		this.recyclerView = recyclerView;
	}

	public abstract void setActivity(@Nullable ActivitySelectActivity paramActivity);
}
