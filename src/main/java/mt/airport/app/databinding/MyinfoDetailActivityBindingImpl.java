/*
 * Binds the account detail screen to a MyInfoDetailActivity: four included row bindings get fixed
 * titles plus values taken from the activity's userInfo LiveData, and six click sources call
 * activity methods. The LiveData is registered as local field 0, so a change sets bit 0x1 through
 * onChangeActivityUserInfo and the next executeBindings reads nickname, phone and email again.
 * Invalidation, pending checks, the lifecycle owner and binding execution are each passed on to
 * the four rows, so parent and rows stay in step. LiveData updates are observed only after a
 * lifecycle owner is set.
 */
package mt.airport.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dravitix.basemodule.databinding.binding.viewadapter.view.ViewAdapter;

import mt.airport.app.BR;
import mt.airport.app.R;
import mt.airport.app.generated.callback.OnClickListener;
import mt.airport.app.net.entity.UserInfo;
import mt.airport.app.ui.me.MyInfoDetailActivity;

public class MyinfoDetailActivityBindingImpl extends MyinfoDetailActivityBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots in all: the four row layouts are included inside slot 1, the LinearLayout,
        // and their bindings land in slots 4 to 7 in array order.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"myinfo_detail_row_item", "myinfo_detail_row_item", "myinfo_detail_row_item", "myinfo_detail_row_item"},
            new int[] {4, 5, 6, 7},
            new int[] {R.layout.myinfo_detail_row_item,
                R.layout.myinfo_detail_row_item,
                R.layout.myinfo_detail_row_item,
                R.layout.myinfo_detail_row_item});
        // No views are mapped by id.
        sViewsWithIds = null;
    }

    /**
     * Slots 4 to 7 hold the nickname, phone, password and email rows, in that order.
     */
    @Nullable
    private final MyinfoDetailRowItemBinding nicknameRow;
    @Nullable
    private final MyinfoDetailRowItemBinding phoneRow;
    @Nullable
    private final MyinfoDetailRowItemBinding passwordRow;
    @Nullable
    private final MyinfoDetailRowItemBinding emailRow;
    @NonNull
    private final LinearLayout rowContainer;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Each listener carries a fixed source id: nickname 1, password 2, email 3, phone 4, action
     * button 5, info text 6. onItemClick switches on these ids.
     */
    @Nullable
    private final android.view.View.OnClickListener passwordClickListener;
    @Nullable
    private final android.view.View.OnClickListener phoneClickListener;
    @Nullable
    private final android.view.View.OnClickListener nicknameClickListener;
    @Nullable
    private final android.view.View.OnClickListener actionButtonClickListener;
    @Nullable
    private final android.view.View.OnClickListener emailClickListener;
    @Nullable
    private final android.view.View.OnClickListener infoTextClickListener;

    /**
     * Eight is the number of slots the array must hold, matching IncludedLayouts(8).
     */
    public MyinfoDetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MyinfoDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the one observer slot, used as field 0 for the
        // userInfo LiveData.
        super(bindingComponent, root, 1
            , (com.dravitix.basemodule.widget.CustomButton) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.actionButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nicknameRow = (mt.airport.app.databinding.MyinfoDetailRowItemBinding) bindings[4];
        // Registers each row as contained, so a row's rebind request is handed up to this binding
        // and carried out in its pass.
        setContainedBinding(this.nicknameRow);
        this.phoneRow = (mt.airport.app.databinding.MyinfoDetailRowItemBinding) bindings[5];
        setContainedBinding(this.phoneRow);
        this.passwordRow = (mt.airport.app.databinding.MyinfoDetailRowItemBinding) bindings[6];
        setContainedBinding(this.passwordRow);
        this.emailRow = (mt.airport.app.databinding.MyinfoDetailRowItemBinding) bindings[7];
        setContainedBinding(this.emailRow);
        this.rowContainer = (LinearLayout) bindings[1];
        this.rowContainer.setTag(null);
        this.infoText.setTag(null);
        setRootTag(root);
        // listeners
        passwordClickListener = new OnClickListener(this, 2);
        phoneClickListener = new OnClickListener(this, 4);
        nicknameClickListener = new OnClickListener(this, 1);
        actionButtonClickListener = new OnClickListener(this, 5);
        emailClickListener = new OnClickListener(this, 3);
        infoTextClickListener = new OnClickListener(this, 6);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is kept. Each mask in executeBindings contains it, so a full
                // invalidation rebinds everything here, and the rows are invalidated too so their
                // own views are redone.
                mDirtyFlags = 0x4L;
        }
        nicknameRow.invalidateAll();
        phoneRow.invalidateAll();
        passwordRow.invalidateAll();
        emailRow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A row with its own pending change makes the whole screen report pending, even when this
        // binding's bits are clear.
        if (nicknameRow.hasPendingBindings()) {
            return true;
        }
        if (phoneRow.hasPendingBindings()) {
            return true;
        }
        if (passwordRow.hasPendingBindings()) {
            return true;
        }
        if (emailRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.activity is accepted; any other id returns false.
        if (BR.activity == variableId) {
            setActivity((MyInfoDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The rows get the same owner, so any LiveData they observe follows the screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        nicknameRow.setLifecycleOwner(lifecycleOwner);
        phoneRow.setLifecycleOwner(lifecycleOwner);
        passwordRow.setLifecycleOwner(lifecycleOwner);
        emailRow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setActivity(@Nullable MyInfoDetailActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x7 mask, so the next pass reads userInfo from the new
            // activity and moves the LiveData registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the userInfo LiveData registered in executeBindings; other fields report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityUserInfo((MutableLiveData<UserInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityUserInfo(MutableLiveData<UserInfo> ActivityUserInfo, int fieldId) {
        // Only a whole-object change counts: it sets bit 0x1 and returns true so that a rebind is
        // scheduled. Any other fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock that the setters and the change handler use,
        // so a change arriving mid-pass is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String activityUserInfoNickname = null;
        java.lang.String activityUserInfoEmail = null;
        java.lang.String activityUserInfoEncryptPhone = null;
        LiveData<UserInfo> activityUserInfo = null;
        UserInfo activityUserInfoGetValue = null;
        mt.airport.app.ui.me.MyInfoDetailActivity activity = mActivity;

        // 0x7 covers a userInfo change, an activity change and full invalidation. Example: after
        // setActivity alone dirtyFlags is 0x2; 0x2 & 0x7 is nonzero, so the user info is read
        // again, while 0x2 & 0x4 is zero, so titles and listeners are left alone.
        if ((dirtyFlags & 0x7L) != 0) {



                if (activity != null) {
                    // read activity.userInfo
                    activityUserInfo = activity.userInfo;
                }
                // Registering even when activityUserInfo is null drops any observer left on the
                // previous activity's LiveData; a non-null LiveData is observed from now on.
                updateLiveDataRegistration(0, activityUserInfo);


                if (activityUserInfo != null) {
                    // read activity.userInfo.getValue()
                    activityUserInfoGetValue = activityUserInfo.getValue();
                }


                // With no activity, no LiveData or no value yet, all three strings stay null and
                // the rows show null values.
                if (activityUserInfoGetValue != null) {
                    // read activity.userInfo.getValue().nickname
                    activityUserInfoNickname = activityUserInfoGetValue.getNickname();
                    // read activity.userInfo.getValue().email
                    activityUserInfoEmail = activityUserInfoGetValue.getEmail();
                    // read activity.userInfo.getValue().encryptPhone
                    activityUserInfoEncryptPhone = activityUserInfoGetValue.getEncryptPhone();
                }
        }
        // Runs only on full invalidation, because listeners, backgrounds, titles and the fixed
        // masked password value depend on no variable. The password row never takes data from
        // userInfo.
        if ((dirtyFlags & 0x4L) != 0) {

            this.actionButton.setOnClickListener(actionButtonClickListener);
            ViewAdapter.setCustomBackGround(this.rowContainer, this.rowContainer.getResources().getDimension(R.dimen.normalCornerRadius), 0, 0, 0, 0, false, false);
            this.nicknameRow.setClickListener(nicknameClickListener);
            // The titles are fixed string literals written straight into the rows, not read from
            // resources.
            this.nicknameRow.setTitle("\u6635\u79f0");
            this.phoneRow.setClickListener(phoneClickListener);
            this.phoneRow.setTitle("\u7ed1\u5b9a\u624b\u673a\u53f7");
            this.passwordRow.setClickListener(passwordClickListener);
            this.passwordRow.setTitle("\u767b\u5f55\u5bc6\u7801");
            this.passwordRow.setValue("********");
            this.emailRow.setClickListener(emailClickListener);
            this.emailRow.setTitle("\u7ed1\u5b9a\u90ae\u7bb1");
            this.infoText.setOnClickListener(infoTextClickListener);
            ViewAdapter.setCustomBackGround(this.infoText, 0, 0, 0, 0, 0, false, true);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The phone row shows encryptPhone.
            this.nicknameRow.setValue(activityUserInfoNickname);
            this.phoneRow.setValue(activityUserInfoEncryptPhone);
            this.emailRow.setValue(activityUserInfoEmail);
        }
        // Runs each row's own bindings now, so the titles and values set above reach the row views
        // in this same pass.
        executeBindingsOn(nicknameRow);
        executeBindingsOn(phoneRow);
        executeBindingsOn(passwordRow);
        executeBindingsOn(emailRow);
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View view) {
        // Each case reads mActivity at tap time and does nothing when it is null; the ids are the
        // ones set on the listeners in the constructor.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                mt.airport.app.ui.me.MyInfoDetailActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    // Email row, source id 3.
                    activity.openEmailEditor();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                mt.airport.app.ui.me.MyInfoDetailActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    // Password row, source id 2.
                    activity.openPasswordEditor();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                mt.airport.app.ui.me.MyInfoDetailActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    // Nickname row, source id 1.
                    activity.openNameEditor();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                mt.airport.app.ui.me.MyInfoDetailActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    // Action button, source id 5.
                    activity.logout();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                mt.airport.app.ui.me.MyInfoDetailActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    // Phone row, source id 4.
                    activity.openPhoneEditor();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                mt.airport.app.ui.me.MyInfoDetailActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    // Info text, source id 6.
                    activity.unregisterAccount();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity.userInfo
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}
