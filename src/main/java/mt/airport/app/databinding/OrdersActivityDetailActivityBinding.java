/*
 * Keeps a typed reference to each view of the order detail layout that has an id, so callers use
 * fields instead of looking views up, and holds the activity as the one variable the layout's
 * expressions read. The constructor passes the binding component, root view and local field count
 * to ViewDataBinding, then stores every view it receives. setActivity, which a concrete subclass
 * must supply, is how the variable is set. All view fields are final, so the set of views is fixed
 * once the binding is built.
 */
package mt.airport.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravitix.basemodule.widget.CustomButton;

import mt.airport.app.ui.orders.ActivityDetailActivity;

/**
 * Base binding for the order detail screen: the status header, the info sections with their
 * included rows, the person list and the action buttons. The activity is its only variable.
 */
public abstract class OrdersActivityDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton resubmitButton;

  @NonNull
  public final CustomButton payButton;

  @NonNull
  public final CustomButton pickUpCodeButton;

  @NonNull
  public final CustomButton refundButton;

  @NonNull
  public final ConstraintLayout activityInfoLayout;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final LinearLayout logisticsInfoLayout;

  @NonNull
  public final TextView leaderPhoneText;

  @NonNull
  public final LinearLayout flightInfoLayout;

  @NonNull
  public final LinearLayout orderInfoLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout reservationInfoLayout;

  @NonNull
  public final LinearLayout personListLayout;

  @NonNull
  public final RecyclerView personRecyclerView;

  @NonNull
  public final CustomButton logisticsButton;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final View iconView;

  @NonNull
  public final TextView wineTypeText;

  @NonNull
  public final TextView peopleNumberText;

  /**
   * Declared as View, not TextView, unlike the other text fields, so code that needs setText on it
   * must cast first; textView4 below is typed the same way.
   */
  @NonNull
  public final View textView15;

  @NonNull
  public final TextView warningText;

  @NonNull
  public final TextView freightLabelText;

  @NonNull
  public final View textView4;

  @NonNull
  public final TextView winePriceText;

  @NonNull
  public final TextView wineNumberText;

  @NonNull
  public final TextView totalAmountText;

  @NonNull
  public final TextView totalPriceText;

  @NonNull
  public final TextView totalPriceLabelText;

  @NonNull
  public final TextView textView84;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView freightText;

  @Bindable
  protected ActivityDetailActivity mActivity;

  /**
   * Every view arrives as a positional argument and many share a type, so a swapped argument still
   * compiles and binds the wrong view; the parameter order has to match the assignments below one
   * for one.
   */
  protected OrdersActivityDetailActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomButton resubmitButton, CustomButton payButton,
      CustomButton pickUpCodeButton, CustomButton refundButton,
      ConstraintLayout activityInfoLayout, ConstraintLayout constraintLayout3,
      LinearLayout logisticsInfoLayout, TextView leaderPhoneText, LinearLayout flightInfoLayout,
      LinearLayout orderInfoLayout, NestedScrollView nestedScrollView,
      LinearLayout reservationInfoLayout, LinearLayout personListLayout,
      RecyclerView personRecyclerView, CustomButton logisticsButton, TextView statusText,
      View iconView, TextView wineTypeText, TextView peopleNumberText, View textView15,
      TextView warningText, TextView freightLabelText, View textView4, TextView winePriceText,
      TextView wineNumberText, TextView totalAmountText, TextView totalPriceText,
      TextView totalPriceLabelText, TextView textView84, TextView titleText,
      TextView freightText) {
    // The super call records the root view and the number of observable local fields the subclass
    // will track, and Java requires it before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.resubmitButton = resubmitButton;
    this.payButton = payButton;
    this.pickUpCodeButton = pickUpCodeButton;
    this.refundButton = refundButton;
    this.activityInfoLayout = activityInfoLayout;
    this.constraintLayout3 = constraintLayout3;
    this.logisticsInfoLayout = logisticsInfoLayout;
    this.leaderPhoneText = leaderPhoneText;
    this.flightInfoLayout = flightInfoLayout;
    this.orderInfoLayout = orderInfoLayout;
    this.nestedScrollView = nestedScrollView;
    this.reservationInfoLayout = reservationInfoLayout;
    this.personListLayout = personListLayout;
    this.personRecyclerView = personRecyclerView;
    this.logisticsButton = logisticsButton;
    this.statusText = statusText;
    this.iconView = iconView;
    this.wineTypeText = wineTypeText;
    this.peopleNumberText = peopleNumberText;
    this.textView15 = textView15;
    this.warningText = warningText;
    this.freightLabelText = freightLabelText;
    this.textView4 = textView4;
    this.winePriceText = winePriceText;
    this.wineNumberText = wineNumberText;
    this.totalAmountText = totalAmountText;
    this.totalPriceText = totalPriceText;
    this.totalPriceLabelText = totalPriceLabelText;
    this.textView84 = textView84;
    this.titleText = titleText;
    this.freightText = freightText;
  }

  public abstract void setActivity(@Nullable ActivityDetailActivity activity);
}
