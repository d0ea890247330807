/*
 * Binds one traveller row of an order form. An OrderPerson's fields feed five included input rows.
 * The row's index and the list size decide its title, the phone row's visibility and the divider
 * line. The bound ActivityFormActivity supplies the two spinner lists and the activity's size
 * limit. Setters and observed sources set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits and updates only the views whose inputs
 * changed. Edits made in the included rows flow back into the OrderPerson through the inverse
 * listeners, and taps on avatarImage and labelText reach onItemClick, which calls back into the
 * activity.
 */
package mt.airport.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dravitix.basemodule.databinding.binding.viewadapter.view.ViewAdapter;
import com.blankj.utilcode.util.SizeUtils;
import com.dravitix.basemodule.widget.spinner.MaterialSpinner;

import mt.airport.app.BR;
import mt.airport.app.net.entity.ActivityEntity;

/**
 * Acts as the click-callback listener so both OnClickListener fields route into onItemClick, told
 * apart by their source id.
 */
public class OrdersPersonListItemBindingImpl extends OrdersPersonListItemBinding implements mt.airport.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eleven binding slots: the root at 0, plain views at 1–4, the five included
        // common_input_item bindings at 5–9 (setIncludes(0, …) places them under the root view),
        // and slot 10 for the id-only view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"common_input_item", "common_input_item", "common_input_item", "common_input_item", "common_input_item"},
            new int[] {5, 6, 7, 8, 9},
            new int[] {mt.airport.app.R.layout.common_input_item, mt.airport.app.R.layout.common_input_item, mt.airport.app.R.layout.common_input_item, mt.airport.app.R.layout.common_input_item, mt.airport.app.R.layout.common_input_item});
        sViewsWithIds = new android.util.SparseIntArray();
        // textView40 has an id but no bindings, so it is only located, stored in slot 10 and
        // handed to the base class as a plain View.
        sViewsWithIds.put(mt.airport.app.R.id.textView40, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout formContainer;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * mCallback2 carries source id 1 and is set on avatarImage; mCallback3 carries source id 2 and
     * is set on labelText. The digits in the names do not match the source ids.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // property change inverse listeners
    private androidx.databinding.InverseBindingListener countInverseListener;
    /**
     * These five fields hold the inverse listener last installed on each included row, so
     * setBindingInverseListener can detach the old one before attaching the new. They are null
     * until the first full rebind.
     */
    private androidx.databinding.InverseBindingListener idCardInverseListener;
    private androidx.databinding.InverseBindingListener kindInverseListener;
    private androidx.databinding.InverseBindingListener realnameInverseListener;
    private androidx.databinding.InverseBindingListener phoneInverseListener;
    // Two-way property change listeners
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener countChangeListener = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(BR.selectValue) {
        // Runs when nameItem reports a selectValue change and copies the selection into
        // person.countStr. When no person is bound, the value is not written anywhere.
        @Override
        public void onChange() {
            // Inverse of person.countStr
            java.lang.String nameItemGetSelectValue = nameItem.getSelectValue();
            mt.airport.app.net.entity.OrderPerson person = mPerson;
            boolean personJavaLangObjectNull = (person) != (null);
            if (personJavaLangObjectNull) {
                person.setCountStr(nameItemGetSelectValue);
            }
        }
    };
    /**
     * Reads phoneItem's text into person.idCard, keyed on field id 22.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener idCardChangeListener = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(BR.value) {
        // mPerson is read at the moment of the change, so the text goes to whichever person is
        // bound then.
        @Override
        public void onChange() {
            // Inverse of person.idCard
            java.lang.String phoneItemGetText = phoneItem.getText();
            mt.airport.app.net.entity.OrderPerson person = mPerson;
            boolean personJavaLangObjectNull = (person) != (null);
            if (personJavaLangObjectNull) {
                person.setIdCard(phoneItemGetText);
            }
        }
    };
    /**
     * Writes idNumberItem's selected value back into person.kind, keyed on field id 4 like the
     * count listener.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener kindChangeListener = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(BR.selectValue) {
        // The selected value lands in person.kind, and the write is skipped while mPerson is null.
        @Override
        public void onChange() {
            // Inverse of person.kind
            java.lang.String idNumberItemGetSelectValue = idNumberItem.getSelectValue();
            mt.airport.app.net.entity.OrderPerson person = mPerson;
            boolean personJavaLangObjectNull = (person) != (null);
            if (personJavaLangObjectNull) {
                person.setKind(idNumberItemGetSelectValue);
            }
        }
    };
    /**
     * Reads addressItem's text into person.realname, keyed on field id 22.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener realnameChangeListener = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(BR.value) {
        // The text typed into addressItem is written straight into the bound person, with no
        // trimming or length check here beyond the row's own max length.
        @Override
        public void onChange() {
            // Inverse of person.realname
            java.lang.String addressItemGetText = addressItem.getText();
            mt.airport.app.net.entity.OrderPerson person = mPerson;
            boolean personJavaLangObjectNull = (person) != (null);
            if (personJavaLangObjectNull) {
                person.setRealname(addressItemGetText);
            }
        }
    };
    /**
     * Reads remarkItem's text into person.phone, keyed on field id 22.
     */
    private androidx.databinding.ViewDataBinding.PropertyChangedInverseListener phoneChangeListener = new androidx.databinding.ViewDataBinding.PropertyChangedInverseListener(BR.value) {
        // The same null guard applies: a change arriving before setPerson, or after
        // setPerson(null), leaves no trace in any person.
        @Override
        public void onChange() {
            // Inverse of person.phone
            java.lang.String remarkItemGetText = remarkItem.getText();
            mt.airport.app.net.entity.OrderPerson person = mPerson;
            boolean personJavaLangObjectNull = (person) != (null);
            if (personJavaLangObjectNull) {
                person.setPhone(remarkItemGetText);
            }
        }
    };
    /**
     * Holds a bit set of pending work: 0x1 person, 0x2 activityData LiveData, 0x4–0x40 the
     * included rows, 0x80 kindItems, 0x100 the activity entity, 0x200 countItems, 0x400
     * activityForm, 0x800 maxCount, 0x1000 index, 0x2000 full rebind. It starts at -1, but the
     * constructor's invalidateAll replaces that with 0x2000.
     */
    private long mDirtyFlags = -1L;

    public OrdersPersonListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 11-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private OrdersPersonListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable local fields (ids 0–9 in onFieldChange). The
        // superclass takes its views and included bindings in its own parameter order, which is
        // why the slot indices here are out of sequence.
        super(bindingComponent, root, 10
            , (mt.airport.app.databinding.CommonInputItemBinding) bindings[9]
            , (mt.airport.app.databinding.CommonInputItemBinding) bindings[8]
            , (mt.airport.app.databinding.CommonInputItemBinding) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (mt.airport.app.databinding.CommonInputItemBinding) bindings[7]
            , (mt.airport.app.databinding.CommonInputItemBinding) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[10]
            );
        // Clearing the tags removes the markers mapBindings used to find these views; setRootTag
        // then ties the root view back to this binding.
        this.avatarImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.formContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.formContainer.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new mt.airport.app.generated.callback.OnClickListener(this, 2);
        mCallback2 = new mt.airport.app.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings also sets the fixed titles, hints,
        // listeners and backgrounds.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. 0x2000 alone makes every guarded block in
                // executeBindings run, because each mask includes that bit.
                mDirtyFlags = 0x2000L;
        }
        // The included rows keep their own dirty state, so they are invalidated as well.
        nameItem.invalidateAll();
        phoneItem.invalidateAll();
        addressItem.invalidateAll();
        idNumberItem.invalidateAll();
        remarkItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own bits first, then each included row in turn; any pending child
        // counts as pending for the whole row.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (nameItem.hasPendingBindings()) {
            return true;
        }
        if (phoneItem.hasPendingBindings()) {
            return true;
        }
        if (addressItem.hasPendingBindings()) {
            return true;
        }
        if (idNumberItem.hasPendingBindings()) {
            return true;
        }
        if (remarkItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare. BR.entity feeds setPerson, BR.size
        // feeds setMaxCount and BR.position feeds setIndex.
        boolean variableSet = true;
        if (BR.entity == variableId) {
            setPerson((mt.airport.app.net.entity.OrderPerson) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((mt.airport.app.ui.orders.ActivityFormActivity) variable);
        }
        else if (BR.size == variableId) {
            setMaxCount((java.lang.Integer) variable);
        }
        else if (BR.position == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPerson(@Nullable mt.airport.app.net.entity.OrderPerson Person) {
        // Moves the observation at local field 0 from the previous person to this one, so change
        // notifications on the new person reach onChangePerson.
        updateRegistration(0, Person);
        this.mPerson = Person;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }
    public void setActivity(@Nullable mt.airport.app.ui.orders.ActivityFormActivity Activity) {
        // The activity itself is not observed. Setting it marks 0x400, which makes executeBindings
        // re-read kindItems, countItems and activityData and re-register on each.
        this.mActivityForm = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    public void setMaxCount(@Nullable java.lang.Integer MaxCount) {
        // Bit 0x800 reruns the index/size block, which decides the divider, the last-row check and
        // the add area.
        this.mMaxCount = MaxCount;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.size);
        super.requestRebind();
    }
    public void setIndex(@Nullable java.lang.Integer Index) {
        // Bit 0x1000 reruns both the first-row checks (title, phone row) and the last-row checks.
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Every included row gets the same owner. The activityData LiveData registered at local
        // field 1 is observed through the owner set here.
        super.setLifecycleOwner(lifecycleOwner);
        remarkItem.setLifecycleOwner(lifecycleOwner);
        idNumberItem.setLifecycleOwner(lifecycleOwner);
        addressItem.setLifecycleOwner(lifecycleOwner);
        phoneItem.setLifecycleOwner(lifecycleOwner);
        nameItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the local field id given to updateRegistration or updateLiveDataRegistration to the
        // handler that sets that source's dirty bit. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePerson((mt.airport.app.net.entity.OrderPerson) object, fieldId);
            case 1 :
                return onChangeActivityLiveData((MutableLiveData<ActivityEntity>) object, fieldId);
            case 2 :
                return onChangePhoneItem((mt.airport.app.databinding.CommonInputItemBinding) object, fieldId);
            case 3 :
                return onChangeIdCardItem((mt.airport.app.databinding.CommonInputItemBinding) object, fieldId);
            case 4 :
                return onChangeKindItem((mt.airport.app.databinding.CommonInputItemBinding) object, fieldId);
            case 5 :
                return onChangeRealnameItem((mt.airport.app.databinding.CommonInputItemBinding) object, fieldId);
            case 6 :
                return onChangeCountItem((mt.airport.app.databinding.CommonInputItemBinding) object, fieldId);
            case 7 :
                return onChangeKindItems((ObservableList<MaterialSpinner.MaterialSpinnerData>) object, fieldId);
            case 8 :
                return onChangeActivityData((mt.airport.app.net.entity.ActivityEntity) object, fieldId);
            case 9 :
                return onChangeActivityCountItems((ObservableList<MaterialSpinner.MaterialSpinnerData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePerson(mt.airport.app.net.entity.OrderPerson Person, int fieldId) {
        // Only a whole-object notification (BR._all) marks the person dirty. A notification for a
        // single property is not acted on, so new person data shows only after BR._all or
        // setPerson.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityLiveData(MutableLiveData<ActivityEntity> ActivityLiveData, int fieldId) {
        // Fires when the observed activityData LiveData emits; bit 0x2 reruns the can-add-more
        // check for the last row.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhoneItem(mt.airport.app.databinding.CommonInputItemBinding PhoneItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIdCardItem(mt.airport.app.databinding.CommonInputItemBinding IdCardItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeKindItem(mt.airport.app.databinding.CommonInputItemBinding KindItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRealnameItem(mt.airport.app.databinding.CommonInputItemBinding RealnameItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCountItem(mt.airport.app.databinding.CommonInputItemBinding CountItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change to the currently bound kindItems list sets 0x80, which reapplies the list to
     * idNumberItem.
     */
    private boolean onChangeKindItems(ObservableList<MaterialSpinner.MaterialSpinnerData> KindItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 makes the last row compare the entity's maxSize against maxCount again.
     */
    private boolean onChangeActivityData(mt.airport.app.net.entity.ActivityEntity activityData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 reapplies countItems to nameItem's spinner.
     */
    private boolean onChangeActivityCountItems(ObservableList<MaterialSpinner.MaterialSpinnerData> ActivityCountItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. Changes arriving during this pass then
        // set fresh bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so the whole pass works on one consistent set of
        // values.
        mt.airport.app.net.entity.OrderPerson person = mPerson;
        mt.airport.app.ui.orders.ActivityFormActivity activityForm = mActivityForm;
        java.lang.Integer maxCount = mMaxCount;
        java.lang.Integer index = mIndex;
        java.lang.String personPhone = null;
        java.lang.String personCountStr = null;
        java.lang.String personRealname = null;
        java.lang.String personKind = null;
        java.lang.String personIdCard = null;
        java.lang.String personName = null;
        ObservableList<MaterialSpinner.MaterialSpinnerData> activityKindItems = null;
        ObservableList<MaterialSpinner.MaterialSpinnerData> activityCountItems = null;
        int maxCountValue = 0;
        boolean indexIsFirst = false;
        boolean nameItemHideLine = false;
        boolean indexIsLast = false;
        int remarkItemVisibility = 0;

        // Mask 0x2001 means the person changed or a full rebind is pending.
        if ((dirtyFlags & 0x2001L) != 0) {
                java.lang.String personLeaderFlag = null;

                // With no person, every value stays null: the rows are cleared and the leader test
                // below compares against null, which gives false.
                if (person != null) {
                    // read person.phone
                    personPhone = person.getPhone();
                    // read person.realname
                    personRealname = person.getRealname();
                    // read person.countStr
                    personCountStr = person.getCountStr();
                    // read person.kind
                    personKind = person.getKind();
                    // read person.leaderFlag
                    personLeaderFlag = person.getLeaderFlag();
                    // read person.idCard
                    personIdCard = person.getIdCard();
                }

                // read ("1").equals(person.leaderFlag)
                boolean personIsLeader = ("1").equals(personLeaderFlag);
            // Records which branch of the leader test ran in high bits 0x20000/0x10000. These bits
            // live only in this local copy and are never stored back into mDirtyFlags.
            if((dirtyFlags & 0x2001L) != 0) {
                if(personIsLeader) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }

                // The name row's label marks the leading traveller and is empty for the others.
                personName = personIsLeader ? "(领队)" : "";
        }
        // Mask 0x2680 covers a full rebind, a new activityForm and a change to either spinner
        // list.
        if ((dirtyFlags & 0x2680L) != 0) {

            if ((dirtyFlags & 0x2480L) != 0) {

                    if (activityForm != null) {
                        // read activityForm.kindItems
                        activityKindItems = activityForm.kindItems;
                    }
                    // Registering slot 7 on each pass switches the observation to whatever list
                    // the activity now holds; with no activity it is registered with null.
                    updateRegistration(7, activityKindItems);
            }
            if ((dirtyFlags & 0x2600L) != 0) {

                    if (activityForm != null) {
                        // read activityForm.countItems
                        activityCountItems = activityForm.countItems;
                    }
                    // Slot 9 follows countItems in the same way, so a list swapped inside the
                    // activity is picked up only when the activity is set again or a full rebind
                    // runs.
                    updateRegistration(9, activityCountItems);
            }
        }
        // Mask 0x3d02 covers index, maxCount, activityForm, the activity entity, its LiveData and
        // a full rebind, since all of these feed the last-row and add-area logic.
        if ((dirtyFlags & 0x3d02L) != 0) {
                // safeUnbox turns a null Integer into 0, so an unset index counts as the first row
                // and an unset size counts as 0.
                maxCountValue = ViewDataBinding.safeUnbox(maxCount);
                int indexValue = ViewDataBinding.safeUnbox(index);

                // The first-row test runs only when index or a full rebind is pending (0x3000).
                if ((dirtyFlags & 0x3000L) != 0) {
                        // read (index) == (0)
                        indexIsFirst = indexValue == 0;
                    if((dirtyFlags & 0x3000L) != 0) {
                        if(indexIsFirst) {
                                // Bits 0x8000 and 0x4000 record first and not-first; 0x4000 is
                                // read below to build the numbered title.
                                dirtyFlags |= 0x8000L | 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L | 0x400000L;
                        }
                    }
                        // Only the first traveller shows remarkItem, the row that edits
                        // person.phone; the other rows hide it with GONE.
                        remarkItemVisibility = indexIsFirst ? View.VISIBLE : View.GONE;
                }
                // Example: index 1 with maxCount 3 gives indexPlus1 = 2, so indexIsLast is false
                // and nameItemHideLine is true. Index 2 gives 3, so the row is last and
                // nameItemHideLine is false.
                int indexPlus1 = indexValue + 1;
                // read !(((index) + (1)) == (maxCount))
                nameItemHideLine = (dirtyFlags & 0x3800L) != 0 ? !(maxCountValue == indexPlus1) : false;
                // read ((index) + (1)) == (maxCount)
                indexIsLast = indexPlus1 == maxCountValue;
            if((dirtyFlags & 0x3d02L) != 0) {
                if(indexIsLast) {
                        // Bit 0x80000 marks the last row, the only case in which the activity's
                        // size limit is read below.
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        java.lang.String titleText = null;
        // Rows after the first get the fixed prefix followed by the index, so index 2 ends in "2".
        // A null index unboxes to 0 and counts as first, so null is never concatenated here.
        if ((dirtyFlags & 0x4000L) != 0) {
                titleText = "新增旅客" + index;
        }
        boolean canAddMore = false;
        // Only the last row reads activityData and registers on both the LiveData (local field 1)
        // and its current value (local field 8).
        if ((dirtyFlags & 0x80000L) != 0) {
                LiveData activityActivityData = null;

                if (activityForm != null) {
                    // read activityForm.activityData
                    activityActivityData = activityForm.activityData;
                }
                updateLiveDataRegistration(1, activityActivityData);

                ActivityEntity activityDataValue = null;
                if (activityActivityData != null) {
                    // read activityForm.activityData.getValue()
                    activityDataValue = ((ActivityEntity) activityActivityData.getValue());
                }
                // A missing activity, LiveData or value counts as maxSize 0. Example: maxSize 5
                // with maxCount 3 gives true; maxSize 3 with maxCount 3 gives false.
                updateRegistration(8, activityDataValue);

                // read activityForm.activityData.getValue().maxSize > maxCount
                canAddMore = (activityDataValue != null ? activityDataValue.getMaxSize() : 0) > maxCountValue;
        }
        // The first row replaces the numbered title with the fixed header. When the index bits are
        // not dirty, the title is left null, and it is not applied either, because setText below
        // sits under the same mask.
        if ((dirtyFlags & 0x3000L) != 0) {
                if (indexIsFirst) {
                        titleText = "预约旅客信息";
                }
        }
        else {
                titleText = null;
        }
        int formContainerVisibility = 0;
        if ((dirtyFlags & 0x3d02L) != 0) {
                // the add area is only shown on the last person while the activity still has room
                if (!indexIsLast) {
                        canAddMore = false;
                }
            if((dirtyFlags & 0x3d02L) != 0) {
                if(canAddMore) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
                // formContainer holds the add area. It is GONE on every row except the last, and
                // on the last row while maxSize does not exceed maxCount.
                formContainerVisibility = canAddMore ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3800L) != 0) {
            // nameItemHideLine is true for every row except the last.
            this.nameItem.setHideLine((nameItemHideLine));
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            // Everything under 0x2000 is fixed content applied once per full rebind: titles,
            // hints, select and disabled modes, click listeners and backgrounds.
            this.nameItem.setHint("请选择购买数量");
            this.nameItem.setIsSelected((true));
            // setBindingInverseListener detaches the listener stored in the field (null on the
            // first pass) and attaches the new one.
            setBindingInverseListener(this.nameItem, countInverseListener, countChangeListener);
            this.nameItem.setTitle("数量");
            this.phoneItem.setTitle("证件号");
            this.phoneItem.setDisabled((true));
            setBindingInverseListener(this.phoneItem, idCardInverseListener, idCardChangeListener);
            this.idNumberItem.setHint("请选择证件类型");
            this.idNumberItem.setIsSelected((true));
            setBindingInverseListener(this.idNumberItem, kindInverseListener, kindChangeListener);
            this.idNumberItem.setTitle("证件类型");
            // A tap on avatarImage removes this person (source id 1); a tap on labelText calls
            // ensurePersons (source id 2).
            this.avatarImage.setOnClickListener(mCallback2);
            ViewAdapter.setCustomBackGround(this.avatarImage, (0f), (0f), (0f), (0f), (0), (false), (true));
            this.addressItem.setTitle("姓名");
            // A name takes at most 20 characters.
            this.addressItem.setMaxLength(Integer.valueOf(20));
            this.addressItem.setDisabled((true));
            setBindingInverseListener(this.addressItem, realnameInverseListener, realnameChangeListener);
            this.remarkItem.setHint("请输入手机号码");
            this.remarkItem.setTitle("手机号");
            this.remarkItem.setDisabled((true));
            setBindingInverseListener(this.remarkItem, phoneInverseListener, phoneChangeListener);
            this.labelText.setOnClickListener(mCallback3);
            ViewAdapter.setCustomBackGround(this.labelText, (0f), (0f), (0f), (0f), (0), (true), (true));
            // Passes 12 dp, converted to pixels, as the first size argument and 0 for the other
            // three.
            com.dravitix.basemodule.databinding.binding.textview.ViewAdapter.resizeDrawable(this.labelText, (SizeUtils.dp2px(12.0f)),
                        (0),
                        (0),
                        (0));

            // The listeners are stored only after all the calls above, so the next full rebind
            // passes these as the old listeners to remove.
            this.countInverseListener = countChangeListener;
            this.idCardInverseListener = idCardChangeListener;
            this.kindInverseListener = kindChangeListener;
            this.realnameInverseListener = realnameChangeListener;
            this.phoneInverseListener = phoneChangeListener;
        }
        if ((dirtyFlags & 0x2600L) != 0) {
            // nameItem's spinner gets countItems, which matches the countStr value it selects.
            this.nameItem.setSpinnerItems(activityCountItems);
        }
        if ((dirtyFlags & 0x2001L) != 0) {
            // Mapping: nameItem shows countStr, phoneItem shows idCard, idNumberItem shows kind,
            // addressItem shows realname with the leader label, and remarkItem shows phone.
            this.nameItem.setSelectValue(personCountStr);
            this.phoneItem.setValue(personIdCard);
            this.idNumberItem.setSelectValue(personKind);
            this.addressItem.setLabel(personName);
            this.addressItem.setValue(personRealname);
            this.remarkItem.setValue(personPhone);
        }
        if ((dirtyFlags & 0x2480L) != 0) {
            this.idNumberItem.setSpinnerItems(activityKindItems);
        }
        if ((dirtyFlags & 0x3000L) != 0) {
            // The title and the phone row's visibility change together, since both depend on
            // index.
            TextViewBindingAdapter.setText(this.titleView, titleText);
            this.remarkItem.getRoot().setVisibility(remarkItemVisibility);
        }
        if ((dirtyFlags & 0x3d02L) != 0) {
            this.formContainer.setVisibility(formContainerVisibility);
        }
        // Runs each included row's pending bindings in this same pass, so the values set above
        // appear without waiting for the rows' own rebind.
        executeBindingsOn(remarkItem);
        executeBindingsOn(idNumberItem);
        executeBindingsOn(addressItem);
        executeBindingsOn(phoneItem);
        executeBindingsOn(nameItem);
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activityForm
        mt.airport.app.ui.orders.ActivityFormActivity activityForm = mActivityForm;
        // person
        mt.airport.app.net.entity.OrderPerson person = mPerson;

        // Source 1 removes the bound person, which may be null; source 2 calls ensurePersons. With
        // no activity bound, a click does nothing.
        switch(sourceId) {
            case 1: {
                // activityForm != null
                boolean activityFormJavaLangObjectNull = (activityForm) != (null);
                if (activityFormJavaLangObjectNull) {
                    activityForm.removePerson(person);
                }
                break;
            }
            case 2: {
                // activityForm != null
                boolean activityFormJavaLangObjectNull1 = (activityForm) != (null);
                if (activityFormJavaLangObjectNull1) {
                    activityForm.ensurePersons();
                }
                break;
            }
        }
    }
}
