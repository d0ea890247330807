/*
 * Binds the unregister dialog's views and gives its count-down view a rounded background on the
 * first pass. The constructor fills nine slots from the view tree, hands them to the base class in
 * its declared order and calls invalidateAll, which sets dirty bit 0x2. executeBindings takes and
 * clears the bits under a lock and draws the background only while 0x2 is set. setActivity keeps
 * nothing, so no later call sets a bit or changes a view.
 */
package mt.airport.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mt.airport.app.BR;
import mt.airport.app.R;

public class DialogUnregisterBindingImpl extends DialogUnregisterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Layout ids map to slot indexes in the bindings array. Slots 0 and 1, the root frame and
        // the count-down view, are missing here because they are found by their binding tags,
        // which is why the constructor clears exactly those two tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialogTitle, 2);
        sViewsWithIds.put(R.id.dialogInfo, 3);
        sViewsWithIds.put(R.id.dialogCancelBtn, 4);
        sViewsWithIds.put(R.id.dialogOkBtn, 5);
        sViewsWithIds.put(R.id.codeLayout, 6);
        sViewsWithIds.put(R.id.code_input_layout, 7);
        sViewsWithIds.put(R.id.code_input, 8);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogUnregisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are needed because the highest index used is 8, for code_input.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogUnregisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot that sViewsWithIds gives that view. For example, slot 8
        // (code_input) goes first as the TextInputEditText and slot 1 goes last as the count-down
        // view.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.dravitix.basemodule.widget.CustomButton) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.dravitix.basemodule.widget.CustomButton) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.dravitix.basemodule.widget.CountDownView) bindings[1]
            );
        this.countDownView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This sets the first-bind bit, so the first executeBindings applies the background.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it replaces the all-ones starting value and
                // leaves 0x2 as the only bit set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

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
        // BR.activity is accepted so callers can set it, but the value is dropped.
        if (BR.activity == variableId) {
            setActivity((mt.airport.app.ui.me.MyInfoDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The body is empty: the activity is not stored and no dirty bit is set, so this never causes
     * a rebind.
     */
    public void setActivity(@Nullable mt.airport.app.ui.me.MyInfoDetailActivity Activity) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared together under the lock, so a bit set by another
            // thread after this point stays set for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
                // 4 dp is converted to pixels before it is passed as the first numeric argument,
                // so the result follows the screen density.
                com.dravitix.basemodule.databinding.binding.viewadapter.view.ViewAdapter.setCustomBackGround(this.countDownView, com.blankj.utilcode.util.SizeUtils.dp2px(4f), 0f, 0f, 0f, 0, true, true);
        }
    }
    /**
     * All bits start set until the constructor's invalidateAll overwrites them with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
