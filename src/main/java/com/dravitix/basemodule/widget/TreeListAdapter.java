/*
 * Shows a flat list of parent-linked nodes as a collapsible tree in a RecyclerView, binding each
 * row through data binding. setItems keeps the full node list as sources, rebuilds the parent-id
 * and leaf indexes, clears all expansion and builds the visible list items from the root nodes.
 * Row clicks, and expandItem, open or close nodes by inserting or removing their descendants in
 * items directly, recording the open ids in mExpandIDs, and then calling notifyDataSetChanged. The
 * view type is the layout resource chosen by itemBinding. A data-binding rebind outside a layout
 * pass is replayed as a DATA_INVALIDATION payload.
 */
package com.dravitix.basemodule.widget;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.databinding.OnRebindCallback;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * T must implement TreeNode, because every tree operation below reads getId and getPId.
 */
public class TreeListAdapter<T extends TreeListAdapter.TreeNode> extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements BindingCollectionAdapter<T> {
    /**
     * The marker is compared by identity. An item change carrying only this payload just flushes
     * pending bindings and does not run a full bind.
     */
    private static final Object DATA_INVALIDATION = new Object();
    /**
     * Views inside a row that carry this tag are treated as the expand arrow. Rows without such a
     * view get no arrow handling.
     */
    private static final String TAG_ARROW = "arrow";
    @Nullable
    private List<T> sources; // 原始数据源
    @Nullable
    private List<T> items; // 处理之后的数据源
    private ItemBinding<T> itemBinding; // 适配器的辅助类，用于获取动态资源ID
    /**
     * Holds the adapter through a weak reference, so a list that outlives the adapter does not
     * keep it alive.
     */
    private final WeakReferenceOnListChangedCallback<T> callback = new WeakReferenceOnListChangedCallback<>(this);
    private BindingRecyclerViewAdapter.ViewHolderFactory viewHolderFactory;
    private BindingRecyclerViewAdapter.ItemIds<? super T> itemIds;
    @Nullable
    private RecyclerView recyclerView;
    private LayoutInflater inflater;
    private OnItemClickListener onItemClickListener;
    /**
     * Each id appears at most once, because setExpand removes before it adds. closeOtherItem
     * treats element 0, the oldest id still open, as special.
     */
    private List<Long> mExpandIDs = new ArrayList<>();
    /**
     * Holds every positive parent id. isLeaf is just absence from this set, and it is only rebuilt
     * by setItems.
     */
    private Set<Long> mParentNodeIDs = new HashSet<>(); //  所有的父节点IDS
    /**
     * Used by getLevel to climb from a node to the root without scanning sources.
     */
    private Map<Long, Long> mParentIDIndex = new HashMap<>(); //  节点ID到父节点ID的映射

    /**
     * When true, opening a node first closes every other open node that is not the node itself or
     * one of its ancestors.
     */
    private boolean isSingleItemExpand = false;

    /**
     * bind reports whether the variable was set. Only then are the pending bindings flushed, so
     * the row shows the new values in this same pass.
     */
    public void onBindBinding(ViewDataBinding binding, int bindingVariable, @LayoutRes int layoutRes, int position, T item) {
        if (itemBinding.bind(binding, item)) {
            binding.executePendingBindings();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        final ViewDataBinding binding = onCreateBinding(inflater, viewType, parent);
        RecyclerView.ViewHolder holder = onCreateViewHolder(binding);
        // Data binding cancels a rebind when onPreBind returns false. Rebinds therefore run only
        // inside a layout pass. Otherwise onCanceled asks RecyclerView for a payload-only change,
        // and the flush happens during the next layout.
        binding.addOnRebindCallback(new OnRebindCallback() {
            @Override
            public boolean onPreBind(ViewDataBinding binding) {
                return recyclerView != null && recyclerView.isComputingLayout();
            }

            @Override
            public void onCanceled(ViewDataBinding binding) {
                if (recyclerView == null || recyclerView.isComputingLayout()) {
                    return;
                }
                // NO_POSITION means the holder was removed or an update is pending. The rebind is
                // then dropped.
                int position = holder.getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    notifyItemChanged(position, DATA_INVALIDATION);
                }
            }
        });
        return holder;
    }


