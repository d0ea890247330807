/*
 * Binds the nickname-edit screen to a MyinfoNameEditActivity. The included common_input_item shows
 * the nickname of activity.editUserInfo's current UserInfo, typed text is written into that same
 * object, and the submit button calls activity.saveNickname(). Setters and LiveData callbacks only
 * set bits in mDirtyFlags and request a rebind, and executeBindings applies the parts those bits
 * select. Unlike the email screen, the inverse path edits the UserInfo in place and never calls
 * setValue on the LiveData. The included binding shares the invalidation, pending-work check,
 * lifecycle owner and execution of this binding.
 */
package mt.airport.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dravitix.basemodule.widget.CustomButton;

import mt.airport.app.BR;
import mt.airport.app.R;
import mt.airport.app.generated.callback.OnClickListener;
import mt.airport.app.net.entity.UserInfo;
import mt.airport.app.ui.me.MyinfoNameEditActivity;

/**
 * The submit button is the only click source routed to onItemClick.
 */
public class MyinfoNameEditActivityBindingImpl extends MyinfoNameEditActivityBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 5 slots: root, container hosting the include, button, include binding in slot 3 and
        // textView44 in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"common_input_item"},
            new int[] {3},
            new int[] {R.layout.common_input_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView44, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Included input row; setValue feeds it the nickname and nicknameAttrChanged reads its text
     * back.
     */
    @Nullable
    private final CommonInputItemBinding mboundView1;
    /**
     * Submit-button handler created with source id 1.
     */
    @Nullable
    private final View.OnClickListener mCallback3;
    // listeners
    private InverseBindingListener oldNicknameAttrChanged;
    /**
     * Runs when the include reports a change of its BR.value property.
     */
    private ViewDataBinding.PropertyChangedInverseListener nicknameAttrChanged = new ViewDataBinding.PropertyChangedInverseListener(BR.value) {
        @Override
        public void onChange() {
            // writes the edited text back as the nickname of activity.editUserInfo
            String callbackArg_0 = mboundView1.getText();

            MyinfoNameEditActivity activity = mActivity;
            boolean activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {
                LiveData<UserInfo> activityEditUserInfo = activity.editUserInfo;

                // With no activity, no LiveData or no current UserInfo, the typed nickname is
                // dropped.
                boolean activityEditUserInfoJavaLangObjectNull = (activityEditUserInfo) != (null);
                if (activityEditUserInfoJavaLangObjectNull) {
                    UserInfo activityEditUserInfoGetValue = activityEditUserInfo.getValue();
                    if (activityEditUserInfoGetValue != null) {
                        // The edit goes straight into the UserInfo instance held by editUserInfo;
                        // no setValue is made here.
                        activityEditUserInfoGetValue.setNickname(callbackArg_0);
                    }
                }
            }
        }
    };

    /**
     * mapBindings fills the 5-slot array that the private constructor unpacks.
     */
    public MyinfoNameEditActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MyinfoNameEditActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field: slot 0, activity.editUserInfo.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[1]
            , (CustomButton) bindings[2]
            , (View) bindings[4]
            );
        this.nameContainer.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CommonInputItemBinding) bindings[3];
        // Marks the include as owned by this binding, so its rebinds are driven from here.
        setContainedBinding(this.mboundView1);
        this.submitButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        // This marks everything dirty, so the first executeBindings installs the hint, the title,
        // the listeners and the first nickname.
        invalidateAll();
    }

    /**
     * Assigns 0x4, which the 0x7 mask also covers, so a full pass rereads the nickname as well as
     * redoing setup.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    /**
     * Pending when any dirty bit is set here or the include has pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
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
            setActivity((MyinfoNameEditActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x2, so the next pass re-registers editUserInfo from the new activity; null is allowed
     * and leaves the nickname null.
     */
    @Override
    public void setActivity(@Nullable MyinfoNameEditActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    /**
     * The include gets the same owner, since LiveData observation in either binding depends on it.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the editUserInfo LiveData registered in executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActivityEditUserInfo((MutableLiveData<UserInfo>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all change, that is a new value in editUserInfo, sets 0x1 and requests a rebind.
     */
    private boolean onChangeActivityEditUserInfo(MutableLiveData<UserInfo> ActivityEditUserInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: a new UserInfo posted to editUserInfo gives dirtyFlags 0x1; 0x1 & 0x7 is non-zero,
     * so the nickname is read and pushed again, while 0x4 & 0x1 is zero, so the setup block is
     * skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<UserInfo> activityEditUserInfo = null;
        MyinfoNameEditActivity activity = mActivity;
        String activityEditUserInfoNickname = null;
        UserInfo activityEditUserInfoGetValue = null;
        if ((dirtyFlags & 0x7L) != 0) {
                if (activity != null) {
                    activityEditUserInfo = activity.editUserInfo;
                }
                // Replaces any earlier registration in slot 0, so a previous activity's LiveData
                // no longer drives the view.
                updateLiveDataRegistration(0, activityEditUserInfo);
                if (activityEditUserInfo != null) {
                    activityEditUserInfoGetValue = activityEditUserInfo.getValue();
                }
                // A missing UserInfo leaves the nickname null, and setValue receives null.
                if (activityEditUserInfoGetValue != null) {
                    activityEditUserInfoNickname = activityEditUserInfoGetValue.getNickname();
                }
        }
        // This setup is applied only on the initial or full pass. The underline is hidden here, unlike
        // the email screen.
        if ((0x4L & dirtyFlags) != 0) {
            this.mboundView1.setHint("\u8bf7\u8f93\u5165\u6635\u79f0");
            this.mboundView1.setHideLine(Boolean.valueOf(true));
            // The old and the new listener are both passed so that the include can swap one for
            // the other.
            ViewDataBinding.setBindingInverseListener(this.mboundView1, oldNicknameAttrChanged, nicknameAttrChanged);
            this.mboundView1.setTitle("\u6635\u79f0");
            this.submitButton.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView1.setValue(activityEditUserInfoNickname);
        }
        if ((0x4L & dirtyFlags) != 0) {
            // Recorded only after the full pass, so a later setup pass knows what is already
            // installed.
            oldNicknameAttrChanged = nicknameAttrChanged;
        }
        // Flushes the include's pending bindings within this pass.
        executeBindingsOn(mboundView1);
    }

    /**
     * Any sourceId triggers saveNickname, since only mCallback3 targets this listener; with no
     * activity nothing happens.
     */
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        MyinfoNameEditActivity activity = mActivity;
        boolean activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
            activity.saveNickname();
        }
    }

    // dirty flags: 0x1 activity.editUserInfo, 0x2 activity, 0x4 initial bindings
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
