/*
 * Binds the appointment form screen by mapping its view tree into typed fields and filling them
 * from an AppointmentFormActivity, a goods list and a spinner listener. Each setter stores its
 * variable, sets a bit in mDirtyFlags and asks for a rebind; executeBindings then swaps the flags
 * out under the object's monitor and refreshes only the view groups whose masks match. The
 * activity's order and activity LiveData, their current values and two spinner item lists are
 * registered under local field ids, and onFieldChange routes their notifications to handlers that
 * set further bits. Edits in the included inputs flow back through inverse listeners into the
 * current AppointmentOrder or into activity methods. Three click targets share onItemClick, which
 * forwards by source id to the activity.
 */
package mt.airport.app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dravitix.basemodule.widget.CustomButton;
import com.dravitix.basemodule.widget.spinner.MaterialSpinner;

import java.util.ArrayList;

import mt.airport.app.BR;
import mt.airport.app.R;
import mt.airport.app.bindingadapter.ViewAdapter;
import mt.airport.app.generated.callback.OnClickListener;
import mt.airport.app.net.entity.ActivityEntity;
import mt.airport.app.net.entity.AppointmentOrder;
import mt.airport.app.net.entity.Goods;
import mt.airport.app.ui.orders.AppointmentFormActivity;

/**
 * Implements OnClickListener.Listener so the three OnClickListener objects built in the
 * constructor can report clicks back to onItemClick with their source ids 1, 2 and 3.
 */
public class OrdersAppointmentFormActivityBindingImpl extends OrdersAppointmentFormActivityBinding implements OnClickListener.Listener {

