/*
 * Binds the orders screen to an OrdersFragment. Five included tab-item bindings get fixed names,
 * icons and click callbacks once. After that they follow the fragment's tabIndex and orderCount
 * LiveData for the selected tab and the badge counts, while the refresh list pulls its pages
 * through onRequest. Data flows into the views through executeBindings, driven by four dirty bits:
 * orderCount, tabIndex, fragment and invalidate-all. It flows back through onItemClick, which
 * posts a new tab index or calls refreshList on the fragment. Invalidation, pending checks,
 * lifecycle owner and binding execution are forwarded to all five child bindings.
 */
package mt.airport.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mt.airport.app.BR;
import mt.airport.app.R;

/**
 * Acts as the target of the generated click and request callbacks; each callback carries a source
 * id that onItemClick or onRequest receives.
 */
public class OrdersMainFragmentBindingImpl extends OrdersMainFragmentBinding implements mt.airport.app.generated.callback.GetRequestListener.Listener, mt.airport.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots in all; slot 4, the tab container, includes five orders_tab_item layouts
        // placed in slots 5 to 9, which become mboundView11 to mboundView15.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(4, 
            new String[] {"orders_tab_item", "orders_tab_item", "orders_tab_item", "orders_tab_item", "orders_tab_item"},
            new int[] {5, 6, 7, 8, 9},
            new int[] {R.layout.orders_tab_item, R.layout.orders_tab_item, R.layout.orders_tab_item, R.layout.orders_tab_item, R.layout.orders_tab_item});
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with id R.id.view has no expressions, but it is captured into slot 10 and
        // handed to the base constructor.
        sViewsWithIds.put(R.id.view, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Child tab bindings in slot order. They are annotated nullable, but the constructor,
     * invalidateAll and executeBindings call into all five, so the included layouts have to be
     * present.
     */
    @Nullable
    private final mt.airport.app.databinding.OrdersTabItemBinding mboundView11;
    @Nullable
    private final mt.airport.app.databinding.OrdersTabItemBinding mboundView12;
    @Nullable
    private final mt.airport.app.databinding.OrdersTabItemBinding mboundView13;
    @Nullable
    private final mt.airport.app.databinding.OrdersTabItemBinding mboundView14;
    @Nullable
    private final mt.airport.app.databinding.OrdersTabItemBinding mboundView15;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    /**
     * The list's page source, created with source id 1.
     */
    @Nullable
    private final com.dravitix.basemodule.widget.CustomRefreshList.GetRequestListener mCallback11;

    public OrdersMainFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private OrdersMainFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable fields: 0 for fragment.orderCount and 1 for fragment.tabIndex.
        super(bindingComponent, root, 2
            ,(android.widget.LinearLayout) bindings[4]
            ,(com.dravitix.basemodule.widget.CustomRefreshList) bindings[1]
            ,(android.widget.EditText) bindings[2]
            ,(android.widget.ImageView) bindings[3]
            ,(android.view.View) bindings[10]
            );
        this.tabContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (mt.airport.app.databinding.OrdersTabItemBinding) bindings[5];
        // Linking each child as a contained binding routes its rebind requests through this
        // binding.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (mt.airport.app.databinding.OrdersTabItemBinding) bindings[6];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (mt.airport.app.databinding.OrdersTabItemBinding) bindings[7];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (mt.airport.app.databinding.OrdersTabItemBinding) bindings[8];
        setContainedBinding(this.mboundView14);
        this.mboundView15 = (mt.airport.app.databinding.OrdersTabItemBinding) bindings[9];
        setContainedBinding(this.mboundView15);
        this.refreshList.setTag(null);
        this.searchInput.setTag(null);
        this.searchIcon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new mt.airport.app.generated.callback.OnClickListener(this, 4);
        // Tab wiring by source id: 3 (mCallback8) is the first tab, 4 (mCallback13) the second, 5
        // (mCallback14) the third, 6 (mCallback9) the fourth and 7 (mCallback12) the fifth; 2
        // (mCallback7) is the search icon.
        mCallback7 = new mt.airport.app.generated.callback.OnClickListener(this, 2);
        mCallback8 = new mt.airport.app.generated.callback.OnClickListener(this, 3);
        mCallback14 = new mt.airport.app.generated.callback.OnClickListener(this, 5);
        // Click source ids are not in field order: mCallback12 is source 7 and mCallback9 is
        // source 6; onItemClick dispatches on these ids.
        mCallback12 = new mt.airport.app.generated.callback.OnClickListener(this, 7);
        mCallback9 = new mt.airport.app.generated.callback.OnClickListener(this, 6);
        mCallback11 = new mt.airport.app.generated.callback.GetRequestListener(this, 1);
        // Called after every callback exists, because the first executeBindings hands them to the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone matches every mask in executeBindings, so the static setup, tab
                // selection, badges and item binding are all rebuilt.
                mDirtyFlags = 0x8L;
        }
        // Children are invalidated too, so their own bindings also redo everything on the next
        // pass.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding counts as pending when any child has pending work, even with none of its
        // own bits set.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.fragment is handled; any other id returns false.
        if (BR.fragment == variableId) {
            setFragment((mt.airport.app.ui.orders.OrdersFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable mt.airport.app.ui.orders.OrdersFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            // The fragment bit 0x4 makes the next pass re-read orderCount, tabIndex and
            // orderItemBinding from the new fragment and re-register both LiveData fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each child gets the same lifecycle owner as this binding, so any lifecycle-bound
        // observation in the children follows the same owner.
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentOrderCount((androidx.lifecycle.MutableLiveData<mt.airport.app.net.entity.OrderCount>) object, fieldId);
            case 1 :
                return onChangeFragmentTabIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentOrderCount(androidx.lifecycle.MutableLiveData<mt.airport.app.net.entity.OrderCount> fragmentOrderCount, int fieldId) {
        // Only BR._all marks orderCount dirty with 0x1; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentTabIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> fragmentTabIndex, int fieldId) {
        // Same rule for tabIndex, which sets 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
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
            mDirtyFlags = 0;
        }
        // Read once into a local, so every expression in this pass sees the same fragment.
        mt.airport.app.ui.orders.OrdersFragment fragment = this.fragment;
        androidx.lifecycle.LiveData<java.lang.Integer> fragmentTabIndex = null;
        androidx.lifecycle.LiveData<mt.airport.app.net.entity.OrderCount> fragmentOrderCount = null;
        int fragmentOrderCountGetCountNum2 = 0;
        boolean fragmentTabIndexIsUntaken = false;
        boolean fragmentTabIndexIsSubmit = false;
        me.tatarka.bindingcollectionadapter2.ItemBinding fragmentOrderItemBinding = null;
        int fragmentOrderCountGetCountNum4 = 0;
        boolean fragmentTabIndexIsAll = false;
        int fragmentOrderCountGetCountNum3 = 0;
        int fragmentOrderCountGetCountNum5 = 0;
        boolean fragmentTabIndexIsUnpay = false;
        mt.airport.app.net.entity.OrderCount fragmentOrderCountGetValue = null;
        int fragmentTabIndexGetValue = 0;
        boolean fragmentTabIndexIsUnsend = false;

        // 0xf covers every bit. The nested checks re-read only the fragment parts whose own bit,
        // the fragment bit or the invalidate-all bit is set.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd means orderCount, fragment or invalidate-all. Registration runs even when the
            // LiveData is null, so local field 0 always follows the current fragment's orderCount.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (fragment != null) {
                        // read fragment.orderCount
                        fragmentOrderCount = fragment.orderCount;
                    }
                    updateLiveDataRegistration(0, fragmentOrderCount);


                    if (fragmentOrderCount != null) {
                        // read fragment.orderCount.getValue()
                        fragmentOrderCountGetValue = fragmentOrderCount.getValue();
                    }


                    // With no fragment, no LiveData or no value, every badge count stays 0. Counts
                    // 2 to 5 go to the second through fifth tabs; the first tab gets no badge.
                    if (fragmentOrderCountGetValue != null) {
                        // read fragment.orderCount.getValue().getCountNum(4)
                        fragmentOrderCountGetCountNum4 = fragmentOrderCountGetValue.getCountNum(4);
                        // read fragment.orderCount.getValue().getCountNum(3)
                        fragmentOrderCountGetCountNum3 = fragmentOrderCountGetValue.getCountNum(3);
                        // read fragment.orderCount.getValue().getCountNum(5)
                        fragmentOrderCountGetCountNum5 = fragmentOrderCountGetValue.getCountNum(5);
                        // read fragment.orderCount.getValue().getCountNum(2)
                        fragmentOrderCountGetCountNum2 = fragmentOrderCountGetValue.getCountNum(2);
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (fragment != null) {
                        // read fragment.tabIndex
                        fragmentTabIndex = fragment.tabIndex;
                    }
                    updateLiveDataRegistration(1, fragmentTabIndex);


                    // safeUnbox turns a null value into 0, which matches no tab, so no tab is
                    // selected.
                    if (fragmentTabIndex != null) {
                        // read fragment.tabIndex.getValue()
                        fragmentTabIndexGetValue = androidx.databinding.ViewDataBinding.safeUnbox(fragmentTabIndex.getValue());
                    }


                    // read fragment.tabIndex.getValue() == 5
                    fragmentTabIndexIsUntaken = (fragmentTabIndexGetValue) == (5);
                    // read fragment.tabIndex.getValue() == 2
                    fragmentTabIndexIsSubmit = (fragmentTabIndexGetValue) == (2);
                    // read fragment.tabIndex.getValue() == 4
                    fragmentTabIndexIsUnsend = (fragmentTabIndexGetValue) == (4);
                    // read fragment.tabIndex.getValue() == 1
                    fragmentTabIndexIsAll = (fragmentTabIndexGetValue) == (1);
                    // read fragment.tabIndex.getValue() == 3
                    fragmentTabIndexIsUnpay = (fragmentTabIndexGetValue) == (3);
            }
            // 0xc means fragment or invalidate-all; orderItemBinding is not LiveData, so it is
            // re-read only in those cases.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (fragment != null) {
                        // read fragment.orderItemBinding
                        fragmentOrderItemBinding = fragment.orderItemBinding;
                    }
            }
        }
        // Runs only when the invalidate-all bit is set, as it is after construction: names, icons,
        // background shapes, click callbacks, layout manager and request listener are set here and
        // not on other passes.
        if ((dirtyFlags & 0x8L) != 0) {

            // The tab container's corner radius comes from the normalCornerRadius dimension; the
            // search field uses a fixed 100.0f and the search icon 0.0f with the last flag true.
            com.dravitix.basemodule.databinding.binding.viewadapter.view.ViewAdapter.setCustomBackGround(this.tabContainer, this.tabContainer.getResources().getDimension(R.dimen.normalCornerRadius), 0.0f, 0.0f, 0.0f, 0, false, false);
            this.mboundView11.setName("全部");
            this.mboundView11.setIcon(androidx.databinding.ViewDataBinding.getDrawableFromResource(getRoot(), R.drawable.orders_tab_all));
            // Each tab's listener carries the source id whose onItemClick case posts that tab's
            // index; the first tab, for example, posts 1.
            this.mboundView11.setClickListener(mCallback8);
            this.mboundView12.setName("已提交");
            this.mboundView12.setIcon(androidx.databinding.ViewDataBinding.getDrawableFromResource(getRoot(), R.drawable.orders_tab_submit));
            this.mboundView12.setClickListener(mCallback13);
            this.mboundView13.setName("待付款");
            this.mboundView13.setIcon(androidx.databinding.ViewDataBinding.getDrawableFromResource(getRoot(), R.drawable.orders_tab_unpay));
            this.mboundView13.setClickListener(mCallback14);
            this.mboundView14.setName("待发货");
            this.mboundView14.setIcon(androidx.databinding.ViewDataBinding.getDrawableFromResource(getRoot(), R.drawable.order_tab_unsend));
            this.mboundView14.setClickListener(mCallback9);
            this.mboundView15.setName("已发货");
            this.mboundView15.setIcon(androidx.databinding.ViewDataBinding.getDrawableFromResource(getRoot(), R.drawable.orders_tab_untake));
            this.mboundView15.setClickListener(mCallback12);
            this.refreshList.setLayoutManager(me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            this.refreshList.setRequestListener(mCallback11);
            com.dravitix.basemodule.databinding.binding.viewadapter.view.ViewAdapter.setCustomBackGround(this.searchInput, 100.0f, 0.0f, 0.0f, 0.0f, 0, false, false);
            this.searchIcon.setOnClickListener(mCallback7);
            com.dravitix.basemodule.databinding.binding.viewadapter.view.ViewAdapter.setCustomBackGround(this.searchIcon, 0.0f, 0.0f, 0.0f, 0.0f, 0, false, true);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Example: tabIndex 3 selects only the third tab ("待付款") and clears the other four.
            this.mboundView11.setSelected(fragmentTabIndexIsAll);
            this.mboundView12.setSelected(fragmentTabIndexIsSubmit);
            this.mboundView13.setSelected(fragmentTabIndexIsUnpay);
            this.mboundView14.setSelected(fragmentTabIndexIsUnsend);
            this.mboundView15.setSelected(fragmentTabIndexIsUntaken);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView12.setBadgeCount(fragmentOrderCountGetCountNum2);
            this.mboundView13.setBadgeCount(fragmentOrderCountGetCountNum3);
            this.mboundView14.setBadgeCount(fragmentOrderCountGetCountNum4);
            this.mboundView15.setBadgeCount(fragmentOrderCountGetCountNum5);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.refreshList.setItemBinding(fragmentOrderItemBinding);
        }
        // The children run right after this binding, so the names, selection and badges just
        // passed to them reach their views in the same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView15);
    }
    // source 2 is the search icon, sources 3 to 7 select tabs 1 to 5
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads the fragment once and does nothing when it is null, so clicks before
        // setFragment are ignored.
        switch (sourceId) {
            case 2: {
                // localize variables for thread safety
                mt.airport.app.ui.orders.OrdersFragment fragment = this.fragment;
                boolean fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.refreshList();
                }
                break;
            }
            case 3: {
                mt.airport.app.ui.orders.OrdersFragment fragment = this.fragment;
                boolean fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    androidx.lifecycle.MutableLiveData<java.lang.Integer> fragmentTabIndex = fragment.tabIndex;
                    // Only the LiveData value is changed here. The tab highlight follows once that
                    // change arrives on local field 1 and executeBindings compares the index
                    // again.
                    com.dravitix.basemodule.utils.LiveDataUtil.postValue(fragmentTabIndex, 1);
                }
                break;
            }
            case 4: {
                mt.airport.app.ui.orders.OrdersFragment fragment = this.fragment;
                boolean fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    androidx.lifecycle.MutableLiveData<java.lang.Integer> fragmentTabIndex = fragment.tabIndex;
                    com.dravitix.basemodule.utils.LiveDataUtil.postValue(fragmentTabIndex, 2);
                }
                break;
            }
            case 5: {
                mt.airport.app.ui.orders.OrdersFragment fragment = this.fragment;
                boolean fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    androidx.lifecycle.MutableLiveData<java.lang.Integer> fragmentTabIndex = fragment.tabIndex;
                    com.dravitix.basemodule.utils.LiveDataUtil.postValue(fragmentTabIndex, 3);
                }
                break;
            }
            case 6: {
                mt.airport.app.ui.orders.OrdersFragment fragment = this.fragment;
                boolean fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    androidx.lifecycle.MutableLiveData<java.lang.Integer> fragmentTabIndex = fragment.tabIndex;
                    com.dravitix.basemodule.utils.LiveDataUtil.postValue(fragmentTabIndex, 4);
                }
                break;
            }
            case 7: {
                mt.airport.app.ui.orders.OrdersFragment fragment = this.fragment;
                boolean fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    androidx.lifecycle.MutableLiveData<java.lang.Integer> fragmentTabIndex = fragment.tabIndex;
                    com.dravitix.basemodule.utils.LiveDataUtil.postValue(fragmentTabIndex, 5);
                }
                break;
            }
        }
    }
    /**
     * Supplies each page for the refresh list. It returns null when the API client or the fragment
     * is missing, and otherwise the listOrders call built from the fragment's query parameters for
     * that page and page size.
     */
    @Override
    public final io.reactivex.Observable onRequest(int sourceId , int page, int pageSize) {
        // localize variables for thread safety
        mt.airport.app.ui.orders.OrdersFragment fragment = this.fragment;
        io.reactivex.Observable<mt.airport.app.net.entity.BasePageResult<java.util.List<mt.airport.app.net.entity.Order>>> callbackOnRequestPagePageSize = null;

        mt.airport.app.net.RetrofitClient.api();
        if ((mt.airport.app.net.RetrofitClient.api() != null) && (fragment != null)) {
            // Page and page size go straight to the fragment, and this method adds nothing to the
            // returned map.
            java.util.Map requestParams = fragment.buildQueryParams(page, pageSize);
            callbackOnRequestPagePageSize = mt.airport.app.net.RetrofitClient.api().listOrders(requestParams);
        }
        return callbackOnRequestPagePageSize;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment.orderCount
        flag 1 (0x2L): fragment.tabIndex
        flag 2 (0x4L): fragment
        flag 3 (0x8L): null
    flag mapping end*/
}
