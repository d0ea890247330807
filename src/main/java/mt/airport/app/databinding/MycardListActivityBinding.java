/*
 * Declares the list screen binding: it exposes the refresh list view and holds the bindable
 * activity that the implementation reads, leaving setActivity and the rebind request to that
 * implementation.
 */
package mt.airport.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dravitix.basemodule.widget.CustomRefreshList;

import mt.airport.app.ui.me.MyCardListActivity;

public abstract class MycardListActivityBinding extends ViewDataBinding {
  @NonNull
  public final CustomRefreshList refreshList;

  @Bindable
  protected MyCardListActivity mActivity;

  protected MycardListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomRefreshList refreshList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshList = refreshList;
  }

  public abstract void setActivity(@Nullable MyCardListActivity activity);
}
