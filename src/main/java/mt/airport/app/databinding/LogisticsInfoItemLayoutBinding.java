package mt.airport.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import mt.airport.app.net.entity.Logistics;

/**
 * Base binding for one logistics row, exposing the text views and the divider that the row binds.
 * Position and logistics are the bindable inputs.
 */
public abstract class LogisticsInfoItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView updateDateText;

  @NonNull
  public final TextView acceptTimeText;

  @NonNull
  public final View divider;

  @Bindable
  protected Integer position;

  @Bindable
  protected Logistics logistics;

  /**
   * logisticsIconIv is accepted but not stored, so this class exposes no field for it.
   */
  protected LogisticsInfoItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView remarkText, TextView updateDateText, ImageView logisticsIconIv,
      TextView acceptTimeText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.remarkText = remarkText;
    this.updateDateText = updateDateText;
    this.acceptTimeText = acceptTimeText;
    this.divider = divider;
  }
}
