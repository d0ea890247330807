/*
 * Binds the about screen. The only bound value is the version label: on the first pass it is set
 * to a fixed prefix followed by the installed app's version name from AppUtils. The logo and the
 * "more" row are only exposed as fields for the activity's own code. Accepting the activity
 * variable has no effect on any view.
 */
package mt.airport.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.AppUtils;

import mt.airport.app.BR;
import mt.airport.app.R;

public class MeAboutActivityBindingImpl extends MeAboutActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The logo and "more" views carry no binding expression, so their ids map them to slots 2
        // and 3 of the bindings array built by mapBindings.
        sViewsWithIds.put(R.id.logo, 2);
        sViewsWithIds.put(R.id.more, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MeAboutActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots: 0 is the root layout, 1 is versionText, and 2 and 3 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MeAboutActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the binding markers that mapBindings used to find these views,
        // leaving the tags free for other code.
        this.mboundView0.setTag(null);
        this.versionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x2 is this binding's only flag, so this marks the one
                // initial pass.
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
        if (BR.activity == variableId) {
            setActivity((mt.airport.app.ui.me.MyCardListActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Accepting the variable lets setVariable(BR.activity, ...) report true. Nothing is stored and no rebind is
     * requested.
     */
    public void setActivity(@Nullable mt.airport.app.ui.me.MyCardListActivity Activity) {
        // the activity is not used by any binding expression
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no field change can
        // dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a call to invalidateAll during the
            // pass sets a new flag and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {
            // This runs only when 0x2 is set, that is on the first pass or after invalidateAll.
            // The version text is never refreshed otherwise.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionText, ("版本号："+ AppUtils.getAppVersionName()));
        }
    }
    // dirty flag, 0x2L: initial binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
