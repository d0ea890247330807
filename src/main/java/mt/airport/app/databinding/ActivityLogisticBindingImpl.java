/*
 * Binds the logistics screen's views to a LogisticActivity. setLogistic stores the activity and
 * sets a dirty bit. executeBindings then reads its orderNumber LiveData into the order-number
 * text, and its logisticsList and itemBinding into the RecyclerView. The list and the LiveData are
 * observed as local fields 0 and 1, so their changes come back through onFieldChange and set their
 * own bits. Each pass rebinds only the views whose bits are set.
 */
package mt.airport.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

import mt.airport.app.BR;
import mt.airport.app.net.entity.Logistics;
import mt.airport.app.ui.orders.LogisticActivity;

/**
 * Logistic DataBinding实现类
 */
public class ActivityLogisticBindingImpl extends ActivityLogisticBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings puts order_info_ll, which is found by id only, at slot 3 of the four-slot
        // array. The constructor casts slots 0 to 2 to the root, text and list views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mt.airport.app.R.id.order_info_ll, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final TextView orderNumber;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView logisticsRecyclerView;

    public ActivityLogisticBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityLogisticBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observed fields: index 0 for the logistics list and index 1 for the
        // order-number LiveData, matching the registrations in executeBindings.
        super(bindingComponent, root, 2, (LinearLayout) bindings[3]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.orderNumber = (TextView) bindings[1];
        this.orderNumber.setTag(null);
        this.logisticsRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.logisticsRecyclerView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass sets the layout manager and adapter even before
        // setLogistic is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in every mask that executeBindings tests (0xf, 0xd, 0xe, 0x8), so a
                // full invalidate reruns each step.
                mDirtyFlags = 0x8L;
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
        // BR.activity is the only id accepted; any other id returns false so the caller knows
        // nothing was set.
        if (BR.activity == variableId) {
            // A null variable is passed through and later binds null text and a null list. A value
            // of another type fails the cast.
            setLogistic((mt.airport.app.ui.orders.LogisticActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLogistic(@Nullable mt.airport.app.ui.orders.LogisticActivity Logistic) {
        this.logistic = Logistic;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so a new activity refreshes the adapter and the
            // order-number text together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 was registered with the list and field 1 with the LiveData; any
                // other id reports no change.
                return onChangeLogistic((androidx.databinding.ObservableList<mt.airport.app.net.entity.Logistics>) object, fieldId);
            case 1 :
                return onChangeLogisticOrderNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLogistic(androidx.databinding.ObservableList<mt.airport.app.net.entity.Logistics> Logistic, int fieldId) {
        // Only BR._all means the observed object itself changed; other ids are ignored and
        // return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 lies in 0xd but not in 0xe, so a list change rebinds only the adapter.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLogisticOrderNumber(androidx.lifecycle.MutableLiveData<java.lang.String> LogisticOrderNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 lies in 0xe but not in 0xd, so a new order number refreshes only the
                    // text.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Swapping the flags to zero under the lock keeps any bits set during this pass for
            // the next one.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<mt.airport.app.net.entity.Logistics> logisticLogisticsList = null;
        java.lang.String logisticOrderNumberGetValue = null;
        LogisticActivity logistic = this.logistic;
        OnItemBindClass<Logistics> logisticItemBinding = null;
        LiveData<String> logisticOrderNumber = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {
                if (logistic != null) {
                    // read logistic.logisticsList
                    logisticLogisticsList = logistic.logisticsList;
                    // read logistic.itemBinding
                    logisticItemBinding = logistic.itemBinding;
                }
                // Called even with null, so a list from an earlier activity stops being observed.
                updateRegistration(0, logisticLogisticsList);
            }


                if ((dirtyFlags & 0xeL) != 0) {
                        if (logistic != null) {
                            // read logistic.orderNumber
                            logisticOrderNumber = logistic.orderNumber;
                        }
                        // Moves observation to the current LiveData, or drops it when null, so
                        // value changes reach onChangeLogisticOrderNumber.
                        updateLiveDataRegistration(1, logisticOrderNumber);


                        if (logisticOrderNumber != null) {
                            // read logistic.orderNumber.getValue()
                            logisticOrderNumberGetValue = logisticOrderNumber.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNumber, logisticOrderNumberGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only bit 0x8 sets the layout manager, so list or activity changes leave it in place.
            BindingRecyclerViewAdapters.setLayoutManager(this.logisticsRecyclerView, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The three nulls give no adapter, item ids or view-holder factory, leaving those to
            // the library.
            BindingRecyclerViewAdapters.setAdapter(this.logisticsRecyclerView, BindingCollectionAdapters.toItemBinding(logisticItemBinding), logisticLogisticsList, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): logistic.logisticsList
        flag 1 (0x2L): logistic.orderNumber
        flag 2 (0x4L): logistic
        flag 3 (0x8L): null
    flag mapping end*/
}
