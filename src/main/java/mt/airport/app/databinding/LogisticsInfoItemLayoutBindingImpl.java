/*
 * Fills one logistics row with a remark, a date part and a time part cut from two timestamp
 * strings, and a divider hidden for position 0 or null. setPosition and setLogistics each store a
 * value, set one dirty bit and request a rebind. executeBindings then recomputes only the views
 * tied to the bits that were set: 0x1 for the divider, 0x2 for the texts, and 0x4 for both.
 */
package mt.airport.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mt.airport.app.BR;
import mt.airport.app.R;

/**
 * Fills a logistics row from a Logistics entity and sets the divider's visibility from position. It
 * observes no fields (the local field count is 0), so it updates only when a variable is set.
 */
public class LogisticsInfoItemLayoutBindingImpl extends LogisticsInfoItemLayoutBinding  {

    /**
     * A null value means there are no included layouts for mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The icon has an id but no expression, so it takes slot 5 after the bound slots 0 to 4. That
     * gives the 6-entry array passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.logistics_icon_iv, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings fills six slots, and the private constructor reads each one by index.
     */
    public LogisticsInfoItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LogisticsInfoItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the number of observed fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.remarkText.setTag(null);
        this.updateDateText.setTag(null);
        this.acceptTimeText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x4 set, so the first pass sets every view.
        invalidateAll();
    }

    /**
     * Bit 0x4 is in both masks, 0x5 and 0x6, so a full rebind refreshes the divider and all three
     * texts.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any setter call until executeBindings clears the bits.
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
        // BR.position sets position and BR.entity sets logistics. Any other id returns false.
        if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.entity == variableId) {
            setLogistics((mt.airport.app.net.entity.Logistics) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 matches only mask 0x5, so a new position changes just the divider.
     */
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    /**
     * Bit 0x2 matches only mask 0x6, so only the three texts are recomputed. The notification uses
     * BR.entity, the same id that setVariable maps to this field.
     */
    public void setLogistics(@Nullable mt.airport.app.net.entity.Logistics Logistics) {
        this.logistics = Logistics;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }

    /**
     * With no observed fields, no case can match, and this always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Copies and clears the bits under the lock, so a setter call during this pass sets new bits
     * and is not lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: position 0 or null gives false and INVISIBLE, while position 3 gives true and
        // VISIBLE.
        boolean androidxDatabindingViewDataBindingSafeUnboxPosition = false;
        java.lang.Integer position = this.position;
        java.lang.String acceptTime = null;
        java.lang.String remark = null;
        int dividerVisibility = 0;
        java.lang.String[] acceptTimeSplit = null;
        java.lang.String updateTime = null;
        java.lang.String logisticsUpdateTime = null;
        java.lang.String logisticsAcceptTime = null;
        mt.airport.app.net.entity.Logistics logistics = this.logistics;
        java.lang.String[] updateTimeSplit = null;

        // 0x5 means position changed or a full rebind. A null position unboxes to 0, so the divider
        // becomes INVISIBLE; it keeps its space rather than collapsing as GONE would.
        if ((dirtyFlags & 0x5L) != 0) {


                    // read androidx.databinding.ViewDataBinding.safeUnbox(position) != 0
                    androidxDatabindingViewDataBindingSafeUnboxPosition = androidx.databinding.ViewDataBinding.safeUnbox(position) != 0;
            if((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxPosition) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(position) != 0 ? View.VISIBLE : View.INVISIBLE
                dividerVisibility = ((androidxDatabindingViewDataBindingSafeUnboxPosition) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // 0x6 matches when logistics changed or a full rebind is running. A null logistics leaves
        // all three strings null, so the texts are shown empty.
        if ((dirtyFlags & 0x6L) != 0) {



                if (logistics != null) {
                    // read logistics.remark
                    remark = logistics.getRemark();
                    // read logistics.acceptTime
                    logisticsAcceptTime = logistics.getAcceptTime();
                    // read logistics.updateTime
                    logisticsUpdateTime = logistics.getUpdateTime();
                }


                // Each timestamp is split on a single space. A null timestamp is never split, and
                // its text stays null.
                if (logisticsAcceptTime != null) {
                    // read logistics.acceptTime.split(" ")
                    acceptTimeSplit = logisticsAcceptTime.split(" ");
                }
                if (logisticsUpdateTime != null) {
                    // read logistics.updateTime.split(" ")
                    updateTimeSplit = logisticsUpdateTime.split(" ");
                }


                // getFromArray returns null for an index past the end. For "A B", acceptTimeText
                // gets "B" and updateDateText gets "A". A value with no space yields one element,
                // so the time part is null and the date part is the whole string.
                if (acceptTimeSplit != null) {
                    // read logistics.acceptTime.split(" ")[1]
                    acceptTime = ViewDataBinding.getFromArray(acceptTimeSplit, 1);
                }
                if (updateTimeSplit != null) {
                    // read logistics.updateTime.split(" ")[0]
                    updateTime = ViewDataBinding.getFromArray(updateTimeSplit, 0);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // The texts are set only under mask 0x6, so a position change alone leaves them as
            // they are.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkText, remark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updateDateText, updateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.acceptTimeText, acceptTime);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The divider is set only under mask 0x5, so a new logistics alone leaves it as it is.
            this.divider.setVisibility(dividerVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): logistics
        flag 2 (0x4L): null
        flag 3 (0x8L): androidx.databinding.ViewDataBinding.safeUnbox(position) != 0 ? View.VISIBLE : View.INVISIBLE
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(position) != 0 ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
