/*
 * Holds four inflated views of the fee rule dialog as public final fields, assigned once in the
 * constructor from views a subclass has already cast. Unlike the rule dialog binding it has no
 * check box, so callers have no confirm state to read here.
 */
package mt.airport.app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dravitix.basemodule.widget.CustomButton;

/**
 * Base binding for the fee rule dialog: icon, title, HTML content and the OK button. The layout
 * has no variables.
 */
public abstract class DialogRuleDetailSafeFeeBinding extends ViewDataBinding {
  @NonNull
  public final WebView dialogRuleContent;

  @NonNull
  public final ImageView dialogRuleIcon;

  @NonNull
  public final CustomButton dialogRuleOkButton;

  @NonNull
  public final TextView dialogRuleTilte;

  /**
   * Parameters come in alphabetical order by field name, and the subclass must match that order
   * when it casts its slots.
   */
  protected DialogRuleDetailSafeFeeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView dialogRuleContent, ImageView dialogRuleIcon,
      CustomButton dialogRuleOkButton, TextView dialogRuleTilte) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogRuleContent = dialogRuleContent;
    this.dialogRuleIcon = dialogRuleIcon;
    this.dialogRuleOkButton = dialogRuleOkButton;
    this.dialogRuleTilte = dialogRuleTilte;
  }
}
