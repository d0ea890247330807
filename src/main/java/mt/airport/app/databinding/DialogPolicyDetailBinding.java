/*
 * Holds the policy dialog's web view and its two buttons as public final fields, filled once by a
 * subclass that passes in the inflated views.
 */
package mt.airport.app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dravitix.basemodule.widget.CustomButton;

/**
 * Policy dialog shown on first launch: the policy page and the refuse / agree buttons.
 */
public abstract class DialogPolicyDetailBinding extends ViewDataBinding {
  @NonNull
  public final WebView webviewContent;

  @NonNull
  public final CustomButton dialogCancelBtn;

  @NonNull
  public final CustomButton dialogOkButton;

  /**
   * Parameters follow the field order, not the layout order, so the subclass casts each bindings
   * slot to match.
   */
  protected DialogPolicyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webviewContent, CustomButton dialogCancelBtn, CustomButton dialogOkButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webviewContent = webviewContent;
    this.dialogCancelBtn = dialogCancelBtn;
    this.dialogOkButton = dialogOkButton;
  }
}
