/*
 * Abstract base for the account detail screen binding: it keeps the action button, the info text
 * and the bound activity, and leaves setActivity to the subclass, which fills these fields from
 * its mapped view array.
 */
package mt.airport.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import mt.airport.app.ui.me.MyInfoDetailActivity;

public abstract class MyinfoDetailActivityBinding extends ViewDataBinding {
    @NonNull
    public final com.dravitix.basemodule.widget.CustomButton actionButton;
    @NonNull
    public final TextView infoText;
  @Bindable
  protected MyInfoDetailActivity mActivity;

  /**
   * Only stores the views; the local field count goes on to ViewDataBinding to size its observer
   * slots.
   */
  protected MyinfoDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dravitix.basemodule.widget.CustomButton actionButton, TextView infoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.infoText = infoText;
  }

  public abstract void setActivity(@Nullable MyInfoDetailActivity activity);

}