    public ViewDataBinding onCreateBinding(LayoutInflater inflater, @LayoutRes int layoutId, ViewGroup parent) {
        // attachToParent is false because RecyclerView adds the row view itself.
        return DataBindingUtil.inflate(inflater, layoutId, parent, false);
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewDataBinding binding) {
        // When no factory is set, BindingViewHolder simply wraps the binding root.
        if (viewHolderFactory != null) {
            return viewHolderFactory.createViewHolder(binding);
        } else {
            return new BindingViewHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        // A full bind would reset the click listener and arrow state. A marker-only change needs
        // nothing but the flush.
        if (isForDataBinding(payloads)) {
            DataBindingUtil.getBinding(holder.itemView).executePendingBindings();
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    /**
     * Forwards each list event as the matching notify call, after checking the thread. Every
     * method does nothing once the adapter has been garbage collected.
     */
    private static class WeakReferenceOnListChangedCallback<T extends TreeNode> extends ObservableList.OnListChangedCallback<ObservableList<T>> {
        final WeakReference<TreeListAdapter<T>> adapterRef;

        WeakReferenceOnListChangedCallback(TreeListAdapter<T> adapter) {
            adapterRef = new WeakReference<>(adapter);
        }

        @Override
        public void onChanged(ObservableList sender) {
            RecyclerView.Adapter adapter = adapterRef.get();
            if (adapter == null) {
                return;
            }
            ensureChangeOnMainThread();
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(ObservableList sender, int positionStart, int itemCount) {
            RecyclerView.Adapter adapter = adapterRef.get();
            if (adapter == null) {
                return;
            }
            ensureChangeOnMainThread();
            adapter.notifyItemRangeChanged(positionStart, itemCount);
        }

        @Override
        public void onItemRangeInserted(ObservableList sender, int positionStart, int itemCount) {
            RecyclerView.Adapter adapter = adapterRef.get();
            if (adapter == null) {
                return;
            }
            ensureChangeOnMainThread();
            adapter.notifyItemRangeInserted(positionStart, itemCount);
        }

        @Override
        public void onItemRangeMoved(ObservableList sender, int fromPosition, int toPosition, int itemCount) {
            RecyclerView.Adapter adapter = adapterRef.get();
            if (adapter == null) {
                return;
            }
            ensureChangeOnMainThread();
            // One notifyItemMoved is sent per item, with both positions shifted by i. For example,
            // from 2 to 5 with a count of 2 sends the moves 2→5 and 3→6.
            for (int i = 0; i < itemCount; i++) {
                adapter.notifyItemMoved(fromPosition + i, toPosition + i);
            }
        }

        @Override
        public void onItemRangeRemoved(ObservableList sender, int positionStart, int itemCount) {
            RecyclerView.Adapter adapter = adapterRef.get();
            if (adapter == null) {
                return;
            }
            ensureChangeOnMainThread();
            adapter.notifyItemRangeRemoved(positionStart, itemCount);
        }
    }

    static void ensureChangeOnMainThread() {
        // Throws IllegalStateException on any thread other than the main looper's.
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            throw new IllegalStateException("You must only modify the ObservableList on the main thread.");
        }
    }


    static void throwMissingVariable(ViewDataBinding binding, int bindingVariable, @LayoutRes int layoutRes) {
        // Builds the message from the layout's resource name and the BR field name, and always
        // throws.
        String className = binding.getRoot().getContext().getResources().getResourceName(layoutRes);
        String bindingVariableName = DataBindingUtil.convertBrIdToString(bindingVariable);
        throw new IllegalStateException("Could not bind variable '" + bindingVariableName + "' in layout '" + className + "'");
    }

    static <T, A extends BindingCollectionAdapter<T>> A createClass(Class<? extends BindingCollectionAdapter> adapterClass, ItemBinding<T> itemBinding) {
        try {
            // The adapter class needs a public constructor that takes an ItemBinding. Any
            // reflection failure is wrapped in a RuntimeException.
            return (A) adapterClass.getConstructor(ItemBinding.class).newInstance(itemBinding);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private boolean isForDataBinding(List<Object> payloads) {
        // Returns true only when the list is non-empty and every payload is the marker. Mixed
        // payloads cause a full bind.
        if (payloads == null || payloads.size() == 0) {
            return false;
        }
        for (int i = 0; i < payloads.size(); i++) {
            if (payloads.get(i) != DATA_INVALIDATION) {
                return false;
            }
        }
        return true;
    }


    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // position indexes the visible list. itemBinding still holds the layout and variable set
        // by the most recent onItemBind call.
        final T item = items.get(position);
        ViewDataBinding viewDataBinding = DataBindingUtil.getBinding(holder.itemView);
        onBindBinding(viewDataBinding, itemBinding.variableId(), itemBinding.layoutRes(), position, item);
        setArrowStatus(holder, item);
        // The tag is a boxed Long. callItemClickListener finds rows by comparing this tag with
        // equals against a Long.
        holder.itemView.setTag(item.getId());
        // The default toggle runs only when a listener is set and it returns false. With no
        // listener, clicks do nothing.
        holder.itemView.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                if (!onItemClickListener.onItemClick(this, holder, position, items.get(holder.getAdapterPosition()), items)) {
                    onItemClick(holder);
                }
            }
        });
    }

    private void onItemClick(RecyclerView.ViewHolder holder) {
        T node = items.get(holder.getAdapterPosition());
        // Leaves have no children to show, so clicking them does nothing.
        if (node == null || isLeaf(node)) {
            return;
        }
        // Clicks are debounced against the last accepted click only. Accepted at t=1000 ms, a
        // click at t=1200 is ignored and one at t=1350 is accepted.
        if (System.currentTimeMillis() - lastClickTime < 300) {
            return;
        }
        lastClickTime = System.currentTimeMillis();
        View view = holder.itemView.findViewWithTag(TAG_ARROW);
        if (view != null) {
            // The arrow is rotated relative to its current angle: +180 when opening and -180 when
            // closing. The rebind caused by notifyDataSetChanged then sets the absolute angle
            // through setArrowStatus.
            int r = isExpand(node) ? -180 : 180;
            view.animate().setDuration(100).rotationBy(r).start();
        }
        // Other branches are closed first, so toggleNodeExpand looks up this node's position after
        // those rows are gone.
        closeOtherItem(node);
        toggleNodeExpand(node.getId());
    }

    /**
     * 只展开一项
     *
     * @param currentNode
     */
    private void closeOtherItem(T currentNode) {
        //判断是否为单项, 判断是否只展开一项
        if (isSingleItemExpand && mExpandIDs.size() > 0) {
            // Nothing is closed when this node is the oldest open id. For example, with open ids
            // [5, 9] and current node 12, whose parent is 9, id 9 stays open and 5 is closed.
            if (currentNode.getId() != mExpandIDs.get(0)) {
                List<Long> openList = new ArrayList<>();
                for (Long id : mExpandIDs) {
                    if (!isSuperNode(currentNode, id)) { //如果这个ID是目标node的父节点，则不能关闭
                        openList.add(id);
                    }
                }
                // The IDs are collected first because toggleNodeExpand removes from mExpandIDs.
                // Doing that inside the loop above would throw ConcurrentModificationException.
                for (Long id : openList) {
                    toggleNodeExpand(id);
                }
            }
        }
    }

    /**
     * 判断这个节点是否是另一个节点的父节点
     *
     * @param target   目标Node
     * @param parentID 检测ID
     * @return true 是，false 不是
     */
    private boolean isSuperNode(T target, long parentID) {
        // True when parentID is the target itself or any ancestor. Each step is a linear scan of
        // sources, and the walk ends when no node has the parent id. The parent links must not
        // form a cycle.
        if (target.getId() == parentID) {
            return true;
        }
        T parent = getItemById(target.getPId());
        if (parent != null) {
            return isSuperNode(parent, parentID);
        } else {
            return false;
        }
    }

    private static class BindingViewHolder extends RecyclerView.ViewHolder {
        public BindingViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
        }
    }

