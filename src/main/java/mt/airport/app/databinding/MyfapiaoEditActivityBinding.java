/*
 * Abstract binding for the MyFapiaoEditActivity screen: it exposes the container layout and submit
 * button as fields and holds the bound activity, which implementations set through setActivity.
 */
package mt.airport.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dravitix.basemodule.widget.CustomButton;

import mt.airport.app.ui.me.MyFapiaoEditActivity;

public abstract class MyfapiaoEditActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final CustomButton submitButton;

  /**
   * Bindable, so implementations can report a new activity through notifyPropertyChanged.
   */
  @Bindable
  protected MyFapiaoEditActivity mActivity;

  protected MyfapiaoEditActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerLayout, CustomButton submitButton, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.submitButton = submitButton;
  }

  public abstract void setActivity(@Nullable MyFapiaoEditActivity activity);
}
