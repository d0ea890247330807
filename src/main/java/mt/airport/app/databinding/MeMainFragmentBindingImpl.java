/*
 * Binds the "me" screen of MeFragment: a scroll view with the user's name, a certification label,
 * score figures, a paged coupon list and five included menu rows. State comes in through
 * setFragment and through two LiveData fields read from the fragment, scoreDetail and certified.
 * Each change sets a bit in mDirtyFlags and requests a rebind. executeBindings then reads and
 * clears those bits and refreshes only the views tied to them. Clicks and the coupon list's page
 * requests come back through numbered listener objects into onItemClick and onRequest, which act
 * on the current fragment or call the coupon API, so until a fragment is set clicks do nothing and
 * the texts show placeholders.
 */
package mt.airport.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dravitix.basemodule.base.BaseActivity;
import com.dravitix.basemodule.databinding.binding.viewadapter.recyclerview.MyLayoutManagers;
import com.dravitix.basemodule.databinding.binding.viewadapter.view.ViewAdapter;
import com.blankj.utilcode.util.SizeUtils;
import com.dravitix.basemodule.utils.utilcode.StringUtils;
import com.dravitix.basemodule.widget.CustomRefreshList;
import com.dravitix.basemodule.widget.ObservableScrollView;

import io.reactivex.Observable;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

import mt.airport.app.BR;
import mt.airport.app.R;
import mt.airport.app.generated.callback.GetRequestListener;
import mt.airport.app.generated.callback.OnClickListener;
import mt.airport.app.net.RetrofitClient;
import mt.airport.app.net.entity.BasePageResult;
import mt.airport.app.net.entity.Coupon;
import mt.airport.app.net.entity.ScoreDetail;
import mt.airport.app.ui.me.MeFragment;

