/*
 * Base type for a label and value row binding: it exposes the label TextView and holds the
 * bindable label and value strings, which a concrete subclass must store and push to the views
 * through setLabel and setValue.
 */
package mt.airport.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class OrdersDetailRowItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelView;

  @Bindable
  protected String label;

  @Bindable
  protected String value;

  protected OrdersDetailRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelView = labelView;
  }

  public abstract void setLabel(@Nullable String label);

  public abstract void setValue(@Nullable String value);
}
