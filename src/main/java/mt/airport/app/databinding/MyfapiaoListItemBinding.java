/*
 * Declares the list row binding with one image view and two text views, plus two bindable
 * variables: the owning list activity and the FapiaoEntity shown in the row. The subclass that
 * implements the binding decides how these variables fill the three views; this class only holds
 * the view references and the variable fields.
 */
package mt.airport.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import mt.airport.app.net.entity.FapiaoEntity;
import mt.airport.app.ui.me.MyFapiaoListActivity;

public abstract class MyfapiaoListItemBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageView;
  @NonNull
  public final TextView firstTextView;
  @NonNull
  public final TextView secondTextView;
  @Bindable
  protected MyFapiaoListActivity mListActivity;
  @Bindable
  protected FapiaoEntity mFapiaoEntity;

  protected MyfapiaoListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView firstTextView, TextView secondTextView, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

}
