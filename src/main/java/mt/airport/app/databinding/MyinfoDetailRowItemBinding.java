/*
 * Abstract base for one title-and-value row on the account detail screen: it holds the bindable
 * title, value and click listener, and the subclass's setters push them to the row's views.
 */
package mt.airport.app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class MyinfoDetailRowItemBinding extends ViewDataBinding {
  @Bindable
  protected String mTitle;
  @Bindable
  protected String mValue;
  @Bindable
  protected View.OnClickListener mClickListener;

  protected MyinfoDetailRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View docsIv) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setValue(@Nullable String value);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
