/*
 * Declares the abstract binding for one info row: a background view, a title and a divider, with
 * four bindable inputs. Each setter stores its value in a field whose name differs from the
 * setter: setIcon fills background, setOnItemClick fills clickListener, setShowDivider fills
 * visible and setTitle fills text. A subclass implements the setters and pushes the stored values
 * to the views.
 */
package mt.airport.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class MeInfoItemBinding extends ViewDataBinding {

    @NonNull
    public final View backgroundView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final View divider;


    protected MeInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View backgroundView, TextView titleView, View divider
    ) {
        // The local field count passed up tells the base class how many observable fields the
        // subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundView = backgroundView;
        this.titleView = titleView;
        this.divider = divider;
    }


    public abstract void setIcon(@Nullable android.graphics.drawable.Drawable background);

    /**
     * The value passed to setIcon; the subclass applies it to backgroundView.
     */
    @Bindable
    protected android.graphics.drawable.Drawable background;

    public abstract void setOnItemClick(@Nullable android.view.View.OnClickListener clickListener);

    @Bindable
    protected android.view.View.OnClickListener clickListener;

    public abstract void setShowDivider(@Nullable java.lang.Boolean visible);

    /**
     * A null value here is treated by the subclass as false.
     */
    @Bindable
    protected java.lang.Boolean visible;

    public abstract void setTitle(@Nullable java.lang.String text);

    @Bindable
    protected java.lang.String text;

}
