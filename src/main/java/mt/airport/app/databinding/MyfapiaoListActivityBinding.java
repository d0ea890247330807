/*
 * Declares the list screen binding's refreshList view and its activity variable. The generated
 * implementation supplies setActivity and decides when the list is rebound.
 */
package mt.airport.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dravitix.basemodule.widget.CustomRefreshList;

import mt.airport.app.ui.me.MyFapiaoListActivity;

public abstract class MyfapiaoListActivityBinding extends ViewDataBinding {

  @NonNull
  public final CustomRefreshList refreshList;
  /**
   * Set through setActivity; the implementation reads its fapiaoItems during binding.
   */
  @Bindable
  protected MyFapiaoListActivity mActivity;

  protected MyfapiaoListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomRefreshList refreshList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshList = refreshList;
  }

  public abstract void setActivity(@Nullable MyFapiaoListActivity activity);

}
