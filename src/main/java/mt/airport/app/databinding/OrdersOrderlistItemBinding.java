/*
 * Holds the views of one order list row as final fields, plus two bindable variables, an Order and
 * an OrdersFragment, that the row layout's expressions read. The constructor hands the binding
 * component, root and local field count to ViewDataBinding, then stores each view; the concrete
 * subclass implements both abstract setters.
 */
package mt.airport.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dravitix.basemodule.widget.CustomButton;

import mt.airport.app.net.entity.Order;
import mt.airport.app.ui.orders.OrdersFragment;

/**
 * Base binding for one row of the order list; it binds the order and sends the row and action
 * clicks to the fragment.
 */
public abstract class OrdersOrderlistItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView statusText;

  @NonNull
  public final View orderActivityIcon;

  @NonNull
  public final TextView orderActivityPeopleNumText;

  @NonNull
  public final TextView orderActivityTotalWineNumText;

  @NonNull
  public final TextView orderTotalText;

  /**
   * textView15 and textView4 are typed View, so a caller must cast them before using TextView
   * methods.
   */
  @NonNull
  public final View textView15;

  @NonNull
  public final TextView orderStatusText;

  @NonNull
  public final TextView outlinedLabel;

  @NonNull
  public final View textView4;

  @NonNull
  public final CustomButton actionButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView linesCountText;

  @Bindable
  protected OrdersFragment mFragment;

  @Bindable
  protected Order mOrder;

  /**
   * Arguments are positional and several share the TextView type, so their order must match the
   * assignments below.
   */
  protected OrdersOrderlistItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView statusText, View orderActivityIcon, TextView orderActivityPeopleNumText,
      TextView orderActivityTotalWineNumText, TextView orderTotalText, View textView15,
      TextView orderStatusText, TextView outlinedLabel, View textView4, CustomButton actionButton,
      TextView titleText, TextView linesCountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusText = statusText;
    this.orderActivityIcon = orderActivityIcon;
    this.orderActivityPeopleNumText = orderActivityPeopleNumText;
    this.orderActivityTotalWineNumText = orderActivityTotalWineNumText;
    this.orderTotalText = orderTotalText;
    this.textView15 = textView15;
    this.orderStatusText = orderStatusText;
    this.outlinedLabel = outlinedLabel;
    this.textView4 = textView4;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.linesCountText = linesCountText;
  }

  public abstract void setFragment(@Nullable OrdersFragment fragment);

  public abstract void setOrder(@Nullable Order order);
}
