/*
 * Binds the phone-change screen to a MyinfoPhoneEditActivity. One included input edits
 * activity.phone, the codeInput include edits activity.verifyCode, and a text view shows a message
 * built from activity.userInfo's encrypted phone; the countdown view calls requestImageCode() and
 * the submit button calls changePhone(). Each observed LiveData has its own dirty bit (0x1, 0x2,
 * 0x4), and the masks 0x31, 0x32 and 0x34 each add 0x10 for the activity and 0x20 for a full pass.
 * Swapping the activity or invalidating therefore rereads all three, while a single LiveData
 * change rereads only its own view. Both includes are invalidated, given the lifecycle owner,
 * checked for pending work and executed with this binding.
 */
package mt.airport.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dravitix.basemodule.databinding.binding.viewadapter.view.ViewAdapter;
import com.dravitix.basemodule.widget.CountDownView;
import com.dravitix.basemodule.widget.CustomButton;

import mt.airport.app.BR;
import mt.airport.app.R;
import mt.airport.app.generated.callback.OnClickListener;
import mt.airport.app.net.entity.UserInfo;
import mt.airport.app.ui.me.MyinfoPhoneEditActivity;

/**
 * Two click sources share onItemClick: id 1 for the countdown view and id 2 for the submit button.
 */
public class MyinfoPhoneEditActivityBindingImpl extends MyinfoPhoneEditActivityBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 11 slots: contentLayout (slot 2) hosts the phone include bound at slot 6, and rootLayout
        // (slot 3) hosts codeInput at slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(2, 
            new String[] {"common_input_item"},
            new int[] {6},
            new int[] {R.layout.common_input_item});
        sIncludes.setIncludes(3, 
            new String[] {"common_input_item"},
            new int[] {7},
            new int[] {R.layout.common_input_item});
        // Views with ids only are placed in slots 8 to 10 and passed to the base constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView6, 8);
        sViewsWithIds.put(R.id.textView83, 9);
        sViewsWithIds.put(R.id.textView44, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * The phone-input include, read by phoneAttrChanged and fed by setValue under mask 0x32.
     */
    @Nullable
    private final CommonInputItemBinding mboundView21;
    /**
     * Countdown-view handler, with source id 1.
     */
    @Nullable
    private final View.OnClickListener mCallback2;
    /**
     * Submit-button handler, with source id 2.
     */
    @Nullable
    private final View.OnClickListener mCallback3;
    // listeners
    private InverseBindingListener oldVerifyCodeAttrChanged;
    private InverseBindingListener oldPhoneAttrChanged;
    /**
     * Runs when codeInput reports a change of its BR.value property.
     */
    private ViewDataBinding.PropertyChangedInverseListener verifyCodeAttrChanged = new ViewDataBinding.PropertyChangedInverseListener(BR.value) {
        @Override
        public void onChange() {
            // writes the edited text back into activity.verifyCode, only when it changed
            String callbackArg_0 = codeInput.getText();
            MyinfoPhoneEditActivity activity = mActivity;
            boolean activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {
                MutableLiveData<String> activityVerifyCode = activity.verifyCode;
                if (activityVerifyCode != null && !java.util.Objects.equals(callbackArg_0, activityVerifyCode.getValue())) {
                    activityVerifyCode.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Runs when the phone include reports a change of its BR.value property.
     */
    private ViewDataBinding.PropertyChangedInverseListener phoneAttrChanged = new ViewDataBinding.PropertyChangedInverseListener(BR.value) {
        @Override
        public void onChange() {
            // writes the edited text back into activity.phone, only when it changed
            String callbackArg_0 = mboundView21.getText();
            MyinfoPhoneEditActivity activity = mActivity;
            boolean activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {
                MutableLiveData<String> activityPhone = activity.phone;
                if (activityPhone != null && !java.util.Objects.equals(callbackArg_0, activityPhone.getValue())) {
                    activityPhone.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * mapBindings fills the 11-slot array that the private constructor unpacks.
     */
    public MyinfoPhoneEditActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MyinfoPhoneEditActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 observed local fields are 0 verifyCode, 1 phone, 2 userInfo and 3 codeInput,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (CommonInputItemBinding) bindings[7]
            , (ConstraintLayout) bindings[3]
            , (CountDownView) bindings[4]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[2]
            , (CustomButton) bindings[5]
            , (View) bindings[10]
            , (TextView) bindings[1]
            , (TextView) bindings[9]
            );
        // These views were found through their binding tags, and the tags are cleared once the
        // views are captured.
        this.rootLayout.setTag(null);
        this.countDownView.setTag(null);
        this.contentLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView21 = (CommonInputItemBinding) bindings[6];
        setContainedBinding(this.mboundView21);
        this.submitButton.setTag(null);
        this.boundPhoneText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        mCallback3 = new OnClickListener(this, 2);
        // This makes the first executeBindings run the full setup and read all three LiveData
        // values.
        invalidateAll();
    }

    /**
     * Assigns only 0x20, which every mask (0x31, 0x32, 0x34, 0x37) includes, so a full pass
     * rereads verifyCode, phone and userInfo besides doing the one-time setup.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        mboundView21.invalidateAll();
        codeInput.invalidateAll();
        requestRebind();
    }

    /**
     * Pending when this binding or either include has work left.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (codeInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.activity is accepted; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((MyinfoPhoneEditActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * 0x10 is part of all three value masks, so a new activity re-registers and rereads
     * verifyCode, phone and userInfo in one pass.
     */
    @Override
    public void setActivity(@Nullable MyinfoPhoneEditActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    /**
     * Both includes get the same owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        codeInput.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Ids 0 to 2 match the updateLiveDataRegistration slots in executeBindings; ids outside the
     * cases return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActivityVerifyCode((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeActivityPhone((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeActivityUserInfo((MutableLiveData<UserInfo>) object, fieldId);
            case 3 :
                return onChangeCodeInput((CommonInputItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers sets only its own bit on a BR._all change and returns true to
     * schedule a rebind; any other field id returns false.
     */
    private boolean onChangeActivityVerifyCode(MutableLiveData<String> ActivityVerifyCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityPhone(MutableLiveData<String> ActivityPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityUserInfo(MutableLiveData<UserInfo> ActivityUserInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCodeInput(CommonInputItemBinding CodeInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: a userInfo change gives dirtyFlags 0x4. 0x4 & 0x37 enters the read block, 0x31 and
     * 0x32 miss, so code and phone are neither read nor reset, and 0x34 matches, so the message is
     * rebuilt and set. 0x20 misses, so the setup is skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals left null by a skipped branch are never pushed, because each setter below tests
        // the same mask as the branch that fills it.
        String boundPhoneMessage = null;
        LiveData<UserInfo> activityUserInfo = null;
        String activityVerifyCodeGetValue = null;
        String activityPhoneGetValue = null;
        UserInfo activityUserInfoGetValue = null;
        MyinfoPhoneEditActivity activity = mActivity;
        LiveData<String> activityPhone = null;
        LiveData<String> activityVerifyCode = null;

        if ((dirtyFlags & 0x37L) != 0) {

                if ((dirtyFlags & 0x31L) != 0) {
                        if (activity != null) {
                            activityVerifyCode = activity.verifyCode;
                        }
                        // Each slot registration replaces the previous LiveData in that slot, so
                        // the views track only the current activity's fields.
                        updateLiveDataRegistration(0, activityVerifyCode);
                        if (activityVerifyCode != null) {
                            activityVerifyCodeGetValue = activityVerifyCode.getValue();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                        if (activity != null) {
                            activityPhone = activity.phone;
                        }
                        updateLiveDataRegistration(1, activityPhone);
                        if (activityPhone != null) {
                            activityPhoneGetValue = activityPhone.getValue();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                        if (activity != null) {
                            activityUserInfo = activity.userInfo;
                        }
                        updateLiveDataRegistration(2, activityUserInfo);
                        if (activityUserInfo != null) {
                            activityUserInfoGetValue = activityUserInfo.getValue();
                        }

                    // The message is the fixed prefix followed by getEncryptPhone() of the current
                    // UserInfo.
                    boundPhoneMessage = "\u5df2\u7ed1\u5b9a\u624b\u673a\u53f7\uff1a" + (activityUserInfoGetValue != null ? activityUserInfoGetValue.getEncryptPhone() : null);
                }
        }
        // One-time setup runs on a full pass only. Both inputs get their hint, their title
        // and their inverse listener.
        if ((0x20L & dirtyFlags) != 0) {

            this.codeInput.setHideLine(Boolean.valueOf(true));
            this.codeInput.setHint("\u8bf7\u8f93\u5165\u9a8c\u8bc1\u7801");
            this.codeInput.setTitle("\u9a8c\u8bc1\u7801");
            // The old and the new listener are passed together so that the include can swap one
            // for the other.
            ViewDataBinding.setBindingInverseListener(this.codeInput, oldVerifyCodeAttrChanged, verifyCodeAttrChanged);
            this.countDownView.setOnClickListener(mCallback2);
            ViewAdapter.setCustomBackGround(this.countDownView, 0.0F, 0.0F, 0.0F, 0.0F, 0, true, true);
            this.mboundView21.setHint("\u8bf7\u8f93\u5165\u65b0\u624b\u673a\u53f7");
            this.mboundView21.setTitle("\u624b\u673a\u53f7");
            ViewDataBinding.setBindingInverseListener(this.mboundView21, oldPhoneAttrChanged, phoneAttrChanged);
            this.submitButton.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // A null code value is passed to setValue as null.
            this.codeInput.setValue(activityVerifyCodeGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Pushes the phone value only when bit 0x2, 0x10 or 0x20 is set.
            this.mboundView21.setValue(activityPhoneGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // TextViewBindingAdapter.setText leaves the view untouched when the new text equals
            // the current one.
            TextViewBindingAdapter.setText(this.boundPhoneText, boundPhoneMessage);
        }
        if ((0x20L & dirtyFlags) != 0) {
            // Both listeners are recorded after setup so the next full pass knows what is already
            // installed.
            oldVerifyCodeAttrChanged = verifyCodeAttrChanged;
            oldPhoneAttrChanged = phoneAttrChanged;
        }
        // Flushes both includes after their values and listeners were set above.
        executeBindingsOn(mboundView21);
        executeBindingsOn(codeInput);
    }

    /**
     * sourceId 1 comes from mCallback2 on the countdown view and 2 from mCallback3 on the submit
     * button; any other id does nothing, as does a null activity.
     */
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            case 1: {
                MyinfoPhoneEditActivity activity = mActivity;
                if (activity != null) {
                    activity.requestImageCode();
                }
                break;
            }
            case 2: {
                MyinfoPhoneEditActivity activity = mActivity;
                if (activity != null) {
                    activity.changePhone();
                }
                break;
            }
        }
    }

    // dirty flags: 0x1 activity.verifyCode, 0x2 activity.phone, 0x4 activity.userInfo,
    // 0x8 codeInput, 0x10 activity, 0x20 initial bindings
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
