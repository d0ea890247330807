/*
 * Declares the views and included input-row bindings of the activity order form, along with three
 * bindable variables: the form activity, the spinner's item-selected listener and the goods list.
 * Each variable has an abstract setter that the subclass implements. The constructor takes the
 * views the subclass has resolved, keeps the ones exposed as fields, and registers each included
 * CommonInputItemBinding as a contained binding of this one.
 */
package mt.airport.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravitix.basemodule.widget.CustomButton;
import com.dravitix.basemodule.widget.spinner.MaterialSpinner;

import java.util.ArrayList;

import mt.airport.app.net.entity.Goods;
import mt.airport.app.ui.orders.ActivityFormActivity;

public abstract class OrdersActivityFormActivityBinding extends ViewDataBinding {
  @NonNull
  public final CommonInputItemBinding dateInput;

  @NonNull
  public final CommonInputItemBinding departureInput;

  @NonNull
  public final CommonInputItemBinding destinationInput;

  @NonNull
  public final CommonInputItemBinding flightNoInput;

  @NonNull
  public final LinearLayout leftContainer;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final RecyclerView personList;

  @NonNull
  public final CommonInputItemBinding cabinInput;

  @NonNull
  public final MaterialSpinner spinner;

  @NonNull
  public final CustomButton submitButton;

  @NonNull
  public final View textView46;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  /**
   * The form's activity: the subclass reads its lists and LiveData for display and calls its
   * methods on clicks. It stays null until setActivity is called.
   */
  @Bindable
  protected ActivityFormActivity mActivity;

  /**
   * Listener handed to spinner whenever it changes.
   */
  @Bindable
  protected MaterialSpinner.OnItemSelectedListener mItemSelectedListener;

  /**
   * Goods list from which the spinner's adapter is built.
   */
  @Bindable
  protected ArrayList<Goods> mGoods;

  protected OrdersActivityFormActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addressContentTv, ConstraintLayout addressLl,
      TextView addressNameTv, TextView addressTitleTv, CommonInputItemBinding dateInput,
      CommonInputItemBinding departureInput, CommonInputItemBinding destinationInput,
      CommonInputItemBinding flightNoInput, LinearLayout leftContainer, LinearLayout mainLayout,
      RecyclerView personList, LinearLayout priceLl, TextView priceTitleTv,
      CommonInputItemBinding cabinInput, MaterialSpinner spinner, TextView textView25,
      TextView textView26, CustomButton submitButton, View textView44, View textView46,
      TextView textViweSelectPrice, TextView tvSafePrice) {
    // _localFieldCount is the number of observed slots the subclass routes through onFieldChange.
    super(_bindingComponent, _root, _localFieldCount);
    this.dateInput = dateInput;
    // Marking the child as contained sends its rebind requests through this parent binding, so
    // both are bound in one pass.
    setContainedBinding(this.dateInput);
    this.departureInput = departureInput;
    setContainedBinding(this.departureInput);
    this.destinationInput = destinationInput;
    setContainedBinding(this.destinationInput);
    this.flightNoInput = flightNoInput;
    setContainedBinding(this.flightNoInput);
    this.leftContainer = leftContainer;
    this.mainLayout = mainLayout;
    this.personList = personList;
    this.cabinInput = cabinInput;
    setContainedBinding(this.cabinInput);
    this.spinner = spinner;
    this.submitButton = submitButton;
    this.textView46 = textView46;
    // titleView is the view passed as textViweSelectPrice, and subtitleView is the one passed as
    // tvSafePrice.
    this.titleView = textViweSelectPrice;
    this.subtitleView = tvSafePrice;
  }

  /**
   * The subclass stores the listener, sets its own dirty bit and requests a rebind; it is not
   * applied until the next executeBindings.
   */
  public abstract void setItemSelectedListener(
      @Nullable MaterialSpinner.OnItemSelectedListener listener);

  public abstract void setGoods(@Nullable ArrayList<Goods> goods);

  public abstract void setActivity(@Nullable ActivityFormActivity activity);
}
