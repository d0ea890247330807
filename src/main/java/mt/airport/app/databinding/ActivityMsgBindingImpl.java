/*
 * Binds the messages screen's refreshing list to a MsgActivity and also serves as that list's page
 * loader. setMsgActivity stores the activity and marks a dirty bit. executeBindings then gives the
 * list its item binding, and on a full invalidate also its request listener and a linear layout
 * manager. The listener is a GetRequestListener pointing back at this binding, so when the list
 * asks for a page, onRequest builds the page parameters and returns the message-list request from
 * the Retrofit client.
 */
package mt.airport.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.Observable;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

import mt.airport.app.BR;
import mt.airport.app.generated.callback.GetRequestListener;
import mt.airport.app.net.RetrofitClient;
import mt.airport.app.net.entity.BasePageResult;
import mt.airport.app.net.entity.Message;
import mt.airport.app.ui.MsgActivity;

/**
 * 消息页面 DataBinding 实现类
 *
 * 消息列表使用CustomRefreshList，数据来源为消息接口
 */
public class ActivityMsgBindingImpl extends ActivityMsgBinding implements GetRequestListener.Listener{

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id-only views, mapBindings fills the two slots from the root and the tagged list
        // view.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final com.dravitix.basemodule.widget.CustomRefreshList.GetRequestListener requestListener;

    public ActivityMsgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityMsgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dravitix.basemodule.widget.CustomRefreshList) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshList.setTag(null);
        setRootTag(root);
        // listeners
        requestListener = new GetRequestListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 passes both the 0x2 and the 0x3 masks, so a full invalidate sets the
                // listener, the layout manager and the item binding.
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
            setMsgActivity((mt.airport.app.ui.MsgActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMsgActivity(@Nullable mt.airport.app.ui.MsgActivity MsgActivity) {
        this.msgActivity = MsgActivity;
        synchronized(this) {
            // Bit 0x1 passes only the 0x3 mask, so a new activity replaces the item binding but
            // leaves the listener and layout manager as they were.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MsgActivity msgActivity = this.msgActivity;
        ItemBinding msgActivityItemBinding = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null activity leaves the item binding null, and that null is still passed to
                // the list.
                if (msgActivity != null) {
                    // read msgActivity.itemBinding
                    msgActivityItemBinding = msgActivity.itemBinding;
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The listener and layout manager are set only on a full invalidate (bit 0x2), not on
            // each activity change.
            this.refreshList.setRequestListener(this.requestListener);
            this.refreshList.setLayoutManager(LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.refreshList.setItemBinding(msgActivityItemBinding);
        }
    }
    // Listener Stub Implementations
    @Override
    public final Observable onRequest(int sourceId, int page, int pageSize) {

        final Observable<BasePageResult<List<Message>>> result;
        RetrofitClient.api();
        // When the Retrofit API is absent, the list receives null instead of a request Observable.
        if (RetrofitClient.api() != null) {
            // The page parameters are built twice; only the second result is sent with
            // listMessages.
            RetrofitClient.pageParams(page, pageSize);
            result = RetrofitClient.api().listMessages(RetrofitClient.pageParams(page, pageSize));
        } else {
            result = null;
        }
        return result;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): msgActivity
        flag 1 (0x2L): null
    flag mapping end*/
}
