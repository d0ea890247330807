/*
 * Binds the password-change layout: it locates the root, container, submit button and two included
 * input rows in a nine-slot view array. On the first rebind it writes fixed titles and hints into
 * the rows and attaches a click callback to the submit button. A bit field, mDirtyFlags, guarded
 * by synchronized(this), records what must be rebound; setters and field-change callbacks set
 * bits, and executeBindings copies and clears it before applying what the bits require. A submit
 * click reaches onItemClick, which calls changePassword on the bound activity if one is set.
 */
package mt.airport.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import mt.airport.app.BR;
import mt.airport.app.generated.callback.OnClickListener;

public class MyinfoPwdEditActivityBindingImpl extends MyinfoPwdEditActivityBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine matches the size of the binding array. The include entry says the view at index 1,
        // the container, holds two copies of the same row layout, stored at slots 3 and 4 in that
        // order.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1,
            new String[] {"common_input_item", "common_input_item"},
            new int[] {3, 4},
            new int[] {mt.airport.app.R.layout.common_input_item,
                mt.airport.app.R.layout.common_input_item});
        // Views that have an id but no binding expression get slots 5 to 8, so mapBindings can
        // place them by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(mt.airport.app.R.id.imageView6, 5);
        sViewsWithIds.put(mt.airport.app.R.id.textView82, 6);
        sViewsWithIds.put(mt.airport.app.R.id.textView83, 7);
        sViewsWithIds.put(mt.airport.app.R.id.textView44, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public MyinfoPwdEditActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the nine-entry array: 0 is the root, 1
        // the container, 2 the submit button, 3 and 4 the included rows, and 5 to 8 the id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MyinfoPwdEditActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 covers the two included rows, which onFieldChange sees as
        // field 0 (confirm) and field 1 (new). Slot 3 holds the first include in the layout and
        // becomes newPwdInput; slot 4 becomes confirmPwdInput.
        super(bindingComponent, root, 2
            , (CommonInputItemBinding) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (CommonInputItemBinding) bindings[3]
            , (com.dravitix.basemodule.widget.CustomButton) bindings[2]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the marker tags the layout placed on bound views for lookup, so those tags no
        // longer hold binding data.
        this.container.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Flag 0x8 is the one-time static setup; it must be set before the first rebind, otherwise
        // hints and the click listener are never applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than OR-ed, so any earlier bits are dropped. Bit
                // 0x8 alone is enough here, because it is the only bit executeBindings tests.
                mDirtyFlags = 0x8L;
        }
        // The included rows keep their own dirty state, so they must be invalidated separately for
        // their bindings to run again.
        newPwdInput.invalidateAll();
        confirmPwdInput.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending if this object has any dirty bit set, or if either included row has
        // pending bindings of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (newPwdInput.hasPendingBindings()) {
            return true;
        }
        if (confirmPwdInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.activity is accepted. Any other id leaves the state unchanged and returns false.
        if (BR.activity == variableId) {
            setActivity((mt.airport.app.ui.me.MyinfoPwdEditActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable mt.airport.app.ui.me.MyinfoPwdEditActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // Bit 0x4 triggers a rebind, but executeBindings tests only 0x8, so no view is changed
            // by it. The click handler reads the activity field when the click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the confirm row and 1 is the new-password row, matching the order in
        // the constructor. Returning true tells the caller a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeConfirmPwdInput((CommonInputItemBinding) object, fieldId);
            case 1 :
                return onChangeNewPwdInput((CommonInputItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConfirmPwdInput(CommonInputItemBinding ConfirmPwdInput, int fieldId) {
        // Only whole-object changes (BR._all) set a bit; a change reported for a single property
        // id returns false and is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewPwdInput(CommonInputItemBinding NewPwdInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        newPwdInput.setLifecycleOwner(lifecycleOwner);
        confirmPwdInput.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while bindings run sets
        // a fresh bit for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only the confirm row hides its underline here; the new-password row keeps whatever its
            // own layout default is.
            this.confirmPwdInput.setHint("请再次输入新密码");
            this.confirmPwdInput.setHideLine(true);
            this.confirmPwdInput.setTitle("确认密码");
            this.newPwdInput.setHint("请输入新密码");
            this.newPwdInput.setTitle("新密码");
            this.submitButton.setOnClickListener(mCallback1);
        }
        // Both rows run their own bindings on every pass. Each row then applies only what its own
        // flags mark as dirty, including the titles and hints set just above.
        executeBindingsOn(newPwdInput);
        executeBindingsOn(confirmPwdInput);
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        mt.airport.app.ui.me.MyinfoPwdEditActivity activity = this.activity;
        // activity != null
        boolean activityJavaLangObjectNull = false;

        // The activity may be unset or null, in which case the click does nothing.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {
            activity.changePassword();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): confirmPwdInput
        flag 1 (0x2L): newPwdInput
        flag 2 (0x4L): activity
        flag 3 (0x8L): null
    flag mapping end*/
}
