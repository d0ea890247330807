/*
 * Binds the email-edit screen to a MyinfoEmailEditActivity. The included common_input_item shows
 * activity.emailInput and writes typed text back into it, and the submit button calls
 * activity.submitEmail(). Setters and LiveData callbacks only set bits in mDirtyFlags and request
 * a rebind; executeBindings later takes and clears those bits under the lock and pushes only the
 * affected values. The included binding is invalidated, given the lifecycle owner, checked for
 * pending work and executed together with this one. The LiveData registration made in
 * executeBindings is what later delivers emailInput changes to onFieldChange.
 */
package mt.airport.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import mt.airport.app.ui.me.MyinfoEmailEditActivity;

/**
 * Implements OnClickListener.Listener so the generated click callback can route submit-button
 * clicks back into onItemClick.
 */
public class MyinfoEmailEditActivityBindingImpl extends MyinfoEmailEditActivityBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has 6 bound slots; slot 1, the container, hosts the include, whose binding is
        // stored in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"common_input_item"},
            new int[] {3},
            new int[] {R.layout.common_input_item});
        // Views that have ids but no expressions are placed in slots 4 and 5 so the base
        // constructor can receive them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.errorTip, 4);
        sViewsWithIds.put(R.id.textView44, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Binding of the included input row (slot 3); text reaches it through setValue and comes back
     * through emailInputAttrChanged.
     */
    @Nullable
    private final CommonInputItemBinding mboundView1;
    /**
     * Submit-button handler created with source id 1, which is delivered to onItemClick.
     */
    @Nullable
    private final View.OnClickListener mCallback4;
    // listeners
    private InverseBindingListener oldEmailInputAttrChanged;
    /**
     * Runs when the include reports a change of its BR.value property.
     */
    private ViewDataBinding.PropertyChangedInverseListener emailInputAttrChanged = new ViewDataBinding.PropertyChangedInverseListener(BR.value) {
        @Override
        public void onChange() {
            // writes the edited text back into activity.emailInput
            String callbackArg_0 = mboundView1.getText();
            MyinfoEmailEditActivity activity = mActivity;
            boolean activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {
                MutableLiveData<String> activityEmailInput = activity.emailInput;
                // When the activity exposes no emailInput, the value is dropped without any error. An
                // unchanged value is not written back: the include notifies on every set.
                if (activityEmailInput != null && !java.util.Objects.equals(callbackArg_0, activityEmailInput.getValue())) {
                    activityEmailInput.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and fills a 6-slot array: root, container, button,
     * include binding, errorTip and textView44.
     */
    public MyinfoEmailEditActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MyinfoEmailEditActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: slot 0 only, activity.emailInput.
        super(bindingComponent, root, 1
            , (TextView) bindings[4]
            , (LinearLayout) bindings[1]
            , (CustomButton) bindings[2]
            , (View) bindings[5]
            );
        // mapBindings found these views through their binding tags, and clearing the tags
        // afterwards leaves no binding marker on them.
        this.emailContainer.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CommonInputItemBinding) bindings[3];
        // Marks the include as owned by this binding, so its rebinds are driven from here.
        setContainedBinding(this.mboundView1);
        this.submitButton.setTag(null);
        // Lets a later binding lookup on the root view find this instance.
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 1);
        // This marks the initial bindings dirty, so the first executeBindings installs the
        // hint, listeners and click handler.
        invalidateAll();
    }

    /**
     * Assigns 0x4 rather than ORing it, which also replaces the all-ones initial value. Because
     * 0x4 is inside the 0x7 mask, a full pass both redoes the one-time setup and rereads
     * emailInput.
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
     * Reports pending work when this binding has any dirty bit or the include has its own.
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
     * Only BR.activity is accepted; any other id returns false and changes nothing, and a
     * non-activity object under that id fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((MyinfoEmailEditActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x2, notifies observers of BR.activity and schedules a rebind. The switch to the new
     * activity's emailInput happens in executeBindings, and null is allowed, which binds the input
     * to null.
     */
    @Override
    public void setActivity(@Nullable MyinfoEmailEditActivity Activity) {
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
     * Local field 0 is the emailInput LiveData registered in executeBindings; other ids return
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActivityEmailInput((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all change, meaning a new LiveData value, sets 0x1 and returns true so that a
     * rebind is scheduled.
     */
    private boolean onChangeActivityEmailInput(MutableLiveData<String> ActivityEmailInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Taking and clearing the flags under the lock means a bit set during this pass starts another
     * pass instead of being lost. For example, after setActivity alone dirtyFlags is 0x2: 0x2 &
     * 0x7 is non-zero, so emailInput is re-registered and pushed, while 0x4 & 0x2 is zero, so the
     * hint, title and listeners are left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String activityEmailInputGetValue = null;
        MyinfoEmailEditActivity activity = mActivity;
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<String> activityEmailInput;
            if (activity != null) {
                activityEmailInput = activity.emailInput;
            } else {
                activityEmailInput = null;
            }
            // Registering slot 0 replaces any earlier emailInput observer, so the old activity's
            // LiveData stops driving this view.
            updateLiveDataRegistration(0, activityEmailInput);
            if (activityEmailInput != null) {
                activityEmailInputGetValue = activityEmailInput.getValue();
            }
        }
        // Hint, hideLine, listeners and the click handler are set only when flag 0x4 is
        // present.
        if ((0x4L & dirtyFlags) != 0) {
            this.mboundView1.setHint("\u8bf7\u8f93\u5165\u6b63\u786e\u90ae\u7bb1\u683c\u5f0f");
            this.mboundView1.setHideLine(Boolean.valueOf(false));
            // Passing both the old and the new listener lets the include remove the previous one
            // before adding this one.
            ViewDataBinding.setBindingInverseListener(this.mboundView1, oldEmailInputAttrChanged, emailInputAttrChanged);
            this.mboundView1.setTitle("\u7ed1\u5b9a\u90ae\u7bb1");
            this.submitButton.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // If there is no activity or no value, null is passed to setValue.
            this.mboundView1.setValue(activityEmailInputGetValue);
        }
        if ((0x4L & dirtyFlags) != 0) {
            // Recorded after setValue so that the next full pass knows which listener is already
            // installed.
            oldEmailInputAttrChanged = emailInputAttrChanged;
        }
        // Flushes the include's own pending bindings within this same pass.
        executeBindingsOn(mboundView1);
    }

    /**
     * Any sourceId leads to submitEmail, since mCallback4 (id 1) is the only source; with no
     * activity the click does nothing.
     */
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        MyinfoEmailEditActivity activity = mActivity;
        boolean activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
            activity.submitEmail();
        }
    }

    // dirty flags: 0x1 activity.emailInput, 0x2 activity, 0x4 initial bindings
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
