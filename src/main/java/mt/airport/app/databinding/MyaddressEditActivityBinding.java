/*
 * Abstract base for the address edit screen binding: it keeps the address row layout and the save
 * button, and holds the MyAddressEditActivity that subclasses bind through setActivity.
 */
package mt.airport.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dravitix.basemodule.widget.CustomButton;

import mt.airport.app.ui.me.MyAddressEditActivity;

public abstract class MyaddressEditActivityBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout addressLayout;

    @NonNull
    public final CustomButton saveButton;

    @Bindable
    protected MyAddressEditActivity mActivity;

    /**
     * The address text and divider views are passed in, but only addressLayout and saveButton are
     * stored as fields.
     */
    protected MyaddressEditActivityBinding(Object bindingComponent, View root, int localFieldCount,
        LinearLayout addressLayout, TextView addressText, CustomButton saveButton,
        View lineView) {
        super(bindingComponent, root, localFieldCount);
        this.addressLayout = addressLayout;
        this.saveButton = saveButton;
    }

    public abstract void setActivity(@Nullable MyAddressEditActivity activity);

}
