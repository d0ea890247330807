/*
 * Abstract binding for the phone-change screen. It exposes the code-input include, the two
 * layouts, the countdown view, the submit button and the bound-phone text, and leaves setActivity
 * and all update logic to MyinfoPhoneEditActivityBindingImpl.
 */
package mt.airport.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dravitix.basemodule.widget.CountDownView;
import com.dravitix.basemodule.widget.CustomButton;

import mt.airport.app.ui.me.MyinfoPhoneEditActivity;

public abstract class MyinfoPhoneEditActivityBinding extends ViewDataBinding {

    @Bindable
    protected MyinfoPhoneEditActivity mActivity;
    @NonNull
    public final CommonInputItemBinding codeInput;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final CountDownView countDownView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final CustomButton submitButton;
    @NonNull
    public final TextView boundPhoneText;

    /**
     * The subclass passes views unpacked from its mapBindings array in the order of these
     * parameters.
     */
    protected MyinfoPhoneEditActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonInputItemBinding codeInput
        , ConstraintLayout rootLayout
        , CountDownView countDownView
        , ImageView imageView6
        , LinearLayout contentLayout
        , CustomButton submitButton
        , View view4
        , TextView boundPhoneText
        , TextView textView83
        ) {
            super(_bindingComponent, _root, _localFieldCount);
                this.codeInput = codeInput;
        // The contained registration runs here, before the subclass constructor body, so codeInput
        // is already linked when the Impl sets up its own include.
        setContainedBinding(this.codeInput);
                this.rootLayout = rootLayout;
                this.countDownView = countDownView;
                this.contentLayout = contentLayout;
                this.submitButton = submitButton;
                this.boundPhoneText = boundPhoneText;
    }

    /**
     * The Impl sets bit 0x10, notifies BR.activity and requests a rebind.
     */
    public abstract void setActivity(@Nullable MyinfoPhoneEditActivity Activity);
}
