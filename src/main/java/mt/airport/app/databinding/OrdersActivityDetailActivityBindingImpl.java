/*
 * Binds the order-detail screen of ActivityDetailActivity. It holds the screen's views plus
 * twenty-three included label/value rows, and it watches three sources: the activity's
 * order-detail LiveData, that detail's ActivityEntity, and the passengers ObservableList. From
 * these it rewrites view text and visibility. setActivity and onFieldChange only set bits in
 * mDirtyFlags and request a rebind; executeBindings later reads and clears those bits and
 * refreshes only the views whose inputs are marked. Clicks on five buttons come back through
 * onItemClick, which forwards them to the activity.
 */
package mt.airport.app.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableList;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dravitix.basemodule.databinding.binding.viewadapter.view.ViewAdapter;
import com.dravitix.basemodule.utils.utilcode.ViewUtils;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

import mt.airport.app.BR;
import mt.airport.app.net.entity.ActivityEntity;
import mt.airport.app.net.entity.Order;
import mt.airport.app.net.entity.OrderDetail;
import mt.airport.app.net.entity.OrderPerson;
import mt.airport.app.ui.orders.ActivityDetailActivity;

/**
 * Acts as its own click-callback listener, so every button click lands in onItemClick with the
 * numeric id given when its callback was built.
 */
public class OrdersActivityDetailActivityBindingImpl extends OrdersActivityDetailActivityBinding implements mt.airport.app.generated.callback.OnClickListener.Listener {

