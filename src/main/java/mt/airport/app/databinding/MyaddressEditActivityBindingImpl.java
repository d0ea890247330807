/*
 * Binds the address edit screen to its activity. Four included input rows show the name, phone,
 * location and address of the AddressEntity held in the activity's LiveData, and edits in those
 * rows are written back into that same entity object. Setting the activity, or a change in the
 * LiveData, raises a bit in mDirtyFlags and requests a rebind. executeBindings then reads the
 * flags, re-registers the LiveData watch, pushes the four values down and lets each row run its
 * own bindings. A full refresh also sets row titles, hints and flags, installs the write-back
 * listeners and wires the save button to saveAddress.
 */
package mt.airport.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dravitix.basemodule.widget.CustomButton;

import mt.airport.app.BR;
import mt.airport.app.R;
import mt.airport.app.generated.callback.OnClickListener;
import mt.airport.app.net.entity.AddressEntity;
import mt.airport.app.ui.me.MyAddressEditActivity;

/**
 * Also acts as the click target for the save button: mCallback1 is routed through onItemClick on
 * this class.
 */
public class MyaddressEditActivityBindingImpl extends MyaddressEditActivityBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots in all. Slot 1, the LinearLayout, holds four common_input_item
        // includes that land in slots 3 to 6, which the constructor casts to
        // CommonInputItemBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"common_input_item", "common_input_item", "common_input_item", "common_input_item"},
            new int[] {3, 4, 5, 6},
            new int[] {R.layout.common_input_item, R.layout.common_input_item, R.layout.common_input_item, R.layout.common_input_item});
        // Views that have ids but no bound expressions still get slots, so the base class can
        // receive them: textView26 goes to slot 7 and textView44 to slot 8, matching the TextView
        // and View passed to the super constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView26, 7);
        sViewsWithIds.put(R.id.textView44, 8);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Row bindings for name, phone, location and address, taken from slots 3, 4, 5 and 6 in that
     * order.
     */
    @Nullable
    private final CommonInputItemBinding mboundView3;
    @Nullable
    private final CommonInputItemBinding mboundView4;
    @Nullable
    private final CommonInputItemBinding mboundView5;
    @Nullable
    private final CommonInputItemBinding mboundView6;
    /**
     * Click listener for the save button; it is created once in the constructor with source id 1
     * and attached only during a full refresh.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * The listener each row currently has registered for value changes, kept so
     * setBindingInverseListener can swap the old one for the new one. These stay null until the
     * first full refresh stores them at the end of executeBindings.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged;
    private InverseBindingListener mboundView4androidTextAttrChanged;
    private InverseBindingListener mboundView5androidTextAttrChanged;
    private InverseBindingListener mboundView6androidTextAttrChanged;
    // Inverse Binding Event Handlers
    @Nullable
    private ViewDataBinding.PropertyChangedInverseListener mboundView3androidTextAttrChanged1 = new ViewDataBinding.PropertyChangedInverseListener(BR.value) {
        // Runs when row 3 reports a change to its value property (BR.value). The row's current
        // text is copied into the name of the entity held by the activity's LiveData. The entity
        // object is changed in place and no new value is posted to the LiveData here.
        @Override
        public void onChange() {
            // Inverse of activity.addressEntity.setName(activity.addressEntity.getName())
            //         is activity.addressEntity.setName(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = mboundView3.getText();
            // localize variables for thread safety
            // activity != null
            boolean activityJavaLangObjectNull = false;
            // activity.addressEntity != null
            boolean activityAddressEntityJavaLangObjectNull = false;
            // activity
            MyAddressEditActivity activity = MyaddressEditActivityBindingImpl.this.mActivity;
            // activity.addressEntity
            LiveData<AddressEntity> activityAddressEntity = null;
            // activity.addressEntity.getValue()
            AddressEntity activityAddressEntityGetValue = null;

            // Each link of activity.addressEntity.getValue() is checked for null in turn. If any
            // link is missing, the edited text is dropped without an exception.
            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {


                activityAddressEntity = activity.addressEntity;

                activityAddressEntityJavaLangObjectNull = (activityAddressEntity) != (null);
                if (activityAddressEntityJavaLangObjectNull) {




                    activityAddressEntityGetValue = activityAddressEntity.getValue();

                    boolean activityAddressEntityGetValueJavaLangObjectNull = false;
                    activityAddressEntityGetValueJavaLangObjectNull = (activityAddressEntityGetValue) != (null);
                    if (activityAddressEntityGetValueJavaLangObjectNull) {


                        activityAddressEntityGetValue.setName(callbackArg_0);
                    }
                }
            }
        }
    };
    @Nullable
    private ViewDataBinding.PropertyChangedInverseListener mboundView4androidTextAttrChanged1 = new ViewDataBinding.PropertyChangedInverseListener(BR.value) {
        // The same write-back as the name row, but from row 4 into the phone field.
        @Override
        public void onChange() {
            // Inverse of activity.addressEntity.setPhone(activity.addressEntity.getPhone())
            //         is activity.addressEntity.setPhone(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = mboundView4.getText();
            // localize variables for thread safety
            // activity
            MyAddressEditActivity activity = MyaddressEditActivityBindingImpl.this.mActivity;
            // activity != null
            boolean activityJavaLangObjectNull = false;
            // activity.addressEntity != null
            boolean activityAddressEntityJavaLangObjectNull = false;
            // activity.addressEntity
            LiveData<AddressEntity> activityAddressEntity = null;
            // activity.addressEntity.getValue()
            AddressEntity activityAddressEntityGetValue = null;

            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {


                activityAddressEntity = activity.addressEntity;

                activityAddressEntityJavaLangObjectNull = (activityAddressEntity) != (null);
                if (activityAddressEntityJavaLangObjectNull) {




                    activityAddressEntityGetValue = activityAddressEntity.getValue();

                    boolean activityAddressEntityGetValueJavaLangObjectNull = false;
                    activityAddressEntityGetValueJavaLangObjectNull = (activityAddressEntityGetValue) != (null);
                    if (activityAddressEntityGetValueJavaLangObjectNull) {


                        activityAddressEntityGetValue.setPhone(callbackArg_0);
                    }
                }
            }
        }
    };
    @Nullable
    private ViewDataBinding.PropertyChangedInverseListener mboundView5androidTextAttrChanged1 = new ViewDataBinding.PropertyChangedInverseListener(BR.value) {
        // The same write-back from row 5 into the location field. Row 5 is the only row passed
        // setDisabled(false) and setIsLocation(true).
        @Override
        public void onChange() {
            // Inverse of activity.addressEntity.setLocation(activity.addressEntity.getLocation())
            //         is activity.addressEntity.setLocation(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = mboundView5.getText();
            // localize variables for thread safety
            // activity.addressEntity != null
            boolean activityAddressEntityJavaLangObjectNull = false;
            // activity
            MyAddressEditActivity activity = MyaddressEditActivityBindingImpl.this.mActivity;
            // activity != null
            boolean activityJavaLangObjectNull = false;
            // activity.addressEntity
            LiveData<AddressEntity> activityAddressEntity = null;
            // activity.addressEntity.getValue()
            AddressEntity activityAddressEntityGetValue = null;

            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {


                activityAddressEntity = activity.addressEntity;

                activityAddressEntityJavaLangObjectNull = (activityAddressEntity) != (null);
                if (activityAddressEntityJavaLangObjectNull) {




                    activityAddressEntityGetValue = activityAddressEntity.getValue();

                    boolean activityAddressEntityGetValueJavaLangObjectNull = false;
                    activityAddressEntityGetValueJavaLangObjectNull = (activityAddressEntityGetValue) != (null);
                    if (activityAddressEntityGetValueJavaLangObjectNull) {


                        activityAddressEntityGetValue.setLocation(callbackArg_0);
                    }
                }
            }
        }
    };
    @Nullable
    private ViewDataBinding.PropertyChangedInverseListener mboundView6androidTextAttrChanged1 = new ViewDataBinding.PropertyChangedInverseListener(BR.value) {
        // The same write-back from row 6 into the detailed address field.
        @Override
        public void onChange() {
            // Inverse of activity.addressEntity.setAddress(activity.addressEntity.getAddress())
            //         is activity.addressEntity.setAddress(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = mboundView6.getText();
            // localize variables for thread safety
            // activity != null
            boolean activityJavaLangObjectNull = false;
            // activity
            MyAddressEditActivity activity = MyaddressEditActivityBindingImpl.this.mActivity;
            // activity.addressEntity != null
            boolean activityAddressEntityJavaLangObjectNull = false;
            // activity.addressEntity
            LiveData<AddressEntity> activityAddressEntity = null;
            // activity.addressEntity.getValue()
            AddressEntity activityAddressEntityGetValue = null;

            activityJavaLangObjectNull = (activity) != (null);
            if (activityJavaLangObjectNull) {


                activityAddressEntity = activity.addressEntity;

                activityAddressEntityJavaLangObjectNull = (activityAddressEntity) != (null);
                if (activityAddressEntityJavaLangObjectNull) {




                    activityAddressEntityGetValue = activityAddressEntity.getValue();

                    boolean activityAddressEntityGetValueJavaLangObjectNull = false;
                    activityAddressEntityGetValueJavaLangObjectNull = (activityAddressEntityGetValue) != (null);
                    if (activityAddressEntityGetValueJavaLangObjectNull) {


                        activityAddressEntityGetValue.setAddress(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Bit 0x1 marks a change in the addressEntity LiveData, 0x2 a new activity and 0x4 a full
     * refresh. The constructor's invalidateAll replaces the starting value of -1 with 0x4.
     */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the root view and fills a nine-slot array from the include and id tables.
     * The private constructor then unpacks that array.
     */
    public MyaddressEditActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MyaddressEditActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is watched: the addressEntity LiveData, local id 0. Slots 1, 7, 2 and 8
        // become the base class's addressLayout, text view, saveButton and plain view.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[1]
            , (TextView) bindings[7]
            , (CustomButton) bindings[2]
            , (View) bindings[8]
            );
        // Clears the tag the layout used to mark this view for binding, now that the view has been
        // found.
        this.addressLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (CommonInputItemBinding) bindings[3];
        // Makes each row a child of this binding, so it is bound as part of this binding's passes.
        setContainedBinding(this.mboundView3);
        this.mboundView4 = (CommonInputItemBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        this.mboundView5 = (CommonInputItemBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        this.mboundView6 = (CommonInputItemBinding) bindings[6];
        setContainedBinding(this.mboundView6);
        this.saveButton.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Starts with only the full-refresh bit set, so the first executeBindings sets up every
        // fixed value and listener as well as the data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags instead of ORing them. 0x4 alone still passes the 0x7 mask, so the
        // data values are reloaded too.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included rows keep their own dirty flags, so they must be invalidated separately.
        mboundView3.invalidateAll();
        mboundView4.invalidateAll();
        mboundView5.invalidateAll();
        mboundView6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or any of the four rows still has some. The rows
        // are asked outside this lock, since each one guards its own flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the activity variable is accepted; any other id returns false, so the caller knows
        // it was not applied.
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((MyAddressEditActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable MyAddressEditActivity Activity) {
        // The field is written first, then bit 0x2 is raised and a rebind requested. The new
        // activity's LiveData is only picked up at the next executeBindings.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the addressEntity LiveData registered in executeBindings. A change
        // there sets bit 0x1 and returns true, which makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityAddressEntity((MutableLiveData<AddressEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityAddressEntity(MutableLiveData<AddressEntity> ActivityAddressEntity, int fieldId) {
        // Only the whole-object change id BR._all counts; any other field id leaves the flags
        // untouched and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // LiveData is only observed once a lifecycle owner is set, so the owner is passed down to
        // every included row as well as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets new bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // activity.addressEntity.getValue()
        AddressEntity activityAddressEntityGetValue = null;
        // activity
        MyAddressEditActivity activity = mActivity;
        // activity.addressEntity.getValue().phone
        java.lang.String activityAddressEntityGetValuePhone = null;
        // activity.addressEntity
        LiveData<AddressEntity> activityAddressEntity = null;
        // activity.addressEntity.getValue().location
        java.lang.String activityAddressEntityGetValueLocation = null;
        // activity.addressEntity.getValue().address
        java.lang.String activityAddressEntityGetValueAddress = null;
        // activity.addressEntity.getValue().name
        java.lang.String activityAddressEntityGetValueName = null;

        // Any of the three bits means the values may differ. For example, after setActivity the
        // flags are 0x2, and 0x2 & 0x7 = 2, so the entity is read again.
        if ((dirtyFlags & 0x7L) != 0) {


                if (activity != null) {
                    // read activity.addressEntity
                    activityAddressEntity = activity.addressEntity;
                }
            // Runs even when the LiveData is null, so slot 0 either moves to the current LiveData
            // or is cleared. Later value changes then arrive through onFieldChange.
            updateLiveDataRegistration(0, activityAddressEntity);


            if (activityAddressEntity != null) {
                // read activity.addressEntity.getValue()
                activityAddressEntityGetValue = activityAddressEntity.getValue();
            }


            // With no entity, the four strings stay null and the rows are given null values.
            if (activityAddressEntityGetValue != null) {


                // read activity.addressEntity.getValue().name
                activityAddressEntityGetValueName = activityAddressEntityGetValue.getName();
                // read activity.addressEntity.getValue().phone
                activityAddressEntityGetValuePhone = activityAddressEntityGetValue.getPhone();
                // read activity.addressEntity.getValue().address
                activityAddressEntityGetValueAddress = activityAddressEntityGetValue.getAddress();
                // read activity.addressEntity.getValue().location
                activityAddressEntityGetValueLocation = activityAddressEntityGetValue.getLocation();
            }
        }
        // Titles, hints, disabled flags and listeners are set only on a full refresh, since they
        // never change with the data.
        if ((dirtyFlags & 0x4L) != 0) {

            // Hint and title text are fixed string literals. Rows 3 and 4 get setDisabled(true),
            // row 5 gets false and row 6 gets setHideLine(true).
            this.mboundView3.setHint("\u8bf7\u8f93\u5165\u6536\u4ef6\u4eba\u59d3\u540d");
            this.mboundView3.setTitle("\u6536\u4ef6\u4eba\u59d3\u540d");
            this.mboundView3.setDisabled(true);
            // Moves the row from the stored listener, which is null on the first pass, to the new
            // one, so edits in the row begin flowing back into the entity.
            setBindingInverseListener(this.mboundView3, mboundView3androidTextAttrChanged, mboundView3androidTextAttrChanged1);
            this.mboundView4.setHint("\u8bf7\u8f93\u5165\u624b\u673a\u53f7\u7801");
            this.mboundView4.setDisabled(true);
            this.mboundView4.setTitle("\u624b\u673a\u53f7\u7801");
            setBindingInverseListener(this.mboundView4, mboundView4androidTextAttrChanged, mboundView4androidTextAttrChanged1);
            this.mboundView5.setHint("\u8bf7\u9009\u62e9\u5730\u533a");
            this.mboundView5.setDisabled(false);
            this.mboundView5.setIsLocation(true);
            this.mboundView5.setTitle("\u5730\u533a");
            setBindingInverseListener(this.mboundView5, mboundView5androidTextAttrChanged, mboundView5androidTextAttrChanged1);
            this.mboundView6.setHideLine(true);
            this.mboundView6.setHint("\u9700\u5305\u542b\u7701\u3001\u5e02\u3001\u533a\u3001\u8857\u9053\u3001\u8be6\u7ec6\u95e8\u724c\u53f7");
            this.mboundView6.setTitle("\u8be6\u7ec6\u5730\u5740");
            setBindingInverseListener(this.mboundView6, mboundView6androidTextAttrChanged, mboundView6androidTextAttrChanged1);
            // The same mCallback1 instance is attached on every full refresh; a click goes to
            // onItemClick.
            this.saveButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // These calls only set the rows' variables; the rows' views change when
            // executeBindingsOn runs them below.
            mboundView3.setValue(activityAddressEntityGetValueName);
            mboundView4.setValue(activityAddressEntityGetValuePhone);
            mboundView5.setValue(activityAddressEntityGetValueLocation);
            mboundView6.setValue(activityAddressEntityGetValueAddress);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // remember the listeners now registered on the included items
            mboundView3androidTextAttrChanged = mboundView3androidTextAttrChanged1;
            mboundView4androidTextAttrChanged = mboundView4androidTextAttrChanged1;
            mboundView5androidTextAttrChanged = mboundView5androidTextAttrChanged1;
            mboundView6androidTextAttrChanged = mboundView6androidTextAttrChanged1;
        }
        // Runs each row's pending bindings right away, so their views match the values just set
        // within this same pass.
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView5);
        executeBindingsOn(mboundView6);
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // activity
        MyAddressEditActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        // Handles the save button click. sourceId is not read because mCallback1 is the only click
        // callback; with no activity bound, the click does nothing.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {



            activity.saveAddress();
        }
    }
}
