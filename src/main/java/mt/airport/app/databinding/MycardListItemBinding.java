/*
 * Holds one ID card row's two icons, four texts and a plain View as public final fields, assigned
 * once in the constructor from views a subclass has already cast. The row's CardEntity and
 * MyCardListActivity are @Bindable properties in protected fields, set through abstract setters
 * that accept null. How they reach the views, including what the toggle icon changes, is left to
 * the subclass.
 */
package mt.airport.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import mt.airport.app.net.entity.CardEntity;
import mt.airport.app.ui.me.MyCardListActivity;

/**
 * Binding for one ID card row: name, kind and the masked number, with the eye icon that reveals it
 * and the delete icon.
 */
public abstract class MycardListItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView toggleIcon;
    @NonNull
    public final ImageView deleteIcon;
    @NonNull
    public final TextView realnameText;
    /**
     * divider is a TextView rather than a plain View, so text calls on it need no cast.
     */
    @NonNull
    public final TextView divider;
    @NonNull
    public final TextView kindText;
    @NonNull
    public final TextView idCardText;
    @NonNull
    public final View textView52;

    @Bindable
    protected CardEntity mCard;
    @Bindable
    protected MyCardListActivity mActivity;

    protected MycardListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView toggleIcon, ImageView deleteIcon, TextView realnameText, TextView divider
        , TextView kindText, TextView idCardText, View textView52
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toggleIcon = toggleIcon;
        this.deleteIcon = deleteIcon;
        this.realnameText = realnameText;
        this.divider = divider;
        this.kindText = kindText;
        this.idCardText = idCardText;
        this.textView52 = textView52;
    }

    public abstract void setCard(@Nullable CardEntity card);

    public abstract void setActivity(@Nullable MyCardListActivity activity);

}
