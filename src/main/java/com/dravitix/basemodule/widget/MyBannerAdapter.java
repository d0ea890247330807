/*
 * Adapts binding-collection-adapter's ItemBinding model to the Banner library's adapter.
 * getItemViewType binds the item at the real position and returns its layout id as the view type;
 * onCreateViewHolder inflates that layout into a data binding, and onBindView sets the item on it.
 * A rebind callback on each binding routes later binding changes through notifyItemChanged with a
 * private marker payload, which onBindViewHolder recognises and answers with
 * executePendingBindings instead of a full rebind. setItemBinding must be called before the
 * adapter is used, since the view type and bind paths read itemBinding without a null check.
 */
package com.dravitix.basemodule.widget;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.OnRebindCallback;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 支持Data Binding的Banner Adapter
 */
public class MyBannerAdapter<T> extends BannerAdapter<T, RecyclerView.ViewHolder> implements BindingCollectionAdapter<T> {

    /**
     * Identity-compared marker payload; no other code can produce an equal object.
     */
    private static final Object DATA_INVALIDATION = new Object();

    /**
     * Created lazily from the first parent's context and reused for every later inflation.
     */
    private LayoutInflater inflater;
    private ItemBinding<T> itemBinding;
    private BindingRecyclerViewAdapter.ViewHolderFactory viewHolderFactory;
    private BindingRecyclerViewAdapter.ItemIds<? super T> itemIds;
    @Nullable
    private RecyclerView recyclerView;

    public MyBannerAdapter(List<T> items) {
        super(items);
    }

    /**
     * True only when every payload is the marker: [marker, marker] gives true, [marker, "x"] gives
     * false, and an empty or null list gives false so it gets a full bind.
     */
    private boolean isForDataBinding(List<Object> payloads) {
        if (payloads == null || payloads.size() == 0) {
            return false;
        }
        for (int i = 0; i < payloads.size(); i++) {
            Object payload = payloads.get(i);
            if (payload != DATA_INVALIDATION) {
                return false;
            }
        }
        return true;
    }

    /**
     * @param position 期望的position信息
     * @return 对应position的Item数据
     */
    public T getAdapterItem(int position) {
        // Indexes the backing list directly, so position must already be a real index, not a
        // looped banner position.
        return mDatas.get(position);
    }

    @Override
    public ItemBinding<T> getItemBinding() {
        return itemBinding;
    }

    @Override
    public long getItemId(int position) {
        int realPosition = getRealPosition(position);
        // Without itemIds the real index is the id, so the looped copies of one item share an id.
        return itemIds == null ? realPosition : itemIds.getItemId(realPosition, mDatas.get(realPosition));
    }

    @Override
    public int getItemViewType(int position) {
        int realPosition = getRealPosition(position);
        // onItemBind fills in itemBinding's layout and variable for this item, and the returned
        // layout id is what onCreateViewHolder later inflates.
        itemBinding.onItemBind(realPosition, mDatas.get(realPosition));
        return itemBinding.layoutRes();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void onBindBinding(ViewDataBinding binding, int bindingVariable, @LayoutRes int layoutRes, int position, T item) {
        // Pending bindings are executed only when bind reports that it set the item.
        if (itemBinding.bind(binding, item)) {
            binding.executePendingBindings();
        }
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, T data, int position, int size) {
        // The position given here is already a real index, converted by BannerAdapter's
        // onBindViewHolder.
        T item = mDatas.get(position);
        onBindBinding(DataBindingUtil.getBinding(holder.itemView), itemBinding.variableId(), itemBinding.layoutRes(), position, item);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        // A pure marker update only flushes bindings already pending; any other payload goes
        // through the base class and so on to onBindView.
        if (isForDataBinding(payloads)) {
            DataBindingUtil.getBinding(holder.itemView).executePendingBindings();
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    public ViewDataBinding onCreateBinding(LayoutInflater inflater, @LayoutRes int layoutId, ViewGroup viewGroup) {
        return DataBindingUtil.inflate(inflater, layoutId, viewGroup, false);
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, final int viewType) {
        // The view type is the layout id from getItemViewType, so it is passed straight to the
        // inflater.
        if (inflater == null) {
            inflater = LayoutInflater.from(viewGroup.getContext());
        }
        ViewDataBinding binding = onCreateBinding(inflater, viewType, viewGroup);
        final RecyclerView.ViewHolder holder = onCreateViewHolder(binding);
        binding.addOnRebindCallback(new OnRebindCallback() {

            @Override
            public boolean onPreBind(ViewDataBinding binding) {
                // Binding goes ahead directly only during a layout pass; otherwise it is cancelled
                // so the change arrives as an item notification.
                return recyclerView != null && recyclerView.isComputingLayout();
            }

            @Override
            public void onCanceled(ViewDataBinding binding) {
                // notifyItemChanged may not be called while RecyclerView is computing layout, and
                // without an attached RecyclerView nothing is shown to refresh.
                if (recyclerView == null || recyclerView.isComputingLayout()) {
                    return;
                }
                // NO_POSITION means the holder is no longer bound to an item, so no notification
                // is sent.
                int position = holder.getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    notifyItemChanged(position, DATA_INVALIDATION);
                }
            }
        });
        return holder;
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewDataBinding binding) {
        // A custom factory, when set, replaces the default holder that just wraps the binding's
        // root view.
        return viewHolderFactory != null ? viewHolderFactory.createViewHolder(binding) : new BindingViewHolder(binding);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = null;
    }

    @Override
    public void setItemBinding(ItemBinding<T> itemBinding) {
        this.itemBinding = itemBinding;
    }

    public void setItemIds(@Nullable BindingRecyclerViewAdapter.ItemIds<? super T> itemIds) {
        if (this.itemIds != itemIds) {
            this.itemIds = itemIds;
            // Stable ids are turned on only while an ItemIds is set, matching getItemId's fallback
            // to the index.
            setHasStableIds(itemIds != null);
        }
    }

    @Override
    public void setItems(@Nullable List<T> items) {
        // The whole list is replaced, so every item is redrawn.
        setDatas(items);
        notifyDataSetChanged();
    }

    public void setViewHolderFactory(@Nullable BindingRecyclerViewAdapter.ViewHolderFactory viewHolderFactory) {
        this.viewHolderFactory = viewHolderFactory;
    }

    private static class BindingViewHolder extends RecyclerView.ViewHolder {

        public BindingViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
        }
    }
}
