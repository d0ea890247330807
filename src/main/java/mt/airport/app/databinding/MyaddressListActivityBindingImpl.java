/*
 * Binds the address list screen. The activity's item binding is given to the refresh list, which
 * is set up with a linear layout manager and a request listener that loads address pages. Setting
 * the activity raises bit 0x1 and a full refresh raises 0x2. executeBindings reapplies the item
 * binding on either bit, but sets the layout manager and listener only on a full refresh. When the
 * list asks for a page, onRequest turns its two int arguments into page parameters and returns
 * RetrofitClient's listAddresses call, or null when no API object is available.
 */
package mt.airport.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravitix.basemodule.widget.CustomRefreshList;

import io.reactivex.Observable;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

import mt.airport.app.BR;
import mt.airport.app.generated.callback.GetRequestListener;
import mt.airport.app.net.RetrofitClient;
import mt.airport.app.net.entity.AddressEntity;
import mt.airport.app.net.entity.BasePageResult;
import mt.airport.app.ui.me.MyAddressListActivity;

public class MyaddressListActivityBindingImpl extends MyaddressListActivityBinding implements GetRequestListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id-only views, so mapBindings fills just two slots: the
        // root layout at 0 and the refresh list at 1.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final CustomRefreshList.GetRequestListener mCallback6;
    private long mDirtyFlags = -1L;
    public MyaddressListActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MyaddressListActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are watched, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (CustomRefreshList) bindings[1]
            );
        this.refreshList.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new GetRequestListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-refresh bit only. It also passes the 0x3 mask, so the item binding
                // is read on the same pass.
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
            setActivity((MyAddressListActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable MyAddressListActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 marks a new activity; it causes only the item binding to be reapplied.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field activity.addressItemBinding
        ItemBinding activityAddressItemBinding = null;
        // localize variables for thread safety
        // activity
        MyAddressListActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;

        // Either bit triggers a read. With no activity, the item binding stays null and null is
        // handed to the list.
        if ((dirtyFlags & 0x3L) != 0) {
            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {




                activityAddressItemBinding = activity.addressItemBinding;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.refreshList.setItemBinding(activityAddressItemBinding);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // A new linear layout manager is created on each full refresh.
            this.refreshList.setLayoutManager(LayoutManagers.linear());
            this.refreshList.setRequestListener(mCallback6);
        }
    }
    // callback impls
    @Override
    public final Observable onRequest(int sourceId , int callbackArg_0, int callbackArg_1) {
        // Gets the next page for the list: the two ints the list passes in are handed to
        // pageParams in the order received, and the resulting Observable is returned to the list
        // unchanged.
        RetrofitClient.api();
        Observable<BasePageResult<List<AddressEntity>>> retrofitClientApiListAddresses = null;

        // When api() returns null, the method returns null instead of an Observable.
        if (RetrofitClient.api() != null) {
            RetrofitClient.pageParams(callbackArg_0, callbackArg_1);
            retrofitClientApiListAddresses = RetrofitClient.api().listAddresses(RetrofitClient.pageParams(callbackArg_0, callbackArg_1));
        }
        return retrofitClientApiListAddresses;
    }
}
