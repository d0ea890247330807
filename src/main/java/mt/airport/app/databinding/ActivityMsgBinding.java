/*
 * Declares the messages screen's binding. It exposes the CustomRefreshList and holds the bound
 * MsgActivity, which the subclass sets in setMsgActivity and reads when it rebinds the list's item
 * binding. The base ViewDataBinding receives the component, root and observed-field count.
 */
package mt.airport.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dravitix.basemodule.widget.CustomRefreshList;

import mt.airport.app.ui.MsgActivity;

/**
 * 消息页面DataBinding基类
 */
public abstract class ActivityMsgBinding extends ViewDataBinding {
    /**
     * Bindable so setMsgActivity can notify under BR.activity.
     */
    @Bindable
    protected MsgActivity msgActivity;
    @NonNull
    public final CustomRefreshList refreshList;
    protected ActivityMsgBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomRefreshList refreshList) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.refreshList = refreshList;
    }
    /**
     * 设置 MsgActivity 绑定
     */
    public abstract void setMsgActivity(@Nullable MsgActivity msgActivity);
}
