/*
 * Abstract holder for the registration screen's layout. It keeps the screen's views and three
 * included input-item bindings as public final fields, plus a bindable RegisterActivity reference
 * that concrete subclasses supply through setActivity.
 */
package mt.airport.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dravitix.basemodule.widget.CountDownView;
import com.dravitix.basemodule.widget.CustomButton;

import mt.airport.app.ui.RegisterActivity;
import mt.airport.app.ui.common.CommonPolicyView;

public abstract class RegisterActivityBinding extends ViewDataBinding {
  @NonNull
  public final CommonInputItemBinding codeInput;

  @NonNull
  public final LinearLayout agreementLayout;

  @NonNull
  public final CountDownView countDownView;

  @NonNull
  public final LinearLayout inputContainer;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final CommonPolicyView policyView;

  @NonNull
  public final CommonInputItemBinding passwordInput;

  @NonNull
  public final CommonInputItemBinding phoneInput;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CustomButton submitButton;

  @Bindable
  protected RegisterActivity mActivity;

  /**
   * The parameter order differs from the field order: rootLayout and submitButton come right after
   * codeInput. A subclass must pass its views in exactly this sequence.
   */
  protected RegisterActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonInputItemBinding codeInput, ConstraintLayout rootLayout, CustomButton submitButton,
      LinearLayout agreementLayout, CountDownView countDownView, LinearLayout inputContainer,
      LinearLayout contentLayout, CommonPolicyView policyView, CommonInputItemBinding passwordInput,
      CommonInputItemBinding phoneInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeInput = codeInput;
    // Each included CommonInputItemBinding is registered as contained by this binding right after
    // it is stored; the plain views need no such step.
    setContainedBinding(this.codeInput);
    this.rootLayout = rootLayout;
    this.submitButton = submitButton;
    this.agreementLayout = agreementLayout;
    this.countDownView = countDownView;
    this.inputContainer = inputContainer;
    this.contentLayout = contentLayout;
    this.policyView = policyView;
    this.passwordInput = passwordInput;
    setContainedBinding(this.passwordInput);
    this.phoneInput = phoneInput;
    setContainedBinding(this.phoneInput);
  }

  /**
   * Abstract, so how the activity reaches mActivity and the views is left to the subclass.
   */
  public abstract void setActivity(@Nullable RegisterActivity activity);
}
