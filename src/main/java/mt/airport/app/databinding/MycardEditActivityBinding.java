/*
 * Declares the base binding for the card edit screen. It keeps the save layout and submit button
 * views along with the bindable activity, and leaves setActivity to a subclass.
 */
package mt.airport.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dravitix.basemodule.widget.CustomButton;

import mt.airport.app.ui.me.MyCardEditActivity;

public abstract class MycardEditActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout saveLayout;

  @NonNull
  public final CustomButton submitButton;

  @Bindable
  protected MyCardEditActivity mActivity;

  /**
   * Receives the views found in the layout; the two kept view fields are final and are set only
   * here.
   */
  protected MycardEditActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout saveLayout, TextView textView, CustomButton submitButton, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveLayout = saveLayout;
    this.submitButton = submitButton;
  }

  /**
   * Implementations store the activity and schedule a rebind.
   */
  public abstract void setActivity(@Nullable MyCardEditActivity activity);
}