    public void setItems(@Nullable List<T> items) {
        // Every new list starts fully collapsed. items is always a new ArrayList built by
        // processDatas, never the caller's list. A null list gives zero rows.
        this.sources = items;
        mExpandIDs.clear();
        mParentNodeIDs.clear();
        mParentIDIndex.clear();
        // This must run after the clears, because processDatas refills the indexes that were just
        // emptied.
        setItemsInternal((List<T>) (List) processDatas((List<TreeNode>) (List) items));
    }

    public void setItemBinding(ItemBinding<T> itemBinding) {
        this.itemBinding = itemBinding;
    }

    public ItemBinding<T> getItemBinding() {
        return itemBinding;
    }

    public void setViewHolderFactory(@Nullable BindingRecyclerViewAdapter.ViewHolderFactory viewHolderFactory) {
        this.viewHolderFactory = viewHolderFactory;
    }

    public void setItemIds(@Nullable BindingRecyclerViewAdapter.ItemIds<? super T> itemIds) {
        // Stable ids are switched only when the value changes. RecyclerView's setHasStableIds
        // throws once the adapter has observers, so this must be set before the adapter is
        // attached.
        if (this.itemIds != itemIds) {
            this.itemIds = itemIds;
            setHasStableIds(itemIds != null);
        }
    }

