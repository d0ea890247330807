/*
 * Binds the shared action bar layout, which has no variables or observed fields. The constructor
 * maps five views, gives four of them to the base class and requests one rebind. That rebind,
 * driven by the single dirty bit, applies a custom background to both icons through the base
 * module's ViewAdapter. Later rebinds do nothing unless invalidateAll runs again.
 */
package mt.airport.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * <p>
 * 公共Activity标题栏ActionBar DataBinding实现类
 * </p>
 */
public class CommonCustomActionbarBindingImpl extends CommonCustomActionbarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The title and the empty hint have ids but no expressions, so they are found by id at
        // slots 3 and 4. The icons at slots 1 and 2 are found by their binding tags.
        sViewsWithIds.put(mt.airport.app.R.id.textview_title, 3);
        sViewsWithIds.put(mt.airport.app.R.id.emptyHint, 4);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CommonCustomActionbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CommonCustomActionbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]);
        // Only views found by binding tag have their tags cleared; titleText and emptyHint keep
        // theirs.
        this.leftIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rightIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id returns true with nothing stored, as the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    // 当数据/值 改变或被强制刷新时触发
    // executePendingBindings()/requestRebind()
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only when bit 0x1 is set, that is, after invalidateAll. The arguments are fixed, so
        // both icons get the same background every time.
        if ((dirtyFlags & 0x1L) != 0) {

            com.dravitix.basemodule.databinding.binding.viewadapter.view.ViewAdapter.setCustomBackGround(this.leftIcon, 0.0f, 0.0f, 0.0f, 0.0f, 0, false, true);
            com.dravitix.basemodule.databinding.binding.viewadapter.view.ViewAdapter.setCustomBackGround(this.rightIcon, 0.0f, 0.0f, 0.0f, 0.0f, 0, false, true);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
