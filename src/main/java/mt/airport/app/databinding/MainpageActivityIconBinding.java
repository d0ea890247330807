package mt.airport.app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a main-page icon entry with a title, a background, an icon, a small-icon
 * flag and a click listener. Only titleView is exposed as a view field.
 */
public abstract class MainpageActivityIconBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @Bindable
  protected String mTitle;

  @Bindable
  protected Drawable mBg;

  @Bindable
  protected Drawable mIcon;

  @Bindable
  protected Boolean mSmallIcon;

  @Bindable
  protected View.OnClickListener mClickListener;

  protected MainpageActivityIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  /**
   * Each setter is abstract. It accepts null and is expected to store the value and schedule a
   * rebind.
   */
  public abstract void setTitle(@Nullable String title);

  public abstract void setBg(@Nullable Drawable bg);

  public abstract void setIcon(@Nullable Drawable icon);

  /**
   * smallIcon is a boxed Boolean, so null is a possible state as well as true and false.
   */
  public abstract void setSmallIcon(@Nullable Boolean smallIcon);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
