/*
 * Declares the base binding for the address list screen. It exposes the refresh list view and
 * holds the bindable activity, and leaves setActivity to a subclass.
 */
package mt.airport.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dravitix.basemodule.widget.CustomRefreshList;

import mt.airport.app.ui.me.MyAddressListActivity;

public abstract class MyaddressListActivityBinding extends ViewDataBinding {
  @NonNull
  public final CustomRefreshList refreshList;

  @Bindable
  protected MyAddressListActivity mActivity;

  protected MyaddressListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomRefreshList refreshList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshList = refreshList;
  }

  /**
   * Implementations store the activity, mark it dirty and schedule a rebind.
   */
  public abstract void setActivity(@Nullable MyAddressListActivity activity);
}
