/*
 * Holds the three text views of one score-record list row, plus a bindable ScoreRecord field that
 * a subclass fills. The constructor passes the root and local field count to ViewDataBinding, then
 * stores the three views.
 */
package mt.airport.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import mt.airport.app.net.entity.ScoreRecord;

public abstract class MyscoreListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView centerText;

  @NonNull
  public final TextView rightText;

  @Bindable
  protected ScoreRecord mRecord;

  protected MyscoreListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView leftText, TextView centerText, TextView rightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftText = leftText;
    this.centerText = centerText;
    this.rightText = rightText;
  }
}
