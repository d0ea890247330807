/*
 * Binds the activity order form. The form is a scroll view holding six included input rows, three
 * included detail rows, a goods spinner, a person RecyclerView and three clickable areas. Data
 * comes from three variables set through the setters and from observed slots: the flight item
 * list, the person list, the activity LiveData and its value, whose changes arrive through
 * onFieldChange. Every source sets a bit in mDirtyFlags; executeBindings reads and clears the
 * word, recomputes only the values whose masks match, writes them into the views and then runs the
 * included bindings. The flight-number row is two-way via flightNoChangeListener, and clicks reach
 * onItemClick through three numbered OnClickListener instances.
 */
package mt.airport.app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dravitix.basemodule.widget.CustomButton;
import com.dravitix.basemodule.widget.spinner.MaterialSpinner;

import java.util.ArrayList;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

import mt.airport.app.BR;
import mt.airport.app.R;
import mt.airport.app.bindingadapter.ViewAdapter;
import mt.airport.app.generated.callback.OnClickListener;
import mt.airport.app.net.entity.ActivityEntity;
import mt.airport.app.net.entity.Goods;
import mt.airport.app.net.entity.OrderPerson;
import mt.airport.app.ui.orders.ActivityFormActivity;

/**
 * Implementing the listener interface lets each generated OnClickListener call back into
 * onItemClick with its source id.
 */
