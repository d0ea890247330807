/*
 * Abstract base for the banner detail dialog binding; its constructor takes the ok button and
 * WebView and forwards only the component, root and local field count to ViewDataBinding.
 */
package mt.airport.app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.dravitix.basemodule.widget.CustomButton;

public abstract class DialogBannerDetailBinding extends ViewDataBinding {
  protected DialogBannerDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton dialogOkButton, WebView webviewContent) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
