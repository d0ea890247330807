/*
 * Binds the edit screen's six included input rows and save button to the activity's fapiaoEntity
 * and editMode LiveData, in both directions. Changes arrive through setActivity or through
 * LiveData callbacks in onFieldChange, which set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes a snapshot of those bits and pushes entity fields, disabled state
 * and button visibility into the rows. Typing in a row fires that row's inverse listener, which
 * writes the text straight back into the current FapiaoEntity. A tap on the submit button goes
 * through saveClickListener to onItemClick, which calls saveFapiao on the activity.
 */
package mt.airport.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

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
import mt.airport.app.net.entity.FapiaoEntity;
import mt.airport.app.ui.me.MyFapiaoEditActivity;

/**
 * Implements the generated OnClickListener.Listener so the click callback can reach onItemClick.
 * Each included row is a CommonInputItemBinding whose own bindings are run at the end of this
 * binding's executeBindings.
 */
public class MyfapiaoEditActivityBindingImpl extends MyfapiaoEditActivityBinding implements mt.airport.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are ten binding slots: 0 is the root, 1 is the LinearLayout that holds the six
        // included common_input_item rows at slots 3 to 8, and 2 is the submit button, as cast in
        // the private constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"common_input_item", "common_input_item", "common_input_item", "common_input_item", "common_input_item", "common_input_item"},
            new int[] {3, 4, 5, 6, 7, 8},
            new int[] {R.layout.common_input_item, R.layout.common_input_item, R.layout.common_input_item, R.layout.common_input_item, R.layout.common_input_item, R.layout.common_input_item});
        sViewsWithIds = new android.util.SparseIntArray();
        // textView44 has no binding expression, so it is found by id and placed in slot 9, the
        // View handed to the superclass constructor.
        sViewsWithIds.put(R.id.textView44, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The six row bindings are filled from the bindings array in the constructor and never
     * reassigned. Although they are marked Nullable, every method here calls them without a null
     * check, so the layout has to supply all six.
     */
    @Nullable
    private final mt.airport.app.databinding.CommonInputItemBinding companyNameItem;
    @Nullable
    private final mt.airport.app.databinding.CommonInputItemBinding taxpayerNumberItem;
    @Nullable
    private final mt.airport.app.databinding.CommonInputItemBinding registerAddressItem;
    @Nullable
    private final mt.airport.app.databinding.CommonInputItemBinding registerPhoneItem;
    @Nullable
    private final mt.airport.app.databinding.CommonInputItemBinding depositBankItem;
    @Nullable
    private final mt.airport.app.databinding.CommonInputItemBinding bankAccountItem;
    /**
     * Created once in the constructor with source id 1; its clicks arrive at onItemClick.
     */
    @Nullable
    private final android.view.View.OnClickListener saveClickListener;
    // listeners last registered on the included items
    private InverseBindingListener oldCompanyNameAttrChanged;
    /**
     * Like oldCompanyNameAttrChanged, this field and the four after it start null, so the first
     * full pass has nothing to remove from its row. Each then holds the listener last registered
     * on the matching row.
     */
    private InverseBindingListener oldTaxpayerNumberAttrChanged;
    private InverseBindingListener oldRegisterAddressAttrChanged;
    private InverseBindingListener oldRegisterPhoneAttrChanged;
    private InverseBindingListener oldDepositBankAttrChanged;
    private InverseBindingListener oldBankAccountAttrChanged;
    // listeners
    private ViewDataBinding.PropertyChangedInverseListener companyNameAttrChanged = new ViewDataBinding.PropertyChangedInverseListener(BR.value) {
            // Runs when the company name row reports a change to its value property (BR.value),
            // then copies the row's current text onto the FapiaoEntity held by
            // activity.fapiaoEntity. If the activity, the LiveData or its value is null, the typed
            // text is dropped. The entity is changed in place and not posted with setValue, so no
            // 0x1 bit is raised and the text is not pushed back into the row.
            @Override
            public void onChange() {
                // Inverse of activity.fapiaoEntity.companyName
                //         is companyNameItem.text
                String activityFapiaoEntityCompanyName = companyNameItem.getText();
                // activity
                MyFapiaoEditActivity activity = mActivity;
                if (activity != null) {
                    // activity.fapiaoEntity
                    LiveData<FapiaoEntity> activityFapiaoEntity = activity.fapiaoEntity;
                    if (activityFapiaoEntity != null) {
                        FapiaoEntity activityFapiaoEntityValue = activityFapiaoEntity.getValue();
                        if (activityFapiaoEntityValue != null) {
                            activityFapiaoEntityValue.setCompanyName(activityFapiaoEntityCompanyName);
                        }
                    }
                }
            }
        };
    private ViewDataBinding.PropertyChangedInverseListener taxpayerNumberAttrChanged = new ViewDataBinding.PropertyChangedInverseListener(BR.value) {
            // Uses the same path as the company name listener: the taxpayerNumberItem text goes
            // into setTaxpayerNumber and is lost when the activity, the LiveData or its value is
            // null.
            @Override
            public void onChange() {
                // Inverse of activity.fapiaoEntity.taxpayerNumber
                //         is taxpayerNumberItem.text
                String activityFapiaoEntityTaxpayerNumber = taxpayerNumberItem.getText();
                // activity
                MyFapiaoEditActivity activity = mActivity;
                if (activity != null) {
                    // activity.fapiaoEntity
                    LiveData<FapiaoEntity> activityFapiaoEntity = activity.fapiaoEntity;
                    if (activityFapiaoEntity != null) {
                        FapiaoEntity activityFapiaoEntityValue = activityFapiaoEntity.getValue();
                        if (activityFapiaoEntityValue != null) {
                            activityFapiaoEntityValue.setTaxpayerNumber(activityFapiaoEntityTaxpayerNumber);
                        }
                    }
                }
            }
        };
    private ViewDataBinding.PropertyChangedInverseListener registerAddressAttrChanged = new ViewDataBinding.PropertyChangedInverseListener(BR.value) {
            // The registerAddressItem text is copied into setRegisterAddress on the current
            // entity, with the same three null guards.
            @Override
            public void onChange() {
                // Inverse of activity.fapiaoEntity.registerAddress
                //         is registerAddressItem.text
                String activityFapiaoEntityRegisterAddress = registerAddressItem.getText();
                // activity
                MyFapiaoEditActivity activity = mActivity;
                if (activity != null) {
                    // activity.fapiaoEntity
                    LiveData<FapiaoEntity> activityFapiaoEntity = activity.fapiaoEntity;
                    if (activityFapiaoEntity != null) {
                        FapiaoEntity activityFapiaoEntityValue = activityFapiaoEntity.getValue();
                        if (activityFapiaoEntityValue != null) {
                            activityFapiaoEntityValue.setRegisterAddress(activityFapiaoEntityRegisterAddress);
                        }
                    }
                }
            }
        };
    private ViewDataBinding.PropertyChangedInverseListener registerPhoneAttrChanged = new ViewDataBinding.PropertyChangedInverseListener(BR.value) {
            // The registerPhoneItem text is stored through setRegisterPhone. The string is passed
            // as typed and is not checked here.
            @Override
            public void onChange() {
                // Inverse of activity.fapiaoEntity.registerPhone
                //         is registerPhoneItem.text
                String activityFapiaoEntityRegisterPhone = registerPhoneItem.getText();
                // activity
                MyFapiaoEditActivity activity = mActivity;
                if (activity != null) {
                    // activity.fapiaoEntity
                    LiveData<FapiaoEntity> activityFapiaoEntity = activity.fapiaoEntity;
                    if (activityFapiaoEntity != null) {
                        FapiaoEntity activityFapiaoEntityValue = activityFapiaoEntity.getValue();
                        if (activityFapiaoEntityValue != null) {
                            activityFapiaoEntityValue.setRegisterPhone(activityFapiaoEntityRegisterPhone);
                        }
                    }
                }
            }
        };
    private ViewDataBinding.PropertyChangedInverseListener depositBankAttrChanged = new ViewDataBinding.PropertyChangedInverseListener(BR.value) {
            // The depositBankItem text is written with setDepositBank when an entity is present.
            @Override
            public void onChange() {
                // Inverse of activity.fapiaoEntity.depositBank
                //         is depositBankItem.text
                String activityFapiaoEntityDepositBank = depositBankItem.getText();
                // activity
                MyFapiaoEditActivity activity = mActivity;
                if (activity != null) {
                    // activity.fapiaoEntity
                    LiveData<FapiaoEntity> activityFapiaoEntity = activity.fapiaoEntity;
                    if (activityFapiaoEntity != null) {
                        FapiaoEntity activityFapiaoEntityValue = activityFapiaoEntity.getValue();
                        if (activityFapiaoEntityValue != null) {
                            activityFapiaoEntityValue.setDepositBank(activityFapiaoEntityDepositBank);
                        }
                    }
                }
            }
        };
    private ViewDataBinding.PropertyChangedInverseListener bankAccountAttrChanged = new ViewDataBinding.PropertyChangedInverseListener(BR.value) {
            // The bankAccountItem text is written with setBankAccount. Like the other five
            // listeners, it is registered only during a full (0x8) pass.
            @Override
            public void onChange() {
                // Inverse of activity.fapiaoEntity.bankAccount
                //         is bankAccountItem.text
                String activityFapiaoEntityBankAccount = bankAccountItem.getText();
                // activity
                MyFapiaoEditActivity activity = mActivity;
                if (activity != null) {
                    // activity.fapiaoEntity
                    LiveData<FapiaoEntity> activityFapiaoEntity = activity.fapiaoEntity;
                    if (activityFapiaoEntity != null) {
                        FapiaoEntity activityFapiaoEntityValue = activityFapiaoEntity.getValue();
                        if (activityFapiaoEntityValue != null) {
                            activityFapiaoEntityValue.setBankAccount(activityFapiaoEntityBankAccount);
                        }
                    }
                }
            }
        };
    /**
     * Holds the pending-change bits: 0x1 means the fapiaoEntity LiveData fired, 0x2 the editMode
     * LiveData fired, 0x4 setActivity was called, and 0x8 a full invalidate is pending. The field
     * starts at -1 (every bit set), but the constructor's invalidateAll replaces it with 0x8,
     * which alone satisfies both the 0xd and 0xe masks.
     */
    private long mDirtyFlags = -1L;

    public MyfapiaoEditActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a 10-slot array using the include and id
        // tables from the static block. The private constructor then casts each slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MyfapiaoEditActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 is the number of LiveData slots used with updateLiveDataRegistration: 0 for
        // fapiaoEntity and 1 for editMode.
        super(bindingComponent, root, 2, (LinearLayout) bindings[1], (CustomButton) bindings[2], (View) bindings[9]);
        // Binding tags on views that have been found are cleared here so they are not matched
        // again.
        this.containerLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.companyNameItem = (CommonInputItemBinding) bindings[3];
        // Marks this binding as the row's container, so the row's rebind requests are routed
        // through this binding.
        setContainedBinding(this.companyNameItem);
        this.taxpayerNumberItem = (CommonInputItemBinding) bindings[4];
        setContainedBinding(this.taxpayerNumberItem);
        this.registerAddressItem = (CommonInputItemBinding) bindings[5];
        setContainedBinding(this.registerAddressItem);
        this.registerPhoneItem = (CommonInputItemBinding) bindings[6];
        setContainedBinding(this.registerPhoneItem);
        this.depositBankItem = (CommonInputItemBinding) bindings[7];
        setContainedBinding(this.depositBankItem);
        this.bankAccountItem = (CommonInputItemBinding) bindings[8];
        setContainedBinding(this.bankAccountItem);
        this.submitButton.setTag(null);
        setRootTag(root);
        // listeners
        saveClickListener = new OnClickListener(this, 1);
        // Must run last, because the first executeBindings it schedules uses the rows and
        // saveClickListener assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any pending 0x1, 0x2 or 0x4 bits. Nothing
                // is lost, because 0x8 alone re-runs every block of executeBindings.
                mDirtyFlags = 0x8L;
        }
        companyNameItem.invalidateAll();
        taxpayerNumberItem.invalidateAll();
        registerAddressItem.invalidateAll();
        registerPhoneItem.invalidateAll();
        depositBankItem.invalidateAll();
        bankAccountItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the writers use, then asks each row in turn. The
            // first row with pending work makes the answer true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (companyNameItem.hasPendingBindings()) {
            return true;
        }
        if (taxpayerNumberItem.hasPendingBindings()) {
            return true;
        }
        if (registerAddressItem.hasPendingBindings()) {
            return true;
        }
        if (registerPhoneItem.hasPendingBindings()) {
            return true;
        }
        if (depositBankItem.hasPendingBindings()) {
            return true;
        }
        if (bankAccountItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.activity is recognised; any other id returns false so the caller can tell the
        // variable was not applied.
        if (BR.activity == variableId) {
            setActivity((mt.airport.app.ui.me.MyFapiaoEditActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable mt.airport.app.ui.me.MyFapiaoEditActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x4 is in both the 0xd and 0xe masks, so the next pass re-reads fapiaoEntity and
            // editMode from the new activity and moves both LiveData registrations to them. With a
            // null activity, both registrations are cleared and the rows get null values.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // LiveData registered by this binding and by the rows is observed only once a
        // LifecycleOwner is set, so the same owner is passed to all six rows.
        super.setLifecycleOwner(lifecycleOwner);
        companyNameItem.setLifecycleOwner(lifecycleOwner);
        taxpayerNumberItem.setLifecycleOwner(lifecycleOwner);
        registerAddressItem.setLifecycleOwner(lifecycleOwner);
        registerPhoneItem.setLifecycleOwner(lifecycleOwner);
        depositBankItem.setLifecycleOwner(lifecycleOwner);
        bankAccountItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings; slots
        // other than 0 and 1 are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityFapiaoEntity((MutableLiveData<FapiaoEntity>) object, fieldId);
            case 1 :
                return onChangeActivityEditMode((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityFapiaoEntity(MutableLiveData<FapiaoEntity> ActivityFapiaoEntity, int fieldId) {
        // A LiveData value change is reported with fieldId BR._all. Returning true makes the base
        // class schedule a rebind, which re-reads all six entity fields.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityEditMode(MutableLiveData<Boolean> ActivityEditMode, int fieldId) {
        // Bit 0x2 makes the next pass recompute only the rows' disabled state and the button
        // visibility.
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
        // The flags are copied and cleared under the lock. A change that arrives while this method
        // runs sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        LiveData<Boolean> activityEditMode = null;
        String activityFapiaoEntityCompanyName = null;
        String activityFapiaoEntityTaxpayerNumber = null;
        String activityFapiaoEntityRegisterAddress = null;
        String activityFapiaoEntityRegisterPhone = null;
        LiveData<FapiaoEntity> activityFapiaoEntity = null;
        String activityFapiaoEntityDepositBank = null;
        String activityFapiaoEntityBankAccount = null;
        MyFapiaoEditActivity activity = mActivity;
        Boolean activityEditModeGetValue = null;
        boolean activityEditModeSafeUnbox = false;
        boolean activityEditModeGetValueBoxingBooleanFalse = false;
        int saveButtonVisibility = 0;
        FapiaoEntity activityFapiaoEntityValue = null;

        // Worked case: editMode changes from false to true, so dirtyFlags is 0x2. Since 0x2 & 0xd
        // is 0, the entity block is skipped. Since 0x2 & 0xe is nonzero, editMode is read and
        // safeUnbox gives true. The rows then get setDisabled(false), the button becomes VISIBLE,
        // and the 0x8 and 0xd write blocks below are skipped.
        if ((dirtyFlags & 0xfL) != 0) {

                // 0xd is 0x8 | 0x4 | 0x1, which matches a full invalidate, a new activity or a
                // fapiaoEntity change.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (activity != null) {
                            // read activity.fapiaoEntity
                            activityFapiaoEntity = activity.fapiaoEntity;
                        }
                        // Called even when activityFapiaoEntity is null, so slot 0 either follows
                        // the current LiveData or drops its observer when there is none.
                        updateLiveDataRegistration(0, activityFapiaoEntity);


                        if (activityFapiaoEntity != null) {
                            // read activity.fapiaoEntity.getValue()
                            activityFapiaoEntityValue = activityFapiaoEntity.getValue();
                        }


                        // If the LiveData holds no entity, all six strings stay null and the rows
                        // are cleared below.
                        if (activityFapiaoEntityValue != null) {
                            // read activity.fapiaoEntity.bankAccount
                            activityFapiaoEntityBankAccount = activityFapiaoEntityValue.getBankAccount();
                            // read activity.fapiaoEntity.registerAddress
                            activityFapiaoEntityRegisterAddress = activityFapiaoEntityValue.getRegisterAddress();
                            // read activity.fapiaoEntity.taxpayerNumber
                            activityFapiaoEntityTaxpayerNumber = activityFapiaoEntityValue.getTaxpayerNumber();
                            // read activity.fapiaoEntity.registerPhone
                            activityFapiaoEntityRegisterPhone = activityFapiaoEntityValue.getRegisterPhone();
                            // read activity.fapiaoEntity.companyName
                            activityFapiaoEntityCompanyName = activityFapiaoEntityValue.getCompanyName();
                            // read activity.fapiaoEntity.depositBank
                            activityFapiaoEntityDepositBank = activityFapiaoEntityValue.getDepositBank();
                        }
                }

                // 0xe is 0x8 | 0x4 | 0x2, which matches a full invalidate, a new activity or an
                // editMode change.
                if ((dirtyFlags & 0xeL) != 0) {
                        if (activity != null) {
                            // read activity.editMode
                            activityEditMode = activity.editMode;
                        }
                        updateLiveDataRegistration(1, activityEditMode);


                        // A missing activity, a missing LiveData or a null value all reach
                        // safeUnbox as null and become false. By default the rows are therefore
                        // disabled and the button is GONE.
                        if (activityEditMode != null) {
                            // read activity.editMode.getValue()
                            activityEditModeGetValue = activityEditMode.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(activity.editMode.getValue())
                        activityEditModeSafeUnbox = ViewDataBinding.safeUnbox(activityEditModeGetValue);
                    if((dirtyFlags & 0xeL) != 0) {
                        if(activityEditModeSafeUnbox) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                        // read !androidx.databinding.ViewDataBinding.safeUnbox(activity.editMode.getValue())
                        activityEditModeGetValueBoxingBooleanFalse = !activityEditModeSafeUnbox;


                        // the save button is only shown in edit mode
                        saveButtonVisibility = activityEditModeSafeUnbox ? View.VISIBLE : View.GONE;
                }
        }

        // Static setup runs only on a full invalidate. Titles and hints are fixed text, only the
        // last row gets setHideLine(true), and each row's inverse listener is registered with the
        // previous one passed for removal.
        if ((dirtyFlags & 0x8L) != 0) {

            this.companyNameItem.setHint("请输入单位名称");
            this.companyNameItem.setTitle("单位名称");
            ViewDataBinding.setBindingInverseListener(this.companyNameItem, oldCompanyNameAttrChanged, companyNameAttrChanged);
            this.taxpayerNumberItem.setHint("请输入纳税人识别号");
            this.taxpayerNumberItem.setTitle("纳税人识别号");
            ViewDataBinding.setBindingInverseListener(this.taxpayerNumberItem, oldTaxpayerNumberAttrChanged, taxpayerNumberAttrChanged);
            this.registerAddressItem.setHint("请输入注册地址");
            this.registerAddressItem.setTitle("注册地址");
            ViewDataBinding.setBindingInverseListener(this.registerAddressItem, oldRegisterAddressAttrChanged, registerAddressAttrChanged);
            this.registerPhoneItem.setHint("请输入注册电话");
            this.registerPhoneItem.setTitle("注册电话");
            ViewDataBinding.setBindingInverseListener(this.registerPhoneItem, oldRegisterPhoneAttrChanged, registerPhoneAttrChanged);
            this.depositBankItem.setHint("请输入开户银行");
            this.depositBankItem.setTitle("开户银行");
            ViewDataBinding.setBindingInverseListener(this.depositBankItem, oldDepositBankAttrChanged, depositBankAttrChanged);
            this.bankAccountItem.setHideLine(true);
            this.bankAccountItem.setHint("请输入银行账户");
            this.bankAccountItem.setTitle("银行账户");
            ViewDataBinding.setBindingInverseListener(this.bankAccountItem, oldBankAccountAttrChanged, bankAccountAttrChanged);
            this.submitButton.setOnClickListener(saveClickListener);
        }
        // One boolean drives all six rows: disabled is the negation of editMode, and the button is
        // shown only when disabled is false.
        if ((dirtyFlags & 0xeL) != 0) {

            this.companyNameItem.setDisabled(activityEditModeGetValueBoxingBooleanFalse);
            this.taxpayerNumberItem.setDisabled(activityEditModeGetValueBoxingBooleanFalse);
            this.registerAddressItem.setDisabled(activityEditModeGetValueBoxingBooleanFalse);
            this.registerPhoneItem.setDisabled(activityEditModeGetValueBoxingBooleanFalse);
            this.depositBankItem.setDisabled(activityEditModeGetValueBoxingBooleanFalse);
            this.bankAccountItem.setDisabled(activityEditModeGetValueBoxingBooleanFalse);
            this.submitButton.setVisibility(saveButtonVisibility);
        }
        // Null strings are passed through unchanged when the activity or the entity is missing.
        if ((dirtyFlags & 0xdL) != 0) {

            this.companyNameItem.setValue(activityFapiaoEntityCompanyName);
            this.taxpayerNumberItem.setValue(activityFapiaoEntityTaxpayerNumber);
            this.registerAddressItem.setValue(activityFapiaoEntityRegisterAddress);
            this.registerPhoneItem.setValue(activityFapiaoEntityRegisterPhone);
            this.depositBankItem.setValue(activityFapiaoEntityDepositBank);
            this.bankAccountItem.setValue(activityFapiaoEntityBankAccount);
        }
        // This runs after registration, so the first full pass removes nothing and each later full
        // pass removes exactly the listener added before.
        if ((dirtyFlags & 0x8L) != 0) {
            // remember the registered listeners so they can be replaced later
            oldCompanyNameAttrChanged = companyNameAttrChanged;
            oldTaxpayerNumberAttrChanged = taxpayerNumberAttrChanged;
            oldRegisterAddressAttrChanged = registerAddressAttrChanged;
            oldRegisterPhoneAttrChanged = registerPhoneAttrChanged;
            oldDepositBankAttrChanged = depositBankAttrChanged;
            oldBankAccountAttrChanged = bankAccountAttrChanged;
        }
        // Runs each row's own pending bindings now, so the titles, values and disabled state set
        // above reach the row views in this same pass.
        executeBindingsOn(companyNameItem);
        executeBindingsOn(taxpayerNumberItem);
        executeBindingsOn(registerAddressItem);
        executeBindingsOn(registerPhoneItem);
        executeBindingsOn(depositBankItem);
        executeBindingsOn(bankAccountItem);
    }

    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        mt.airport.app.ui.me.MyFapiaoEditActivity activity = mActivity;
        // sourceId is not checked because saveClickListener, with id 1, is the only callback
        // created. With no activity set, the click is ignored.
        if (activity != null) {
            activity.saveFapiao();
        }
    }

}
