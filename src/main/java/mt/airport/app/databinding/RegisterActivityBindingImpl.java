/*
 * Connects a registration screen's form to the activity's userInfo object in both directions, and
 * sends two button clicks to the activity. setActivity or invalidateAll sets bits in mDirtyFlags
 * and asks for a rebind. executeBindings then copies the userInfo fields into eight included input
 * rows and, on a full invalidation only, sets their hints, titles and listeners. When an input's
 * value property changes, its inverse listener reads that input's text and writes it back through
 * the matching UserInfo setter. The countdown view and the submit button share onItemClick, which
 * picks requestSmsCode or register by source id.
 */
package mt.airport.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dravitix.basemodule.databinding.binding.viewadapter.view.ViewAdapter;

import mt.airport.app.BR;

/**
 * Implements the click-callback Listener so that both click callbacks made in the constructor
 * report back to onItemClick with their own source id.
 */
public class RegisterActivityBindingImpl extends RegisterActivityBinding implements mt.airport.app.generated.callback.OnClickListener.Listener {

    /**
     * Static layout maps shared by every instance and passed to mapBindings, which fills a 16-slot
     * array where each slot index is the position used in the constructor casts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: 0 is the root, 1 to 5 are tagged views, 6 to 13 are included input rows
        // and 14 to 15 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The container in slot 1 holds four included input rows, which land in slots 6 to 9.
        sIncludes.setIncludes(1, 
            new String[] {"common_input_item", "common_input_item", "common_input_item", "common_input_item"},
            new int[] {6, 7, 8, 9},
            new int[] {mt.airport.app.R.layout.common_input_item, mt.airport.app.R.layout.common_input_item,
                mt.airport.app.R.layout.common_input_item, mt.airport.app.R.layout.common_input_item});
        // The container in slot 2 holds one included input row in slot 10.
        sIncludes.setIncludes(2, 
            new String[] {"common_input_item"},
            new int[] {10},
            new int[] {mt.airport.app.R.layout.common_input_item});
        // The container in slot 4 holds three included input rows in slots 11 to 13.
        sIncludes.setIncludes(4, 
            new String[] {"common_input_item", "common_input_item", "common_input_item"},
            new int[] {11, 12, 13},
            new int[] {mt.airport.app.R.layout.common_input_item, mt.airport.app.R.layout.common_input_item,
                mt.airport.app.R.layout.common_input_item});
        // These two views are found by resource id rather than by binding tag, and they fill the
        // last slots, 14 and 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mt.airport.app.R.id.formContent, 14);
        sViewsWithIds.put(mt.airport.app.R.id.policy, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout3;
    /**
     * The five include bindings this class keeps for itself come from slots 6, 9, 11, 12 and 13;
     * the superclass receives the other include slots.
     */
    @Nullable
    private final mt.airport.app.databinding.CommonInputItemBinding nicknameInput;
    @Nullable
    private final mt.airport.app.databinding.CommonInputItemBinding phoneInput2;
    @Nullable
    private final mt.airport.app.databinding.CommonInputItemBinding kindInput;
    @Nullable
    private final mt.airport.app.databinding.CommonInputItemBinding realnameInput;
    @Nullable
    private final mt.airport.app.databinding.CommonInputItemBinding idCardInput;
    // Inverse Binding Event Handlers
    private InverseBindingListener codeListener;
    /**
     * Each field holds the inverse listener last attached to one input, so that a later full
     * invalidation can pass it as the old listener to setBindingInverseListener. Each stays null
     * until the first pass that has bit 0x10 set.
     */
    private InverseBindingListener nicknameListener;
    private InverseBindingListener phoneListener;
    private InverseBindingListener kindListener;
    private InverseBindingListener realnameListener;
    private InverseBindingListener idCardListener;
    private InverseBindingListener passwordListener;
    private InverseBindingListener passwordCheckListener;
    // Callbacks
    private final android.view.View.OnClickListener mCallback1;
    /**
     * The numbers given to these callbacks are the sourceId values that onItemClick switches on: 1
     * for the countdown view, 2 for the submit button.
     */
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Listens for BR.value on phoneInput and copies its text into userInfo.setCode. It reads the
     * activity at the moment of the change, not at bind time, so it follows whatever setActivity
     * last stored.
     */
    private ViewDataBinding.PropertyChangedInverseListener codeChangeListener = new ViewDataBinding.PropertyChangedInverseListener(BR.value) {
        @Override
        public void onChange() {
            // Inverse of activity.userInfo.code
            String code = phoneInput.getText();
            // activity.userInfo
            mt.airport.app.net.entity.UserInfo userInfo = null;
            // activity
            mt.airport.app.ui.RegisterActivity activity = RegisterActivityBindingImpl.this.mActivity;
            // activity.userInfo != null
            boolean activityUserInfoJavaLangObjectNull = false;
            // activity != null
            boolean activityJavaLangObjectNull = false;

            // With no activity or no userInfo yet, the typed text is dropped; the input keeps it,
            // but the model does not see it.
            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {


                userInfo = activity.userInfo;
                activityUserInfoJavaLangObjectNull = (userInfo) != (null);
                if (activityUserInfoJavaLangObjectNull) {





                    // Writing here does not mark this binding dirty, so the input and the model
                    // stay in step without another rebind.
                    userInfo.setCode(code);
                }
            }
        }
    };
    /**
     * Same pattern as the code listener, but it copies nicknameInput's text into
     * userInfo.setNickname.
     */
    private ViewDataBinding.PropertyChangedInverseListener nicknameChangeListener = new ViewDataBinding.PropertyChangedInverseListener(BR.value) {
        @Override
        public void onChange() {
            // Inverse of activity.userInfo.nickname
            String nicknameInputGetText = nicknameInput.getText();
            // activity.userInfo
            mt.airport.app.net.entity.UserInfo userInfo = null;
            // activity
            mt.airport.app.ui.RegisterActivity activity = RegisterActivityBindingImpl.this.mActivity;
            // activity.userInfo != null
            boolean activityUserInfoJavaLangObjectNull = false;
            // activity != null
            boolean activityJavaLangObjectNull = false;

            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {


                userInfo = activity.userInfo;
                activityUserInfoJavaLangObjectNull = (userInfo) != (null);
                if (activityUserInfoJavaLangObjectNull) {




                    userInfo.setNickname(nicknameInputGetText);
                }
            }
        }
    };
    /**
     * Copies phoneInput2's text, not phoneInput's, into userInfo.setPhone; phoneInput's text goes
     * to code instead.
     */
    private ViewDataBinding.PropertyChangedInverseListener phoneChangeListener = new ViewDataBinding.PropertyChangedInverseListener(BR.value) {
        @Override
        public void onChange() {
            // Inverse of activity.userInfo.phone
            String phoneInput2GetText = phoneInput2.getText();
            // activity.userInfo
            mt.airport.app.net.entity.UserInfo userInfo = null;
            // activity
            mt.airport.app.ui.RegisterActivity activity = RegisterActivityBindingImpl.this.mActivity;
            // activity.userInfo != null
            boolean activityUserInfoJavaLangObjectNull = false;
            // activity != null
            boolean activityJavaLangObjectNull = false;

            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {


                userInfo = activity.userInfo;
                activityUserInfoJavaLangObjectNull = (userInfo) != (null);
                if (activityUserInfoJavaLangObjectNull) {




                    userInfo.setPhone(phoneInput2GetText);
                }
            }
        }
    };
    /**
     * Copies kindInput's text into userInfo.setKind. executeBindings marks this input disabled, so
     * changes may only come from code.
     */
    private ViewDataBinding.PropertyChangedInverseListener kindChangeListener = new ViewDataBinding.PropertyChangedInverseListener(BR.value) {
        @Override
        public void onChange() {
            // Inverse of activity.userInfo.kind
            String kindInputGetText = kindInput.getText();
            // activity.userInfo
            mt.airport.app.net.entity.UserInfo userInfo = null;
            // activity
            mt.airport.app.ui.RegisterActivity activity = RegisterActivityBindingImpl.this.mActivity;
            // activity.userInfo != null
            boolean activityUserInfoJavaLangObjectNull = false;
            // activity != null
            boolean activityJavaLangObjectNull = false;

            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {


                userInfo = activity.userInfo;
                activityUserInfoJavaLangObjectNull = (userInfo) != (null);
                if (activityUserInfoJavaLangObjectNull) {




                    userInfo.setKind(kindInputGetText);
                }
            }
        }
    };
    /**
     * Copies realnameInput's text into userInfo.setRealname, using the same null checks on the
     * activity and on userInfo.
     */
    private ViewDataBinding.PropertyChangedInverseListener realnameChangeListener = new ViewDataBinding.PropertyChangedInverseListener(BR.value) {
        @Override
        public void onChange() {
            // Inverse of activity.userInfo.realname
            String realnameInputGetText = realnameInput.getText();
            // activity.userInfo
            mt.airport.app.net.entity.UserInfo userInfo = null;
            // activity
            mt.airport.app.ui.RegisterActivity activity = RegisterActivityBindingImpl.this.mActivity;
            // activity.userInfo != null
            boolean activityUserInfoJavaLangObjectNull = false;
            // activity != null
            boolean activityJavaLangObjectNull = false;

            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {


                userInfo = activity.userInfo;
                activityUserInfoJavaLangObjectNull = (userInfo) != (null);
                if (activityUserInfoJavaLangObjectNull) {




                    userInfo.setRealname(realnameInputGetText);
                }
            }
        }
    };
    /**
     * Copies idCardInput's text into userInfo.setIdCard, using the same null checks on the
     * activity and on userInfo.
     */
    private ViewDataBinding.PropertyChangedInverseListener idCardChangeListener = new ViewDataBinding.PropertyChangedInverseListener(BR.value) {
        @Override
        public void onChange() {
            // Inverse of activity.userInfo.idCard
            String idCardInputGetText = idCardInput.getText();
            // activity.userInfo
            mt.airport.app.net.entity.UserInfo userInfo = null;
            // activity
            mt.airport.app.ui.RegisterActivity activity = RegisterActivityBindingImpl.this.mActivity;
            // activity.userInfo != null
            boolean activityUserInfoJavaLangObjectNull = false;
            // activity != null
            boolean activityJavaLangObjectNull = false;

            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {


                userInfo = activity.userInfo;
                activityUserInfoJavaLangObjectNull = (userInfo) != (null);
                if (activityUserInfoJavaLangObjectNull) {




                    userInfo.setIdCard(idCardInputGetText);
                }
            }
        }
    };
    /**
     * Copies passwordInput's text into userInfo.setPassword, using the same null checks on the
     * activity and on userInfo.
     */
    private ViewDataBinding.PropertyChangedInverseListener passwordChangeListener = new ViewDataBinding.PropertyChangedInverseListener(BR.value) {
        @Override
        public void onChange() {
            // Inverse of activity.userInfo.password
            String passwordInputGetText = passwordInput.getText();
            // activity.userInfo
            mt.airport.app.net.entity.UserInfo userInfo = null;
            // activity
            mt.airport.app.ui.RegisterActivity activity = RegisterActivityBindingImpl.this.mActivity;
            // activity.userInfo != null
            boolean activityUserInfoJavaLangObjectNull = false;
            // activity != null
            boolean activityJavaLangObjectNull = false;

            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {


                userInfo = activity.userInfo;
                activityUserInfoJavaLangObjectNull = (userInfo) != (null);
                if (activityUserInfoJavaLangObjectNull) {




                    userInfo.setPassword(passwordInputGetText);
                }
            }
        }
    };
    /**
     * Copies codeInput's text into userInfo.setPasswordCheck; in executeBindings, codeInput is the
     * input whose value comes from passwordCheck.
     */
    private ViewDataBinding.PropertyChangedInverseListener passwordCheckChangeListener = new ViewDataBinding.PropertyChangedInverseListener(BR.value) {
        @Override
        public void onChange() {
            // Inverse of activity.userInfo.passwordCheck
            String codeInputGetText = codeInput.getText();
            // activity.userInfo
            mt.airport.app.net.entity.UserInfo userInfo = null;
            // activity
            mt.airport.app.ui.RegisterActivity activity = RegisterActivityBindingImpl.this.mActivity;
            // activity.userInfo != null
            boolean activityUserInfoJavaLangObjectNull = false;
            // activity != null
            boolean activityJavaLangObjectNull = false;

            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {


                userInfo = activity.userInfo;
                activityUserInfoJavaLangObjectNull = (userInfo) != (null);
                if (activityUserInfoJavaLangObjectNull) {




                    userInfo.setPasswordCheck(codeInputGetText);
                }
            }
        }
    };

