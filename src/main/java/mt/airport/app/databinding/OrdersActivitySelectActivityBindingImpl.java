/*
 * Binds an ActivitySelectActivity's activityList and itemBinding onto the inherited RecyclerView.
 * A bitmask in mDirtyFlags records what changed: setActivity sets bit 0x1 and invalidateAll sets
 * bit 0x2. Each change calls requestRebind, which later runs executeBindings. executeBindings
 * takes a copy of the flags and clears them under the instance lock, then applies only the work
 * those bits call for. Setting flags and reading them share that lock, so a flag set while a bind
 * is running is kept for the next pass.
 */
package mt.airport.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

import mt.airport.app.BR;
import mt.airport.app.ui.orders.ActivitySelectActivity;

public class OrdersActivitySelectActivityBindingImpl extends OrdersActivitySelectActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public OrdersActivitySelectActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views from the layout: index 0 is the root ConstraintLayout and
        // index 1 the RecyclerView. The null include and id tables mean no other views are
        // gathered.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private OrdersActivitySelectActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        // Clears the tags that were used to find these views while mapping, before the root gets
        // its own binding tag.
        this.recyclerView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first full bind so the layout manager and adapter are set up before any
        // variable is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags rather than ORing them in. That is enough here, because
                // the 0x3 mask in executeBindings covers bit 0x2, so the adapter is refreshed as
                // well.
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
        // Only the activity variable is recognised. Any other id returns false, so the caller can
        // tell the variable was not applied.
        if (BR.activity == variableId) {
            setActivity((ActivitySelectActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable ActivitySelectActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered with this binding, so there is never a field change
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/expression values
        List activityActivityList = null;
        ItemBinding activityItemBinding = null;
        ActivitySelectActivity activity = mActivity;

        // Example: after only setActivity, dirtyFlags is 0x1. Since 0x1 & 0x3 is non-zero, the
        // list and item binding are read, but 0x1 & 0x2 is zero, so the layout manager is left
        // alone. If activity is null, both values stay null and null is what reaches setAdapter.
        if ((dirtyFlags & 0x3L) != 0) {



                if (activity != null) {
                    // read activity.activityList
                    activityActivityList = activity.activityList;
                    // read activity.itemBinding
                    activityItemBinding = activity.itemBinding;
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Only a full invalidation sets the layout manager, so changing the activity does not
            // replace the existing one.
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, activityItemBinding, activityActivityList, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
