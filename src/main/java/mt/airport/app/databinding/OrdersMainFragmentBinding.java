/*
 * Base type for the orders screen binding. It exposes the tab container, the refreshable order
 * list, the search field and the search icon. It also holds the OrdersFragment from which the
 * concrete binding reads the tab and count LiveData, the list item binding and the request
 * parameters. setFragment is the only variable setter a subclass has to provide.
 */
package mt.airport.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dravitix.basemodule.widget.CustomRefreshList;

import mt.airport.app.ui.orders.OrdersFragment;

public abstract class OrdersMainFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final CustomRefreshList refreshList;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageView searchIcon;

  @Bindable
  protected OrdersFragment fragment;

  protected OrdersMainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout tabContainer, CustomRefreshList refreshList, EditText searchInput,
      ImageView searchIcon, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabContainer = tabContainer;
    this.refreshList = refreshList;
    this.searchInput = searchInput;
    this.searchIcon = searchIcon;
  }

  public abstract void setFragment(@Nullable OrdersFragment fragment);
}
