/*
 * Abstract base for the simple dialog binding; its constructor takes two buttons, a close view and
 * two text views, and forwards only the component, root and local field count to ViewDataBinding.
 */
package mt.airport.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dravitix.basemodule.widget.CustomButton;

public abstract class CommonSimpleDialogBinding extends ViewDataBinding {
  protected CommonSimpleDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton dialogCancelBtn, View dialogClose, TextView dialogInfo, CustomButton dialogOkBtn,
      TextView dialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