    @Override
    public long getItemId(int position) {
        // Without itemIds, the position itself is the id.
        return itemIds == null ? position : itemIds.getItemId(position, items.get(position));
    }

    @Override
    public int getItemViewType(int position) {
        // onItemBind stores the layout for this item inside itemBinding. Its layout resource then
        // becomes the view type.
        itemBinding.onItemBind(position, items.get(position));
        return itemBinding.layoutRes();
    }

    private void setItemsInternal(@Nullable List<T> items) {
        // Passing the same list again is a no-op and sends no notification.
        if (this.items == items) {
            return;
        }
        // The callback is moved between lists only while attached. onAttachedToRecyclerView
        // registers it otherwise.
        if (this.recyclerView != null) {
            if (this.items instanceof ObservableList) {
                ((ObservableList<T>) this.items).removeOnListChangedCallback(callback);
            }
            if (items instanceof ObservableList) {
                ((ObservableList<T>) items).addOnListChangedCallback(callback);
            }
        }
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Registers only when not already attached, so a second attach does not add the callback
        // twice. The field always keeps the latest RecyclerView.
        if (this.recyclerView == null) {
            if (items instanceof ObservableList) {
                ((ObservableList<T>) items).addOnListChangedCallback(callback);
            }
        }
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Clearing the field also turns the rebind callbacks and expandItem's posted lookup into
        // no-ops.
        if (this.recyclerView != null) {
            if (items instanceof ObservableList) {
                ((ObservableList<T>) items).removeOnListChangedCallback(callback);
            }
        }
        this.recyclerView = null;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * 上次点击的时间，用于防止重复点击
     */
    private long lastClickTime = 0;

    /**
     * 获取适配器列表静态数据
     *
     * @param index
     * @return
     */
    public T getAdapterItem(int index) {
        // index counts visible rows, not source nodes.
        return items.get(index);
    }

    /**
     * 获取对应ID的实体
     *
     * @param id
     * @return
     */
    private T getItemById(long id) {
        // Linear scan over the full source list. Returns null when the id is absent or there is
        // no list.
        if (sources == null) {
            return null;
        }
        // With duplicate ids, the first node in source order wins.
        for (T node : sources) {
            if (node.getId() == id) {
                return node;
            }
        }
        return null;
    }

    /**
     * 获取父节点
     *
     * @param id
     * @return
     */
    private T getPIDItemById(long id) {
        // Returns null when the id is unknown, or when the node's parent id matches no node, as
        // with roots.
        T node = getItemById(id);
        if (node != null) {
            return getItemById(node.getPId());
        } else {
            return null;
        }
    }

    /**
     * 展开某项，同时展开它的根节点
     *
     * @param id
     */
    public void expandItem(long id) {
        // Opens every ancestor of the node so that it becomes visible, but does not open the node
        // itself. For example, with chain 1→2→3→4 and only 1 visible, addParentNode(3) opens 1, 2
        // and 3, and inserts rows to give [1,2,3]. The loop below then inserts 4, giving
        // [1,2,3,4].
        closeOtherItem(getItemById(id));
        T node = getPIDItemById(id);
        if (node != null && !isExpand(node)) {
            addParentNode(node.getId());
            for (int i = 0; i < items.size(); i++) {
                TreeNode cn = items.get(i);
                if (cn == node) {
                    addChildNodes(node, i + 1);
                    break;
                }
            }
        }
        // The notification is sent even when nothing was inserted.
        notifyDataSetChanged();
        // Posted so the rows inserted above are laid out before the lookup. callItemClickListener
        // only sees attached child views, so a target row that is off screen, or any row while no
        // RecyclerView is attached, gets no callback.
        if (recyclerView != null) {
            recyclerView.post(() -> {
                callItemClickListener(id);
            });
        }
    }

    /**
     * 找到ID对应的可见项，回调点击监听
     *
     * @param id
     */
    private void callItemClickListener(long id) {
        // Only attached child views are searched. The first row whose tag equals the id gets the
        // callback. The listener's return value is ignored here, so no default toggle follows.
        if (recyclerView == null || onItemClickListener == null) {
            return;
        }
        int childCount = recyclerView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(recyclerView.getChildAt(i));
            if (holder != null && holder.itemView.getTag() != null && holder.itemView.getTag().equals(id)) {
                onItemClickListener.onItemClick(this, holder, holder.getAdapterPosition(), items.get(holder.getAdapterPosition()), items);
                break;
            }
        }
    }

