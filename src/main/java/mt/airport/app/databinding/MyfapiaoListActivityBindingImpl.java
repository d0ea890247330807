/*
 * Binds the list screen's CustomRefreshList to the activity. The item binding comes from
 * activity.fapiaoItems. The list is given a linear layout manager and a request listener whose
 * page loads call listReceipts through RetrofitClient. No LiveData is observed, so rebinds happen
 * only through setActivity or invalidateAll.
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
import mt.airport.app.net.entity.BasePageResult;
import mt.airport.app.net.entity.FapiaoEntity;
import mt.airport.app.ui.me.MyFapiaoListActivity;

/**
 * Binds the list screen. Bit 0x1 means the activity changed and bit 0x2 means a full refresh. Page
 * loads are answered by onRequest.
 */
public class MyfapiaoListActivityBindingImpl extends MyfapiaoListActivityBinding implements GetRequestListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null because the layout has no includes and no id-only views.
        // mapBindings fills two slots: the root at 0 and the refresh list at 1.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Created once with source id 1 and handed to the refresh list on a full pass; the list's page
     * requests come back to onRequest.
     */
    @Nullable
    private final CustomRefreshList.GetRequestListener pageRequestListener;
    private long mDirtyFlags = -1L;

    public MyfapiaoListActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MyfapiaoListActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CustomRefreshList) bindings[1]);
    
        this.refreshList.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        pageRequestListener = new GetRequestListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone covers every block in executeBindings, because both the 0x3 and
                // 0x2 masks include it.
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
            setActivity((MyFapiaoListActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable MyFapiaoListActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the superclass is 0, so no observed field exists and
        // there is nothing to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        ItemBinding activityFapiaoItems = null;
        MyFapiaoListActivity activity = mActivity;

        // 0x3 matches either a new activity or a full refresh. A null activity passes a null item
        // binding to the list.
        if ((dirtyFlags & 0x3L) != 0) {
            if (activity != null) {
                // read activity.fapiaoItems
                activityFapiaoItems = activity.fapiaoItems;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.refreshList.setItemBinding(activityFapiaoItems);
        }
        // The layout manager and request listener are set only on a full refresh, not when only
        // the activity changes.
        if ((dirtyFlags & 0x2L) != 0) {
            this.refreshList.setLayoutManager(LayoutManagers.linear());
            this.refreshList.setRequestListener(pageRequestListener);
        }
    }

    /**
     * Called by the refresh list for each page load. The page and pageSize are turned into
     * parameters by RetrofitClient.pageParams, and the Observable from listReceipts is returned.
     * sourceId is not checked.
     */
    @Override
    public final Observable onRequest(int sourceId, int page, int pageSize) {
        RetrofitClient.api();
        Observable<BasePageResult<List<FapiaoEntity>>> observable;
        if (RetrofitClient.api() != null) {
            RetrofitClient.pageParams(page, pageSize);
            observable = RetrofitClient.api().listReceipts(RetrofitClient.pageParams(page, pageSize));
        } else {
            // With no API client available, null is returned instead of an Observable.
            observable = null;
        }
        return observable;
    }
}
