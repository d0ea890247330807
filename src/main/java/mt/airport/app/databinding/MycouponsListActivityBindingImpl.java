/*
 * Binds the coupon list screen's views to a MyCouponsListActivity: three status tabs, an exchange
 * button and a CustomRefreshList that pages coupons from the server. The activity's refreshTrigger
 * LiveData holds the selected status. Tab clicks reach onItemClick, which posts "1", "2" or "3" to
 * it, and the registered observer marks the bindings dirty so executeBindings recolors the tabs.
 * Dirty bits 0x1 (trigger changed), 0x2 (activity set) and 0x4 (full invalidation) are shared in
 * mDirtyFlags under the instance lock and decide which view updates run. The list asks for each
 * page through onRequest, which sends the current status along with it.
 */
package mt.airport.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.dravitix.basemodule.widget.CustomRefreshList;

import io.reactivex.Observable;

import java.util.Map;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

import mt.airport.app.BR;
import mt.airport.app.R;
import mt.airport.app.net.RetrofitClient;
import mt.airport.app.ui.me.MyCouponsListActivity;

public class MycouponsListActivityBindingImpl extends MycouponsListActivityBinding implements mt.airport.app.generated.callback.OnClickListener.Listener, mt.airport.app.generated.callback.GetRequestListener.Listener {

