/*
 * Binds the main page layout to a MainPageFragment. It fills the banner and refresh list from the
 * fragment's fields, watches the fragment's vipStatus LiveData, sets up three included icon tiles
 * and routes seven callbacks back to the fragment or the network. Dirty bits are vipStatus 0x1,
 * fragment 0x2 and full rebind 0x4. setFragment and the LiveData observer set them;
 * executeBindings takes and clears them, pushes values into views and tiles, then flushes each
 * tile's own pending bindings. Click callbacks 1 to 6 arrive in onItemClick and the list's page
 * request, id 7, arrives in onRequest.
 */
package mt.airport.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravitix.basemodule.utils.utilcode.ViewUtils;

import java.util.List;

import mt.airport.app.BR;
import mt.airport.app.R;
import mt.airport.app.net.entity.BasePageResult;
import mt.airport.app.net.entity.Exchange;
import mt.airport.app.ui.mainpage.MainPageFragment;

public class MainpageMainFragmentBindingImpl extends MainpageMainFragmentBinding implements mt.airport.app.generated.callback.OnClickListener.Listener, mt.airport.app.generated.callback.GetRequestListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 19 slots cover every view this binding maps; slot 5, the discovery cluster, holds
        // three icon tile layouts placed at slots 9, 10 and 11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(5, 
            new String[] {"mainpage_activity_icon", "mainpage_activity_icon", "mainpage_activity_icon"},
            new int[] {9, 10, 11},
            new int[] {R.layout.mainpage_activity_icon,
                    R.layout.mainpage_activity_icon,
                    R.layout.mainpage_activity_icon});
        // Views found by id instead of by binding tag fill slots 12 to 18.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll, 12);
        sViewsWithIds.put(R.id.head, 13);
        sViewsWithIds.put(R.id.main_msg_count_iv, 14);
        sViewsWithIds.put(R.id.main_msg_count_tv, 15);
        sViewsWithIds.put(R.id.textView7, 16);
        sViewsWithIds.put(R.id.emptyTip, 17);
        sViewsWithIds.put(R.id.emptyTipFix, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mRootLayout;
    @Nullable
    private final mt.airport.app.databinding.MainpageActivityIconBinding mSeriesReserveItem;
    @Nullable
    private final mt.airport.app.databinding.MainpageActivityIconBinding mGroupBuyItem;
    @Nullable
    private final mt.airport.app.databinding.MainpageActivityIconBinding mFlightReserveItem;
    @NonNull
    private final android.widget.TextView mExchangeText;
    @NonNull
    private final com.dravitix.basemodule.widget.CustomRoundCornerLayout mListCorner;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mGroupBuyClickListener;
    @Nullable
    private final android.view.View.OnClickListener mScanIconClickListener;
    @Nullable
    private final android.view.View.OnClickListener mTransParentClickListener;
    @Nullable
    private final android.view.View.OnClickListener mFlightReserveClickListener;
    @Nullable
    private final android.view.View.OnClickListener mExchangeClickListener;
    @Nullable
    private final android.view.View.OnClickListener mSeriesReserveClickListener;
    @Nullable
    private final com.dravitix.basemodule.widget.CustomRefreshList.GetRequestListener mRequestListener;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public MainpageMainFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private MainpageMainFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 1 reserves observer slot 0, which executeBindings fills with the fragment's
        // vipStatus LiveData.
        super(bindingComponent, root, 1
            , (com.youth.banner.Banner) bindings[3]
            , (com.dravitix.basemodule.widget.CustomRoundCornerLayout) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (com.dravitix.basemodule.widget.CustomRefreshList) bindings[7]
            , (android.view.View) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (com.dravitix.basemodule.widget.ObservableScrollView) bindings[12]
            , (android.widget.TextView) bindings[16]
            );
        this.banner.setTag(null);
        this.corner.setTag(null);
        this.mainRefresh.setTag(null);
        this.mcDiscoveryCluster.setTag(null);
        this.mcTransParent.setTag(null);
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Slot 10 is the second tile in the cluster; setContainedBinding registers it as a child
        // of this binding, as is done for the other two tiles.
        this.mSeriesReserveItem = (mt.airport.app.databinding.MainpageActivityIconBinding) bindings[10];
        setContainedBinding(this.mSeriesReserveItem);
        this.mGroupBuyItem = (mt.airport.app.databinding.MainpageActivityIconBinding) bindings[11];
        setContainedBinding(this.mGroupBuyItem);
        this.mExchangeText = (android.widget.TextView) bindings[6];
        this.mExchangeText.setTag(null);
        this.mListCorner = (com.dravitix.basemodule.widget.CustomRoundCornerLayout) bindings[8];
        this.mListCorner.setTag(null);
        this.mFlightReserveItem = (mt.airport.app.databinding.MainpageActivityIconBinding) bindings[9];
        setContainedBinding(this.mFlightReserveItem);
        this.scanIcon.setTag(null);
        setRootTag(root);
        // listeners
        mGroupBuyClickListener = new mt.airport.app.generated.callback.OnClickListener(this, 5);
        mScanIconClickListener = new mt.airport.app.generated.callback.OnClickListener(this, 1);
        mTransParentClickListener = new mt.airport.app.generated.callback.OnClickListener(this, 2);
        mFlightReserveClickListener = new mt.airport.app.generated.callback.OnClickListener(this, 3);
        mExchangeClickListener = new mt.airport.app.generated.callback.OnClickListener(this, 6);
        mSeriesReserveClickListener = new mt.airport.app.generated.callback.OnClickListener(this, 4);
        mRequestListener = new mt.airport.app.generated.callback.GetRequestListener(this, 7);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The tiles are invalidated as well, so a full rebind here also rewrites every view in
        // each tile.
        mSeriesReserveItem.invalidateAll();
        mGroupBuyItem.invalidateAll();
        mFlightReserveItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any tile counts, because executeBindings is what flushes the tiles.
        if (mSeriesReserveItem.hasPendingBindings()) {
            return true;
        }
        if (mGroupBuyItem.hasPendingBindings()) {
            return true;
        }
        if (mFlightReserveItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((MainPageFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable MainPageFragment Fragment) {
        // Stored before bit 0x2 is set, so the next pass reads the new fragment; 0x2 also falls
        // inside the 0x7 check, so the new fragment's vipStatus is read and observed too.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the vipStatus LiveData registered in executeBindings, the only observed field,
        // so any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVipStatus((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVipStatus(androidx.lifecycle.MutableLiveData<java.lang.Boolean> vipStatus, int fieldId) {
        // Only a change of the LiveData value itself (BR._all) marks vipStatus dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each tile receives the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mSeriesReserveItem.setLifecycleOwner(lifecycleOwner);
        mGroupBuyItem.setLifecycleOwner(lifecycleOwner);
        mFlightReserveItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared under the lock, so a change that arrives during this pass
        // sets its bit again for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        mt.airport.app.ui.mainpage.MainPageFragment fragment = mFragment;
        java.lang.Boolean vipStatusValue = null;
        java.util.List bannersOfFragment = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding itemBindingOfFragment = null;
        com.youth.banner.listener.OnBannerListener<mt.airport.app.net.entity.Content> bannerListenerOfFragment = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding bannerItemBindingOfFragment = null;
        int vipStatusVisibility = 0;

        if ((dirtyFlags & 0x7L) != 0) {
            // Fragment fields are read again only when the fragment changed or on a full rebind; a
            // vipStatus change alone (0x1) leaves them null, which is harmless because the 0x6
            // block that uses them is then skipped.
            if ((dirtyFlags & 0x6L) != 0) {
                if (fragment != null) {
                    bannersOfFragment = fragment.banners;
                    itemBindingOfFragment = fragment.itemBinding;
                    bannerListenerOfFragment = fragment.bannerListener;
                    bannerItemBindingOfFragment = fragment.bannerItemBinding;
                }
            }

            androidx.lifecycle.LiveData vipStatusOfFragment = null;
            if (fragment != null) {
                vipStatusOfFragment = fragment.vipStatus;
            }
            // Registration runs on every pass that enters this block, so after setFragment the
            // observer follows the new fragment's LiveData.
            updateLiveDataRegistration(0, vipStatusOfFragment);

            if (vipStatusOfFragment != null) {
                vipStatusValue = (java.lang.Boolean) vipStatusOfFragment.getValue();
            }
            // A null fragment, a null LiveData or a null value all unbox to false before
            // ViewUtils.isVisible turns the result into the visibility given to the group-buy
            // tile.
            vipStatusVisibility = ViewUtils.isVisible(androidx.databinding.ViewDataBinding.safeUnbox(vipStatusValue));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The banner adapter and the list item binding change only with the fragment; with no
            // fragment both receive null.
            com.dravitix.basemodule.databinding.binding.viewadapter.banner.BindingBannerAdapters.setAdapter(this.banner, bannerItemBindingOfFragment, bannersOfFragment, null, bannerListenerOfFragment, null, fragment);
            this.mainRefresh.setItemBinding(itemBindingOfFragment);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Setup that depends on no variable: corners, refresh list options and layout manager,
            // click listeners, and tile titles and backgrounds. Only the flight tile is given an
            // icon, so the other two keep a null icon and their icon views' backgrounds are
            // cleared.
            this.corner.setCorner(this.corner.getResources().getDimension(R.dimen.normalCornerRadius));
            this.mainRefresh.setEnableLoadmore(false);
            this.mainRefresh.setEnableOverScroll(false);
            this.mainRefresh.setLayoutManager(com.dravitix.basemodule.databinding.binding.viewadapter.recyclerview.MyLayoutManagers.linear(false));
            // Page requests from the refresh list go to onRequest through callback id 7.
            this.mainRefresh.setRequestListener(mRequestListener);
            com.dravitix.basemodule.databinding.binding.viewadapter.view.ViewAdapter.setCustomBackGround(this.mcDiscoveryCluster, this.mcDiscoveryCluster.getResources().getDimension(R.dimen.normalCornerRadius), 0, 0, 0, 0, false, false);
            this.mcTransParent.setOnClickListener(mTransParentClickListener);
            com.dravitix.basemodule.databinding.binding.viewadapter.view.ViewAdapter.setCustomBackGround(this.mcTransParent, 0, 0, 0, 0, 0, false, true);
            this.scanIcon.setOnClickListener(mScanIconClickListener);
            this.mSeriesReserveItem.setTitle("系列酒预约");
            this.mSeriesReserveItem.setBg(getDrawableFromResource(getRoot(), R.drawable.mainpage_seri_bg));
            this.mSeriesReserveItem.setClickListener(mSeriesReserveClickListener);
            this.mGroupBuyItem.setTitle("团购活动");
            this.mGroupBuyItem.setBg(getDrawableFromResource(getRoot(), R.drawable.mainpage_vip_bg));
            this.mGroupBuyItem.setClickListener(mGroupBuyClickListener);
            this.mExchangeText.setOnClickListener(mExchangeClickListener);
            com.dravitix.basemodule.databinding.binding.viewadapter.view.ViewAdapter.setCustomBackGround(this.mExchangeText, 0, 0, 0, 0, 0, false, true);
            this.mListCorner.setCorner(this.mListCorner.getResources().getDimension(R.dimen.normalCornerRadius));
            this.mFlightReserveItem.setTitle("航班预约购酒");
            this.mFlightReserveItem.setBg(getDrawableFromResource(getRoot(), R.drawable.mainpage_activity_bg));
            this.mFlightReserveItem.setIcon(getDrawableFromResource(getRoot(), R.drawable.mainpage_activity_icon));
            this.mFlightReserveItem.setClickListener(mFlightReserveClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: vipStatus true gives every tile the 56 by 25 dp icon; false or null is
            // passed through, and each tile unboxes it to false and uses 65 by 60 dp. These
            // setters only mark the tiles dirty.
            this.mFlightReserveItem.setSmallIcon(vipStatusValue);
            this.mSeriesReserveItem.setSmallIcon(vipStatusValue);
            this.mGroupBuyItem.setSmallIcon(vipStatusValue);
            this.mGroupBuyItem.getRoot().setVisibility(vipStatusVisibility);
        }
        // Runs each tile's pending bindings now, so the values set above reach the tile views in
        // this same pass.
        executeBindingsOn(mSeriesReserveItem);
        executeBindingsOn(mGroupBuyItem);
        executeBindingsOn(mFlightReserveItem);
    }
    // callback impls
    @Override
    public final void onItemClick(int selectedCallbackId, android.view.View view) {
        // Every case reads mFragment at click time, so a click while no fragment is set does
        // nothing.
        switch(selectedCallbackId) {
            case 1: {
                // fragment
                mt.airport.app.ui.mainpage.MainPageFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.openMessages();
                }
                break;
            }
            case 2: {
                // fragment
                mt.airport.app.ui.mainpage.MainPageFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.openLottery();
                }
                break;
            }
            case 3: {
                // fragment
                mt.airport.app.ui.mainpage.MainPageFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.openActivityForm();
                }
                break;
            }
            case 4: {
                // fragment
                mt.airport.app.ui.mainpage.MainPageFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.openAppointmentForm();
                }
                break;
            }
            case 5: {
                // fragment
                mt.airport.app.ui.mainpage.MainPageFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.openVipForm();
                }
                break;
            }
            case 6: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                mt.airport.app.ui.mainpage.MainPageFragment fragment = mFragment;
                // fragment.getBaseActivity()
                com.dravitix.basemodule.base.BaseActivity fragmentBaseActivity = null;
                // fragment.getBaseActivity() != null
                boolean fragmentBaseActivityJavaLangObjectNull = false;




                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragmentBaseActivity = fragment.getBaseActivity();

                    fragmentBaseActivityJavaLangObjectNull = (fragmentBaseActivity) != (null);
                    if (fragmentBaseActivityJavaLangObjectNull) {

                        // Opens the exchange screen by class name through the fragment's
                        // BaseActivity; a null fragment or a null BaseActivity skips it.
                        fragmentBaseActivity.startActivity("mt.airport.app.ui.exchange.ExchangeMainActivity");
                    }
                }
                break;
            }
        }
    }
    @Override
    public final io.reactivex.Observable onRequest(int sourceId, int pageNo, int pageSize) {
        // RetrofitClient.api().listExchanges(RetrofitClient.pageParams(pageNo, 5))
        io.reactivex.Observable<BasePageResult<List<Exchange>>> exchangePageObservable = null;



        mt.airport.app.net.RetrofitClient.api();
        // RetrofitClient.api() != null
        if (mt.airport.app.net.RetrofitClient.api() != null) {



            mt.airport.app.net.RetrofitClient.pageParams(pageNo, 5);

            exchangePageObservable = mt.airport.app.net.RetrofitClient.api().listExchanges(mt.airport.app.net.RetrofitClient.pageParams(pageNo, 5));
        }
        return exchangePageObservable;
    }
}
