/*
 * Wires the rule dialog's inflated views into the base binding's fields and runs the usual
 * dirty-flag cycle with nothing to bind. mapBindings fills a six-slot array, and the private
 * constructor casts it, tags the root and calls invalidateAll, so the scheduled executeBindings
 * only clears the flags.
 */
package mt.airport.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import mt.airport.app.R;

/**
 * Binding for the rule dialog; it has no variables, so it only maps the views by id.
 */
public class DialogRuleDetailBindingImpl extends DialogRuleDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the layout order: icon 1, title 2, content 3, check box 4, OK button 5,
        // with slot 0 for the root.
        sViewsWithIds.put(R.id.dialogRuleIcon, 1);
        sViewsWithIds.put(R.id.dialogRuleTilte, 2);
        sViewsWithIds.put(R.id.dialogRuleContent, 3);
        sViewsWithIds.put(R.id.dialogRuleCheckBox, 4);
        sViewsWithIds.put(R.id.dialogRuleOkButton, 5);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogRuleDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogRuleDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes its views alphabetically, so the slots arrive out of order:
        // dialogRuleCheckBox is the first view argument but comes from bindings[4], while
        // dialogRuleIcon comes from bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[4]
            , (android.webkit.WebView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.dravitix.basemodule.widget.CustomButton) bindings[5]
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
                // Replaces the initial all-ones value with the single flag, so hasPendingBindings
                // reports a pending bind until executeBindings runs.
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
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
