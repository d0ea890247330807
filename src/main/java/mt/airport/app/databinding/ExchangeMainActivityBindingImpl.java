/*
 * Connects the exchange screen's refresh list to its activity. On the first pass, flagged 0x2 by
 * invalidateAll, the list gets a linear layout manager and a request listener. Whenever the
 * activity is set (bit 0x1), the activity's exchangeItemBinding becomes the list's item binding.
 * When the list asks for a page it calls onRequest, which builds query parameters from the
 * activity and returns the listExchanges observable from RetrofitClient.api().
 */
package mt.airport.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.LayoutManagers;

import mt.airport.app.BR;
import mt.airport.app.net.RetrofitClient;
import mt.airport.app.net.entity.BasePageResult;
import mt.airport.app.net.entity.Exchange;

public class ExchangeMainActivityBindingImpl extends ExchangeMainActivityBinding implements mt.airport.app.generated.callback.GetRequestListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No id lookup is needed because the root at slot 0 and the list at slot 1 are both found
        // by their tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.dravitix.basemodule.widget.CustomRefreshList.GetRequestListener mCallback1;

    public ExchangeMainActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ExchangeMainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dravitix.basemodule.widget.CustomRefreshList) bindings[1]
            );
        this.refreshList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The listener is created before invalidateAll so that the first pass can install it.
        // Source id 1 comes back to onRequest.
        mCallback1 = new mt.airport.app.generated.callback.GetRequestListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setActivity((mt.airport.app.ui.exchange.ExchangeMainActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable mt.airport.app.ui.exchange.ExchangeMainActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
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
        mt.airport.app.ui.exchange.ExchangeMainActivity activity = mActivity;
        me.tatarka.bindingcollectionadapter2.ItemBinding<mt.airport.app.net.entity.Exchange> activityItemBinding = null;

        // 0x3 combines the activity bit and the first-bind bit. With no activity, a null item
        // binding is still passed to setItemBinding.
        if ((dirtyFlags & 0x3L) != 0) {



                if (activity != null) {
                    // read activity.itemBinding
                    activityItemBinding = activity.exchangeItemBinding;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.refreshList.setItemBinding(activityItemBinding);
        }
        // The layout manager and request listener are set only on the invalidateAll pass and are
        // not reset when the activity changes.
        if ((dirtyFlags & 0x2L) != 0) {
            this.refreshList.setLayoutManager(LayoutManagers.linear());
            this.refreshList.setRequestListener(mCallback1);
        }
    }
    /**
     * sourceId is ignored. The method returns null when RetrofitClient.api() returns null or when
     * no activity has been set. mActivity is read when the request is made, so the activity
     * current at that moment is used.
     */
    @Override
    public final Observable onRequest(int sourceId , int pageNum, int pageSize) {
        // activity
        mt.airport.app.ui.exchange.ExchangeMainActivity activity = mActivity;
        Observable<BasePageResult<List<Exchange>>> observable;
        RetrofitClient.api();
        if (RetrofitClient.api() != null && activity != null) {
            // pageNum and pageSize reach the request only through the map that buildQueryParams
            // returns.
            Map<String, Object> params = activity.buildQueryParams(pageNum, pageSize);
            observable = RetrofitClient.api().listExchanges(params);
        } else {
            observable = null;
        }
        return observable;
    }
    /**
     * All bits start set until the constructor's invalidateAll replaces them with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