    /**
     * Sized 29 to match the binding array that mapBindings fills in the public constructor; every
     * index from 0 to 28 is used by the constructor below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(29);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout at binding index 1 holds seven common_input_item includes, which land at
        // binding indexes 8 to 14 in the order given.
        sIncludes.setIncludes(1,
            new String[] {"common_input_item", "common_input_item", "common_input_item", "common_input_item", "common_input_item", "common_input_item", "common_input_item"},
            new int[] {8, 9, 10, 11, 12, 13, 14},
            new int[] {R.layout.common_input_item,
                        R.layout.common_input_item,
                        R.layout.common_input_item,
                        R.layout.common_input_item,
                        R.layout.common_input_item,
                        R.layout.common_input_item,
                        R.layout.common_input_item});
        // The layout at binding index 4 holds three orders_detail_row_item includes, placed at
        // binding indexes 15, 16 and 17.
        sIncludes.setIncludes(4,
            new String[] {"orders_detail_row_item", "orders_detail_row_item", "orders_detail_row_item"},
            new int[] {15, 16, 17},
            new int[] {R.layout.orders_detail_row_item,
                        R.layout.orders_detail_row_item,
                        R.layout.orders_detail_row_item});
        // Views that have an id but no binding expression are given indexes 18 to 28 here, so
        // mapBindings can still place them in the array for the base class fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView25, 18);
        sViewsWithIds.put(R.id.textViweSelectPrice, 19);
        sViewsWithIds.put(R.id.address_ll1, 20);
        sViewsWithIds.put(R.id.address_title_tv, 21);
        sViewsWithIds.put(R.id.address_name_tv, 22);
        sViewsWithIds.put(R.id.address_content_tv, 23);
        sViewsWithIds.put(R.id.price_ll, 24);
        sViewsWithIds.put(R.id.price_title_tv, 25);
        sViewsWithIds.put(R.id.tv_safe_price, 26);
        sViewsWithIds.put(R.id.textView26, 27);
        sViewsWithIds.put(R.id.textView44, 28);
    }
    // listeners
    private InverseBindingListener mboundView10androidTextAttrChanged;
    /**
     * Each of these starts null and is set to its matching handler at the end of an init pass;
     * until then setBindingInverseListener receives null as the previous listener for that input.
     */
    private InverseBindingListener mboundView12androidTextAttrChanged;
    private InverseBindingListener mboundView2androidTextAttrChanged;
    private InverseBindingListener mboundView4androidTextAttrChanged;
    private InverseBindingListener mboundView7androidTextAttrChanged;
    private InverseBindingListener mboundView9androidTextAttrChanged;
    // Inverse Binding Event Handlers
    private ViewDataBinding.PropertyChangedInverseListener mboundView10idCard = new ViewDataBinding.PropertyChangedInverseListener(BR.value) {
        @Override
        public void onChange() {
            // Every null check below ends silently, so an id card edit made before the activity is
            // bound, or while orderData holds no value, is not stored anywhere.
            String callbackArg = idCardInput.getText();
            AppointmentFormActivity appointmentActivity = mAppointmentActivity;
            if (appointmentActivity != null) {
                LiveData orderData = appointmentActivity.orderData;
                if (orderData != null) {
                    AppointmentOrder order = (AppointmentOrder) orderData.getValue();
                    if (order != null) {
                        order.setIdCard(callbackArg);
                    }
                }
            }
        }
    };
    /**
     * Keyed to BR.selectValue rather than BR.value because quantityInput is read through
     * getSelectValue, not getText.
     */
    private ViewDataBinding.PropertyChangedInverseListener mboundView12quantity = new ViewDataBinding.PropertyChangedInverseListener(BR.selectValue) {
        @Override
        public void onChange() {
            String callbackArg = quantityInput.getSelectValue();
            AppointmentFormActivity appointmentActivity = mAppointmentActivity;
            if (appointmentActivity != null) {
                // The chosen quantity is not written into the order; it goes to setWineCount, so
                // the activity decides how it is stored.
                appointmentActivity.setWineCount(callbackArg);
            }
        }
    };
    private ViewDataBinding.PropertyChangedInverseListener mboundView2orderDate = new ViewDataBinding.PropertyChangedInverseListener(BR.value) {
        @Override
        public void onChange() {
            // The date typed or picked in goodsDateInput is written to the order's goodsDateStr,
            // the same field that executeBindings pushes back into this input.
            String callbackArg = goodsDateInput.getText();
            AppointmentFormActivity appointmentActivity = mAppointmentActivity;
            if (appointmentActivity != null) {
                LiveData orderData = appointmentActivity.orderData;
                if (orderData != null) {
                    AppointmentOrder order = (AppointmentOrder) orderData.getValue();
                    if (order != null) {
                        order.setGoodsDateStr(callbackArg);
                    }
                }
            }
        }
    };
    private ViewDataBinding.PropertyChangedInverseListener mboundView4name = new ViewDataBinding.PropertyChangedInverseListener(BR.value) {
        @Override
        public void onChange() {
            // Reads the name from the included row held in mboundView10 and writes it to the
            // current order, again only when the activity and its orderData value are both
            // present.
            String callbackArg = mboundView10.getText();
            AppointmentFormActivity appointmentActivity = mAppointmentActivity;
            if (appointmentActivity != null) {
                LiveData orderData = appointmentActivity.orderData;
                if (orderData != null) {
                    AppointmentOrder order = (AppointmentOrder) orderData.getValue();
                    if (order != null) {
                        order.setName(callbackArg);
                    }
                }
            }
        }
    };
    private ViewDataBinding.PropertyChangedInverseListener mboundView7phone = new ViewDataBinding.PropertyChangedInverseListener(BR.value) {
        @Override
        public void onChange() {
            // Copies the phone text into the current AppointmentOrder; no rebind is requested
            // here, so the binding only sees the change again if the order raises a BR._all
            // notification.
            String callbackArg = phoneInput.getText();
            AppointmentFormActivity appointmentActivity = mAppointmentActivity;
            if (appointmentActivity != null) {
                LiveData orderData = appointmentActivity.orderData;
                if (orderData != null) {
                    AppointmentOrder order = (AppointmentOrder) orderData.getValue();
                    if (order != null) {
                        order.setPhone(callbackArg);
                    }
                }
            }
        }
    };
    private ViewDataBinding.PropertyChangedInverseListener mboundView9idType = new ViewDataBinding.PropertyChangedInverseListener(BR.selectValue) {
        @Override
        public void onChange() {
            // The chosen id type is handed to selectIdKind; it comes back into the view through
            // getIdKind, which executeBindings reads only under the 0x4800 mask.
            String callbackArg = idTypeInput.getSelectValue();
            AppointmentFormActivity appointmentActivity = mAppointmentActivity;
            if (appointmentActivity != null) {
                appointmentActivity.selectIdKind(callbackArg);
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with exactly
     * 0x4000. Bit map: 0x1 order value, 0x4 activityData, 0x20 orderData, 0x100 id type items,
     * 0x200 activity value, 0x400 count items, 0x800 activity variable, 0x1000 spinner listener,
     * 0x2000 goods, 0x4000 full refresh.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ScrollView scrollContainer;
    /**
     * Included bindings that the base class does not expose; they are kept here so the parent can
     * set their values, run their bindings and pass on invalidation and lifecycle.
     */
    @Nullable
    private final CommonInputItemBinding mboundView8;
    @Nullable
    private final CommonInputItemBinding mboundView10;
    @Nullable
    private final OrdersDetailRowItemBinding mboundView15;
    @Nullable
    private final OrdersDetailRowItemBinding mboundView16;
    @Nullable
    private final OrdersDetailRowItemBinding mboundView17;
    /**
     * The address row; it gets mCallback11 as its click listener, so a tap reaches chooseAddress
     * through onItemClick.
     */
    @NonNull
    private final RelativeLayout mboundView5;
    // variables
    @Nullable
    private final View.OnClickListener mCallback11;
    /**
     * Callback with source id 2, attached to safeFeeRulesView during an init pass.
     */
    @Nullable
    private final View.OnClickListener mCallback12;
    /**
     * Callback with source id 3, attached to the submit button during an init pass.
     */
    @Nullable
    private final View.OnClickListener mCallback13;

    /**
     * mapBindings walks the inflated tree once and returns a 29-slot array ordered by the index
     * tables above; the private constructor then casts each slot to its view or binding type.
     */
    public OrdersAppointmentFormActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * The 11 passed to the base class is the number of local observable slots, matching ids 0 to
     * 10 handled in onFieldChange.
     */
    private OrdersAppointmentFormActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 11
            , (TextView) bindings[23]
            , (LinearLayout) bindings[4]
            , (ConstraintLayout) bindings[20]
            , (TextView) bindings[22]
            , (TextView) bindings[21]
            , (CommonInputItemBinding) bindings[11]
            , (CommonInputItemBinding) bindings[14]
            , (CommonInputItemBinding) bindings[13]
            , (LinearLayout) bindings[1]
            , (CommonInputItemBinding) bindings[12]
            , (LinearLayout) bindings[24]
            , (TextView) bindings[25]
            , (View) bindings[6]
            , (CommonInputItemBinding) bindings[9]
            , (MaterialSpinner) bindings[2]
            , (TextView) bindings[18]
            , (TextView) bindings[27]
            , (CustomButton) bindings[7]
            , (View) bindings[28]
            , (View) bindings[3]
            , (TextView) bindings[19]
            , (TextView) bindings[26]
            );
        // Clearing the tags drops the markers the layout used to locate these views, so they read
        // as ordinary untagged views afterwards.
        this.receiverInfoLayout.setTag(null);
        this.formLayout.setTag(null);
        this.scrollContainer = (ScrollView) bindings[0];
        this.scrollContainer.setTag(null);
        // setContainedBinding links each included binding to this parent, which lets it take part
        // in the parent's rebind and lifecycle handling.
        this.mboundView8 = (CommonInputItemBinding) bindings[8];
        setContainedBinding(this.mboundView8);
        this.mboundView10 = (CommonInputItemBinding) bindings[10];
        setContainedBinding(this.mboundView10);
        this.mboundView15 = (OrdersDetailRowItemBinding) bindings[15];
        setContainedBinding(this.mboundView15);
        this.mboundView16 = (OrdersDetailRowItemBinding) bindings[16];
        setContainedBinding(this.mboundView16);
        this.mboundView17 = (OrdersDetailRowItemBinding) bindings[17];
        setContainedBinding(this.mboundView17);
        this.mboundView5 = (RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.safeFeeRulesView.setTag(null);
        this.goodsSpinner.setTag(null);
        this.submit.setTag(null);
        this.typeIcon.setTag(null);
        // Tags the root with this binding so it can be looked up again from the view.
        setRootTag(root);
        // listeners
        mCallback11 = new OnClickListener(this, 1);
        mCallback12 = new OnClickListener(this, 2);
        mCallback13 = new OnClickListener(this, 3);
        // Marks the full-refresh bit and schedules the first pass, so every view is filled before
        // the screen is first drawn.
        invalidateAll();
    }

    /**
     * Local id 10. Only a BR._all notification counts; any other field id returns false and causes
     * no rebind. Bit 0x400 falls in mask 0x4c00, so the quantity spinner's items are reapplied.
     */
    private boolean onChangeCountItems(ObservableList<MaterialSpinner.MaterialSpinnerData> countItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }
    /**
     * Local id 2, the activity LiveData itself. Bit 0x4 is part of mask 0x4a04, which rereads the
     * address rows and the type icon.
     */
    private boolean onChangeActivityData(MutableLiveData<ActivityEntity> activityData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    /**
     * Local id 6. Setting 0x40 makes hasPendingBindings report true until the next pass clears the
     * flags.
     */
    private boolean onChangeInputField6(CommonInputItemBinding input, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }
    /**
     * Local id 9, the current ActivityEntity. Bit 0x200 also falls in 0x4a04, so a change inside
     * the entity refreshes the same address rows and icon as a new LiveData value.
     */
    private boolean onChangeActivityValue(ActivityEntity activity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }
    /**
     * Local id 0, the current AppointmentOrder. Bit 0x1 is in mask 0x4821, which rewrites the id
     * card, date, name and phone inputs.
     */
    private boolean onChangeOrderValue(AppointmentOrder order, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    /**
     * Local id 8. Bit 0x100 belongs to mask 0x4900, which hands the id type list to idTypeInput
     * again.
     */
    private boolean onChangeIdTypeItems(ObservableList<MaterialSpinner.MaterialSpinnerData> idTypeItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }
    /**
     * Local id 5, the order LiveData. Bit 0x20 also lands in 0x4821, so a new order value triggers
     * the same four input writes as a change inside the order.
     */
    private boolean onChangeOrderData(MutableLiveData<AppointmentOrder> orderData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }
    /**
     * Local id 7; sets bit 0x80 on a BR._all notification and reports false for any other field
     * id.
     */
    private boolean onChangeInputField7(CommonInputItemBinding input, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }
    /**
     * Local id 1; sets bit 0x2 on a BR._all notification and reports false for any other field id.
     */
    private boolean onChangeInputField1(CommonInputItemBinding input, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    /**
     * Local id 4; sets bit 0x10 on a BR._all notification and reports false for any other field
     * id.
     */
    private boolean onChangeInputField4(CommonInputItemBinding input, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }
    /**
     * Local id 3; sets bit 0x8 on a BR._all notification and reports false for any other field id.
     */
    private boolean onChangeInputField3(CommonInputItemBinding input, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Source ids: 1 is the address row and calls chooseAddress, 2 is the safe fee rules view
        // and calls loadSafeFeeRules, 3 is submit and calls submitOrder. Any other id does
        // nothing, and so does a click while no activity is bound.
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3) {
                    AppointmentFormActivity appointmentActivity = this.mAppointmentActivity;
                    if (appointmentActivity != null) {
                        appointmentActivity.submitOrder();
                    }
                }
            } else {
                AppointmentFormActivity appointmentActivity = this.mAppointmentActivity;
                if (appointmentActivity != null) {
                    appointmentActivity.loadSafeFeeRules();
                }
            }
        } else {
            AppointmentFormActivity appointmentActivity = this.mAppointmentActivity;
            if (appointmentActivity != null) {
                appointmentActivity.chooseAddress();
            }
        }
    }

    /**
     * Bit 0x1000 matches mask 0x5000, so the next pass reattaches listeners to goodsSpinner and
     * leaves the rest of the form untouched.
     */
    @Override
    public void setItemSelectedListener(@Nullable MaterialSpinner.OnItemSelectedListener SpinnerListener) {
        this.mItemSelectedListener = SpinnerListener;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.onItemSelectedListener);
        super.requestRebind();
    }

    /**
     * Bit 0x2000 matches mask 0x6000, so only the goods spinner's adapter is rebuilt; a null list
     * is passed through to the adapter as is.
     */
    @Override
    public void setGoods(@Nullable ArrayList<Goods> Goods) {
        this.mGoods = Goods;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.goodsList);
        super.requestRebind();
    }

