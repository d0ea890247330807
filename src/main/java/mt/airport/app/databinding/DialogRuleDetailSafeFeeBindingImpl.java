/*
 * Connects the fee rule dialog layout to the four fields of its base binding. mapBindings walks
 * the inflated tree into a five-slot array holding the root and four ids. The private constructor
 * then casts those slots, clears and sets the root's tags and schedules a first rebind. With no
 * variables or observable fields, that rebind only resets the dirty flag.
 */
package mt.airport.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import mt.airport.app.R;

/**
 * Binding for the fee rule dialog; it has no variables, so it only maps the views by id.
 */
public class DialogRuleDetailSafeFeeBindingImpl extends DialogRuleDetailSafeFeeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids are numbered in layout order from 1, which leaves slot 0 for the root LinearLayout.
        sViewsWithIds.put(R.id.dialogRuleIcon, 1);
        sViewsWithIds.put(R.id.dialogRuleTilte, 2);
        sViewsWithIds.put(R.id.dialogRuleContent, 3);
        sViewsWithIds.put(R.id.dialogRuleOkButton, 4);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogRuleDetailSafeFeeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogRuleDetailSafeFeeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's alphabetical parameters: content is bindings[3],
        // icon bindings[1], OK button bindings[4] and title bindings[2].
        super(bindingComponent, root, 0
            , (android.webkit.WebView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.dravitix.basemodule.widget.CustomButton) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            // Reports every variable as set, though nothing is stored.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Setting the flags to 0 ends the pending state that invalidateAll began; no view is
        // written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