    /**
     * 返回某节点的子节点
     *
     * @param id
     * @return
     */
    private List<TreeNode> getChildren(long id) {
        List<TreeNode> datas = new ArrayList<>();
        // An id of zero or less collects every root. Children keep their source order.
        if (sources != null && sources.size() > 0) {
            for (T node : sources) {
                if (id <= 0 && node.getPId() <= 0) {
                    datas.add(node);
                } else if (node.getPId() == id) {
                    datas.add(node);
                }
            }
        }
        return datas;
    }

    /**
     * 处理默认加载的数据，隐藏了根节点的所有子节点
     */
    private List<TreeNode> processDatas(List<TreeNode> sources) {
        // A null list, which setItems accepts, stays null and shows no rows.
        if (sources == null) {
            return null;
        }
        // mExpandIDs is empty here after setItems, so only roots pass. mParentIDIndex gets an
        // entry for every node, including roots.
        List<TreeNode> datas = new ArrayList<>();
        //处理
        for (TreeNode node : sources) {
            if (isRoot(node) || isParentExpand(node)) {
                datas.add(node);
            }
            if (node.getPId() > 0) {
                mParentNodeIDs.add(node.getPId());
            }
            mParentIDIndex.put(node.getId(), node.getPId());
        }
        // Levels are computed in a second pass because getLevel climbs mParentIDIndex. That index
        // must already hold nodes that appear later in the list.
        for (TreeNode node : sources) {
            node.setLevel(getLevel(node));
        }
        return datas;
    }

    /**
     * 父节点是否展开
     *
     * @param node
     * @return
     */
    private boolean isParentExpand(TreeNode node) {
        return mExpandIDs.contains(node.getPId());
    }

    /**
     * 是否是根节点
     *
     * @param node
     * @return
     */
    private boolean isRoot(TreeNode node) {
        // A node whose parent id is positive is not a root, even when no node carries that id.
        return node.getPId() <= 0;
    }

    /**
     * 是否是叶子节点
     *
     * @param node
     * @return
     */
    public boolean isLeaf(TreeNode node) {
        return !mParentNodeIDs.contains(node.getId());
    }

    /**
     * 是否开启
     *
     * @param node
     * @return
     */
    public boolean isExpand(TreeNode node) {
        return mExpandIDs.contains(node.getId());
    }

    /**
     * 返回节点所处的层级
     *
     * @param node
     * @return
     */
    public int getLevel(TreeNode node) {
        // For a root the level is 0. For a node whose parent is 7, where node 7's parent is 3 and
        // node 3's parent is 0, the level is 2. Every positive parent id must exist as a node id
        // for this walk.
        int level = 0;
        long pid = node.getPId();
        while (pid > 0) {
            level++;
            pid = mParentIDIndex.get(pid);
        }
        return level;
    }

    /**
     * 增加父节点到根节点
     *
     * @param id
     * @return 节点所在位置
     */
    public int addParentNode(long id) {
        // Opens the given node and every collapsed ancestor. It inserts children at each level
        // above the given node, but leaves the given node's own children to the caller. It returns
        // the node's visible position, or -1 if no source has the id. The recursion stops at the
        // first ancestor that is already visible.
        for (T temp : sources) {
            if (temp.getId() == id) {
                for (int j = 0; j < items.size(); j++) {
                    TreeNode c = items.get(j);
                    if (c.getId() == id) {
                        setExpand(c, true);
                        return j;
                    }
                }
                int parentPosition = addParentNode(temp.getPId());
                if (parentPosition != -1) {
                    addChildNodes(getPIDItemById(temp.getId()), parentPosition + 1);
                    setExpand(temp, true);
                    return getPosition(temp);
                }
            }
        }
        return -1;
    }