    /**
     * No included layouts, so mapBindings only needs the id table below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Gives textView67 slot 9 so mapBindings hands it to the base class, even though no
        // expression binds it.
        sViewsWithIds.put(R.id.textView67, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final View.OnClickListener statusOneClickListener;
    @Nullable
    private final View.OnClickListener statusTwoClickListener;
    @Nullable
    private final View.OnClickListener statusThreeClickListener;
    @Nullable
    private final View.OnClickListener exchangeClickListener;
    @Nullable
    private final CustomRefreshList.GetRequestListener requestListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    public MycouponsListActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the number of view slots, indices 0 to 9, that mapBindings fills from the layout;
        // slot 0 is the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MycouponsListActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable field slot, used at index 0 for the activity's
        // refreshTrigger.
        super(bindingComponent, root, 1
            , (com.dravitix.basemodule.widget.CustomRefreshList) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags mapBindings used to find each view.
        this.rootLayout.setTag(null);
        this.refreshList.setTag(null);
        this.refreshTest.setTag(null);
        this.refreshTest12.setTag(null);
        this.refreshTest121.setTag(null);
        this.refreshTestButton.setTag(null);
        this.refreshTestButton12.setTag(null);
        this.refreshTestButton121.setTag(null);
        this.refreshTestButton1211.setTag(null);
        setRootTag(root);
        // listeners
        requestListener = new mt.airport.app.generated.callback.GetRequestListener(this, 5);
        statusThreeClickListener = new mt.airport.app.generated.callback.OnClickListener(this, 3);
        statusTwoClickListener = new mt.airport.app.generated.callback.OnClickListener(this, 2);
        statusOneClickListener = new mt.airport.app.generated.callback.OnClickListener(this, 1);
        exchangeClickListener = new mt.airport.app.generated.callback.OnClickListener(this, 4);
        // Schedules the first full pass, which installs these listeners on the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one that arrived after the last executeBindings cleared the
            // flags, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the activity variable
        if (BR.activity == variableId) {
            setActivity((mt.airport.app.ui.me.MyCouponsListActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable mt.airport.app.ui.me.MyCouponsListActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Reruns the item binding and tab colors without repeating the one-time setup gated by
            // 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActivityRefreshTrigger((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityRefreshTrigger(androidx.lifecycle.MutableLiveData<java.lang.String> ActivityRefreshTrigger, int fieldId) {
        // Only BR._all counts as a change, which is the id reported when the LiveData value
        // changes; any other id returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so changes arriving during this pass set
        // fresh bits and cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        mt.airport.app.ui.me.MyCouponsListActivity activity = mActivity;
        OnItemBindClass activityCouponItemBinding = null;
        java.lang.String refreshTriggerValue = null;
        int statusOneTextColor = 0;
        int statusTwoTextColor = 0;
        int statusThreeTextColor = 0;
        int statusOneIndicatorColor = 0;
        int statusTwoIndicatorColor = 0;
        int statusThreeIndicatorColor = 0;

        if ((dirtyFlags & 0x7L) != 0) {

                // The item binding is read only when the activity was set or everything was
                // invalidated; a trigger change alone (0x1) keeps the current one.
                if ((dirtyFlags & 0x6L) != 0 && activity != null) {
                    // read activity.couponItemBinding
                    activityCouponItemBinding = activity.couponItemBinding;
                }

                // read activity.refreshTrigger
                MutableLiveData<String> activityRefreshTrigger = null;
                if (activity != null) {
                    activityRefreshTrigger = activity.refreshTrigger;
                }
                // Re-registers observer slot 0 on every pass so it follows whichever LiveData the
                // current activity holds; with no activity it passes null.
                updateLiveDataRegistration(0, activityRefreshTrigger);

                if (activityRefreshTrigger != null) {
                    // read activity.refreshTrigger.getValue()
                    refreshTriggerValue = activityRefreshTrigger.getValue();
                }

                // At most one of these holds. Any value other than "1", "2" or "3", including
                // null, leaves all tabs unselected, with black text and no indicator.
                boolean isStatusThree = ("3").equals(refreshTriggerValue);
                boolean isStatusOne = ("1").equals(refreshTriggerValue);
                boolean isStatusTwo = ("2").equals(refreshTriggerValue);
                if ((dirtyFlags & 0x7L) != 0) {
                    // The high bits only record which branch of each selection was taken; the
                    // later checks in this method test only 0x4, 0x6 and 0x7.
                    if (isStatusThree) {
                        dirtyFlags |= 0x100L | 0x400L;
                    } else {
                        dirtyFlags |= 0x80L | 0x200L;
                    }
                }
                if ((dirtyFlags & 0x7L) != 0) {
                    if (isStatusOne) {
                        dirtyFlags |= 0x10L | 0x40L;
                    } else {
                        dirtyFlags |= 0x8L | 0x20L;
                    }
                }
                if ((dirtyFlags & 0x7L) != 0) {
                    if (isStatusTwo) {
                        dirtyFlags |= 0x1000L | 0x4000L;
                    } else {
                        dirtyFlags |= 0x800L | 0x2000L;
                    }
                }

                // the selected tab gets the primary color, the others black text and no indicator
                statusThreeIndicatorColor = isStatusThree ? getColorFromResource(refreshTestButton1211, R.color.colorPrimary) : 0;
                // Example: with trigger "2", refreshTest gets colorPrimary text and
                // refreshTestButton a colorPrimary background, while refreshTest12 and
                // refreshTest121 get 0xff000000 text and their indicators color 0.
                statusThreeTextColor = isStatusThree ? getColorFromResource(refreshTest12, R.color.colorPrimary) : 0xff000000;
                statusOneIndicatorColor = isStatusOne ? getColorFromResource(refreshTestButton12, R.color.colorPrimary) : 0;
                statusOneTextColor = isStatusOne ? getColorFromResource(refreshTest121, R.color.colorPrimary) : 0xff000000;
                statusTwoTextColor = isStatusTwo ? getColorFromResource(refreshTest, R.color.colorPrimary) : 0xff000000;
                statusTwoIndicatorColor = isStatusTwo ? getColorFromResource(refreshTestButton, R.color.colorPrimary) : 0;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The activity's OnItemBindClass chooses the row layout for each item class.
            this.refreshList.setItemBinding(BindingCollectionAdapters.toItemBinding(activityCouponItemBinding));
        }
        // The layout manager, listeners and backgrounds are installed only on a full invalidation:
        // once after construction, then only on invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            this.refreshList.setLayoutManager(me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            this.refreshList.setRequestListener(requestListener);
            this.refreshTest.setOnClickListener(statusTwoClickListener);
            com.dravitix.basemodule.databinding.binding.viewadapter.view.ViewAdapter.setCustomBackGround(this.refreshTest, 0.0f, 0.0f, 0.0f, 0.0f, 0, false, true);
            this.refreshTest12.setOnClickListener(statusThreeClickListener);
            com.dravitix.basemodule.databinding.binding.viewadapter.view.ViewAdapter.setCustomBackGround(this.refreshTest12, 0.0f, 0.0f, 0.0f, 0.0f, 0, false, true);
            this.refreshTest121.setOnClickListener(statusOneClickListener);
            com.dravitix.basemodule.databinding.binding.viewadapter.view.ViewAdapter.setCustomBackGround(this.refreshTest121, 0.0f, 0.0f, 0.0f, 0.0f, 0, false, true);
            this.refreshTestButton121.setOnClickListener(exchangeClickListener);
            com.dravitix.basemodule.databinding.binding.viewadapter.view.ViewAdapter.setCustomBackGround(this.refreshTestButton121, 0.0f, 0.0f, 0.0f, 0.0f, 0, false, true);
        }
        // Tab colors are reapplied on any dirty bit, since a new activity, a new trigger value or
        // a full rebind can each change the selected tab.
        if ((dirtyFlags & 0x7L) != 0) {
            this.refreshTest.setTextColor(statusTwoTextColor);
            this.refreshTest12.setTextColor(statusThreeTextColor);
            this.refreshTest121.setTextColor(statusOneTextColor);
            // convertColorToDrawable turns the indicator color into a solid drawable, so color 0
            // leaves the unselected indicators transparent.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.refreshTestButton, androidx.databinding.adapters.Converters.convertColorToDrawable(statusTwoIndicatorColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.refreshTestButton12, androidx.databinding.adapters.Converters.convertColorToDrawable(statusOneIndicatorColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.refreshTestButton1211, androidx.databinding.adapters.Converters.convertColorToDrawable(statusThreeIndicatorColor));
        }
    }
    // callback impls
    @Override
    public final Observable onRequest(int sourceId, int callbackArg_0, int callbackArg_1) {
        // localize variables for thread safety
        MyCouponsListActivity activity = mActivity;
        RetrofitClient.api();
        // Returns null, so no request is sent, when the API client, the activity or its trigger is
        // missing.
        if (RetrofitClient.api() != null && activity != null) {
            MutableLiveData<String> activityRefreshTrigger = activity.refreshTrigger;
            if (activityRefreshTrigger != null) {
                String status = activityRefreshTrigger.getValue();
                // paramsMap
                Map paramsMap = RetrofitClient.buildParams("page", Integer.valueOf(callbackArg_0), "limit", Integer.valueOf(callbackArg_1), "status", status);
                // Example: when the list asks for page 2 with limit 10 while the second tab is
                // selected, the call sends page 2, limit 10 and status "2".
                return RetrofitClient.api().listCoupons(paramsMap);
            }
        }
        return null;
    }
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        mt.airport.app.ui.me.MyCouponsListActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;

        // sourceId is the number the listener was built with in the constructor; each case does
        // nothing when no activity is bound.
        switch(sourceId) {
            case 1: {
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    // Posting a new value changes refreshTrigger, whose observer sets dirty bit
                    // 0x1 and leads executeBindings to recolor the tabs.
                    com.dravitix.basemodule.utils.LiveDataUtil.postValue(activity.refreshTrigger, "1");
                }
                break;
            }
            case 2: {
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    com.dravitix.basemodule.utils.LiveDataUtil.postValue(activity.refreshTrigger, "2");
                }
                break;
            }
            case 3: {
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    com.dravitix.basemodule.utils.LiveDataUtil.postValue(activity.refreshTrigger, "3");
                }
                break;
            }
            case 4: {
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    // Passes the target screen as a class-name string to the activity's
                    // startActivity(String) method.
                    activity.startActivity("mt.airport.app.ui.exchange.ExchangeMainActivity");
                }
                break;
            }
        }
    }
}