public class MeMainFragmentBindingImpl extends MeMainFragmentBinding implements mt.airport.app.generated.callback.OnClickListener.Listener, GetRequestListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 25 slots match the view count passed to mapBindings. Slots 0 to 15 and 24 are tagged
        // views and includes, and slots 16 to 23 are views found only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        // The five me_info_item includes sit inside slot 8 (infoItemLayout) and fill slots 12 to
        // 15 and 24. They must stay in step with the mboundView casts in the
        // constructor.
        sIncludes.setIncludes(8, 
            new String[] {"me_info_item", "me_info_item", "me_info_item", "me_info_item", "me_info_item"},
            new int[] {12, 13, 24, 14, 15},
            new int[] {R.layout.me_info_item,
                R.layout.me_info_item,
                R.layout.me_info_item,
                R.layout.me_info_item,
                R.layout.me_info_item});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView, 16);
        sViewsWithIds.put(R.id.icon_vip_iv, 17);
        sViewsWithIds.put(R.id.textView27, 18);
        sViewsWithIds.put(R.id.textView29, 19);
        sViewsWithIds.put(R.id.textView28, 20);
        sViewsWithIds.put(R.id.textView33, 21);
        sViewsWithIds.put(R.id.textView34, 22);
        sViewsWithIds.put(R.id.textView36, 23);
    }
    /**
     * Bit set of pending work: 0x1 means the scoreDetail value changed, 0x2 the certified value
     * changed, 0x4 the fragment was replaced and 0x8 a full refresh. It starts with every bit set
     * until the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final MeInfoItemBinding mboundView12;
    @Nullable
    private final MeInfoItemBinding mboundView13;
    @Nullable
    private final MeInfoItemBinding mboundView14;
    @Nullable
    private final MeInfoItemBinding mboundView15;
    @Nullable
    private final MeInfoItemBinding mboundView24;

    /**
     * Each listener wraps this binding with a fixed id that it hands back to onItemClick or
     * onRequest; ids 1 to 8, 10 and 11 are click listeners and id 9 is the coupon list's request
     * listener.
     */
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final CustomRefreshList.GetRequestListener mCallback9;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback10;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback11;

    public MeMainFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The final 25 must equal the slot count used for sIncludes, or the bindings[] casts below
        // can go out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private MeMainFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, matching the two LiveData registrations
        // (slots 0 and 1) made in executeBindings and handled in onFieldChange.
        super(bindingComponent, root, 2
            , (CustomRefreshList) bindings[10]
            , (ImageView) bindings[17]
            , (ImageView) bindings[11]
            , (LinearLayout) bindings[8]
            , (ObservableScrollView) bindings[0]
            , (View) bindings[16]
            , (TextView) bindings[2]
            , (View) bindings[3]
            , (TextView) bindings[18]
            , (TextView) bindings[20]
            , (TextView) bindings[19]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (View) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to locate each bound view.
        this.couponRefreshList.setTag(null);
        this.scoreRuleIv.setTag(null);
        this.infoItemLayout.setTag(null);
        // Each included row is attached to this binding as its container, and this binding
        // forwards invalidation, pending checks, lifecycle owner and execution to it.
        this.mboundView12 = (MeInfoItemBinding) bindings[12];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (MeInfoItemBinding) bindings[13];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (MeInfoItemBinding) bindings[14];
        setContainedBinding(this.mboundView14);
        this.mboundView15 = (MeInfoItemBinding) bindings[15];
        setContainedBinding(this.mboundView15);
        this.mboundView24 = (MeInfoItemBinding) bindings[24];
        setContainedBinding(this.mboundView24);
        this.scrollView.setTag(null);
        this.authStateTv.setTag(null);
        this.profileView.setTag(null);
        this.integralTv.setTag(null);
        this.kilometersTv.setTag(null);
        this.flyAccountTv.setTag(null);
        this.couponMoreTv.setTag(null);
        this.scoreListTv.setTag(null);
        this.userNameTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new mt.airport.app.generated.callback.OnClickListener(this, 6);
        mCallback2 = new mt.airport.app.generated.callback.OnClickListener(this, 2);
        mCallback9 = new mt.airport.app.generated.callback.GetRequestListener(this, 9);
        mCallback5 = new mt.airport.app.generated.callback.OnClickListener(this, 5);
        mCallback1 = new mt.airport.app.generated.callback.OnClickListener(this, 1);
        mCallback8 = new mt.airport.app.generated.callback.OnClickListener(this, 8);
        mCallback4 = new mt.airport.app.generated.callback.OnClickListener(this, 4);
        mCallback10 = new mt.airport.app.generated.callback.OnClickListener(this, 10);
        mCallback7 = new mt.airport.app.generated.callback.OnClickListener(this, 7);
        mCallback3 = new mt.airport.app.generated.callback.OnClickListener(this, 3);
        mCallback11 = new mt.airport.app.generated.callback.OnClickListener(this, 11);
        // Replaces the all-ones starting flags with 0x8 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting only 0x8 is enough for a full refresh because 0x8 is part of every mask in
        // executeBindings (0xd, 0xc, 0xe and 0x8 itself); the included rows are invalidated too so
        // they redraw in the same pass.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        mboundView24.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or any of the five included item bindings is dirty.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
        if (mboundView24.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.fragment is accepted. Any other id returns false, so the caller knows
     * it was ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((MeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable MeFragment fragment) {
        // The field is written before the flag so the next executeBindings reads the new fragment;
        // bit 0x4 reruns the score, coupon item binding and certification blocks but not the
        // one-time 0x8 setup.
        this.mFragment = fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Included rows get the same owner, so any LiveData they observe follows the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
        mboundView24.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, 0 for scoreDetail and 1
        // for certified; returning true tells ViewDataBinding a rebind is needed, and any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeScoreDetail((MutableLiveData<ScoreDetail>) object, fieldId);
            case 1 :
                return onChangeCertified((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeScoreDetail(MutableLiveData<ScoreDetail> scoreDetail, int fieldId) {
        // BR._all means the LiveData value itself changed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as onChangeScoreDetail but with bit 0x2, so only the certification label block
     * reruns.
     */
    private boolean onChangeCertified(MutableLiveData<Boolean> certified, int fieldId) {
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
        // Flags are copied and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mFragment is read once into a local; a setFragment call during this pass is picked up by
        // the next one through bit 0x4.
        MeFragment fragment = mFragment;
        String authStateText = null;
        String integralText = null;
        String flyAccountText = null;
        String kilometersText = null;
        OnItemBindClass couponItemBinding = null;

        // 0xf covers the four input bits; 0x10 and 0x20 are only set later in this method.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1|0x4|0x8, so score data is recomputed when its value, the fragment or
            // everything changes. Example: a new ScoreDetail posted sets 0x1; 0x1 & 0xd is nonzero
            // while 0x1 & 0xc and 0x1 & 0xe are zero, so only the three score texts are rewritten.
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData<ScoreDetail> scoreDetail = null;
                if (fragment != null) {
                    // read fragment.scoreDetail
                    scoreDetail = fragment.scoreDetail;
                }
                // Registering on every pass ties slot 0 to whichever LiveData the current fragment
                // holds; with no fragment null is passed, which drops any earlier observer for
                // that slot.
                updateLiveDataRegistration(0, scoreDetail);

                ScoreDetail scoreDetailGetValue = null;
                if (scoreDetail != null) {
                    // read fragment.scoreDetail.getValue()
                    scoreDetailGetValue = scoreDetail.getValue();
                }

                String integral = null;
                String flyAccount = null;
                String kilometers = null;
                // With no fragment, no LiveData or no value yet, all three strings stay null and
                // reach getNoEmptyString with "--" as the fallback.
                if (scoreDetailGetValue != null) {
                    integral = scoreDetailGetValue.getIntegral();
                    flyAccount = scoreDetailGetValue.getFlyAccount();
                    kilometers = scoreDetailGetValue.getKilometers();
                }

                integralText = StringUtils.getNoEmptyString(integral, "--");
                flyAccountText = StringUtils.getNoEmptyString(flyAccount, "--");
                kilometersText = StringUtils.getNoEmptyString(kilometers, "--");
            }
            // 0xc is 0x4|0x8: the coupon item binding depends only on the fragment, not on either
            // LiveData.
            if ((dirtyFlags & 0xcL) != 0 && fragment != null) {
                // read fragment.couponItemBinding
                couponItemBinding = fragment.couponItemBinding;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData<Boolean> certifiedData = null;
                if (fragment != null) {
                    // read fragment.certified
                    certifiedData = fragment.certified;
                }
                // Registered at slot 1, so changes to the certified value come back through
                // onFieldChange case 1.
                updateLiveDataRegistration(1, certifiedData);

                // safeUnbox turns a null Boolean into false, so a missing fragment, a missing
                // LiveData or an unset value all show the uncertified label.
                boolean isCertified = ViewDataBinding.safeUnbox(certifiedData != null ? certifiedData.getValue() : null);
                // Records which branch was taken in the local copy of the flags only; mDirtyFlags
                // is not touched.
                dirtyFlags |= isCertified ? 0x20L : 0x10L;
                authStateText = isCertified ? "已认证" : "未认证";
            }
        }
        // Setup that runs on the first bind and after any invalidateAll: coupon list settings and
        // request listener, background styles, click listeners, and the icon, divider, listener
        // and title of each included row.
        if ((dirtyFlags & 0x8L) != 0) {
            this.couponRefreshList.setEnableLoadmore(false);
            this.couponRefreshList.setEnableOverScroll(false);
            this.couponRefreshList.setLayoutManager(MyLayoutManagers.linear(false));
            // Pages of 5 with load-more off; mCallback9 sends each page load to onRequest.
            this.couponRefreshList.setPageSize(5);
            this.couponRefreshList.setRequestListener(mCallback9);
            this.scoreRuleIv.setOnClickListener(mCallback10);
            ViewAdapter.setCustomBackGround(this.scoreRuleIv, 0.0f, 0.0f, 0.0f, 0.0f, 0, false, true);
            ViewAdapter.setCustomBackGround(this.infoItemLayout, this.infoItemLayout.getResources().getDimension(R.dimen.normalCornerRadius), 0.0f, 0.0f, 0.0f, 0, false, false);
            mboundView12.setIcon(getDrawableFromResource(getRoot(), R.drawable.me_info_item_card));
            mboundView12.setShowDivider(true);
            mboundView12.setOnItemClick(mCallback4);
            mboundView12.setTitle("我的证件");
            mboundView13.setIcon(getDrawableFromResource(getRoot(), R.drawable.me_info_item_address));
            mboundView13.setShowDivider(true);
            mboundView13.setOnItemClick(mCallback5);
            mboundView13.setTitle("我的收货地址");
            mboundView14.setIcon(getDrawableFromResource(getRoot(), R.drawable.me_info_item_mydraw));
            mboundView14.setShowDivider(true);
            mboundView14.setOnItemClick(mCallback6);
            mboundView14.setTitle("抽奖记录");
            mboundView15.setIcon(getDrawableFromResource(getRoot(), R.drawable.me_info_item_about));
            // mboundView15 is the only row with its divider turned off.
            mboundView15.setShowDivider(false);
            mboundView15.setOnItemClick(mCallback7);
            mboundView15.setTitle("关于我们");
            mboundView24.setIcon(getDrawableFromResource(getRoot(), R.drawable.me_info_item_card));
            mboundView24.setShowDivider(true);
            mboundView24.setOnItemClick(mCallback11);
            mboundView24.setTitle("我的发票");
            ViewAdapter.setCustomBackGround(this.authStateTv, SizeUtils.dp2px(2.0f), 0.0f, SizeUtils.dp2px(1.0f), 0.0f, 0xff94bdff, false, false);
            this.profileView.setOnClickListener(mCallback2);
            ViewAdapter.setCustomBackGround(this.profileView, 500.0f, 0.0f, 0.0f, 0.0f, 0, false, false);
            this.couponMoreTv.setOnClickListener(mCallback8);
            ViewAdapter.setCustomBackGround(this.couponMoreTv, 0.0f, 0.0f, 0.0f, 0.0f, 0, false, true);
            this.scoreListTv.setOnClickListener(mCallback3);
            ViewAdapter.setCustomBackGround(this.scoreListTv, 100.0f, 0.0f, 0.0f, 0.0f, 0, false, true);
            this.userNameTv.setOnClickListener(mCallback1);
        }
        // Runs when the fragment changes or on a full refresh; couponItemBinding is still null
        // here if the fragment is null.
        if ((dirtyFlags & 0xcL) != 0) {
            this.couponRefreshList.setItemBinding(BindingCollectionAdapters.toItemBinding(couponItemBinding));
        }
        // authStateText is always computed in the 0xe block above when this same mask matches, so
        // the text set here is current.
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.authStateTv, authStateText);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.integralTv, integralText);
            TextViewBindingAdapter.setText(this.kilometersTv, kilometersText);
            TextViewBindingAdapter.setText(this.flyAccountTv, flyAccountText);
        }
        // Included rows are executed after this binding's own updates, so the titles, icons and
        // listeners just set on them take effect in the same pass.
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView15);
        executeBindingsOn(mboundView24);
    }

    /**
     * Dispatches view clicks by the id given when each listener was built. Ids 1, 2, 5, 7, 8 and 11
     * start an activity by class name. Ids 3, 4, 6 and 10 call fragment methods.
     */
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        MeFragment fragment = mFragment;
        // Default target for ids 1 and 2 (user name and profile view); ids 5, 7, 8 and 11
        // overwrite it before their break.
        String activityName = "mt.airport.app.ui.me.MyInfoDetailActivity";
        BaseActivity baseActivity;
        // Every branch that opens an activity returns early when the fragment or its BaseActivity
        // is null, so the startActivity call below only runs with both present; id 9 belongs to
        // the request listener and falls to default.
        switch(sourceId) {
            case 1: {
                if (fragment == null) {
                    return;
                }
                baseActivity = fragment.getBaseActivity();
                if (baseActivity == null) {
                    return;
                }
                break;
            }
            case 2: {
                if (fragment == null) {
                    return;
                }
                baseActivity = fragment.getBaseActivity();
                if (baseActivity == null) {
                    return;
                }
                break;
            }
            case 3: {
                if (fragment != null) {
                    fragment.openMyScoreList();
                }
                return;
            }
            case 4: {
                if (fragment != null) {
                    fragment.openMyCardList();
                }
                return;
            }
            case 5: {
                if (fragment == null) {
                    return;
                }
                baseActivity = fragment.getBaseActivity();
                if (baseActivity == null) {
                    return;
                }
                activityName = "mt.airport.app.ui.me.MyAddressListActivity";
                break;
            }
            case 6: {
                if (fragment != null) {
                    fragment.openLottery();
                }
                return;
            }
            case 7: {
                if (fragment == null) {
                    return;
                }
                baseActivity = fragment.getBaseActivity();
                if (baseActivity == null) {
                    return;
                }
                activityName = "mt.airport.app.ui.me.AboutActivity";
                break;
            }
            case 8: {
                if (fragment == null) {
                    return;
                }
                baseActivity = fragment.getBaseActivity();
                if (baseActivity == null) {
                    return;
                }
                activityName = "mt.airport.app.ui.me.MyCouponsListActivity";
                break;
            }
            case 11: {
                if (fragment == null) {
                    return;
                }
                baseActivity = fragment.getBaseActivity();
                if (baseActivity == null) {
                    return;
                }
                activityName = "mt.airport.app.ui.me.MyFapiaoListActivity";
                break;
            }
            case 10: {
                if (fragment != null) {
                    fragment.showScoreRule();
                }
                return;
            }
            default:
                return;
        }
        // Reached only through the break of ids 1, 2, 5, 7, 8 or 11.
        baseActivity.startActivity(activityName);
    }

    @Override
    public final Observable onRequest(int sourceId , int page, int limit) {
        RetrofitClient.api();
        Observable<BasePageResult<List<Coupon>>> observable;
        if (RetrofitClient.api() != null) {
            RetrofitClient.buildParams("page", page, "limit", limit, "status", "1");
            observable = RetrofitClient.api().listCoupons(RetrofitClient.buildParams("page", page, "limit", limit, "status", "1"));
        } else {
            observable = null;
        }
        return observable;
    }
}