    /**
     * 开启或关闭
     *
     * @param node
     * @param expand
     */
    private void setExpand(TreeNode node, boolean expand) {
        // The long is boxed, so remove(Object) is chosen rather than remove(int index).
        mExpandIDs.remove(node.getId());
        if (expand) {
            mExpandIDs.add(node.getId());
        }
    }

    /**
     * 处理节点点击的事件， 如果已打开则删除子节点，反之展开
     *
     * @param id
     */
    private void toggleNodeExpand(Long id) {
        // Descendants keep their open flags when a node closes. Reopening it therefore restores
        // the subtrees that were open beneath it.
        T node = getItemById(id);
        if (node != null && node.getId() == id) {
            boolean isExpand = isExpand(node);
            setExpand(node, !isExpand);
            if (!isExpand) {
                addChildNodes(node, getPosition(node) + 1);
            } else {
                removeChildNodes(node);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * 在指定的位置添加节点
     *
     * @param node
     * @param pos
     * @return
     */
    private int addChildNodes(TreeNode node, int pos) {
        // Returns how many rows were inserted, including nested ones, and uses that count as the
        // offset. For a node at 0 with children A and B, where A is open with child a1, the result
        // is [node, A, a1, B] and the method returns 3.
        int count = 0;
        List<TreeNode> children = getChildren(node.getId());
        for (TreeNode child : children) {
            items.add(count++ + pos, (T) child);
            if (isExpand(child)) {
                count += addChildNodes(child, pos + count);
            }
        }
        return count;
    }

    /**
     * 移除某个节点的子节点
     *
     * @param node
     * @return
     */
    private int removeChildNodes(TreeNode node) {
        // Only open children are recursed into, because the children of closed nodes are not in
        // items. removeAll matches by equals.
        if (isLeaf(node)) {
            return 0;
        }
        List<TreeNode> children = getChildren(node.getId());
        int count = children.size();
        items.removeAll(children);
        for (TreeNode child : children) {
            if (isExpand(child)) {
                count += removeChildNodes(child);
            }
        }
        return count;
    }

    /**
     * 获取节点的位置
     *
     * @param node
     * @return
     */
    private int getPosition(T node) {
        for (int i = 0; i < items.size(); i++) {
            if (node.getId() == items.get(i).getId()) {
                return i;
            }
        }
        // Returns 0 when the node is not visible, so the caller would insert at position 1.
        return 0;
    }

    /**
     * 设置节点展开状态的图标
     *
     * @param holder
     * @param node
     */
    private void setArrowStatus(RecyclerView.ViewHolder holder, T node) {
        View view = holder.itemView.findViewWithTag(TAG_ARROW);
        if (view != null) {
            // Absolute values overwrite whatever a click animation left behind on a recycled view.
            view.setVisibility(isLeaf(node) ? View.GONE : View.VISIBLE);
            view.setRotation(isExpand(node) ? -180 : 0);
        }
    }

    /**
     * 列表节点接口，如果数据要显示树状列表的结构，则数据需要实现该接口
     */
    public interface TreeNode {
        /**
         * Ids are compared by value throughout the adapter.
         */
        long getId();  // 节点ID

        /**
         * setItems calls this for every source node, with the depth worked out by getLevel.
         */
        void setLevel(int level); // 设置层级

        /**
         * A value of zero or less marks a root. Any positive value must be the id of another node
         * in the list.
         */
        long getPId();//父节点ID

        int getLevel(); // 节点层级
    }

    /**
     * Called on row clicks, where the return value decides the default toggle. It is also called
     * after expandItem, where the return value is ignored.
     */
    public interface OnItemClickListener<T extends TreeNode> {
        /**
         * onItemClick
         *
         * @param adapter
         * @param holder
         * @param position
         * @param item
         * @param items
         * @return 如果返回false,则执行默认的开启和关闭，如果返回true，则让用户自己处理点击逻辑
         */
        boolean onItemClick(TreeListAdapter adapter, RecyclerView.ViewHolder holder, int position, T item, List<T> items);
    }
}
