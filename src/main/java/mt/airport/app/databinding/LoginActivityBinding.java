/*
 * Base class for the login screen binding. The constructor takes sixteen views in a fixed order
 * from the implementation and keeps eleven of them as public fields: the title, the form and its
 * input layouts, the switch, register and version texts, the count-down view, the login button and
 * the policy view. The remaining views are accepted only to hold their positions. The bound
 * LoginActivity is held in a protected field, and the abstract setter that the subclass implements
 * is the declared way to change it.
 */
package mt.airport.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LoginActivityBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout formLayout;

    @NonNull
    public final android.widget.TextView switchView;

    @NonNull
    public final com.dravitix.basemodule.widget.CountDownView countDownView;


    @NonNull
    public final com.dravitix.basemodule.widget.CustomButton loginButton;


    @NonNull
    public final com.google.android.material.textfield.TextInputLayout phoneInputLayout;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout codeInputLayout;

    @NonNull
    public final mt.airport.app.ui.common.CommonPolicyView policyView;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout passwordInputLayout;

    @NonNull
    public final android.widget.TextView registerView;

    @NonNull
    public final android.widget.TextView versionView;

    /**
     * This field is not given the m prefix that the other bindings here use, so the subclass must
     * assign it by this exact name.
     */
    @Bindable
    protected mt.airport.app.ui.LoginActivity activity;

    /**
     * The argument order must match the subclass's casts. include, textInputLayout, codeLayout,
     * view and textView8 are not stored.
     */
    protected LoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View include
        , android.widget.TextView titleView
        , com.google.android.material.textfield.TextInputLayout textInputLayout
        , androidx.constraintlayout.widget.ConstraintLayout formLayout,
          androidx.constraintlayout.widget.ConstraintLayout codeLayout
        , android.widget.TextView switchView
        , com.dravitix.basemodule.widget.CountDownView countDownView
        , com.dravitix.basemodule.widget.CustomButton loginButton
        , com.google.android.material.textfield.TextInputLayout phoneInputLayout
        , com.google.android.material.textfield.TextInputLayout codeInputLayout
        , mt.airport.app.ui.common.CommonPolicyView policyView
        , com.google.android.material.textfield.TextInputLayout passwordInputLayout
        , android.widget.TextView registerView
        , android.view.View view
        , android.widget.TextView textView8
        , android.widget.TextView versionView) {
        // _localFieldCount tells ViewDataBinding how many observable fields to track for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.formLayout = formLayout;
        this.switchView = switchView;
        this.countDownView = countDownView;
        this.loginButton = loginButton;

        this.phoneInputLayout = phoneInputLayout;
        this.codeInputLayout = codeInputLayout;
        this.policyView = policyView;
        this.passwordInputLayout = passwordInputLayout;
        this.registerView = registerView;
        this.versionView = versionView;
    }
    public abstract void setActivity(@Nullable mt.airport.app.ui.LoginActivity Activity);
}
