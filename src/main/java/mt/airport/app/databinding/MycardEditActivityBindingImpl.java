/*
 * Binds the card edit screen: three included input rows show the kind, real name and id card of
 * the activity's card entity LiveData, edits typed into them flow back into that entity, and the
 * submit button calls the activity's saveCard. Setting the activity or a change of the LiveData
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings then clears the flags, re-reads
 * the entity and pushes its values into the rows. Fixed titles, hints, inverse listeners and the
 * click listener are applied only when the full-rebind bit is set, which the constructor sets
 * through invalidateAll. Each row binding is invalidated, given the lifecycle owner and rebound
 * together with this one.
 */
package mt.airport.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import mt.airport.app.BR;

/**
 * Implements the click callback interface so that mCallback1 forwards submit clicks to onItemClick
 * with source id 1.
 */
public class MycardEditActivityBindingImpl extends MycardEditActivityBinding implements mt.airport.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots are mapped. The three common_input_item includes sit inside the view
        // at slot 1 and take slots 3, 4 and 5, which the constructor reads back as mboundView3 to
        // mboundView5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"common_input_item", "common_input_item", "common_input_item"},
            new int[] {3, 4, 5},
            new int[] {mt.airport.app.R.layout.common_input_item,
                mt.airport.app.R.layout.common_input_item,
                mt.airport.app.R.layout.common_input_item});
        // These two views have ids but no expressions; giving them slots 6 and 7 lets the
        // constructor hand them to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mt.airport.app.R.id.textView26, 6);
        sViewsWithIds.put(mt.airport.app.R.id.textView44, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final mt.airport.app.databinding.CommonInputItemBinding mboundView3;
    @Nullable
    private final mt.airport.app.databinding.CommonInputItemBinding mboundView4;
    @Nullable
    private final mt.airport.app.databinding.CommonInputItemBinding mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Holds the listener currently installed on the kind row. executeBindings passes it as the old
     * listener to setBindingInverseListener so that it is removed before the new one is added, and
     * afterwards stores the new one here. It is null on the first full rebind, so nothing is
     * removed then.
     */
    private InverseBindingListener kindInverseListener;
    /**
     * Runs when the kind row reports a change of its value property. It reads the row text and
     * writes it into the current card entity, and stops without effect if the activity, its
     * LiveData or the LiveData's value is null. The entity is changed in place, not set again on
     * the LiveData.
     */
    private ViewDataBinding.PropertyChangedInverseListener kindpropertyChangedInverseListener =
            new ViewDataBinding.PropertyChangedInverseListener(BR.value) {
                @Override
                public void onChange() {
                    // Inverse of activity.cardEntity.kind
                    // is activity.cardEntity.setKind(text of the kind input)
                    java.lang.String kindItemGetText = mboundView3.getText();
                    // activity.cardEntity
                    androidx.lifecycle.LiveData<mt.airport.app.net.entity.CardEntity> activityCardEntity = null;
                    // activity.cardEntity != null
                    boolean activityCardEntityJavaLangObjectNull = false;
                    // activity
                    mt.airport.app.ui.me.MyCardEditActivity activity = mActivity;
                    // activity.cardEntity.getValue() != null
                    boolean activityCardEntityGetValueJavaLangObjectNull = false;
                    // activity != null
                    boolean activityJavaLangObjectNull = false;
                    // activity.cardEntity.getValue()
                    mt.airport.app.net.entity.CardEntity activityCardEntityGetValue = null;



                    activityJavaLangObjectNull = (activity) != (null);
                    if (activityJavaLangObjectNull) {



                        activityCardEntity = activity.cardEntity;

                        activityCardEntityJavaLangObjectNull = (activityCardEntity) != (null);
                        if (activityCardEntityJavaLangObjectNull) {




                            activityCardEntityGetValue = activityCardEntity.getValue();
                            activityCardEntityGetValueJavaLangObjectNull = (activityCardEntityGetValue) != (null);
                            if (activityCardEntityGetValueJavaLangObjectNull) {

                                activityCardEntityGetValue.setKind(kindItemGetText);
                            }
                        }
                    }
                }
            };
    /**
     * Same swap rule as kindInverseListener, for the real name row.
     */
    private InverseBindingListener realnameInverseListener;
    /**
     * Reads mboundView4's text and stores it through setRealname, under the same three null checks
     * as the kind listener.
     */
    private ViewDataBinding.PropertyChangedInverseListener realnamepropertyChangedInverseListener =
            new ViewDataBinding.PropertyChangedInverseListener(BR.value) {
                @Override
                public void onChange() {
                    // Inverse of activity.cardEntity.realname
                    // is activity.cardEntity.setRealname(text of the name input)
                    java.lang.String realnameItemGetText = mboundView4.getText();
                    // activity
                    mt.airport.app.ui.me.MyCardEditActivity activity = mActivity;
                    // activity.cardEntity.getValue() != null
                    boolean activityCardEntityGetValueJavaLangObjectNull = false;
                    // activity.cardEntity
                    androidx.lifecycle.LiveData<mt.airport.app.net.entity.CardEntity> activityCardEntity = null;
                    // activity.cardEntity != null
                    boolean activityCardEntityJavaLangObjectNull = false;
                    // activity != null
                    boolean activityJavaLangObjectNull = false;
                    // activity.cardEntity.getValue()
                    mt.airport.app.net.entity.CardEntity activityCardEntityGetValue = null;



                    activityJavaLangObjectNull = (activity) != (null);
                    if (activityJavaLangObjectNull) {



                        activityCardEntity = activity.cardEntity;

                        activityCardEntityJavaLangObjectNull = (activityCardEntity) != (null);
                        if (activityCardEntityJavaLangObjectNull) {




                            activityCardEntityGetValue = activityCardEntity.getValue();
                            activityCardEntityGetValueJavaLangObjectNull = (activityCardEntityGetValue) != (null);
                            if (activityCardEntityGetValueJavaLangObjectNull) {

                                activityCardEntityGetValue.setRealname(realnameItemGetText);
                            }
                        }
                    }
                }
            };
    /**
     * Same swap rule as kindInverseListener, for the id card row.
     */
    private InverseBindingListener idCardInverseListener;
    /**
     * Reads mboundView5's text and stores it through setIdCard, with the same null checks; a null
     * value means the typed text is not kept.
     */
    private ViewDataBinding.PropertyChangedInverseListener idCardpropertyChangedInverseListener =
            new ViewDataBinding.PropertyChangedInverseListener(BR.value) {
                @Override
                public void onChange() {
                    // Inverse of activity.cardEntity.idCard
                    // is activity.cardEntity.setIdCard(text of the id card input)
                    java.lang.String idCardItemGetText = mboundView5.getText();
                    // activity != null
                    boolean activityJavaLangObjectNull = false;
                    // activity
                    mt.airport.app.ui.me.MyCardEditActivity activity = mActivity;
                    // activity.cardEntity.getValue() != null
                    boolean activityCardEntityGetValueJavaLangObjectNull = false;
                    // activity.cardEntity
                    androidx.lifecycle.LiveData<mt.airport.app.net.entity.CardEntity> activityCardEntity = null;
                    // activity.cardEntity != null
                    boolean activityCardEntityJavaLangObjectNull = false;
                    // activity.cardEntity.getValue()
                    mt.airport.app.net.entity.CardEntity activityCardEntityGetValue = null;



                    activityJavaLangObjectNull = (activity) != (null);
                    if (activityJavaLangObjectNull) {



                        activityCardEntity = activity.cardEntity;

                        activityCardEntityJavaLangObjectNull = (activityCardEntity) != (null);
                        if (activityCardEntityJavaLangObjectNull) {




                            activityCardEntityGetValue = activityCardEntity.getValue();
                            activityCardEntityGetValueJavaLangObjectNull = (activityCardEntityGetValue) != (null);
                            if (activityCardEntityGetValueJavaLangObjectNull) {

                                activityCardEntityGetValue.setIdCard(idCardItemGetText);
                            }
                        }
                    }
                }
            };

    /**
     * Maps the inflated view tree into eight slots using the include and id tables, then delegates
     * to the private constructor.
     */
    public MycardEditActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MycardEditActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: slot 0 holds the card entity LiveData
        // registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (com.dravitix.basemodule.widget.CustomButton) bindings[2]
            , (android.view.View) bindings[7]
            );
        // The binding tags used to find these views are cleared once they are mapped; the root
        // gets its own tag through setRootTag.
        this.saveLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (mt.airport.app.databinding.CommonInputItemBinding) bindings[3];
        // Registers each row as a child binding of this one.
        setContainedBinding(this.mboundView3);
        this.mboundView4 = (mt.airport.app.databinding.CommonInputItemBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        this.mboundView5 = (mt.airport.app.databinding.CommonInputItemBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        this.submitButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new mt.airport.app.generated.callback.OnClickListener(this, 1);
        // Marks a full rebind, so the first executeBindings sets up labels and listeners as well
        // as values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them. Bit 0x4 is the full-rebind bit,
                // and it also falls under the 0x7 mask in executeBindings, so values are refreshed
                // too.
                mDirtyFlags = 0x4L;
        }
        mboundView3.invalidateAll();
        mboundView4.invalidateAll();
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or any of the three rows still has dirty flags.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((mt.airport.app.ui.me.MyCardEditActivity) variable);
        }
        else {
            // Returns false for any variable other than activity, so the caller can tell the id
            // was not handled.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable mt.airport.app.ui.me.MyCardEditActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 marks the activity as changed. It falls under the 0x7 mask, so values are
            // re-read, but the one-time setup is not repeated.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to the three rows as well. Data binding observes the card entity
        // LiveData only while a lifecycle owner is set.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the card entity LiveData, is observed; any other slot returns false and
        // triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityCardEntity((androidx.lifecycle.MutableLiveData<mt.airport.app.net.entity.CardEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityCardEntity(androidx.lifecycle.MutableLiveData<mt.airport.app.net.entity.CardEntity> ActivityCardEntity, int fieldId) {
        // A LiveData change arrives as BR._all. It sets bit 0x1, and returning true asks the base
        // class to rebind.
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
        // Flags are taken and reset under the lock, so changes made during binding set new bits
        // and schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // activity.cardEntity.kind
        java.lang.String activityCardEntityKind = null;
        // activity
        mt.airport.app.ui.me.MyCardEditActivity activity = mActivity;
        // activity.cardEntity.idCard
        java.lang.String activityCardEntityIdCard = null;
        // activity.cardEntity.realname
        java.lang.String activityCardEntityRealname = null;
        // activity.cardEntity
        androidx.lifecycle.LiveData<mt.airport.app.net.entity.CardEntity> activityCardEntity = null;
        // activity.cardEntity.getValue()
        mt.airport.app.net.entity.CardEntity activityCardEntityGetValue = null;

        // Any of bits 0x1 (LiveData changed), 0x2 (activity set) or 0x4 (full) re-reads the
        // entity. Example: after setActivity the flags are 0x2; 0x2 & 0x7 is non-zero, so the rows
        // get fresh values, while 0x2 & 0x4 is zero, so the setup block is skipped.
        if ((dirtyFlags & 0x7L) != 0) {

            if (activity != null) {
                activityCardEntity = activity.cardEntity;
            }
            // Called even with null, so that a new activity moves the observer from the old
            // LiveData to the new one, or removes it.
            updateLiveDataRegistration(0, activityCardEntity);

            if (activityCardEntity != null) {
                activityCardEntityGetValue = activityCardEntity.getValue();
            }
            // With no activity, LiveData or value, all three strings stay null and the rows are
            // given null.
            if (activityCardEntityGetValue != null) {

                activityCardEntityIdCard = activityCardEntityGetValue.getIdCard();
                activityCardEntityKind = activityCardEntityGetValue.getKind();
                activityCardEntityRealname = activityCardEntityGetValue.getRealname();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView3.setValue(activityCardEntityKind);
            this.mboundView4.setValue(activityCardEntityRealname);
            this.mboundView5.setValue(activityCardEntityIdCard);
        }
        // One-time setup: inverse listeners, fixed labels and hints, and the submit click.
        // It runs only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewDataBinding.setBindingInverseListener(this.mboundView3, kindInverseListener, kindpropertyChangedInverseListener);
            // The kind row is disabled for input, yet it still gets an inverse listener like the
            // other two.
            mboundView3.setDisabled(true);
            mboundView3.setTitle("证件类型");
            mboundView4.setHint("请输入姓名");
            mboundView4.setTitle("姓名");
            ViewDataBinding.setBindingInverseListener(this.mboundView4, realnameInverseListener, realnamepropertyChangedInverseListener);
            mboundView5.setHint("请输入证件号码");
            mboundView5.setTitle("证件号");
            mboundView5.setHideLine(true);
            ViewDataBinding.setBindingInverseListener(this.mboundView5, idCardInverseListener, idCardpropertyChangedInverseListener);
            this.submitButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Recorded after installing, so the next full rebind removes exactly these listeners.
            this.kindInverseListener = kindpropertyChangedInverseListener;
            this.realnameInverseListener = realnamepropertyChangedInverseListener;
            this.idCardInverseListener = idCardpropertyChangedInverseListener;
        }
        // Runs the rows' pending bindings now, so their new values and labels are applied before
        // this pass ends.
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView5);
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        mt.airport.app.ui.me.MyCardEditActivity activity = mActivity;



        // sourceId is not checked because mCallback1 is the only callback; with no activity bound
        // the click does nothing.
        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {


            activity.saveCard();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
