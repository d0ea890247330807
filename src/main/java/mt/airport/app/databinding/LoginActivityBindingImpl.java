/*
 * Connects a login screen's views to the LoginActivity held in the activity field. Changes come in
 * through setActivity and onFieldChange, which only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, then pushes fresh values into
 * the views tied to the bits that were set. Text typed into the four edit fields flows back
 * through the inverse listeners into the activity's ObservableFields, and taps on five views reach
 * onItemClick, which calls the matching activity method. Every read of the activity and its fields
 * checks for null first, so an unset activity leaves the views at their defaults and makes clicks
 * and edits do nothing.
 */
package mt.airport.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mt.airport.app.BR;
import mt.airport.app.R;

/**
 * Binds the login layout to a LoginActivity, setting text, visibility and click handlers from its
 * observable fields and writing edited text back into them. Each click listener routes to
 * onItemClick by a source id.
 */
public class LoginActivityBindingImpl extends LoginActivityBinding implements mt.airport.app.generated.callback.OnClickListener.Listener {

    /**
     * A null value means mapBindings has no included layouts to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds views that have an id but no binding expression. Each key is a layout id and each
     * value is that view's slot in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These six views take slots 15 to 20, after the expression-bound slots 0 to 14, which
        // fills the 21-entry array passed to mapBindings. The private constructor reads each slot
        // by index, so a change here must match the casts there.
        sViewsWithIds.put(R.id.textView2, 15);
        sViewsWithIds.put(R.id.content_layout, 16);
        sViewsWithIds.put(R.id.textView3, 17);
        sViewsWithIds.put(R.id.code_input_layout, 18);
        sViewsWithIds.put(R.id.policy, 19);
        sViewsWithIds.put(R.id.bottom_bg, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The four edit fields are bound both ways: slot 2 to phone, 4 to password, 6 to smsPhone and
     * 8 to smsCode.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView4;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView6;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    // Inverse Binding Event Handlers

    private androidx.databinding.InverseBindingListener phoneListener = new androidx.databinding.InverseBindingListener() {
        // Runs after the phone field's text changes, through the TextWatcher installed in
        // executeBindings. Setting activity.phone notifies the observer that was registered in
        // slot 1, which reaches onChangeActivityPhone and marks bit 0x2 for a rebind.
        @Override
        public void onChange() {
            // Inverse of activity.phone.get()
            //         is activity.phone.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // activity
            mt.airport.app.ui.LoginActivity activity = LoginActivityBindingImpl.this.activity;
            // activity != null
            boolean activityJavaLangObjectNull = false;
            // activity.phone
            androidx.databinding.ObservableField<java.lang.String> activityPhone = null;
            // activity.phone != null
            boolean activityPhoneJavaLangObjectNull = false;

            // The activity is read once into a local and checked before its field is read. With no
            // activity, or no phone field, the typed text is dropped.
            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {
                activityPhone = activity.phone;
                activityPhoneJavaLangObjectNull = (activityPhone) != (null);
                if (activityPhoneJavaLangObjectNull) {
                    activityPhone.set(callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener passwordListener = new androidx.databinding.InverseBindingListener() {
        // Copies the password field's text into activity.password when both are present, which
        // leads to bit 0x4 through the slot 2 registration.
        @Override
        public void onChange() {
            // Inverse of activity.password.get()
            //         is activity.password.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // activity
            mt.airport.app.ui.LoginActivity activity = LoginActivityBindingImpl.this.activity;
            // activity.password != null
            boolean activityPasswordJavaLangObjectNull = false;
            // activity.password
            androidx.databinding.ObservableField<java.lang.String> activityPassword = null;
            // activity != null
            boolean activityJavaLangObjectNull = false;

            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {
                activityPassword = activity.password;
                activityPasswordJavaLangObjectNull = (activityPassword) != (null);
                if (activityPasswordJavaLangObjectNull) {
                    activityPassword.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Two-way write-back for mboundView6 into activity.smsPhone. It is a no-op while
     * the activity or that field is null.
     */
    private androidx.databinding.InverseBindingListener smsPhoneListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of activity.smsPhone.get()
            //         is activity.smsPhone.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // activity
            mt.airport.app.ui.LoginActivity activity = LoginActivityBindingImpl.this.activity;
            // activity.smsPhone
            androidx.databinding.ObservableField<java.lang.String> activitySmsPhone = null;
            // activity.smsPhone != null
            boolean activitySmsPhoneJavaLangObjectNull = false;
            // activity != null
            boolean activityJavaLangObjectNull = false;

            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {
                activitySmsPhone = activity.smsPhone;
                activitySmsPhoneJavaLangObjectNull = (activitySmsPhone) != (null);
                if (activitySmsPhoneJavaLangObjectNull) {
                    activitySmsPhone.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Two-way write-back for mboundView8 into activity.smsCode. It is a no-op while
     * the activity or that field is null.
     */
    private androidx.databinding.InverseBindingListener smsCodeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of activity.smsCode.get()
            //         is activity.smsCode.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            // activity
            mt.airport.app.ui.LoginActivity activity = LoginActivityBindingImpl.this.activity;
            // activity.smsCode != null
            boolean activitySmsCodeJavaLangObjectNull = false;
            // activity.smsCode
            androidx.databinding.ObservableField<java.lang.String> activitySmsCode = null;
            // activity != null
            boolean activityJavaLangObjectNull = false;

            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {
                activitySmsCode = activity.smsCode;
                activitySmsCodeJavaLangObjectNull = (activitySmsCode) != (null);
                if (activitySmsCodeJavaLangObjectNull) {
                    activitySmsCode.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * mapBindings walks the root view and fills a 21-slot array, finding bound views by their
     * layout tags and the other views through sViewsWithIds.
     */
    public LoginActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private LoginActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed fields, registered in executeBindings as ids 0 to 4:
        // smsLoginMode, phone, password, smsPhone and smsCode. Each view argument's slot must match
        // the layout.
        super(bindingComponent, root, 5
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (com.dravitix.basemodule.widget.CountDownView) bindings[9]
            , (com.dravitix.basemodule.widget.CustomButton) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (mt.airport.app.ui.common.CommonPolicyView) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            );
        // The bound views carried layout tags so that mapBindings could find them. Those tags are
        // cleared now that each view is held in a field.
        this.titleView.setTag(null);
        this.formLayout.setTag(null);
        this.switchView.setTag(null);
        this.countDownView.setTag(null);
        this.loginButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (com.google.android.material.textfield.TextInputEditText) bindings[8];
        this.mboundView8.setTag(null);
        this.phoneInputLayout.setTag(null);
        this.codeInputLayout.setTag(null);
        this.passwordInputLayout.setTag(null);
        this.registerView.setTag(null);
        this.versionView.setTag(null);
        // Records this binding on the root view so that the binding can be looked up from that
        // view later.
        setRootTag(root);
        // listeners
        mCallback6 = new mt.airport.app.generated.callback.OnClickListener(this, 4);
        // The second argument is the source id passed back to onItemClick. The number in each
        // field name differs from its id (mCallback4 carries 3), so the switch there goes by id,
        // not by field name.
        mCallback4 = new mt.airport.app.generated.callback.OnClickListener(this, 3);
        mCallback7 = new mt.airport.app.generated.callback.OnClickListener(this, 5);
        mCallback5 = new mt.airport.app.generated.callback.OnClickListener(this, 1);
        mCallback8 = new mt.airport.app.generated.callback.OnClickListener(this, 2);
        // Leaves only bit 0x40 set, so the first executeBindings installs the listeners and
        // computes every value.
        invalidateAll();
    }

    /**
     * Replaces all bits with 0x40, the full-rebind bit. Every mask tested in executeBindings
     * (0x40, 0x60, 0x61, 0x62, 0x64, 0x68, 0x70) includes it, so each view and listener is set
     * again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Stays true from the first change until executeBindings copies mDirtyFlags and sets it back
     * to zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.activity is the only id handled; any other id returns false so that the caller can
        // report an unknown variable.
        if (BR.activity == variableId) {
            setActivity((mt.airport.app.ui.LoginActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The new activity is stored before bit 0x20 is marked, so the next executeBindings reads it.
     * 0x20 is in every value mask but not in the 0x40 listener block, so all values and field
     * registrations are redone while the listeners stay in place. The listeners read this.activity
     * when they run, so they follow the new activity anyway.
     */
    @Override
    public void setActivity(@Nullable mt.airport.app.ui.LoginActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot used by updateRegistration in executeBindings: 0 for smsLoginMode
     * through 4 for smsCode. Returning true asks the base class for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActivitySmsLoginMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeActivityPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeActivityPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeActivitySmsPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeActivitySmsCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // A slot with no case returns false, so no rebind follows.
        return false;
    }
    private boolean onChangeActivitySmsLoginMode(androidx.databinding.ObservableBoolean ActivitySmsLoginMode, int fieldId) {
        // Only BR._all (the whole observable's value) marks the field dirty. Other property ids
        // return false and trigger no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: a keystroke in the phone field calls activity.phone.set and then this method, which
     * sets 0x2. In the next pass only the 0x62 block matches, so only mboundView2 is set.
     */
    private boolean onChangeActivityPhone(androidx.databinding.ObservableField<java.lang.String> ActivityPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 selects the password read and write, mask 0x64, in executeBindings.
     */
    private boolean onChangeActivityPassword(androidx.databinding.ObservableField<java.lang.String> ActivityPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 selects the smsPhone read and write, mask 0x68.
     */
    private boolean onChangeActivitySmsPhone(androidx.databinding.ObservableField<java.lang.String> ActivitySmsPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 selects the smsCode read and write, mask 0x70.
     */
    private boolean onChangeActivitySmsCode(androidx.databinding.ObservableField<java.lang.String> ActivitySmsCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the bits and clears them under the lock, so a change that arrives during this pass
     * sets new bits and requests another pass instead of being lost. Values for each matching mask
     * are read first, and the views are set afterwards.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String activityPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.String> activityPassword = null;
        java.lang.String activityAppVersionName = null;
        java.lang.String activitySmsLoginModeText = null;
        int activitySmsLoginModeGetViewVISIBLEViewGONE = 0;
        boolean activitySmsLoginModeGet = false;
        androidx.databinding.ObservableField<java.lang.String> activitySmsCode = null;
        int activitySmsLoginModeGetViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean activitySmsLoginMode = null;
        java.lang.String activityPhoneGet = null;
        androidx.databinding.ObservableField<java.lang.String> activitySmsPhone = null;
        java.lang.String activitySmsPhoneGet = null;
        androidx.databinding.ObservableField<java.lang.String> activityPhone = null;
        // The activity is read once into a local, so every group in this pass works from the same
        // object.
        mt.airport.app.ui.LoginActivity activity = this.activity;
        java.lang.String activitySmsCodeGet = null;

        // When none of the input bits 0x1 to 0x40 is set, the locals keep their null, false or
        // zero defaults, and none of the later masks match either.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 means smsLoginMode changed, the activity changed, or a full rebind (0x1 | 0x20 |
            // 0x40).
            if ((dirtyFlags & 0x61L) != 0) {
                        if (activity != null) {
                            // read activity.smsLoginMode
                            activitySmsLoginMode = activity.smsLoginMode;
                        }
                        // Re-registers even when the value is null, so that an observer on a
                        // previously bound smsLoginMode is dropped and a new one is attached.
                        updateRegistration(0, activitySmsLoginMode);


                        // A missing activity or smsLoginMode leaves activitySmsLoginModeGet false, so
                        // the views show the non-password-mode state.
                        if (activitySmsLoginMode != null) {
                            // read activity.smsLoginMode.get()
                            activitySmsLoginModeGet = activitySmsLoginMode.get();
                        }
                if((dirtyFlags & 0x61L) != 0) {
                    if(activitySmsLoginModeGet) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read activity.smsLoginMode.get() ? password login : verification code login
                    activitySmsLoginModeText = ((activitySmsLoginModeGet) ? ("\u5bc6\u7801\u767b\u5f55") : ("\u9a8c\u8bc1\u7801\u767b\u5f55"));
                    // read activity.smsLoginMode.get() ? View.GONE : View.VISIBLE
                    activitySmsLoginModeGetViewGONEViewVISIBLE = ((activitySmsLoginModeGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read activity.smsLoginMode.get() ? View.VISIBLE : View.GONE
                    activitySmsLoginModeGetViewVISIBLEViewGONE = ((activitySmsLoginModeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x62 matches when phone changed, the activity changed, or a full rebind is running.
            if ((dirtyFlags & 0x62L) != 0) {



                        if (activity != null) {
                            // read activity.phone
                            activityPhone = activity.phone;
                        }
                        updateRegistration(1, activityPhone);


                        if (activityPhone != null) {
                            // read activity.phone.get()
                            activityPhoneGet = activityPhone.get();
                        }
            }
            // appVersionName is a plain field, not an observable one. It is read again only when
            // the activity is set or on a full rebind, so a later change to it alone is not shown.
            if ((dirtyFlags & 0x60L) != 0) {



                        if (activity != null) {
                            // read activity.appVersionName
                            activityAppVersionName = activity.appVersionName;
                        }
            }
            // 0x64 matches when password changed, the activity changed, or a full rebind is
            // running. Slot 2 is registered again even for null.
            if ((dirtyFlags & 0x64L) != 0) {



                        if (activity != null) {
                            // read activity.password
                            activityPassword = activity.password;
                        }
                        updateRegistration(2, activityPassword);


                        if (activityPassword != null) {
                            // read activity.password.get()
                            activityPasswordGet = activityPassword.get();
                        }
            }
            // Same pattern for smsPhone in slot 3, with mask 0x68.
            if ((dirtyFlags & 0x68L) != 0) {



                        if (activity != null) {
                            // read activity.smsPhone
                            activitySmsPhone = activity.smsPhone;
                        }
                        updateRegistration(3, activitySmsPhone);


                        if (activitySmsPhone != null) {
                            // read activity.smsPhone.get()
                            activitySmsPhoneGet = activitySmsPhone.get();
                        }
            }
            // Same pattern for smsCode in slot 4, with mask 0x70.
            if ((dirtyFlags & 0x70L) != 0) {


                        if (activity != null) {
                            // read activity.smsCode
                            activitySmsCode = activity.smsCode;
                        }
                        updateRegistration(4, activitySmsCode);


                        if (activitySmsCode != null) {
                            // read activity.smsCode.get()
                            activitySmsCodeGet = activitySmsCode.get();
                        }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // This block runs only on a full rebind. The click listeners, backgrounds and text
            // watchers do not depend on activity values, so they are not applied again when the
            // activity changes.
            this.titleView.setOnClickListener(mCallback4);
            this.switchView.setOnClickListener(mCallback6);
            this.countDownView.setOnClickListener(mCallback5);
            // The corner radius is 4dp for countDownView and 100dp for loginButton. The other
            // arguments are passed unchanged to ViewAdapter.setCustomBackGround.
            com.dravitix.basemodule.databinding.binding.viewadapter.view.ViewAdapter.setCustomBackGround(this.countDownView, com.blankj.utilcode.util.SizeUtils.dp2px(4.0f), 0.0f, 0.0f, 0.0f, 0, false, true);
            this.loginButton.setOnClickListener(mCallback8);
            com.dravitix.basemodule.databinding.binding.viewadapter.view.ViewAdapter.setCustomBackGround(this.loginButton, com.blankj.utilcode.util.SizeUtils.dp2px(100.0f), 0.0f, 0.0f, 0.0f, 0, false, true);
            // Only the after-change hook is supplied. The adapter passes the inverse listener, so
            // each edit runs phoneListener and copies the text into the activity.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, smsPhoneListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, smsCodeListener);
            this.registerView.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The visibility is split between the modes. formLayout and codeInputLayout are shown
            // only when smsLoginMode is true, while switchView, phoneInputLayout and
            // passwordInputLayout are shown only when it is false.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, activitySmsLoginModeText);
            this.formLayout.setVisibility(activitySmsLoginModeGetViewVISIBLEViewGONE);
            this.switchView.setVisibility(activitySmsLoginModeGetViewGONEViewVISIBLE);
            this.phoneInputLayout.setVisibility(activitySmsLoginModeGetViewGONEViewVISIBLE);
            this.codeInputLayout.setVisibility(activitySmsLoginModeGetViewVISIBLEViewGONE);
            this.passwordInputLayout.setVisibility(activitySmsLoginModeGetViewGONEViewVISIBLE);
        }
        // The adapter's setText returns early when the text is unchanged. That ends the round trip
        // from a keystroke here instead of rewriting the field and firing the watcher again.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, activityPhoneGet);
        }
        // As with the phone field, an unchanged password leaves mboundView4 untouched.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, activityPasswordGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, activitySmsPhoneGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, activitySmsCodeGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // versionView displays appVersionName.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionView, activityAppVersionName);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId values come from the OnClickListener objects built in the constructor: 4 is
        // switchView, 3 is titleView, 5 is registerView, 1 is countDownView and 2 is loginButton.
        switch(sourceId) {
            // Each case copies the activity into a local and calls it only when it is non-null, so
            // a tap before setActivity is ignored.
            case 4: {
                // localize variables for thread safety
                // activity
                mt.airport.app.ui.LoginActivity activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.toggleLoginMode();
                }
                break;
            }
            // A tap on titleView calls checkPhoneRegistered.
            case 3: {
                // localize variables for thread safety
                // activity
                mt.airport.app.ui.LoginActivity activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.checkPhoneRegistered();
                }
                break;
            }
            // Here the local is typed as BaseActivity and calls its startActivity method, which
            // takes a class name string.
            case 5: {
                // localize variables for thread safety
                // activity
                com.dravitix.basemodule.base.BaseActivity activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.startActivity("mt.airport.app.ui.RegisterActivity");
                }
                break;
            }
            // A tap on countDownView calls requestImageCode.
            case 1: {
                // localize variables for thread safety
                // activity
                mt.airport.app.ui.LoginActivity activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.requestImageCode();
                }
                break;
            }
            // A tap on loginButton calls login.
            case 2: {
                // localize variables for thread safety
                // activity
                mt.airport.app.ui.LoginActivity activity = this.activity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.login();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity.smsLoginMode
        flag 1 (0x2L): activity.phone
        flag 2 (0x4L): activity.password
        flag 3 (0x8L): activity.smsPhone
        flag 4 (0x10L): activity.smsCode
        flag 5 (0x20L): activity
        flag 6 (0x40L): null
        flags 7-12 (0x80L-0x1000L): branches of activity.smsLoginMode.get()
    flag mapping end*/
}
