/*
 * Fills one activity row from an ActivityEntity. The entity's name goes into nameView, and an icon
 * resource chosen from its type becomes the divider's background. A tap on the row passes the
 * entity to ActivitySelectActivity.openActivity. Setters set bits in mDirtyFlags and request a
 * rebind, and executeBindings applies only the views whose bits are set. The entity is observed,
 * so a whole-object change notification refreshes the row.
 */
package mt.airport.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravitix.basemodule.databinding.binding.viewadapter.view.ViewAdapter;

import mt.airport.app.BR;

public class OrdersSelectItemBindingImpl extends OrdersSelectItemBinding implements mt.airport.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // textView85 is only located and kept in slot 3, then passed up as spacerView; it has no
        // bindings of its own.
        sViewsWithIds.put(mt.airport.app.R.id.textView85, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Bits: 0x1 entity, 0x2 selectActivity, 0x4 full rebind. The -1 start is replaced by the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public OrdersSelectItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OrdersSelectItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field: the entity, at id 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.divider.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new mt.airport.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone runs the click and background block and, because the mask 0x5
                // includes it, the entity block too.
                mDirtyFlags = 0x4L;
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
        if (BR.entity == variableId) {
            setEntity((mt.airport.app.net.entity.ActivityEntity) variable);
        }
        else if (BR.activity == variableId) {
            setSelectActivity((mt.airport.app.ui.orders.ActivitySelectActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSelectActivity(@Nullable mt.airport.app.ui.orders.ActivitySelectActivity SelectActivity) {
        // selectActivity is read only when the row is clicked. Its bit 0x2 appears in no mask in
        // executeBindings, so setting it changes no view.
        this.mSelectActivity = SelectActivity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    public void setEntity(@Nullable mt.airport.app.net.entity.ActivityEntity Entity) {
        // Moves the observation at local field 0 from the old entity to the new one.
        updateRegistration(0, Entity);
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEntity((mt.airport.app.net.entity.ActivityEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEntity(mt.airport.app.net.entity.ActivityEntity Entity, int fieldId) {
        // Only BR._all counts; a notification for a single property leaves the row unchanged.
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
        // Copied and cleared under the lock, so changes made during the pass schedule another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityName = null;
        java.lang.String entityType = null;
        mt.airport.app.net.entity.ActivityEntity entity = mEntity;
        int entityIconResId = 0;

        if ((dirtyFlags & 0x5L) != 0) {

                // With a null entity, name and type stay null, and the icon id is looked up with a
                // null type.
                if (entity != null) {
                    // read entity.name
                    entityName = entity.getName();
                    // read entity.type
                    entityType = entity.getType();
                }

                // read ActivityEntity.getIconResId(entity.type)
                entityIconResId = mt.airport.app.net.entity.ActivityEntity.getIconResId(entityType);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The resource id from getIconResId becomes the divider's background.
            this.divider.setBackgroundResource(entityIconResId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, entityName);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(mCallback1);
            // The normalCornerRadius dimension is passed as the first radius argument; the other
            // three are 0.
            ViewAdapter.setCustomBackGround(this.rootLayout, (this.rootLayout.getResources().getDimension(mt.airport.app.R.dimen.normalCornerRadius)), (0f), (0f), (0f), (0), (false), (true));
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // entity
        mt.airport.app.net.entity.ActivityEntity entity = mEntity;
        // selectActivity
        mt.airport.app.ui.orders.ActivitySelectActivity selectActivity = mSelectActivity;
        // selectActivity != null
        boolean selectActivityJavaLangObjectNull = (selectActivity) != (null);
        // The entity is read at click time, so the one bound then (possibly null) is passed.
        // Without a bound activity the tap is ignored.
        if (selectActivityJavaLangObjectNull) {
            selectActivity.openActivity(entity);
        }
    }
}