public class OrdersActivityFormActivityBindingImpl extends OrdersActivityFormActivityBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 29 slots: 0 to 8 are tagged views, 9 to 17 are included bindings and 18 to 28 are views
        // found only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        // The six common_input_item rows inside slot 1 (leftContainer) get slots 9 to 14; slots 10
        // to 14 become the parent's named fields and slot 9 stays private here.
        sIncludes.setIncludes(1, 
            new String[] {"common_input_item", "common_input_item", "common_input_item", "common_input_item", "common_input_item", "common_input_item"},
            new int[] {9, 10, 11, 12,
                    13, 14},
            new int[] {R.layout.common_input_item, R.layout.common_input_item, R.layout.common_input_item, R.layout.common_input_item,
                    R.layout.common_input_item, R.layout.common_input_item});
        // The three detail rows inside slot 5 (mainLayout) take slots 15, 16 and 17.
        sIncludes.setIncludes(5, 
            new String[] {"orders_detail_row_item", "orders_detail_row_item", "orders_detail_row_item"},
            new int[] {15, 16, 17},
            new int[] {R.layout.orders_detail_row_item, R.layout.orders_detail_row_item, R.layout.orders_detail_row_item});
        // These views have ids but no binding tag, so mapBindings finds them by id and stores them
        // in slots 18 to 28.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView25, 18);
        sViewsWithIds.put(R.id.textViweSelectPrice, 19);
        sViewsWithIds.put(R.id.address_ll, 20);
        sViewsWithIds.put(R.id.address_title_tv, 21);
        sViewsWithIds.put(R.id.address_name_tv, 22);
        sViewsWithIds.put(R.id.address_content_tv, 23);
        sViewsWithIds.put(R.id.price_ll, 24);
        sViewsWithIds.put(R.id.price_title_tv, 25);
        sViewsWithIds.put(R.id.tv_safe_price, 26);
        sViewsWithIds.put(R.id.textView26, 27);
        sViewsWithIds.put(R.id.textView44, 28);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;
    /**
     * Unnamed input row from slot 9; it is disabled and its value shows flightDirection.
     */
    @Nullable
    private final CommonInputItemBinding mboundView9;
    /**
     * Clickable view wired to callback source 1, which calls querySafeFee.
     */
    @NonNull
    private final View mboundView4;
    @Nullable
    private final OrdersDetailRowItemBinding mboundView15;
    @Nullable
    private final OrdersDetailRowItemBinding mboundView16;
    @Nullable
    private final OrdersDetailRowItemBinding mboundView17;
    /**
     * Clickable layout wired to callback source 2, which calls pickAddress.
     */
    @NonNull
    private final RelativeLayout mboundView6;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback49;
    @Nullable
    private final View.OnClickListener mCallback50;
    @Nullable
    private final View.OnClickListener mCallback51;
    // inverse listener last registered on flightNoInput
    private InverseBindingListener oldFlightNoChangeListener;
    // Inverse Binding Event Handlers
    private ViewDataBinding.PropertyChangedInverseListener flightNoChangeListener = new ViewDataBinding.PropertyChangedInverseListener(BR.selectValue) {
        // Fires when the flight number row's selected value changes and shows that flight.
        // Without an activity the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of activity.selectedFlightNo
            String callbackArg_0 = flightNoInput.getSelectValue();
            // Reading mActivity once keeps the null check and the call on the same reference.
            ActivityFormActivity activity = mActivity;
            if (activity != null) {
                activity.showFlightInfo(callbackArg_0);
            }
        }
    };

    // runtime flags
    private long mDirtyFlags = -1L;

    public OrdersActivityFormActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count and both tables must agree with the static block: 29 slots, includes under
        // slots 1 and 5, id-only views at 18 to 28.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private OrdersActivityFormActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 observed slots match cases 0 to 8 in onFieldChange. The parent's parameter order is
        // not slot order: dateInput is slot 10, departureInput 12, destinationInput 13,
        // flightNoInput 11 and cabinInput 14.
        super(bindingComponent, root, 9
            , (TextView) bindings[23]
            , (ConstraintLayout) bindings[20]
            , (TextView) bindings[22]
            , (TextView) bindings[21]
            , (CommonInputItemBinding) bindings[10]
            , (CommonInputItemBinding) bindings[12]
            , (CommonInputItemBinding) bindings[13]
            , (CommonInputItemBinding) bindings[11]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[5]
            , (RecyclerView) bindings[7]
            , (LinearLayout) bindings[24]
            , (TextView) bindings[25]
            , (CommonInputItemBinding) bindings[14]
            , (MaterialSpinner) bindings[2]
            , (TextView) bindings[18]
            , (TextView) bindings[27]
            , (CustomButton) bindings[8]
            , (View) bindings[28]
            , (View) bindings[3]
            , (TextView) bindings[19]
            , (TextView) bindings[26]
            );
        this.leftContainer.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (CommonInputItemBinding) bindings[9];
        // Included bindings are registered as contained instead of having a tag cleared, so their
        // rebinds run through this binding.
        setContainedBinding(this.mboundView9);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView15 = (OrdersDetailRowItemBinding) bindings[15];
        setContainedBinding(this.mboundView15);
        this.mboundView16 = (OrdersDetailRowItemBinding) bindings[16];
        setContainedBinding(this.mboundView16);
        this.mboundView17 = (OrdersDetailRowItemBinding) bindings[17];
        setContainedBinding(this.mboundView17);
        this.mboundView6 = (RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mainLayout.setTag(null);
        this.personList.setTag(null);
        this.spinner.setTag(null);
        this.submitButton.setTag(null);
        this.textView46.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new OnClickListener(this, 1);
        // Source ids 1, 2 and 3 pick the branch in onItemClick: 1 for mboundView4, 2 for
        // mboundView6 and 3 for submitButton, as attached in executeBindings.
        mCallback50 = new OnClickListener(this, 2);
        mCallback51 = new OnClickListener(this, 3);
        // Queues the first full pass, which sets every static title, hint, flag and click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x1000, so this single bit recomputes all
                // values; the nine included bindings are invalidated as well, so they rebind their
                // own state.
                mDirtyFlags = 0x1000L;
        }
        mboundView9.invalidateAll();
        dateInput.invalidateAll();
        flightNoInput.invalidateAll();
        departureInput.invalidateAll();
        destinationInput.invalidateAll();
        cabinInput.invalidateAll();
        mboundView15.invalidateAll();
        mboundView16.invalidateAll();
        mboundView17.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding also counts, because executeBindings runs each of
        // them at the end of the parent pass.
        if (mboundView9.hasPendingBindings()) {
            return true;
        }
        if (dateInput.hasPendingBindings()) {
            return true;
        }
        if (flightNoInput.hasPendingBindings()) {
            return true;
        }
        if (departureInput.hasPendingBindings()) {
            return true;
        }
        if (destinationInput.hasPendingBindings()) {
            return true;
        }
        if (cabinInput.hasPendingBindings()) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids other than BR.activity, BR.onItemSelectedListener and
        // BR.goodsList, so the caller knows the variable is not part of this layout.
        boolean variableSet = true;
        // variable ids from the generated BR class
        if (BR.activity == variableId) {
            setActivity((ActivityFormActivity) variable);
        }
        else if (BR.onItemSelectedListener == variableId) {
            setItemSelectedListener((MaterialSpinner.OnItemSelectedListener) variable);
        }
        else if (BR.goodsList == variableId) {
            // Unchecked cast; a value that is not an ArrayList throws ClassCastException here
            // rather than during binding.
            setGoods((ArrayList<Goods>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable ActivityFormActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // 0x200 appears in masks 0x1240, 0x1200, 0x1202 and 0x1288, so a new activity
            // refreshes the person list, selected flight number, flight items and every value
            // derived from its activity data.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    @Override
    public void setItemSelectedListener(@Nullable MaterialSpinner.OnItemSelectedListener ItemSelectedListener) {
        this.mItemSelectedListener = ItemSelectedListener;
        synchronized(this) {
            // 0x400 appears only in mask 0x1400, so only the spinner's listeners are reapplied.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.onItemSelectedListener);
        super.requestRebind();
    }
    @Override
    public void setGoods(@Nullable ArrayList<Goods> Goods) {
        this.mGoods = Goods;
        synchronized(this) {
            // 0x800 appears only in mask 0x1800, so only the spinner's goods adapter is rebuilt.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.goodsList);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers must match the updateRegistration calls in executeBindings: 1 is the flight
        // item list, 3 the activity LiveData, 6 the person list and 7 that LiveData's current
        // value.
        switch (localFieldId) {
            case 0 :
                return onDateInputChanged((CommonInputItemBinding) object, fieldId);
            case 1 :
                return onSpinnerDataChanged((ObservableList<MaterialSpinner.MaterialSpinnerData>) object, fieldId);
            case 2 :
                return onFlightNoInputChanged((CommonInputItemBinding) object, fieldId);
            case 3 :
                return onActivityLiveDataChanged((MutableLiveData<ActivityEntity>) object, fieldId);
            case 4 :
                return onDepartureInputChanged((CommonInputItemBinding) object, fieldId);
            case 5 :
                return onDestinationInputChanged((CommonInputItemBinding) object, fieldId);
            case 6 :
                return onPersonListChanged((ObservableList<OrderPerson>) object, fieldId);
            case 7 :
                return onActivityChanged((ActivityEntity) object, fieldId);
            case 8 :
                return onFlightTypeInputChanged((CommonInputItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onDateInputChanged(CommonInputItemBinding DateInput, int fieldId) {
        // Each handler acts only on BR._all, the id sent for whole-object, list and LiveData
        // changes; any other field id returns false and requests no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is in mask 0x1202, so a change to the observed flight item list pushes the list into
     * flightNoInput's spinner again.
     */
    private boolean onSpinnerDataChanged(ObservableList<MaterialSpinner.MaterialSpinnerData> SpinnerData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onFlightNoInputChanged(CommonInputItemBinding FlightNoInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is in mask 0x1288: a new LiveData value is re-read, slot 7 is moved to it, and the
     * address, phone, direction and icon are recomputed.
     */
    private boolean onActivityLiveDataChanged(MutableLiveData<ActivityEntity> ActivityLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onDepartureInputChanged(CommonInputItemBinding DepartureInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onDestinationInputChanged(CommonInputItemBinding DestinationInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is in mask 0x1240, so the adapter call runs again with the current list.
     */
    private boolean onPersonListChanged(ObservableList<OrderPerson> PersonList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 also feeds mask 0x1288, so a change on the entity itself recomputes the same
     * derived values as a new LiveData value.
     */
    private boolean onActivityChanged(ActivityEntity Activity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onFlightTypeInputChanged(CommonInputItemBinding FlightTypeInput, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed on to every included binding; LiveData registered in slot 3 is only
        // observed while this binding has a lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView9.setLifecycleOwner(lifecycleOwner);
        dateInput.setLifecycleOwner(lifecycleOwner);
        flightNoInput.setLifecycleOwner(lifecycleOwner);
        departureInput.setLifecycleOwner(lifecycleOwner);
        destinationInput.setLifecycleOwner(lifecycleOwner);
        cabinInput.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
        mboundView16.setLifecycleOwner(lifecycleOwner);
        mboundView17.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under one lock, so a setter running during the pass sets its bit
            // again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals fix one set of values for the whole pass, even if a setter runs meanwhile.
        ActivityFormActivity activity = mActivity;
        MaterialSpinner.OnItemSelectedListener itemSelectedListener = mItemSelectedListener;
        ArrayList<Goods> goods = mGoods;
        String activitySelectedFlightNo = null;
        ItemBinding<OrderPerson> activityPersonItemBinding = null;
        ObservableList<OrderPerson> activityPersons = null;
        ObservableList<MaterialSpinner.MaterialSpinnerData> activityFlightItems = null;
        ActivityFormActivity.PersonListAdapter activityPersonAdapter = null;
        String flightDirection = null;
        Drawable activityTypeIcon = null;
        String activityActivityDataValueNameAddress = null;
        String activityActivityDataValuePhoneAddress = null;
        String activityFullAddress = null;

        // 0x12ca is the union of the four masks nested below, so the block is skipped when none of
        // their inputs changed.
        if ((dirtyFlags & 0x12caL) != 0) {
            if ((dirtyFlags & 0x1240L) != 0) {
                if (activity != null) {
                    // read activity.personItemBinding
                    activityPersonItemBinding = activity.personItemBinding;
                    // read activity.personAdapter
                    activityPersonAdapter = activity.personAdapter;
                    // read activity.persons
                    activityPersons = activity.persons;
                }
                // Moves slot 6 onto the current list, or drops it when there is no activity, so
                // later list changes arrive in onPersonListChanged.
                updateRegistration(6, activityPersons);
            }
            if ((dirtyFlags & 0x1200L) != 0) {
                if (activity != null) {
                    // read activity.selectedFlightNo
                    activitySelectedFlightNo = activity.getSelectedFlightNo();
                }
            }
            if ((dirtyFlags & 0x1202L) != 0) {
                if (activity != null) {
                    // read activity.flightItems
                    activityFlightItems = activity.flightItems;
                }
                // Slot 1 follows the activity's current flight item list the same way.
                updateRegistration(1, activityFlightItems);
            }
            if ((dirtyFlags & 0x1288L) != 0) {
                LiveData<ActivityEntity> activityActivityData = null;
                if (activity != null) {
                    // read activity.activityData
                    activityActivityData = activity.activityData;
                }
                // Observes the LiveData itself; when there is no activity the registration is
                // removed and every derived value below stays null or false.
                updateLiveDataRegistration(3, activityActivityData);

                ActivityEntity activityActivityDataValue = null;
                if (activityActivityData != null) {
                    // read activity.activityData.value
                    activityActivityDataValue = activityActivityData.getValue();
                }
                // Also observes the entity held by the LiveData, so changes on it arrive in
                // onActivityChanged.
                updateRegistration(7, activityActivityDataValue);

                String activityActivityDataValueAddress = null;
                String activityActivityDataValueCity = null;
                boolean activityActivityDataValueIsImport = false;
                String activityActivityDataValueDistrict = null;
                String activityActivityDataValueType = null;
                String activityActivityDataValueProvince = null;
                if (activityActivityDataValue != null) {
                    activityActivityDataValueAddress = activityActivityDataValue.getAddress();
                    activityActivityDataValueCity = activityActivityDataValue.getCity();
                    activityActivityDataValueIsImport = activityActivityDataValue.isImport();
                    activityActivityDataValueDistrict = activityActivityDataValue.getDistrict();
                    activityActivityDataValueNameAddress = activityActivityDataValue.getNameAddress();
                    activityActivityDataValueType = activityActivityDataValue.getType();
                    activityActivityDataValueProvince = activityActivityDataValue.getProvince();
                    activityActivityDataValuePhoneAddress = activityActivityDataValue.getPhoneAddress();
                }
                if((dirtyFlags & 0x1288L) != 0) {
                    if(activityActivityDataValueIsImport) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                // With no activity data, isImport stays false and the second of the two fixed
                // strings is used.
                flightDirection = activityActivityDataValueIsImport ? "\u8fdb\u6e2f" : "\u51fa\u6e2f";
                // Calling equals on the constant gives false for a null type instead of throwing,
                // which selects the activity icon.
                boolean activityActivityDataValueTypeEquals1 = "1".equals(activityActivityDataValueType);
                // Java concatenation turns each null part into the text "null"; with no activity
                // data all four address parts are null and the full address becomes
                // "nullnullnullnull".
                String provinceCity = activityActivityDataValueProvince + activityActivityDataValueCity;
                if((dirtyFlags & 0x1288L) != 0) {
                    if(activityActivityDataValueTypeEquals1) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                // type "1" is an appointment, anything else an activity
                activityTypeIcon = getDrawableFromResource(this.textView46, activityActivityDataValueTypeEquals1 ? R.drawable.orders_listitem_appoitment_icon : R.drawable.orders_listitem_activity_icon);
                String provinceCityDistrict = provinceCity + activityActivityDataValueDistrict;
                // Full address is province, city, district and street joined without separators,
                // e.g. "A" + "B" + "C" + "D" gives "ABCD".
                activityFullAddress = provinceCityDistrict + activityActivityDataValueAddress;
            }
        }

        if ((dirtyFlags & 0x1000L) != 0) {
                // Everything in this block is fixed layout setup, so it runs only on a full
                // invalidation.
                dateInput.setIcon(getDrawableFromResource(getRoot(), R.drawable.common_input_date_icon));
                dateInput.setHint("\u8bf7\u9009\u62e9\u822a\u73ed\u65e5\u671f");
                dateInput.setIsDateTime(true);
                dateInput.setTitle("\u822a\u73ed\u65e5\u671f");
                departureInput.setDisabled(true);
                departureInput.setHint("\u8bf7\u9009\u62e9\u51fa\u53d1\u5730");
                departureInput.setTitle("\u51fa\u53d1\u5730");
                destinationInput.setDisabled(true);
                destinationInput.setHint("\u8bf7\u9009\u62e9\u76ee\u7684\u5730");
                destinationInput.setTitle("\u76ee\u7684\u5730");
                flightNoInput.setHint("\u8bf7\u9009\u62e9\u822a\u73ed\u53f7");
                // Registers the inverse listener on flightNoInput and removes the one registered
                // in the last pass, which is tracked in oldFlightNoChangeListener.
                flightNoInput.setIsSelected(true);
                // two-way binding of flightNoInput's selected value to activity.selectedFlightNo
                ViewDataBinding.setBindingInverseListener(
                            flightNoInput, oldFlightNoChangeListener, flightNoChangeListener);
                flightNoInput.setTitle("\u822a\u73ed\u53f7");
                mboundView9.setDisabled(true);
                mboundView9.setTitle("\u822a\u73ed\u7c7b\u578b");
                // Source 1 in onItemClick.
                this.mboundView4.setOnClickListener(mCallback49);
                mboundView15.setLabel("\u6536\u8d27\u4eba\u59d3\u540d");
                mboundView16.setLabel("\u8054\u7cfb\u7535\u8bdd");
                mboundView17.setLabel("\u6536\u8d27\u5730\u5740");
                // Source 2 in onItemClick.
                this.mboundView6.setOnClickListener(mCallback50);
                // A vertical linear layout manager is set once; the adapter is attached separately
                // whenever the person data changes.
                BindingRecyclerViewAdapters.setLayoutManager(this.personList, LayoutManagers.linear());
                cabinInput.setDisabled(true);
                cabinInput.setTitle("\u6d3b\u52a8\u8231\u4f4d");
                // Source 3 in onItemClick.
                this.submitButton.setOnClickListener(mCallback51);
        }
        if ((dirtyFlags & 0x1202L) != 0) {
                // Runs when the activity or its flight item list changes; a null list is passed
                // through unchanged.
                flightNoInput.setSpinnerItems(activityFlightItems);
        }
        if ((dirtyFlags & 0x1200L) != 0) {
                // The selected flight number is the spinner's selected value.
                flightNoInput.setSelectValue(activitySelectedFlightNo);
        }
        if ((dirtyFlags & 0x1288L) != 0) {
                // All four values come from the activity data; without it the direction falls on
                // the second fixed string and the phone and name are null.
                this.mboundView9.setValue(flightDirection);
                this.mboundView15.setValue(activityActivityDataValueNameAddress);
                this.mboundView16.setValue(activityActivityDataValuePhoneAddress);
                this.mboundView17.setValue(activityFullAddress);
            ViewBindingAdapter.setBackground(this.textView46, activityTypeIcon);
        }
        if ((dirtyFlags & 0x1240L) != 0) {
            // The item binding, list and custom adapter come from the same activity read, so they
            // are always replaced together.
            BindingRecyclerViewAdapters.setAdapter(this.personList, activityPersonItemBinding, activityPersons, activityPersonAdapter, null, null);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
                ViewAdapter.setGoodsSpinnerAdapter(this.spinner, goods);
        }
        if ((dirtyFlags & 0x1400L) != 0) {
                // Only the item-selected listener is supplied; the other two listener arguments
                // are null.
                MaterialSpinner.setListeners(this.spinner, itemSelectedListener, null, null);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // Remembers the listener registered in this pass; because the assignment follows the
            // registration, setBindingInverseListener always sees the previous listener and can
            // remove it first.
            oldFlightNoChangeListener = flightNoChangeListener;
        }
        // Included bindings run after the parent has pushed its values into them, so those values
        // reach their views in the same frame.
        executeBindingsOn(mboundView9);
        executeBindingsOn(dateInput);
        executeBindingsOn(flightNoInput);
        executeBindingsOn(departureInput);
        executeBindingsOn(destinationInput);
        executeBindingsOn(cabinInput);
        executeBindingsOn(mboundView15);
        executeBindingsOn(mboundView16);
        executeBindingsOn(mboundView17);
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // sourceId comes from the OnClickListener instances created in the constructor; each
        // branch does nothing when no activity is set.
        switch(sourceId) {
            case 1: {
                ActivityFormActivity activity = mActivity;
                if (activity != null) {
                    activity.querySafeFee();
                }
                break;
            }
            case 2: {
                ActivityFormActivity activity = mActivity;
                if (activity != null) {
                    activity.pickAddress();
                }
                break;
            }
            case 3: {
                ActivityFormActivity activity = mActivity;
                if (activity != null) {
                    activity.submitOrder();
                }
                break;
            }
        }
    }
}