    /**
     * Describes the included row layouts for mapBindings. Slots run from 0 to 54, so the size is
     * 55.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each setIncludes call places a run of row bindings inside the container view held at the
        // given slot. For example, the container at slot 13 receives five rows in slots 27 to 31.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(55);
        sIncludes.setIncludes(13, 
            new String[] {"orders_detail_row_item", "orders_detail_row_item", "orders_detail_row_item", "orders_detail_row_item", "orders_detail_row_item"},
            new int[] {27, 28, 29, 30, 31},
            new int[] {mt.airport.app.R.layout.orders_detail_row_item,
                mt.airport.app.R.layout.orders_detail_row_item, mt.airport.app.R.layout.orders_detail_row_item, mt.airport.app.R.layout.orders_detail_row_item,
                mt.airport.app.R.layout.orders_detail_row_item});
        sIncludes.setIncludes(14, 
            new String[] {"orders_detail_row_item", "orders_detail_row_item", "orders_detail_row_item", "orders_detail_row_item"},
            new int[] {32, 33, 34, 35},
            new int[] {mt.airport.app.R.layout.orders_detail_row_item,
                mt.airport.app.R.layout.orders_detail_row_item, mt.airport.app.R.layout.orders_detail_row_item, mt.airport.app.R.layout.orders_detail_row_item});
        sIncludes.setIncludes(15, 
            new String[] {"orders_detail_row_item", "orders_detail_row_item", "orders_detail_row_item", "orders_detail_row_item", "orders_detail_row_item", "orders_detail_row_item"},
            new int[] {36, 37, 38, 39, 40, 41},
            new int[] {mt.airport.app.R.layout.orders_detail_row_item,
                mt.airport.app.R.layout.orders_detail_row_item, mt.airport.app.R.layout.orders_detail_row_item, mt.airport.app.R.layout.orders_detail_row_item,
                mt.airport.app.R.layout.orders_detail_row_item, mt.airport.app.R.layout.orders_detail_row_item});
        sIncludes.setIncludes(16, 
            new String[] {"orders_detail_row_item", "orders_detail_row_item", "orders_detail_row_item", "orders_detail_row_item", "orders_detail_row_item", "orders_detail_row_item", "orders_detail_row_item", "orders_detail_row_item"},
            new int[] {42, 43, 44, 45, 46, 47, 48, 49},
            new int[] {mt.airport.app.R.layout.orders_detail_row_item,
                mt.airport.app.R.layout.orders_detail_row_item, mt.airport.app.R.layout.orders_detail_row_item, mt.airport.app.R.layout.orders_detail_row_item,
                mt.airport.app.R.layout.orders_detail_row_item, mt.airport.app.R.layout.orders_detail_row_item, mt.airport.app.R.layout.orders_detail_row_item,
                mt.airport.app.R.layout.orders_detail_row_item});
        // Views that have ids but no bound expressions get the slots after the include rows, 50 to
        // 54, so the superclass can still reach them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mt.airport.app.R.id.nestedScrollView, 50);
        sViewsWithIds.put(mt.airport.app.R.id.textView4, 51);
        sViewsWithIds.put(mt.airport.app.R.id.textView15, 52);
        sViewsWithIds.put(mt.airport.app.R.id.textView84, 53);
        sViewsWithIds.put(mt.airport.app.R.id.constraintLayout3, 54);
    }
    // dirty flags: 0x1 activity info, 0x2 person list, 0x4 order detail, 0x8 activity, 0x10 invalidate all
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each row binding below is a child binding taken from one include slot. Its label is set once
     * on full invalidate, and its value is set whenever the order detail is rebound.
     */
    @Nullable
    private final OrdersDetailRowItemBinding containerFlightInfo;
    @Nullable
    private final OrdersDetailRowItemBinding containerGuaranteeInfo1;
    @Nullable
    private final OrdersDetailRowItemBinding containerGuaranteeInfo2;
    @Nullable
    private final OrdersDetailRowItemBinding containerGuaranteeInfo3;
    @Nullable
    private final OrdersDetailRowItemBinding containerGuaranteeInfo4;
    @Nullable
    private final OrdersDetailRowItemBinding containerLogisticsInfo1;
    @Nullable
    private final OrdersDetailRowItemBinding containerLogisticsInfo2;
    @Nullable
    private final OrdersDetailRowItemBinding containerLogisticsInfo3;
    @Nullable
    private final OrdersDetailRowItemBinding containerLogisticsInfo4;
    @Nullable
    private final OrdersDetailRowItemBinding containerOrderFlightInfo1;
    @Nullable
    private final OrdersDetailRowItemBinding containerOrderFlightInfo10;
    @Nullable
    private final OrdersDetailRowItemBinding containerOrderFlightInfo11;
    @Nullable
    private final OrdersDetailRowItemBinding containerOrderFlightInfo12;
    @Nullable
    private final OrdersDetailRowItemBinding containerOrderFlightInfo2;
    @Nullable
    private final OrdersDetailRowItemBinding containerOrderFlightInfo3;
    @Nullable
    private final OrdersDetailRowItemBinding containerOrderInfo1;
    @Nullable
    private final OrdersDetailRowItemBinding containerOrderInfo2;
    @Nullable
    private final OrdersDetailRowItemBinding containerOrderInfo3;
    @Nullable
    private final OrdersDetailRowItemBinding containerOrderInfo4;
    @Nullable
    private final OrdersDetailRowItemBinding containerOrderInfo5;
    @Nullable
    private final OrdersDetailRowItemBinding containerOrderInfo6;
    @Nullable
    private final OrdersDetailRowItemBinding containerOrderInfo7;
    @Nullable
    private final OrdersDetailRowItemBinding containerOrderInfo8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * The digit in each callback field name does not match its dispatch id. The ids are assigned
     * in the constructor.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * Walks the inflated root once with mapBindings to fill all 55 slots, then hands the array to
     * the private constructor.
     */
    public OrdersActivityDetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    private OrdersActivityDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable sources this binding can register, matching the local
        // field ids 0 to 2 handled in onFieldChange.
        super(bindingComponent, root, 3
            , (com.dravitix.basemodule.widget.CustomButton) bindings[24]
            , (com.dravitix.basemodule.widget.CustomButton) bindings[22]
            , (com.dravitix.basemodule.widget.CustomButton) bindings[21]
            , (com.dravitix.basemodule.widget.CustomButton) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[50]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.dravitix.basemodule.widget.CustomButton) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[52]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[51]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        // Clearing each bound view's tag removes the marker mapBindings used to locate it, so a
        // later scan of the same tree will not pick it up again.
        this.resubmitButton.setTag(null);
        this.payButton.setTag(null);
        this.pickUpCodeButton.setTag(null);
        this.refundButton.setTag(null);
        this.activityInfoLayout.setTag(null);
        this.logisticsInfoLayout.setTag(null);
        this.leaderPhoneText.setTag(null);
        this.flightInfoLayout.setTag(null);
        this.orderInfoLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setContainedBinding links each row as a child, so the row is included when this binding
        // checks pending work, sets its lifecycle owner and executes.
        this.containerFlightInfo = (mt.airport.app.databinding.OrdersDetailRowItemBinding) bindings[27];
        setContainedBinding(this.containerFlightInfo);
        this.containerGuaranteeInfo1 = (mt.airport.app.databinding.OrdersDetailRowItemBinding) bindings[28];
        setContainedBinding(this.containerGuaranteeInfo1);
        this.containerGuaranteeInfo2 = (mt.airport.app.databinding.OrdersDetailRowItemBinding) bindings[29];
        setContainedBinding(this.containerGuaranteeInfo2);
        this.containerGuaranteeInfo3 = (mt.airport.app.databinding.OrdersDetailRowItemBinding) bindings[30];
        setContainedBinding(this.containerGuaranteeInfo3);
        this.containerGuaranteeInfo4 = (mt.airport.app.databinding.OrdersDetailRowItemBinding) bindings[31];
        setContainedBinding(this.containerGuaranteeInfo4);
        this.containerLogisticsInfo1 = (mt.airport.app.databinding.OrdersDetailRowItemBinding) bindings[32];
        setContainedBinding(this.containerLogisticsInfo1);
        this.containerLogisticsInfo2 = (mt.airport.app.databinding.OrdersDetailRowItemBinding) bindings[33];
        setContainedBinding(this.containerLogisticsInfo2);
        this.containerLogisticsInfo3 = (mt.airport.app.databinding.OrdersDetailRowItemBinding) bindings[34];
        setContainedBinding(this.containerLogisticsInfo3);
        this.containerLogisticsInfo4 = (mt.airport.app.databinding.OrdersDetailRowItemBinding) bindings[35];
        setContainedBinding(this.containerLogisticsInfo4);
        this.containerOrderFlightInfo1 = (mt.airport.app.databinding.OrdersDetailRowItemBinding) bindings[36];
        setContainedBinding(this.containerOrderFlightInfo1);
        this.containerOrderFlightInfo10 = (mt.airport.app.databinding.OrdersDetailRowItemBinding) bindings[37];
        setContainedBinding(this.containerOrderFlightInfo10);
        this.containerOrderFlightInfo11 = (mt.airport.app.databinding.OrdersDetailRowItemBinding) bindings[38];
        setContainedBinding(this.containerOrderFlightInfo11);
        this.containerOrderFlightInfo12 = (mt.airport.app.databinding.OrdersDetailRowItemBinding) bindings[40];
        setContainedBinding(this.containerOrderFlightInfo12);
        this.containerOrderFlightInfo2 = (mt.airport.app.databinding.OrdersDetailRowItemBinding) bindings[39];
        setContainedBinding(this.containerOrderFlightInfo2);
        this.containerOrderFlightInfo3 = (mt.airport.app.databinding.OrdersDetailRowItemBinding) bindings[41];
        setContainedBinding(this.containerOrderFlightInfo3);
        this.containerOrderInfo1 = (mt.airport.app.databinding.OrdersDetailRowItemBinding) bindings[42];
        setContainedBinding(this.containerOrderInfo1);
        this.containerOrderInfo2 = (mt.airport.app.databinding.OrdersDetailRowItemBinding) bindings[43];
        setContainedBinding(this.containerOrderInfo2);
        this.containerOrderInfo3 = (mt.airport.app.databinding.OrdersDetailRowItemBinding) bindings[44];
        setContainedBinding(this.containerOrderInfo3);
        this.containerOrderInfo4 = (mt.airport.app.databinding.OrdersDetailRowItemBinding) bindings[45];
        setContainedBinding(this.containerOrderInfo4);
        this.containerOrderInfo5 = (mt.airport.app.databinding.OrdersDetailRowItemBinding) bindings[46];
        setContainedBinding(this.containerOrderInfo5);
        this.containerOrderInfo6 = (mt.airport.app.databinding.OrdersDetailRowItemBinding) bindings[47];
        setContainedBinding(this.containerOrderInfo6);
        this.containerOrderInfo7 = (mt.airport.app.databinding.OrdersDetailRowItemBinding) bindings[48];
        setContainedBinding(this.containerOrderInfo7);
        this.containerOrderInfo8 = (mt.airport.app.databinding.OrdersDetailRowItemBinding) bindings[49];
        setContainedBinding(this.containerOrderInfo8);
        this.reservationInfoLayout.setTag(null);
        this.personListLayout.setTag(null);
        this.personRecyclerView.setTag(null);
        this.logisticsButton.setTag(null);
        this.statusText.setTag(null);
        this.iconView.setTag(null);
        this.wineTypeText.setTag(null);
        this.peopleNumberText.setTag(null);
        this.warningText.setTag(null);
        this.freightLabelText.setTag(null);
        this.winePriceText.setTag(null);
        this.wineNumberText.setTag(null);
        this.totalAmountText.setTag(null);
        this.totalPriceText.setTag(null);
        this.totalPriceLabelText.setTag(null);
        this.titleText.setTag(null);
        this.freightText.setTag(null);
        // The root tag lets this binding be found again from its root view later.
        setRootTag(root);
        // listeners
        mCallback1 = new mt.airport.app.generated.callback.OnClickListener(this, 5);
        // Each callback stores this binding and a source id. A click calls onItemClick with that
        // id, and the id alone chooses the activity method.
        mCallback3 = new mt.airport.app.generated.callback.OnClickListener(this, 3);
        mCallback4 = new mt.airport.app.generated.callback.OnClickListener(this, 4);
        mCallback5 = new mt.airport.app.generated.callback.OnClickListener(this, 1);
        mCallback2 = new mt.airport.app.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so the first executeBindings runs every branch, including the
        // one-time listener and label setup.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x10 rather than OR-ing it in. Because 0x10 is in every mask that
     * executeBindings tests, the whole screen is recomputed. Each child row is invalidated too,
     * then a single rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        containerFlightInfo.invalidateAll();
        containerGuaranteeInfo1.invalidateAll();
        containerGuaranteeInfo2.invalidateAll();
        containerGuaranteeInfo3.invalidateAll();
        containerGuaranteeInfo4.invalidateAll();
        containerLogisticsInfo1.invalidateAll();
        containerLogisticsInfo2.invalidateAll();
        containerLogisticsInfo3.invalidateAll();
        containerLogisticsInfo4.invalidateAll();
        containerOrderFlightInfo1.invalidateAll();
        containerOrderFlightInfo10.invalidateAll();
        containerOrderFlightInfo11.invalidateAll();
        containerOrderFlightInfo2.invalidateAll();
        containerOrderFlightInfo12.invalidateAll();
        containerOrderFlightInfo3.invalidateAll();
        containerOrderInfo1.invalidateAll();
        containerOrderInfo2.invalidateAll();
        containerOrderInfo3.invalidateAll();
        containerOrderInfo4.invalidateAll();
        containerOrderInfo5.invalidateAll();
        containerOrderInfo6.invalidateAll();
        containerOrderInfo7.invalidateAll();
        containerOrderInfo8.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or any child row still has unbound
     * changes. It stops at the first hit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (containerFlightInfo.hasPendingBindings()) {
            return true;
        }
        if (containerGuaranteeInfo1.hasPendingBindings()) {
            return true;
        }
        if (containerGuaranteeInfo2.hasPendingBindings()) {
            return true;
        }
        if (containerGuaranteeInfo3.hasPendingBindings()) {
            return true;
        }
        if (containerGuaranteeInfo4.hasPendingBindings()) {
            return true;
        }
        if (containerLogisticsInfo1.hasPendingBindings()) {
            return true;
        }
        if (containerLogisticsInfo2.hasPendingBindings()) {
            return true;
        }
        if (containerLogisticsInfo3.hasPendingBindings()) {
            return true;
        }
        if (containerLogisticsInfo4.hasPendingBindings()) {
            return true;
        }
        if (containerOrderFlightInfo1.hasPendingBindings()) {
            return true;
        }
        if (containerOrderFlightInfo10.hasPendingBindings()) {
            return true;
        }
        if (containerOrderFlightInfo11.hasPendingBindings()) {
            return true;
        }
        if (containerOrderFlightInfo2.hasPendingBindings()) {
            return true;
        }
        if (containerOrderFlightInfo12.hasPendingBindings()) {
            return true;
        }
        if (containerOrderFlightInfo3.hasPendingBindings()) {
            return true;
        }
        if (containerOrderInfo1.hasPendingBindings()) {
            return true;
        }
        if (containerOrderInfo2.hasPendingBindings()) {
            return true;
        }
        if (containerOrderInfo3.hasPendingBindings()) {
            return true;
        }
        if (containerOrderInfo4.hasPendingBindings()) {
            return true;
        }
        if (containerOrderInfo5.hasPendingBindings()) {
            return true;
        }
        if (containerOrderInfo6.hasPendingBindings()) {
            return true;
        }
        if (containerOrderInfo7.hasPendingBindings()) {
            return true;
        }
        if (containerOrderInfo8.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only the activity variable and returns false for any other id. A variable of the
     * wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((mt.airport.app.ui.orders.ActivityDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x8. Every data mask in executeBindings (0x1a, 0x1c, 0x1d) contains 0x8, so
     * swapping the activity recomputes the person list, the order detail and the wine texts
     * together.
     */
    @Override
    public void setActivity(@Nullable mt.airport.app.ui.orders.ActivityDetailActivity Activity) {
        mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    /**
     * Passes the owner down to every row so any LiveData those rows observe follows the same
     * lifecycle as this screen.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        containerFlightInfo.setLifecycleOwner(lifecycleOwner);
        containerGuaranteeInfo1.setLifecycleOwner(lifecycleOwner);
        containerGuaranteeInfo2.setLifecycleOwner(lifecycleOwner);
        containerGuaranteeInfo3.setLifecycleOwner(lifecycleOwner);
        containerGuaranteeInfo4.setLifecycleOwner(lifecycleOwner);
        containerLogisticsInfo1.setLifecycleOwner(lifecycleOwner);
        containerLogisticsInfo2.setLifecycleOwner(lifecycleOwner);
        containerLogisticsInfo3.setLifecycleOwner(lifecycleOwner);
        containerLogisticsInfo4.setLifecycleOwner(lifecycleOwner);
        containerOrderFlightInfo1.setLifecycleOwner(lifecycleOwner);
        containerOrderFlightInfo10.setLifecycleOwner(lifecycleOwner);
        containerOrderFlightInfo11.setLifecycleOwner(lifecycleOwner);
        containerOrderFlightInfo2.setLifecycleOwner(lifecycleOwner);
        containerOrderFlightInfo12.setLifecycleOwner(lifecycleOwner);
        containerOrderFlightInfo3.setLifecycleOwner(lifecycleOwner);
        containerOrderInfo1.setLifecycleOwner(lifecycleOwner);
        containerOrderInfo2.setLifecycleOwner(lifecycleOwner);
        containerOrderInfo3.setLifecycleOwner(lifecycleOwner);
        containerOrderInfo4.setLifecycleOwner(lifecycleOwner);
        containerOrderInfo5.setLifecycleOwner(lifecycleOwner);
        containerOrderInfo6.setLifecycleOwner(lifecycleOwner);
        containerOrderInfo7.setLifecycleOwner(lifecycleOwner);
        containerOrderInfo8.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
     * executeBindings: 0 for the ActivityEntity, 1 for the passenger list, 2 for the order-detail
     * LiveData. Unknown ids report no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActivityInfo((ActivityEntity) object, fieldId);
            case 1 :
                return onChangePersonList((ObservableList<OrderPerson>) object, fieldId);
            case 2 :
                return onChangeOrderDetail((MutableLiveData<OrderDetail>) object, fieldId);
        }
        return false;
    }
    /**
     * Only an all-properties change (BR._all) marks bit 0x1. A change to a single named property
     * returns false and leaves the screen as it is.
     */
    private boolean onChangeActivityInfo(ActivityEntity activityInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The same rule holds for the passenger list: only a BR._all notification sets bit 0x2 and
     * returns true.
     */
    private boolean onChangePersonList(ObservableList<OrderPerson> personList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change in the LiveData value arrives as BR._all and sets bit 0x4. That bit drives the 0x1c
     * and 0x1d branches, so nearly the whole screen is rebound.
     */
    private boolean onChangeOrderDetail(MutableLiveData<OrderDetail> orderDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared under the lock, so a change that arrives while views are
     * being updated sets fresh bits and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        // The locals start as null, 0 or false. Any branch skipped by its mask leaves its values
        // at these defaults, and only the matching setter block reads them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActivityDetailActivity activity = mActivity;
        ItemBinding itemBinding = null;
        ObservableList personList = null;
        String winePriceUnit = null;
        String wineNumberUnit = null;
        String kind = null;
        String createTime = null;
        String encryptName = null;
        String encryptIdCard = null;
        String phone = null;
        String nameAddress = null;
        String phoneAddress = null;
        String fullAddress = null;
        String logisticsId = null;
        String flio = null;
        String flightNo = null;
        String dept = null;
        String flightDate = null;
        String dest = null;
        String berth = null;
        String orderNumber = null;
        String payType = null;
        String payTime = null;
        String payCode = null;
        String refundWay = null;
        String refundTime = null;
        String refundCode = null;
        String leaderPhone = null;
        String status = null;
        String wineType = null;
        String peopleNumberDesc = null;
        String warning = null;
        String totalAmountDesc = null;
        String totalPrice = null;
        String totalPriceLabel = null;
        String title = null;
        String freightDesc = null;
        int iconResId = 0;
        int resubmitVisibility = 0;
        int activityTypeVisibility = 0;
        int notActivityTypeVisibility = 0;
        int warningVisibility = 0;
        int leaderPhoneVisibility = 0;
        int pendingPaymentVisibility = 0;
        int refundedVisibility = 0;
        int pendingConfirmVisibility = 0;
        int shippedVisibility = 0;
        int pendingPickUpVisibility = 0;
        int expressInfoVisibility = 0;
        int expressFreightVisibility = 0;
        int payVisibility = 0;
        int berthVisibility = 0;
        int logisticsButtonVisibility = 0;
        boolean statusShipped = false;
        boolean statusSigned = false;

        // 0x1f covers the five input bits: activity info, person list, order detail, activity and
        // full invalidate.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x1a is person list (0x2), activity (0x8) or full invalidate (0x10). A change to the
            // order detail alone does not touch the recycler adapter.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (activity != null) {
                    itemBinding = activity.personItemBinding;
                    personList = activity.passengers;
                }
                // Re-registers slot 1 on the current list so later list changes reach
                // onChangePersonList. With no activity, personList stays null here.
                updateRegistration(1, personList);
            }
            // 0x1d is activity info (0x1), order detail (0x4), activity (0x8) or full invalidate
            // (0x10). A change to the ActivityEntity alone recomputes only the two wine texts.
            if ((dirtyFlags & 0x1dL) != 0) {
                LiveData orderDetailData = null;
                OrderDetail orderDetail = null;
                ActivityEntity activityInfo = null;
                Double winePrice = null;
                Integer wineNumber = null;
                String unit = null;
                if (activity != null) {
                    orderDetailData = activity.orderDetail;
                }
                // Registers the LiveData under slot 2. It is observed through the lifecycle owner,
                // and each value change comes back as onChangeOrderDetail.
                updateLiveDataRegistration(2, orderDetailData);
                if (orderDetailData != null) {
                    orderDetail = (OrderDetail) orderDetailData.getValue();
                }
                if (orderDetail != null) {
                    activityInfo = orderDetail.getActivityInfo();
                    winePrice = orderDetail.getWinePrice();
                    wineNumber = orderDetail.getWineNumber();
                }
                // Observes the current detail's ActivityEntity in slot 0, so a later change to it
                // re-runs this branch and refreshes the unit text.
                updateRegistration(0, activityInfo);
                if (activityInfo != null) {
                    unit = activityInfo.getUnit();
                }
                // Java string concatenation turns a null into the text "null". A winePrice of 12.5
                // with unit "kg" gives "12.5/kg", and a missing activity info gives "12.5/null".
                winePriceUnit = winePrice + "/" + unit;
                wineNumberUnit = "\u6570\u91cf\uff1a" + wineNumber + "/" + unit;

                // 0x1c is order detail, activity or full invalidate. When only the ActivityEntity
                // changed (0x1), the fields below keep their default values and are not pushed to
                // the views.
                if ((dirtyFlags & 0x1cL) != 0) {
                    boolean canResubmit = false;
                    boolean activityType = false;
                    boolean showExpressInfo = false;
                    boolean showExpressFreight = false;
                    boolean noPay = false;
                    String address = null;
                    String city = null;
                    Integer peopleNumber = null;
                    String province = null;
                    String district = null;
                    String typeActivity = null;
                    String isVip = null;
                    Double freight = null;
                    String statusValue = null;
                    Double totalAmount = null;
                    // With no order detail, every field stays null or false. The texts built below
                    // then carry "null", and the status-based buttons are all hidden.
                    if (orderDetail != null) {
                        canResubmit = orderDetail.canResubmit();
                        orderNumber = orderDetail.getOrderNumber();
                        flightDate = orderDetail.getFlightDate();
                        phone = orderDetail.getPhone();
                        activityType = orderDetail.isActivityType();
                        payType = orderDetail.getPayType();
                        berth = orderDetail.getBerth();
                        warning = orderDetail.showWarning();
                        phoneAddress = orderDetail.getPhoneAddress();
                        city = orderDetail.getCity();
                        freight = orderDetail.getFreight();
                        logisticsId = orderDetail.getLogisticsId();
                        leaderPhone = orderDetail.getLeaderPhone();
                        statusValue = orderDetail.getStatus();
                        refundWay = orderDetail.getRefundWay();
                        status = orderDetail.getStatus();
                        kind = orderDetail.getKind();
                        showExpressInfo = orderDetail.showExpressInfo();
                        showExpressFreight = orderDetail.showExpressFreight();
                        dept = orderDetail.getDept();
                        refundCode = orderDetail.getRefundCode();
                        nameAddress = orderDetail.getNameAddress();
                        wineType = orderDetail.getWineType();
                        flio = orderDetail.getFlio();
                        encryptName = orderDetail.getEncryptName();
                        peopleNumber = orderDetail.getPeopleNumber();
                        flightNo = orderDetail.getFlightNo();
                        noPay = orderDetail.isNoPay();
                        province = orderDetail.getProvince();
                        district = orderDetail.getDistrict();
                        refundTime = orderDetail.getRefundTime();
                        typeActivity = orderDetail.getTypeActivity();
                        isVip = orderDetail.getIsVip();
                        payTime = orderDetail.getPayTime();
                        totalAmount = orderDetail.getTotalAmount();
                        createTime = orderDetail.getCreateTime();
                        dest = orderDetail.getDest();
                        payCode = orderDetail.getPayCode();
                        encryptIdCard = orderDetail.getEncryptIdCard();
                        address = orderDetail.getAddress();
                    }
                    resubmitVisibility = ViewUtils.isVisible(canResubmit);
                    activityTypeVisibility = ViewUtils.isVisible(activityType);
                    boolean berthEmpty = TextUtils.isEmpty(berth);
                    freightDesc = "\u00a5" + freight;
                    // Each status test calls equals on the literal, so a null statusValue gives
                    // false instead of throwing. At most one of these five flags can be true,
                    // because each compares against a different literal.
                    boolean pendingPayment = "\u5f85\u4ed8\u6b3e".equals(statusValue);
                    boolean refunded = "\u5df2\u9000\u6b3e".equals(statusValue);
                    boolean pendingConfirm = "\u5f85\u786e\u8ba4".equals(statusValue);
                    boolean shipped = "\u5df2\u53d1\u8d27".equals(statusValue);
                    boolean pendingPickUp = "\u5f85\u63d0\u8d27".equals(statusValue);
                    expressInfoVisibility = ViewUtils.isVisible(showExpressInfo);
                    expressFreightVisibility = ViewUtils.isVisible(showExpressFreight);
                    // The icon resource and the title both come from static helpers keyed by the
                    // activity type string; the title also uses the VIP flag.
                    iconResId = ActivityEntity.getIconResId(typeActivity);
                    title = Order.getTitle(typeActivity, isVip);
                    totalAmountDesc = "\u5408\u8ba1\u91d1\u989d\uff1a\u00a5" + totalAmount;
                    // Concatenating with an empty string turns the Double into text. A totalAmount
                    // of 99.0 gives "99.0", and null gives "null".
                    totalPrice = "" + totalAmount;
                    if ((dirtyFlags & 0x1cL) != 0) {
                        // The higher dirty bits record which branch of a conditional value was
                        // chosen for this pass. They live only in the local copy.
                        dirtyFlags |= refunded ? 0x40L : 0x20L;
                    }
                    if (status != null) {
                        statusShipped = status.equals("\u5df2\u53d1\u8d27");
                    }
                    if ((dirtyFlags & 0x1cL) != 0) {
                        dirtyFlags |= statusShipped ? 0x400L : 0x200L;
                    }
                    notActivityTypeVisibility = ViewUtils.isVisible(!activityType);
                    // Visibility depends only on non-null, so an empty warning string still shows
                    // an empty, visible text view. The leader phone on the next line follows the
                    // same rule.
                    warningVisibility = ViewUtils.isVisible(warning != null);
                    leaderPhoneVisibility = ViewUtils.isVisible(leaderPhone != null);
                    pendingPaymentVisibility = ViewUtils.isVisible(pendingPayment);
                    totalPriceLabel = refunded ? "\u5df2\u9000\u6b3e\uff1a\u00a5" : "\u5408\u8ba1\uff1a\u00a5";
                    refundedVisibility = ViewUtils.isVisible(refunded);
                    pendingConfirmVisibility = ViewUtils.isVisible(pendingConfirm);
                    shippedVisibility = ViewUtils.isVisible(shipped);
                    pendingPickUpVisibility = ViewUtils.isVisible(pendingPickUp);
                    // A null peopleNumber is concatenated as "null" between the fixed prefix and
                    // suffix. A value of 3 yields the prefix, "3", then the suffix.
                    peopleNumberDesc = "\u9884\u7ea6\u4eba\u6570\uff1a" + peopleNumber + "\u4eba";
                    payVisibility = ViewUtils.isVisible(!noPay);
                    if ((dirtyFlags & 0x1cL) != 0) {
                        dirtyFlags |= !berthEmpty ? 0x1000L : 0x800L;
                    }
                    // Both a null berth and an empty berth hide the berth row entirely (GONE),
                    // instead of showing a blank value.
                    berthVisibility = !berthEmpty ? View.VISIBLE : View.GONE;
                    // The four parts are joined with no separator, and any null part appears as
                    // the text "null".
                    fullAddress = province + city + district + address;
                }
            }
        }
        // status is non-null only when the 0x1c branch ran and the detail had a status. Otherwise
        // statusSigned stays false.
        if ((dirtyFlags & 0x200L) != 0) {
            if (status != null) {
                statusSigned = status.equals("\u5df2\u7b7e\u6536");
            }
        }
        // If the status was the shipped literal, statusSigned is never computed. The ternary
        // returns true without reading it.
        if ((dirtyFlags & 0x1cL) != 0) {
            // the logistics button shows once the order is shipped or signed for
            boolean shippedOrSigned = statusShipped ? true : statusSigned;
            if ((dirtyFlags & 0x1cL) != 0) {
                dirtyFlags |= shippedOrSigned ? 0x100L : 0x80L;
            }
            logisticsButtonVisibility = shippedOrSigned ? View.VISIBLE : View.GONE;
        }
        // Listeners, backgrounds, row labels and the layout manager depend on no data, so they are
        // applied only on a full invalidate, such as the first bind.
        if ((dirtyFlags & 0x10L) != 0) {
            // The number given to each callback at construction is the sourceId dispatched in
            // onItemClick, not the digit in the field name. mCallback1 carries id 5
            // and goes to editOrder; mCallback5 carries id 1 and goes to refund.
            this.resubmitButton.setOnClickListener(mCallback1);
            this.payButton.setOnClickListener(mCallback3);
            // The pick-up code button uses mCallback2 with id 2, and the pay button uses
            // mCallback3 with id 3.
            this.pickUpCodeButton.setOnClickListener(mCallback2);
            this.refundButton.setOnClickListener(mCallback5);
            ViewAdapter.setCustomBackGround(this.refundButton, 0.0f, 4.0f, 0, 2, 0xffe7e7e7, false, false);
            ViewAdapter.setCustomBackGround(this.activityInfoLayout, this.activityInfoLayout.getResources().getDimension(mt.airport.app.R.dimen.normalCornerRadius), 0.0f, 0.0f, 0.0f, 0, false, false);
            ViewAdapter.setCustomBackGround(this.logisticsInfoLayout, this.logisticsInfoLayout.getResources().getDimension(mt.airport.app.R.dimen.normalCornerRadius), 0.0f, 0.0f, 0.0f, 0, false, false);
            ViewAdapter.setCustomBackGround(this.flightInfoLayout, this.flightInfoLayout.getResources().getDimension(mt.airport.app.R.dimen.normalCornerRadius), 0.0f, 0.0f, 0.0f, 0, false, false);
            ViewAdapter.setCustomBackGround(this.orderInfoLayout, this.orderInfoLayout.getResources().getDimension(mt.airport.app.R.dimen.normalCornerRadius), 0.0f, 0.0f, 0.0f, 0, false, false);
            // Row labels are fixed literals. After this one-time call, later passes change only
            // each row's value and visibility.
            this.containerFlightInfo.setLabel("预约日期");
            this.containerGuaranteeInfo1.setLabel("姓名");
            this.containerGuaranteeInfo2.setLabel("证件类型");
            this.containerGuaranteeInfo3.setLabel("证件号");
            this.containerGuaranteeInfo4.setLabel("手机号码");
            this.containerLogisticsInfo1.setLabel("姓名");
            this.containerLogisticsInfo2.setLabel("手机号");
            this.containerLogisticsInfo3.setLabel("收货地址");
            this.containerLogisticsInfo4.setLabel("物流单号");
            this.containerOrderFlightInfo1.setLabel("航班类型");
            this.containerOrderFlightInfo10.setLabel("航班号");
            this.containerOrderFlightInfo11.setLabel("出发地");
            this.containerOrderFlightInfo12.setLabel("航班日期");
            this.containerOrderFlightInfo2.setLabel("目的地");
            this.containerOrderFlightInfo3.setLabel("舱位");
            this.containerOrderInfo1.setLabel("订单编号");
            this.containerOrderInfo2.setLabel("下单时间");
            this.containerOrderInfo3.setLabel("支付方式");
            this.containerOrderInfo4.setLabel("支付时间");
            this.containerOrderInfo5.setLabel("支付流水号");
            this.containerOrderInfo6.setLabel("退款方式");
            this.containerOrderInfo7.setLabel("退款时间");
            this.containerOrderInfo8.setLabel("退款流水号");
            ViewAdapter.setCustomBackGround(this.reservationInfoLayout, this.reservationInfoLayout.getResources().getDimension(mt.airport.app.R.dimen.normalCornerRadius), 0.0f, 0.0f, 0.0f, 0, false, false);
            ViewAdapter.setCustomBackGround(this.personListLayout, this.personListLayout.getResources().getDimension(mt.airport.app.R.dimen.normalCornerRadius), 0.0f, 0.0f, 0.0f, 0, false, false);
            // Gives the passenger recycler a linear layout manager once. The adapter is attached
            // separately in the 0x1a block.
            BindingRecyclerViewAdapters.setLayoutManager(this.personRecyclerView, LayoutManagers.linear());
            this.logisticsButton.setOnClickListener(mCallback4);
            ViewAdapter.setCustomBackGround(this.iconView, this.iconView.getResources().getDimension(mt.airport.app.R.dimen.iconCornerRadius), 0.0f, 0.0f, 0.0f, 0, false, false);
        }
        // Pushes every value computed in the 0x1c branch. The four action buttons each follow one
        // status flag: resubmit uses canResubmit, pay uses pendingPayment, pick-up uses
        // pendingPickUp and refund uses pendingConfirm.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.resubmitButton.setVisibility(resubmitVisibility);
            this.payButton.setVisibility(pendingPaymentVisibility);
            this.pickUpCodeButton.setVisibility(pendingPickUpVisibility);
            this.refundButton.setVisibility(pendingConfirmVisibility);
            this.logisticsInfoLayout.setVisibility(expressInfoVisibility);
            TextViewBindingAdapter.setText(this.leaderPhoneText, leaderPhone);
            this.leaderPhoneText.setVisibility(leaderPhoneVisibility);
            this.flightInfoLayout.setVisibility(activityTypeVisibility);
            // createTime fills two rows, this one and containerOrderInfo2 below.
            this.containerFlightInfo.setValue(createTime);
            this.containerGuaranteeInfo1.setValue(encryptName);
            this.containerGuaranteeInfo2.setValue(kind);
            this.containerGuaranteeInfo3.setValue(encryptIdCard);
            this.containerGuaranteeInfo4.setValue(phone);
            this.containerLogisticsInfo1.setValue(nameAddress);
            this.containerLogisticsInfo2.setValue(phoneAddress);
            this.containerLogisticsInfo3.setValue(fullAddress);
            this.containerLogisticsInfo4.setValue(logisticsId);
            // The logistics number row is shown only for the shipped status, while the rest of the
            // logistics block follows showExpressInfo.
            this.containerLogisticsInfo4.getRoot().setVisibility(shippedVisibility);
            this.containerOrderFlightInfo1.setValue(flio);
            this.containerOrderFlightInfo10.setValue(flightNo);
            this.containerOrderFlightInfo11.setValue(dept);
            this.containerOrderFlightInfo12.setValue(flightDate);
            this.containerOrderFlightInfo2.setValue(dest);
            this.containerOrderFlightInfo3.getRoot().setVisibility(berthVisibility);
            this.containerOrderFlightInfo3.setValue(berth);
            this.containerOrderInfo1.setValue(orderNumber);
            this.containerOrderInfo2.setValue(createTime);
            this.containerOrderInfo3.setValue(payType);
            this.containerOrderInfo4.setValue(payTime);
            this.containerOrderInfo5.setValue(payCode);
            this.containerOrderInfo6.setValue(refundWay);
            // The three refund rows (way, time, serial number) share refundedVisibility, so they
            // appear or hide together.
            this.containerOrderInfo6.getRoot().setVisibility(refundedVisibility);
            this.containerOrderInfo7.setValue(refundTime);
            this.containerOrderInfo7.getRoot().setVisibility(refundedVisibility);
            this.containerOrderInfo8.setValue(refundCode);
            this.containerOrderInfo8.getRoot().setVisibility(refundedVisibility);
            // The reservation block and the passenger block are exclusive: one shows for
            // activity-type orders, the other for the rest. The people-count text follows the
            // passenger block.
            this.reservationInfoLayout.setVisibility(notActivityTypeVisibility);
            this.personListLayout.setVisibility(activityTypeVisibility);
            this.logisticsButton.setVisibility(logisticsButtonVisibility);
            TextViewBindingAdapter.setText(this.statusText, status);
            this.iconView.setBackgroundResource(iconResId);
            TextViewBindingAdapter.setText(this.wineTypeText, wineType);
            TextViewBindingAdapter.setText(this.peopleNumberText, peopleNumberDesc);
            this.peopleNumberText.setVisibility(activityTypeVisibility);
            TextViewBindingAdapter.setText(this.warningText, warning);
            this.warningText.setVisibility(warningVisibility);
            this.freightLabelText.setVisibility(expressFreightVisibility);
            TextViewBindingAdapter.setText(this.totalAmountText, totalAmountDesc);
            TextViewBindingAdapter.setText(this.totalPriceText, totalPrice);
            // payVisibility comes from !isNoPay(), so the total price and its label hide together
            // when the order needs no payment.
            this.totalPriceText.setVisibility(payVisibility);
            TextViewBindingAdapter.setText(this.totalPriceLabelText, totalPriceLabel);
            this.totalPriceLabelText.setVisibility(payVisibility);
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.freightText, freightDesc);
            this.freightText.setVisibility(expressFreightVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Binds the passenger list with the activity's item binding. If there is no activity,
            // both arguments are null.
            BindingRecyclerViewAdapters.setAdapter(this.personRecyclerView, itemBinding, personList, null, null, null);
        }
        // Runs for any bit in 0x1d, including an ActivityEntity-only change, so the wine texts
        // pick up a new unit without a full order refresh.
        if ((dirtyFlags & 0x1dL) != 0) {
            TextViewBindingAdapter.setText(this.winePriceText, winePriceUnit);
            TextViewBindingAdapter.setText(this.wineNumberText, wineNumberUnit);
        }
        // Flushes each row right away so the labels and values set above appear in this same pass
        // rather than on the next frame.
        executeBindingsOn(containerFlightInfo);
        executeBindingsOn(containerGuaranteeInfo1);
        executeBindingsOn(containerGuaranteeInfo2);
        executeBindingsOn(containerGuaranteeInfo3);
        executeBindingsOn(containerGuaranteeInfo4);
        executeBindingsOn(containerLogisticsInfo1);
        executeBindingsOn(containerLogisticsInfo2);
        executeBindingsOn(containerLogisticsInfo3);
        executeBindingsOn(containerLogisticsInfo4);
        executeBindingsOn(containerOrderFlightInfo1);
        executeBindingsOn(containerOrderFlightInfo10);
        executeBindingsOn(containerOrderFlightInfo11);
        executeBindingsOn(containerOrderFlightInfo2);
        executeBindingsOn(containerOrderFlightInfo12);
        executeBindingsOn(containerOrderFlightInfo3);
        executeBindingsOn(containerOrderInfo1);
        executeBindingsOn(containerOrderInfo2);
        executeBindingsOn(containerOrderInfo3);
        executeBindingsOn(containerOrderInfo4);
        executeBindingsOn(containerOrderInfo5);
        executeBindingsOn(containerOrderInfo6);
        executeBindingsOn(containerOrderInfo7);
        executeBindingsOn(containerOrderInfo8);
    }

    /**
     * With no activity bound, clicks are ignored. Ids 1 to 5 call refund, the pick-up code, the
     * pay-type dialog (anchored on payButton), logistics and editOrder; any other id does nothing.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        mt.airport.app.ui.orders.ActivityDetailActivity activity = mActivity;
        if (activity == null) {
            return;
        }
        if ((sourceId) == (1)) {
            activity.refund();
        }
        else if ((sourceId) == (2)) {
            activity.showPickUpCode();
        }
        else if ((sourceId) == (3)) {
            activity.showPayTypeDialog(this.payButton);
        }
        else if ((sourceId) == (4)) {
            activity.openLogistics();
        }
        else if ((sourceId) == (5)) {
            activity.editOrder();
        }
    }
}
