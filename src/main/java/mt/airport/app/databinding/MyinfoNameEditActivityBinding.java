/*
 * Abstract binding for the nickname-edit screen that holds the container, the submit button and
 * the bindable activity, while MyinfoNameEditActivityBindingImpl supplies setActivity and all
 * update logic.
 */
package mt.airport.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dravitix.basemodule.widget.CustomButton;

import mt.airport.app.ui.me.MyinfoNameEditActivity;

public abstract class MyinfoNameEditActivityBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected MyinfoNameEditActivity mActivity;

    // views
    @NonNull
    public final LinearLayout nameContainer;
    @NonNull
    public final CustomButton submitButton;


    protected MyinfoNameEditActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout nameContainer
        , CustomButton submitButton
        , View view
        ) {
            super(_bindingComponent, _root, _localFieldCount);
                this.nameContainer = nameContainer;
                this.submitButton = submitButton;
    }

    /**
     * The Impl marks bit 0x2 dirty, notifies BR.activity and requests a rebind.
     */
    public abstract void setActivity(@Nullable MyinfoNameEditActivity Activity);
}
