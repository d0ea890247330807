/*
 * Binds the card list screen: the activity's cardItems item binding is given to the refresh list,
 * and the list's paging requests are answered by calling listCredentials on RetrofitClient's api.
 * mDirtyFlags holds 0x1 for a new activity and 0x2 for a full rebind. executeBindings clears the
 * flags and applies the item binding on either bit, but sets the linear layout manager and the
 * request listener only on a full rebind. No observable fields are tracked, so only setActivity or
 * invalidateAll cause a rebind.
 */
package mt.airport.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravitix.basemodule.widget.CustomRefreshList;

import io.reactivex.Observable;

import java.util.List;

import mt.airport.app.BR;
import mt.airport.app.net.RetrofitClient;
import mt.airport.app.net.entity.BasePageResult;
import mt.airport.app.net.entity.CardEntity;

public class MycardListActivityBindingImpl extends MycardListActivityBinding implements mt.airport.app.generated.callback.GetRequestListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final CustomRefreshList.GetRequestListener mCallback1;

    public MycardListActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MycardListActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (com.dravitix.basemodule.widget.CustomRefreshList) bindings[1]
            );
        this.refreshList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new mt.airport.app.generated.callback.GetRequestListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full bit 0x2. The 0x3 mask also matches it, so the item binding is
                // applied as well.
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
        // Any variable id other than activity is rejected with false.
        if (BR.activity == variableId) {
            setActivity((mt.airport.app.ui.me.MyCardListActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable mt.airport.app.ui.me.MyCardListActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 refreshes only the item binding; the layout manager and request listener set
            // on the full rebind stay in place.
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
        // activity.cardItems
        me.tatarka.bindingcollectionadapter2.ItemBinding activityCardItems = null;
        // activity
        mt.airport.app.ui.me.MyCardListActivity activity = mActivity;



        // With a null activity the item binding stays null, and null is handed to the list.
        if ((dirtyFlags & 0x3L) != 0 && activity != null) {



            // read activity.cardItems
            activityCardItems = activity.cardItems;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.refreshList.setItemBinding(activityCardItems);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Applied once per full rebind, since neither value depends on the activity.
            this.refreshList.setLayoutManager(me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            this.refreshList.setRequestListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final Observable<BasePageResult<List<CardEntity>>> onRequest(int sourceId , int localCallbackArg_0, int localCallbackArg_1) {
        // RetrofitClient.api() != null ? RetrofitClient.api().listCredentials(RetrofitClient.pageParams(localCallbackArg_0, localCallbackArg_1)) : null
        Observable<BasePageResult<List<CardEntity>>> retrofitClientApiListCredentials = null;



        // The two int arguments from the list are turned into request parameters by pageParams. If
        // api returns null, the method returns null instead of an Observable.
        RetrofitClient.api();
        if (RetrofitClient.api() != null) {
            RetrofitClient.pageParams(localCallbackArg_0, localCallbackArg_1);
            retrofitClientApiListCredentials = RetrofitClient.api().listCredentials(RetrofitClient.pageParams(localCallbackArg_0, localCallbackArg_1));
        }
        return retrofitClientApiListCredentials;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
