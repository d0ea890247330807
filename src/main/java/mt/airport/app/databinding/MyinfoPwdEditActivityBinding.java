/*
 * Declares the binding surface for the password-change screen: two included input-row bindings, a
 * container, the submit button, and a bindable activity reference that a subclass sets through
 * setActivity. The constructor passes the root and local field count to ViewDataBinding, then
 * stores the views that later code reads.
 */
package mt.airport.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dravitix.basemodule.widget.CustomButton;

import mt.airport.app.ui.me.MyinfoPwdEditActivity;

public abstract class MyinfoPwdEditActivityBinding extends ViewDataBinding {
  @NonNull
  public final CommonInputItemBinding confirmPwdInput;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final CommonInputItemBinding newPwdInput;

  @NonNull
  public final CustomButton submitButton;

  @Bindable
  protected MyinfoPwdEditActivity activity;

  protected MyinfoPwdEditActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonInputItemBinding confirmPwdInput, ImageView imageView6, LinearLayout container,
      CommonInputItemBinding newPwdInput, CustomButton submitButton, View textView44,
      TextView textView82, TextView textView83) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmPwdInput = confirmPwdInput;
    // Registering each included row as a contained binding links it to this binding, so that row's
    // rebind requests go through this binding instead of being scheduled on their own.
    setContainedBinding(this.confirmPwdInput);
    this.container = container;
    this.newPwdInput = newPwdInput;
    setContainedBinding(this.newPwdInput);
    this.submitButton = submitButton;
  }

  /**
   * The implementing subclass stores the activity, marks it dirty and requests a rebind.
   */
  public abstract void setActivity(@Nullable MyinfoPwdEditActivity activity);
}
