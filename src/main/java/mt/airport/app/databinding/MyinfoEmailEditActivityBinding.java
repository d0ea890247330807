/*
 * Abstract base for the email edit screen binding: it keeps the email text, its container and the
 * submit button as public fields, plus the bindable activity, and leaves setActivity to the
 * subclass.
 */
package mt.airport.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import mt.airport.app.ui.me.MyinfoEmailEditActivity;

public abstract class MyinfoEmailEditActivityBinding extends ViewDataBinding {
    @NonNull
    public final TextView emailText;
    @NonNull
    public final LinearLayout emailContainer;
    @NonNull
    public final com.dravitix.basemodule.widget.CustomButton submitButton;
  @Bindable
  protected MyinfoEmailEditActivity mActivity;

  /**
   * Stores the text, container and button views; the local field count goes on to ViewDataBinding
   * to size its observer slots.
   */
  protected MyinfoEmailEditActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView emailText, LinearLayout emailContainer,
      com.dravitix.basemodule.widget.CustomButton submitButton, View includeActionbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailText = emailText;
    this.emailContainer = emailContainer;
    this.submitButton = submitButton;
  }

  public abstract void setActivity(@Nullable MyinfoEmailEditActivity activity);

}