    /**
     * Bit 0x800 is part of every activity-derived mask (0x4f25, 0x4800, 0x4a04, 0x4821, 0x4900,
     * 0x4c00), so swapping the activity rereads all of its fields and moves the LiveData and list
     * registrations onto the new objects.
     */
    @Override
    public void setAppointmentActivity(@Nullable AppointmentFormActivity AppointmentActivity) {
        this.mAppointmentActivity = AppointmentActivity;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and zeroed under the lock, so a bit set by another thread during
        // this pass survives for the next one instead of being lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Variables are read once into locals so the whole pass works from one consistent set even
        // if a setter runs meanwhile.
        AppointmentFormActivity appointmentActivity = mAppointmentActivity;
        MaterialSpinner.OnItemSelectedListener spinnerListener = mItemSelectedListener;
        ArrayList<Goods> goods = mGoods;
        String orderDate;
        String countText;
        String idKind;
        String nameAddress;
        String idCard;
        String goodsDateStr;
        String phone;
        String name;
        ObservableList<MaterialSpinner.MaterialSpinnerData> countItems;
        String phoneAddress;
        ObservableList<MaterialSpinner.MaterialSpinnerData> idTypeItems;
        Drawable typeIconDrawable;
        String fullAddress;
        // 0x4f25 is the union of every activity-derived bit. Example: if only 0x2000 (goods) is
        // set, 0x2000 & 0x4f25 is zero, so every activity-derived local stays null and only the
        // goods spinner is touched.
        if ((dirtyFlags & 0x4f25L) != 0L) {
            // orderDate, getCountText and getIdKind are not observed, so they are reread only when
            // the activity variable changes or on a full refresh.
            if ((dirtyFlags & 0x4800L) != 0L && appointmentActivity != null) {
                orderDate = appointmentActivity.orderDate;
                countText = appointmentActivity.getCountText();
                idKind = appointmentActivity.getIdKind();
            } else {
                orderDate = null;
                countText = null;
                idKind = null;
            }
            // 0x4a04 combines full refresh, the activity variable, the activity value and the
            // activity LiveData.
            long activityFlags = dirtyFlags & 0x4a04L;
            if (activityFlags != 0L) {
                LiveData activityData;
                if (appointmentActivity != null) {
                    activityData = appointmentActivity.activityData;
                } else {
                    activityData = null;
                }
                // Registration moves observation to the current LiveData, and passing null drops
                // any earlier one, so a removed activity stops driving updates.
                updateLiveDataRegistration(2, activityData);
                ActivityEntity activityValue;
                if (activityData != null) {
                    activityValue = (ActivityEntity) activityData.getValue();
                } else {
                    activityValue = null;
                }
                // Registering the entity itself lets its BR._all notifications reach
                // onChangeActivityValue through id 9.
                updateRegistration(9, activityValue);
                String city;
                String address;
                String district;
                String province;
                String type;
                if (activityValue != null) {
                    address = activityValue.getAddress();
                    city = activityValue.getCity();
                    district = activityValue.getDistrict();
                    nameAddress = activityValue.getNameAddress();
                    type = activityValue.getType();
                    province = activityValue.getProvince();
                    phoneAddress = activityValue.getPhoneAddress();
                } else {
                    district = null;
                    address = null;
                    type = null;
                    province = null;
                    city = null;
                    nameAddress = null;
                    phoneAddress = null;
                }
                // Only the exact string "1" selects the appointment icon; any other type, null
                // included, selects the activity icon.
                boolean isAppointment = "1".equals(type);
                // The address is built by plain concatenation with no separators: province "P",
                // city "C", district "D" and address "A" give "PCDA".
                String provinceCity = province + city;
                if (activityFlags != 0L) {
                    // Records in the local flag copy which icon branch was taken for this pass.
                    dirtyFlags |= isAppointment ? 0x10000L : 0x8000L;
                }
                int iconRes;
                if (isAppointment) {
                    iconRes = R.drawable.orders_listitem_appoitment_icon;
                } else {
                    iconRes = R.drawable.orders_listitem_activity_icon;
                }
                // The drawable is resolved through typeIcon's own context.
                typeIconDrawable = ViewDataBinding.getDrawableFromResource(this.typeIcon, iconRes);
                String provinceCityDistrict = provinceCity + district;
                fullAddress = provinceCityDistrict + address;
            } else {
                fullAddress = null;
                typeIconDrawable = null;
                nameAddress = null;
                phoneAddress = null;
            }
            AppointmentOrder orderValue = null;
            // 0x4821 combines full refresh, the activity variable, the order LiveData and the
            // order value. orderValue stays null when the mask misses, but the four strings are
            // only applied under the same mask.
            if ((dirtyFlags & 0x4821L) != 0L) {
                LiveData orderData;
                if (appointmentActivity != null) {
                    orderData = appointmentActivity.orderData;
                } else {
                    orderData = null;
                }
                // Id 5 watches the LiveData and id 0, below, watches the order inside it, so both
                // a new order and a change within one lead to a refresh.
                updateLiveDataRegistration(5, orderData);
                if (orderData != null) {
                    orderValue = (AppointmentOrder) orderData.getValue();
                }
                updateRegistration(0, orderValue);
            }
            // While orderData has no value all four inputs are set to null rather than keeping
            // earlier text.
            if (orderValue != null) {
                idCard = orderValue.getIdCard();
                goodsDateStr = orderValue.getGoodsDateStr();
                phone = orderValue.getPhone();
                name = orderValue.getName();
            } else {
                name = null;
                idCard = null;
                goodsDateStr = null;
                phone = null;
            }
            // 0x4900 is full refresh, activity variable or a change to the id type list.
            if ((dirtyFlags & 0x4900L) != 0L) {
                if (appointmentActivity != null) {
                    idTypeItems = appointmentActivity.idKindItems;
                } else {
                    idTypeItems = null;
                }
                updateRegistration(8, idTypeItems);
            } else {
                idTypeItems = null;
            }
            // 0x4c00 is full refresh, activity variable or a change to the count list.
            if ((dirtyFlags & 0x4c00L) != 0L) {
                if (appointmentActivity != null) {
                    countItems = appointmentActivity.countItems;
                } else {
                    countItems = null;
                }
                updateRegistration(10, countItems);
            } else {
                countItems = null;
            }
        } else {
            // Nothing activity-related is dirty here, so every derived local is null and none of
            // the blocks that would apply them will run.
            countItems = null;
            phoneAddress = null;
            fullAddress = null;
            typeIconDrawable = null;
            idTypeItems = null;
            orderDate = null;
            countText = null;
            nameAddress = null;
            idKind = null;
            name = null;
            idCard = null;
            goodsDateStr = null;
            phone = null;
        }
        // Each mask includes 0x4000, so a full refresh also reattaches the spinner listener and
        // rebuilds the goods adapter.
        long spinnerListenerFlags = dirtyFlags & 0x5000L;
        long goodsFlags = dirtyFlags & 0x6000L;
        long initFlags = dirtyFlags & 0x4000L;
        // One-time setup of hints, disabled flags, titles, click listeners and
        // inverse listeners. It runs only on the 0x4000 bit, so each invalidateAll repeats it.
        if (initFlags != 0L) {
            this.idCardInput.setHint("\u8bf7\u8f93\u5165\u8bc1\u4ef6\u53f7\u7801");
            this.idCardInput.setDisabled(true);
            this.idCardInput.setTitle("\u8bc1\u4ef6\u53f7");
            // The stored field is passed as the previous listener; it is null on the first pass
            // and the same handler afterwards, so the input never carries two of these handlers.
            ViewDataBinding.setBindingInverseListener(this.idCardInput, mboundView10androidTextAttrChanged, mboundView10idCard);
            this.quantityInput.setHint("\u8bf7\u9009\u62e9\u8d2d\u4e70\u6570\u91cf");
            this.quantityInput.setHideLine(true);
            this.quantityInput.setIsSelected(true);
            ViewDataBinding.setBindingInverseListener(this.quantityInput, mboundView12androidTextAttrChanged, mboundView12quantity);
            this.quantityInput.setTitle("\u6570\u91cf");
            // The date icon is resolved against the root view, since this input has no view of its
            // own in this binding.
            this.goodsDateInput.setIcon(ViewDataBinding.getDrawableFromResource(getRoot(), R.drawable.common_input_date_icon));
            this.goodsDateInput.setHint("\u8bf7\u9009\u62e9\u53d6\u8d27\u65e5\u671f");
            this.goodsDateInput.setIsDateTime(true);
            ViewDataBinding.setBindingInverseListener(this.goodsDateInput, mboundView2androidTextAttrChanged, mboundView2orderDate);
            this.goodsDateInput.setTitle("\u53d6\u8d27\u65e5\u671f");
            this.mboundView8.setTitle("\u9884\u7ea6\u65e5\u671f");
            this.mboundView8.setDisabled(true);
            this.mboundView10.setHint("\u8bf7\u8f93\u5165\u59d3\u540d");
            this.mboundView10.setTitle("\u59d3\u540d");
            this.mboundView10.setDisabled(true);
            // Caps the name input at 20 characters.
            this.mboundView10.setMaxLength(20);
            ViewDataBinding.setBindingInverseListener(this.mboundView10, mboundView4androidTextAttrChanged, mboundView4name);
            this.mboundView15.setLabel("\u6536\u8d27\u4eba\u59d3\u540d");
            this.mboundView16.setLabel("\u8054\u7cfb\u7535\u8bdd");
            this.mboundView17.setLabel("\u6536\u8d27\u5730\u5740");
            // Attached only in init passes; the listener objects are final, so reattaching them on
            // later full refreshes changes nothing.
            this.mboundView5.setOnClickListener(mCallback11);
            this.phoneInput.setHint("\u8bf7\u8f93\u5165\u624b\u673a\u53f7\u7801");
            this.phoneInput.setDisabled(true);
            this.phoneInput.setTitle("\u624b\u673a\u53f7");
            ViewDataBinding.setBindingInverseListener(this.phoneInput, mboundView7androidTextAttrChanged, mboundView7phone);
            this.safeFeeRulesView.setOnClickListener(mCallback12);
            this.idTypeInput.setHint("\u8bf7\u9009\u62e9\u8bc1\u4ef6\u7c7b\u578b");
            this.idTypeInput.setIsSelected(true);
            ViewDataBinding.setBindingInverseListener(this.idTypeInput, mboundView9androidTextAttrChanged, mboundView9idType);
            this.idTypeInput.setTitle("\u8bc1\u4ef6\u7c7b\u578b");
            this.submit.setOnClickListener(mCallback13);
        }
        // The inverse handlers write these same four order fields back, so typing does not loop
        // through this block unless the order raises a BR._all notification.
        if ((dirtyFlags & 0x4821L) != 0L) {
            this.idCardInput.setValue(idCard);
            this.goodsDateInput.setValue(goodsDateStr);
            this.mboundView10.setValue(name);
            this.phoneInput.setValue(phone);
        }
        if ((dirtyFlags & 0x4c00L) != 0L) {
            // A null list is passed when no activity is bound.
            this.quantityInput.setSpinnerItems(countItems);
        }
        if ((dirtyFlags & 0x4800L) != 0L) {
            // Only the 0x4800 mask covers these, so changes to the activity's count, order date or
            // id kind show up only after the activity variable is reset or after invalidateAll.
            this.quantityInput.setSelectValue(countText);
            this.mboundView8.setValue(orderDate);
            this.idTypeInput.setSelectValue(idKind);
        }
        if ((dirtyFlags & 0x4a04L) != 0L) {
            this.mboundView15.setValue(nameAddress);
            this.mboundView16.setValue(phoneAddress);
            this.mboundView17.setValue(fullAddress);
            // The icon is set as the view's background, not through an image source.
            ViewBindingAdapter.setBackground(this.typeIcon, typeIconDrawable);
        }
        if ((dirtyFlags & 0x4900L) != 0L) {
            this.idTypeInput.setSpinnerItems(idTypeItems);
        }
        if (goodsFlags != 0L) {
            // Runs under 0x6000, so both a new goods list and a full refresh rebuild the adapter.
            ViewAdapter.setGoodsSpinnerAdapter(this.goodsSpinner, goods);
        }
        if (spinnerListenerFlags != 0L) {
            // Only the item selected listener is passed; the two other listener slots are null.
            MaterialSpinner.setListeners(this.goodsSpinner, spinnerListener, null, null);
        }
        // This runs after the setBindingInverseListener calls above, which is why those calls saw
        // the earlier values (null on the first pass).
        if (initFlags != 0L) {
            // remember the listeners now attached to the included inputs
            mboundView10androidTextAttrChanged = mboundView10idCard;
            mboundView12androidTextAttrChanged = mboundView12quantity;
            mboundView2androidTextAttrChanged = mboundView2orderDate;
            mboundView4androidTextAttrChanged = mboundView4name;
            mboundView7androidTextAttrChanged = mboundView7phone;
            mboundView9androidTextAttrChanged = mboundView9idType;
        }
        // Each included binding is flushed right after the parent has pushed its values, so child
        // views show the new text in the same pass instead of waiting for their own scheduled
        // rebind.
        ViewDataBinding.executeBindingsOn(mboundView8);
        ViewDataBinding.executeBindingsOn(idTypeInput);
        ViewDataBinding.executeBindingsOn(mboundView10);
        ViewDataBinding.executeBindingsOn(idCardInput);
        ViewDataBinding.executeBindingsOn(phoneInput);
        ViewDataBinding.executeBindingsOn(goodsDateInput);
        ViewDataBinding.executeBindingsOn(quantityInput);
        ViewDataBinding.executeBindingsOn(mboundView15);
        ViewDataBinding.executeBindingsOn(mboundView16);
        ViewDataBinding.executeBindingsOn(mboundView17);
    }

