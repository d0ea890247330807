/*
 * Declares the barcode dialog's two views, an image and a text, as final fields that a subclass
 * fills in from the inflated layout.
 */
package mt.airport.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Barcode dialog: the one-dimensional code drawn as an image, with its number below.
 */
public abstract class DialogBarcodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView barcodeView;

  @NonNull
  public final TextView barcodeText;

  protected DialogBarcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView barcodeView, TextView barcodeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodeView = barcodeView;
    this.barcodeText = barcodeText;
  }
}
