package mt.airport.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dravitix.basemodule.widget.CustomButton;

/**
 * Image-code dialog: the code image (tap for a new one), the input for its text and the OK button.
 */
public abstract class DialogImagecodeBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the views the subclass looks up by id, and final afterwards.
   */
  @NonNull
  public final ImageView codeImage;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final CustomButton okButton;

  /**
   * _localFieldCount is how many observed fields the binding tracks; the subclass passes 0 because
   * this layout observes none.
   */
  protected DialogImagecodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView codeImage, EditText codeInput, CustomButton okButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeImage = codeImage;
    this.codeInput = codeInput;
    this.okButton = okButton;
  }
}