    @Override
    public boolean hasPendingBindings() {
        // The parent's own flags are checked first under the lock; after that each included
        // binding is asked in turn and the first pending one makes the whole answer true.
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        if (idTypeInput.hasPendingBindings()) {
            return true;
        }
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        if (idCardInput.hasPendingBindings()) {
            return true;
        }
        if (phoneInput.hasPendingBindings()) {
            return true;
        }
        if (goodsDateInput.hasPendingBindings()) {
            return true;
        }
        if (quantityInput.hasPendingBindings()) {
            return true;
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        if (mboundView16.hasPendingBindings()) {
            return true;
        }
        if (mboundView17.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs 0x4000, and since every mask in executeBindings contains
            // that bit, one pass after this rebuilds every view group.
            mDirtyFlags = 0x4000L;
        }
        // Included bindings are invalidated too, so their own views are fully redrawn when the
        // parent flushes them.
        mboundView8.invalidateAll();
        idTypeInput.invalidateAll();
        mboundView10.invalidateAll();
        idCardInput.invalidateAll();
        phoneInput.invalidateAll();
        goodsDateInput.invalidateAll();
        quantityInput.invalidateAll();
        mboundView15.invalidateAll();
        mboundView16.invalidateAll();
        mboundView17.invalidateAll();
        // requestRebind schedules the pass instead of running it at once.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches a registration id used in executeBindings or by the base class; an
        // unknown id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeOrderValue((AppointmentOrder) object, fieldId);
            case 1 :
                return onChangeInputField1((CommonInputItemBinding) object, fieldId);
            case 2 :
                return onChangeActivityData((MutableLiveData<ActivityEntity>) object, fieldId);
            case 3 :
                return onChangeInputField3((CommonInputItemBinding) object, fieldId);
            case 4 :
                return onChangeInputField4((CommonInputItemBinding) object, fieldId);
            case 5 :
                return onChangeOrderData((MutableLiveData<AppointmentOrder>) object, fieldId);
            case 6 :
                return onChangeInputField6((CommonInputItemBinding) object, fieldId);
            case 7 :
                return onChangeInputField7((CommonInputItemBinding) object, fieldId);
            case 8 :
                return onChangeIdTypeItems((ObservableList<MaterialSpinner.MaterialSpinnerData>) object, fieldId);
            case 9 :
                return onChangeActivityValue((ActivityEntity) object, fieldId);
            case 10 :
                return onChangeCountItems((ObservableList<MaterialSpinner.MaterialSpinnerData>) object, fieldId);
            default :
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed to every included binding so their LiveData observations follow the
        // same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView8.setLifecycleOwner(lifecycleOwner);
        idTypeInput.setLifecycleOwner(lifecycleOwner);
        mboundView10.setLifecycleOwner(lifecycleOwner);
        idCardInput.setLifecycleOwner(lifecycleOwner);
        phoneInput.setLifecycleOwner(lifecycleOwner);
        goodsDateInput.setLifecycleOwner(lifecycleOwner);
        quantityInput.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
        mboundView16.setLifecycleOwner(lifecycleOwner);
        mboundView17.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for the three known variable ids and false for any other; a value of the
        // wrong type fails at the cast with a ClassCastException.
        if (BR.activity == variableId) {
            setAppointmentActivity((AppointmentFormActivity) variable);
        }
        else if (BR.onItemSelectedListener == variableId) {
            setItemSelectedListener((MaterialSpinner.OnItemSelectedListener) variable);
        }
        else {
            if (BR.goodsList != variableId) {
                return false;
            }
            setGoods((ArrayList<Goods>) variable);
        }
        return true;
    }
}