    /**
     * Public entry point: it maps the inflated view tree into the 16-slot array once, then hands
     * the array to the private constructor.
     */
    public RegisterActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the bindings array into typed fields; slot numbers must match the static maps above,
     * or the casts fail.
     */
    private RegisterActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 tells the superclass how many local field ids it tracks, matching the three cases
        // in onFieldChange. Include slots 10, 7 and 8 become superclass fields.
        super(bindingComponent, root, 3
            , (mt.airport.app.databinding.CommonInputItemBinding) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.dravitix.basemodule.widget.CustomButton) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (com.dravitix.basemodule.widget.CountDownView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (mt.airport.app.ui.common.CommonPolicyView) bindings[15]
            , (mt.airport.app.databinding.CommonInputItemBinding) bindings[7]
            , (mt.airport.app.databinding.CommonInputItemBinding) bindings[8]
            );
        // mapBindings found these views by their binding tags. Clearing the tags afterwards leaves
        // the views with no leftover binding marker.
        this.rootLayout.setTag(null);
        this.submitButton.setTag(null);
        this.countDownView.setTag(null);
        this.agreementLayout.setTag(null);
        this.inputContainer.setTag(null);
        this.rootLayout3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout3.setTag(null);
        // setContainedBinding ties each include to this binding, so this binding drives the
        // include's rebind.
        this.nicknameInput = (mt.airport.app.databinding.CommonInputItemBinding) bindings[6];
        setContainedBinding(this.nicknameInput);
        this.phoneInput2 = (mt.airport.app.databinding.CommonInputItemBinding) bindings[9];
        setContainedBinding(this.phoneInput2);
        this.kindInput = (mt.airport.app.databinding.CommonInputItemBinding) bindings[11];
        setContainedBinding(this.kindInput);
        this.realnameInput = (mt.airport.app.databinding.CommonInputItemBinding) bindings[12];
        setContainedBinding(this.realnameInput);
        this.idCardInput = (mt.airport.app.databinding.CommonInputItemBinding) bindings[13];
        setContainedBinding(this.idCardInput);
        // Records this binding on the root view, so the root can be traced back to it later.
        setRootTag(root);
        // listeners
        mCallback2 = new mt.airport.app.generated.callback.OnClickListener(this, 2);
        // Callbacks are created before invalidateAll, because the first executeBindings attaches
        // them to the buttons.
        mCallback1 = new mt.airport.app.generated.callback.OnClickListener(this, 1);
        // Starts the first binding pass, so hints and listeners are in place before the
        // view is shown.
        invalidateAll();
    }

    /**
     * Invalidates any left over bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x10 alone; that bit also falls inside the 0x18
                // mask, so one pass redoes both the one-time setup and the value copy. Before the
                // first call the flags start as all ones.
                mDirtyFlags = 0x10L;
        }
        // Every one of the eight includes is invalidated as well, so their own pending work is
        // redone in the same pass.
        nicknameInput.invalidateAll();
        passwordInput.invalidateAll();
        codeInput.invalidateAll();
        phoneInput2.invalidateAll();
        phoneInput.invalidateAll();
        kindInput.invalidateAll();
        realnameInput.invalidateAll();
        idCardInput.invalidateAll();
        // requestRebind schedules executeBindings; nothing is drawn until that runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including bits from contained-binding changes, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks the includes in a fixed order and stops at the first one that has pending work.
        if (nicknameInput.hasPendingBindings()) {
            return true;
        }
        if (passwordInput.hasPendingBindings()) {
            return true;
        }
        if (codeInput.hasPendingBindings()) {
            return true;
        }
        if (phoneInput2.hasPendingBindings()) {
            return true;
        }
        if (phoneInput.hasPendingBindings()) {
            return true;
        }
        if (kindInput.hasPendingBindings()) {
            return true;
        }
        if (realnameInput.hasPendingBindings()) {
            return true;
        }
        if (idCardInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.activity is accepted; other ids return false so the caller knows the variable is
        // not part of this layout.
        boolean variableSet = true;
        // A value of the wrong type for BR.activity throws ClassCastException from the cast below.
        if (BR.activity == variableId) {
            setActivity((mt.airport.app.ui.RegisterActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable mt.airport.app.ui.RegisterActivity Activity) {
        // The new activity is stored before the flag is set, so a pass that sees 0x8 reads this
        // activity.
        this.mActivity = Activity;
        synchronized(this) {
            // 0x8 alone falls in the 0x18 mask: the next pass copies userInfo values but skips the
            // one-time setup under 0x10.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.activity);
        // The rebind is only scheduled, so several quick setActivity calls lead to one pass that
        // uses the last activity.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner to all eight includes, so they observe under the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        nicknameInput.setLifecycleOwner(lifecycleOwner);
        passwordInput.setLifecycleOwner(lifecycleOwner);
        codeInput.setLifecycleOwner(lifecycleOwner);
        phoneInput2.setLifecycleOwner(lifecycleOwner);
        phoneInput.setLifecycleOwner(lifecycleOwner);
        kindInput.setLifecycleOwner(lifecycleOwner);
        realnameInput.setLifecycleOwner(lifecycleOwner);
        idCardInput.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids 0 to 2 each set one of the low dirty bits 0x1, 0x2 and 0x4; any other id
        // returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onNicknameFieldChanged((mt.airport.app.databinding.CommonInputItemBinding) object, fieldId);
            case 1 :
                return onPhoneFieldChanged((mt.airport.app.databinding.CommonInputItemBinding) object, fieldId);
            case 2 :
                return onKindFieldChanged((mt.airport.app.databinding.CommonInputItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all. It sets bit 0x1, which executeBindings does not test, so the only
     * effect is a rebind that ends in executeBindingsOn for the includes.
     */
    private boolean onNicknameFieldChanged(mt.airport.app.databinding.CommonInputItemBinding Object, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Taking the lock keeps this update from racing with executeBindings,
                        // which reads and clears the flags.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onPhoneFieldChanged(mt.airport.app.databinding.CommonInputItemBinding Object, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onKindFieldChanged(mt.airport.app.databinding.CommonInputItemBinding Object, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the flags and clears them in one locked step, so a change that comes in during
        // this pass starts a new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String realnameUserInfoRealname = null;
        java.lang.String codeUserInfoCode = null;
        java.lang.String nicknameUserInfoNickname = null;
        java.lang.String passwordCheckUserInfoPasswordCheck = null;
        mt.airport.app.ui.RegisterActivity activity = mActivity;
        java.lang.String phoneUserInfoPhone = null;
        java.lang.String idCardUserInfoIdCard = null;
        mt.airport.app.net.entity.UserInfo userInfo = null;
        java.lang.String passwordUserInfoPassword = null;
        java.lang.String kindUserInfoKind = null;

        // Runs when bit 0x8 (activity set) or bit 0x10 (full invalidation) is set. For example,
        // after setActivity the flags are 0x8, and 0x8 & 0x18 = 0x8, so it runs.
        if ((dirtyFlags & 0x18L) != 0) {



                // A null activity or a null userInfo leaves every value null, and the inputs are
                // then set to null below.
                if (activity != null) {
                    // read activity.userInfo
                    userInfo = activity.userInfo;
                }


                // userInfo is read once per pass. Nothing here observes userInfo itself, so setter
                // changes made elsewhere show up only after setActivity or invalidateAll.
                if (userInfo != null) {
                    // read activity.userInfo.realname
                    realnameUserInfoRealname = userInfo.getRealname();
                    // read activity.userInfo.code
                    codeUserInfoCode = userInfo.getCode();
                    // read activity.userInfo.nickname
                    nicknameUserInfoNickname = userInfo.getNickname();
                    // read activity.userInfo.passwordCheck
                    passwordCheckUserInfoPasswordCheck = userInfo.getPasswordCheck();
                    // read activity.userInfo.phone
                    phoneUserInfoPhone = userInfo.getPhone();
                    // read activity.userInfo.idCard
                    idCardUserInfoIdCard = userInfo.getIdCard();
                    // read activity.userInfo.password
                    passwordUserInfoPassword = userInfo.getPassword();
                    // read activity.userInfo.kind
                    kindUserInfoKind = userInfo.getKind();
                }
        }
        // 0x10 is set only by invalidateAll, so hints, labels, click handlers and inverse
        // listeners are set once per full invalidation and not on every activity change.
        if ((dirtyFlags & 0x10L) != 0) {

            // phoneInput is the title-and-hint row for the code value. The hint and title strings
            // are shown as they are.
            this.phoneInput.setHint("请输入验证码");
            this.phoneInput.setTitle("验证码");
            // Attaches the new inverse listener and detaches the one stored in codeListener; on
            // the first pass that stored one is still null.
            setBindingInverseListener(this.phoneInput, codeListener, codeChangeListener);
            this.phoneInput.setHideLine(true);
            // mCallback2 reaches onItemClick with id 2 (register); mCallback1 on the countdown
            // view reaches it with id 1 (requestSmsCode).
            this.submitButton.setOnClickListener(mCallback2);
            this.countDownView.setOnClickListener(mCallback1);
            ViewAdapter.setCustomBackGround(this.countDownView, 0.0f, 0.0f, 0.0f, 0.0f, 0, true, true);
            this.nicknameInput.setHint("请输入2-10位字符");
            this.nicknameInput.setTitle("登录名");
            setBindingInverseListener(this.nicknameInput, nicknameListener, nicknameChangeListener);
            this.phoneInput2.setHint("请输入11位有效手机号码");
            this.phoneInput2.setTitle("手机号");
            setBindingInverseListener(this.phoneInput2, phoneListener, phoneChangeListener);
            setBindingInverseListener(this.kindInput, kindListener, kindChangeListener);
            // kindInput gets no hint and no setHideLine(true), unlike the other text
            // inputs. Only kindInput is marked disabled here.
            this.kindInput.setDisabled(true);
            this.kindInput.setTitle("证件类型");
            this.realnameInput.setHint("请输入姓名");
            this.realnameInput.setTitle("姓名");
            setBindingInverseListener(this.realnameInput, realnameListener, realnameChangeListener);
            this.idCardInput.setHint("请输入证件号");
            this.idCardInput.setTitle("证件号");
            this.idCardInput.setHideLine(true);
            setBindingInverseListener(this.idCardInput, idCardListener, idCardChangeListener);
            this.passwordInput.setHint("请输入6-20位数字和大小写字母");
            this.passwordInput.setTitle("密码");
            setBindingInverseListener(this.passwordInput, passwordListener, passwordChangeListener);
            this.codeInput.setHint("请再次输入密码");
            this.codeInput.setTitle("确认密码");
            setBindingInverseListener(this.codeInput, passwordCheckListener, passwordCheckChangeListener);
        }
        // This must run after the setup block, so inverse listeners are already attached when
        // values are pushed. Values set here can therefore echo back into userInfo through
        // onChange.
        if ((dirtyFlags & 0x18L) != 0) {

            // phoneInput shows code, and codeInput (below) shows passwordCheck. Keep these
            // pairings in step with the inverse listeners above.
            this.phoneInput.setValue(codeUserInfoCode);
            this.nicknameInput.setValue(nicknameUserInfoNickname);
            this.phoneInput2.setValue(phoneUserInfoPhone);
            this.kindInput.setValue(kindUserInfoKind);
            this.realnameInput.setValue(realnameUserInfoRealname);
            this.idCardInput.setValue(idCardUserInfoIdCard);
            this.passwordInput.setValue(passwordUserInfoPassword);
            this.codeInput.setValue(passwordCheckUserInfoPasswordCheck);
        }
        // The listeners are stored only after setBindingInverseListener has used the old ones.
        // Swapping the order would pass the new listener as old, so the previous one could never
        // be detached.
        if ((dirtyFlags & 0x10L) != 0) {

            this.codeListener = codeChangeListener;
            this.nicknameListener = nicknameChangeListener;
            this.phoneListener = phoneChangeListener;
            this.kindListener = kindChangeListener;
            this.realnameListener = realnameChangeListener;
            this.idCardListener = idCardChangeListener;
            this.passwordListener = passwordChangeListener;
            this.passwordCheckListener = passwordCheckChangeListener;
        }
        // The includes run their own pending bindings last, so they display the values just pushed
        // into them in this pass.
        executeBindingsOn(nicknameInput);
        executeBindingsOn(passwordInput);
        executeBindingsOn(codeInput);
        executeBindingsOn(phoneInput2);
        executeBindingsOn(phoneInput);
        executeBindingsOn(kindInput);
        executeBindingsOn(realnameInput);
        executeBindingsOn(idCardInput);
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId, android.view.View view) {
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        mt.airport.app.ui.RegisterActivity activity = mActivity;

        // Any sourceId other than 1 or 2 does nothing.
        switch(sourceId) {
            // Id 1 comes from mCallback1, which is attached to countDownView.
            case 1: {
                activityJavaLangObjectNull = (activity) != (null);
                // activity != null
                if (activityJavaLangObjectNull) {
                    // With no activity set, the click is ignored.
                    activity.requestSmsCode();
                }
                break;
            }
            // Id 2 comes from mCallback2, which is attached to submitButton; with no activity set,
            // the click is ignored.
            case 2: {
                activityJavaLangObjectNull = (activity) != (null);
                // activity != null
                if (activityJavaLangObjectNull) {
                    activity.register();
                }
                break;
            }
        }
    }
    // dirty flag: 0x1, 0x2, 0x4 contained bindings, 0x8 activity, 0x10 one-time setup
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
