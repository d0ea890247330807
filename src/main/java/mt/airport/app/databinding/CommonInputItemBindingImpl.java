/*
 * Binds one form row to fifteen values and pushes them into eleven views in a single pass. Each
 * setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits and only touches views whose mask meets them, with bit 0x10000
 * standing for a full refresh. The visibility of the plain input, date field, location field,
 * spinner, warning bar and unit bar is derived from isSelected, isDateTime, isLocation, icon and
 * label. User edits in the text fields and the spinner come back through setValue, setSelectValue
 * and setSelectKey, which start the next pass.
 */
package mt.airport.app.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravitix.basemodule.databinding.binding.viewadapter.view.ViewAdapter;
import com.dravitix.basemodule.widget.picker.MyDateTimeEditText;
import com.dravitix.basemodule.widget.spinner.MaterialSpinner;

import mt.airport.app.BR;

/**
 * Binding for one input row: a title, a plain text field, a date field, a location field and a
 * unit spinner, shown or hidden from the bound flags, with every text field's edits fed back into
 * value.
 */
public class CommonInputItemBindingImpl extends CommonInputItemBinding implements mt.airport.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings collects 11 views from the inflated layout into an array with the root at slot
     * 0; no included layouts or id table are passed.
     */
    public CommonInputItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CommonInputItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: slot 0, the spinner item list registered in
        // setSpinnerItems. Slots 1 to 10 are passed in the order the base constructor declares,
        // not in index order.
        super(bindingComponent, root, 1
            , (com.dravitix.basemodule.widget.picker.MyDateTimeEditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (com.dravitix.basemodule.widget.picker.MyLocationEditText) bindings[5]
            , (com.dravitix.basemodule.widget.spinner.MaterialSpinner) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            );
        // Clears each mapped view's tag; the root then gets the binding's own tag from setRootTag.
        this.dateTimeInput.setTag(null);
        this.editText.setTag(null);
        this.inputLocation.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.spinner.setTag(null);
        this.title.setTag(null);
        this.unitBar.setTag(null);
        this.unitIcon.setTag(null);
        this.warning.setTag(null);
        this.warningBar.setTag(null);
        this.warningUnderLine.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new mt.airport.app.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback1 is created, since the full pass it schedules hands mCallback1 to
        // unitIcon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: every mask in executeBindings includes 0x10000, so
                // this one bit makes the next pass rewrite every view and attach all listeners.
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit not yet consumed counts as pending, whether it came from a setter, a list change
        // or invalidateAll; executeBindings zeroes the field.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isLocation == variableId) {
            setIsLocation((java.lang.Boolean) variable);
        }
        else if (BR.buttonTwoText == variableId) {
            setLabel((java.lang.String) variable);
        }
        else if (BR.disabled == variableId) {
            setDisabled((java.lang.Boolean) variable);
        }
        else if (BR.hint == variableId) {
            setHint((java.lang.String) variable);
        }
        else if (BR.isDateTime == variableId) {
            setIsDateTime((java.lang.Boolean) variable);
        }
        else if (BR.isSelected == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else if (BR.observableItems == variableId) {
            setSpinnerItems((androidx.databinding.ObservableList<com.dravitix.basemodule.widget.spinner.MaterialSpinner.MaterialSpinnerData>) variable);
        }
        else if (BR.selectValue == variableId) {
            setSelectValue((java.lang.String) variable);
        }
        else if (BR.onClickListener == variableId) {
            setRootClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.button == variableId) {
            clearDrawable((android.graphics.drawable.Drawable) variable);
        }
        else if (BR.hideLine == variableId) {
            setHideLine((java.lang.Boolean) variable);
        }
        else if (BR.value == variableId) {
            setValue((java.lang.String) variable);
        }
        else if (BR.maxLength == variableId) {
            setMaxLength((java.lang.Integer) variable);
        }
        else if (BR.buttonOneBg == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (BR.selectKey == variableId) {
            setSelectKey((java.lang.String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: store the field, set its own bit under the lock, notify
     * the BR id, then request a rebind. The bits are spinner list 0x1, isLocation 0x2, label 0x4,
     * disabled 0x8, hint 0x10, isDateTime 0x20, isSelected 0x40, selectValue 0x80, root listener
     * 0x100, hideLine 0x400, value 0x800, maxLength 0x1000, icon 0x2000, selectKey 0x4000 and
     * title 0x8000.
     */
    @Override
    public void setIsLocation(@Nullable java.lang.Boolean IsLocation) {
        this.mIsLocation = IsLocation;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isLocation);
        super.requestRebind();
    }
    @Override
    public void setLabel(@Nullable java.lang.String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.buttonTwoText);
        super.requestRebind();
    }
    @Override
    public void setDisabled(@Nullable java.lang.Boolean Disabled) {
        this.mDisabled = Disabled;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.disabled);
        super.requestRebind();
    }
    @Override
    public void setHint(@Nullable java.lang.String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.hint);
        super.requestRebind();
    }
    @Override
    public void setIsDateTime(@Nullable java.lang.Boolean IsDateTime) {
        this.mIsDateTime = IsDateTime;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.isDateTime);
        super.requestRebind();
    }
    @Override
    public void setIsSelected(@Nullable java.lang.Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.isSelected);
        super.requestRebind();
    }
    @Override
    public void setSpinnerItems(@Nullable androidx.databinding.ObservableList<com.dravitix.basemodule.widget.spinner.MaterialSpinner.MaterialSpinnerData> SpinnerItems) {
        // updateRegistration moves the observer to this list before the field changes, so later
        // changes to the list reach onFieldChange as local field 0.
        updateRegistration(0, SpinnerItems);
        this.mSpinnerItems = SpinnerItems;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.observableItems);
        super.requestRebind();
    }
    @Override
    public void setSelectValue(@Nullable java.lang.String SelectValue) {
        this.mSelectValue = SelectValue;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.selectValue);
        super.requestRebind();
    }
    public void setRootClickListener(@Nullable android.view.View.OnClickListener RootClickListener) {
        this.mRootClickListener = RootClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }
    public void clearDrawable(@Nullable android.graphics.drawable.Drawable ClearDrawable) {
    }
    @Override
    public void setHideLine(@Nullable java.lang.Boolean HideLine) {
        this.mHideLine = HideLine;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.hideLine);
        super.requestRebind();
    }
    @Override
    public void setValue(@Nullable java.lang.String Value) {
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.value);
        super.requestRebind();
    }
    @Override
    public void setMaxLength(@Nullable java.lang.Integer MaxLength) {
        this.mMaxLength = MaxLength;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.maxLength);
        super.requestRebind();
    }
    @Override
    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.buttonOneBg);
        super.requestRebind();
    }
    public void setSelectKey(@Nullable java.lang.String SelectKey) {
        this.mSelectKey = SelectKey;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.selectKey);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the spinner list, is observed; a true result tells the base class to
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSpinnerItems((androidx.databinding.ObservableList<com.dravitix.basemodule.widget.spinner.MaterialSpinner.MaterialSpinnerData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSpinnerItems(androidx.databinding.ObservableList<com.dravitix.basemodule.widget.spinner.MaterialSpinner.MaterialSpinnerData> SpinnerItems, int fieldId) {
        // BR._all means the list itself changed; any other id is ignored.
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
        // Takes and clears the dirty bits in one locked step. A setter called while this pass runs
        // therefore sets fresh bits and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied once to locals so every derived value in this pass uses the same
        // snapshot.
        Boolean isLocation = mIsLocation;
        String label = mLabel;
        Boolean disabled = mDisabled;
        String hint = mHint;
        Boolean isDateTime = mIsDateTime;
        Boolean isSelected = mIsSelected;
        ObservableList<MaterialSpinner.MaterialSpinnerData> spinnerItems = mSpinnerItems;
        String selectValue = mSelectValue;
        View.OnClickListener rootClickListener = mRootClickListener;
        Boolean hideLine = mHideLine;
        String value = mValue;
        Integer maxLength = mMaxLength;
        Drawable icon = mIcon;
        String selectKey = mSelectKey;
        String title = mTitle;

        // Mask 0x10002 means isLocation changed or a full refresh is due. The bits ORed in
        // afterwards, here 0x100000 or 0x80000, record which branch the value took. Example: a
        // null isLocation unboxes to false, so inputLocation becomes GONE.
        long isLocationDirty = dirtyFlags & 0x10002L;
        boolean isLocationUnboxed;
        int isLocationVisibility;
        if (isLocationDirty != 0) {
            isLocationUnboxed = ViewDataBinding.safeUnbox(isLocation);
            if (isLocationDirty != 0) {
                if (isLocationUnboxed) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
            isLocationVisibility = isLocationUnboxed ? View.VISIBLE : View.GONE;
        } else {
            isLocationVisibility = 0;
            isLocationUnboxed = false;
        }

        // An empty or null label hides the warning text with GONE, while a label such as "abc"
        // shows it.
        long labelDirty = dirtyFlags & 0x10004L;
        int labelVisibility;
        if (labelDirty != 0) {
            boolean labelEmpty = TextUtils.isEmpty(label);
            if (labelDirty != 0) {
                dirtyFlags |= labelEmpty ? 0x4000000L : 0x2000000L;
            }
            labelVisibility = labelEmpty ? View.GONE : View.VISIBLE;
        } else {
            labelVisibility = 0;
        }

        // The mask also holds hint's bit 0x10 because hintText below depends on disabled as well
        // as on hint.
        long disabledDirty = dirtyFlags & 0x10018L;
        boolean notDisabled;
        boolean inputsEnabled;
        if (disabledDirty != 0) {
            // A null Boolean unboxes to false, so a null disabled counts as not disabled and the
            // fields stay enabled.
            notDisabled = !ViewDataBinding.safeUnbox(disabled);
            if (disabledDirty != 0) {
                dirtyFlags |= notDisabled ? 0x10000000L : 0x8000000L;
            }
            // inputsEnabled is only needed when disabled itself changed or a full refresh is due,
            // which is the same mask that guards setEnabled.
            if ((dirtyFlags & 0x10008L) != 0) {
                // Inputs are enabled exactly when the row is not disabled.
                inputsEnabled = notDisabled;
            } else {
                inputsEnabled = false;
            }
        } else {
            notDisabled = false;
            inputsEnabled = false;
        }

        long isDateTimeDirty = dirtyFlags & 0x10020L;
        int isDateTimeVisibility;
        if (isDateTimeDirty != 0) {
            // A null or false isDateTime hides dateTimeInput with GONE; true shows it.
            boolean isDateTimeUnboxed = ViewDataBinding.safeUnbox(isDateTime);
            if (isDateTimeDirty != 0) {
                dirtyFlags |= isDateTimeUnboxed ? 0x40000L : 0x20000L;
            }
            isDateTimeVisibility = isDateTimeUnboxed ? View.VISIBLE : View.GONE;
        } else {
            isDateTimeVisibility = 0;
        }

        boolean isSelectedUnboxed;
        boolean notSelected;
        int isSelectedVisibility;
        // Mask 0x10062 covers isSelected, isDateTime and isLocation because the plain input's
        // visibility depends on all three. The narrower masks 0x10042 and 0x10040 pick out the
        // warning bar and the spinner.
        if ((dirtyFlags & 0x10062L) != 0) {
            isSelectedUnboxed = ViewDataBinding.safeUnbox(isSelected);
            if ((dirtyFlags & 0x10042L) != 0) {
                dirtyFlags |= isSelectedUnboxed ? 0x4000000000L : 0x2000000000L;
            }
            if ((dirtyFlags & 0x10040L) != 0) {
                dirtyFlags |= isSelectedUnboxed ? 0x400000000000L : 0x200000000000L;
            }
            notSelected = !isSelectedUnboxed;
            if ((dirtyFlags & 0x10062L) != 0) {
                dirtyFlags |= notSelected ? 0x10000000000L : 0x8000000000L;
            }
            if ((dirtyFlags & 0x10040L) != 0) {
                // The spinner shows only while isSelected is true; null or false hides it with
                // GONE.
                isSelectedVisibility = isSelectedUnboxed ? View.VISIBLE : View.GONE;
            } else {
                isSelectedVisibility = 0;
            }
        } else {
            isSelectedUnboxed = false;
            notSelected = false;
            isSelectedVisibility = 0;
        }

        long hideLineDirty = dirtyFlags & 0x10400L;
        int hideLineVisibility;
        if (hideLineDirty != 0) {
            boolean hideLineUnboxed = ViewDataBinding.safeUnbox(hideLine);
            if (hideLineDirty != 0) {
                dirtyFlags |= hideLineUnboxed ? 0x100000000L : 0x80000000L;
            }
            // hideLine hides the warning underline with INVISIBLE, which keeps its space in the
            // layout; without it the underline shows.
            if (hideLineUnboxed) {
                hideLineVisibility = View.INVISIBLE;
            } else {
                hideLineVisibility = View.VISIBLE;
            }
        } else {
            hideLineVisibility = 0;
        }

        // Only nullness is worked out here; the number itself is read when maxLengthValue is built
        // below.
        long maxLengthDirty = dirtyFlags & 0x11000L;
        boolean maxLengthNull;
        if (maxLengthDirty != 0) {
            maxLengthNull = maxLength == null;
            if (maxLengthDirty != 0) {
                dirtyFlags |= maxLengthNull ? 0x40000000000L : 0x20000000000L;
            }
        } else {
            maxLengthNull = false;
        }

        // Mask 0x12004 joins icon and label because the unit bar needs both. The icon's own
        // visibility depends on icon alone, hence the narrower 0x12000.
        long iconDirty = dirtyFlags & 0x12004L;
        boolean iconNotNull;
        int iconVisibility;
        if (iconDirty != 0) {
            iconNotNull = icon != null;
            if (iconDirty != 0) {
                dirtyFlags |= iconNotNull ? 0x400000L : 0x200000L;
            }
            if ((dirtyFlags & 0x12000L) != 0) {
                dirtyFlags |= iconNotNull ? 0x40000000L : 0x20000000L;
            }
            if ((dirtyFlags & 0x12000L) != 0) {
                iconVisibility = iconNotNull ? View.VISIBLE : View.GONE;
            } else {
                iconVisibility = 0;
            }
        } else {
            iconNotNull = false;
            iconVisibility = 0;
        }

        // isLocation is only read when isSelected is false
        if ((dirtyFlags & 0x2000000000L) != 0) {
            // When only isSelected changed, isLocationUnboxed still holds the default false from
            // the skipped block above. Reloading it here gives the warning bar the real value
            // whenever isSelected is false.
            isLocationUnboxed = ViewDataBinding.safeUnbox(isLocation);
            if ((dirtyFlags & 0x10002L) != 0) {
                if (isLocationUnboxed) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
        }

        // label is only checked when an icon is set
        boolean labelNotEmpty;
        if ((dirtyFlags & 0x400000L) != 0) {
            // Label is tested here only when the icon is non-null, and it is reloaded even if only
            // icon changed. With no icon, labelNotEmpty stays false.
            boolean labelEmpty = TextUtils.isEmpty(label);
            if ((dirtyFlags & 0x10004L) != 0) {
                dirtyFlags |= labelEmpty ? 0x4000000L : 0x2000000L;
            }
            labelNotEmpty = !labelEmpty;
        } else {
            labelNotEmpty = false;
        }

        // isDateTime is only read when isSelected is false
        boolean notDateTime;
        // Bit 0x10000000000 is set when isSelected is false, the only case where the plain input's
        // visibility depends on isDateTime.
        if ((dirtyFlags & 0x10000000000L) != 0) {
            boolean isDateTimeUnboxed = ViewDataBinding.safeUnbox(isDateTime);
            if ((dirtyFlags & 0x10020L) != 0) {
                dirtyFlags |= isDateTimeUnboxed ? 0x40000L : 0x20000L;
            }
            notDateTime = !isDateTimeUnboxed;
        } else {
            notDateTime = false;
        }

        // A null maxLength gives a limit of 100000000 characters, so the field is in effect
        // unlimited; otherwise maxLength is used directly as the maximum length.
        int maxLengthValue = (dirtyFlags & 0x11000L) != 0 ? maxLengthNull ? 100000000 : maxLength.intValue() : 0;

        // The unit bar shows only when icon is non-null and label is non-empty. Example: an icon
        // set with label "" gives GONE, and a null icon with label "m" also gives GONE.
        long unitBarDirty = dirtyFlags & 0x12004L;
        int unitBarVisibility;
        if (unitBarDirty != 0) {
            if (!iconNotNull) {
                labelNotEmpty = false;
            }
            if (unitBarDirty != 0) {
                dirtyFlags |= labelNotEmpty ? 0x1000000000L : 0x800000000L;
            }
            unitBarVisibility = labelNotEmpty ? View.VISIBLE : View.GONE;
        } else {
            unitBarVisibility = 0;
        }

        String hintText;
        if ((dirtyFlags & 0x10018L) != 0) {
            // A disabled row gets an empty hint; any other row shows hint.
            hintText = !notDisabled ? "" : hint;
        } else {
            hintText = null;
        }

        long warningBarDirty = dirtyFlags & 0x10042L;
        int warningBarVisibility;
        if (warningBarDirty != 0) {
            // The warning bar shows when isSelected is true, or, if not isSelected, when isLocation is
            // true.
            if (isSelectedUnboxed) {
                isLocationUnboxed = true;
            }
            if (warningBarDirty != 0) {
                dirtyFlags |= isLocationUnboxed ? 0x1000000L : 0x800000L;
            }
            if (!isLocationUnboxed) {
                warningBarVisibility = View.GONE;
            } else {
                warningBarVisibility = View.VISIBLE;
            }
        } else {
            warningBarVisibility = 0;
        }

        long hiddenDirty = dirtyFlags & 0x10062L;
        if (hiddenDirty != 0) {
            // If isSelected is true, isDateTime is treated as true, so the plain input stays hidden
            // below.
            if (!notSelected) {
                notDateTime = false;
            }
            if (hiddenDirty != 0) {
                dirtyFlags |= notDateTime ? 0x100000000000L : 0x80000000000L;
            }
        } else {
            notDateTime = false;
        }

        // isLocation is only read when neither isSelected nor isDateTime
        boolean notLocation;
        if ((dirtyFlags & 0x100000000000L) != 0) {
            boolean isLocationValue = ViewDataBinding.safeUnbox(isLocation);
            if ((dirtyFlags & 0x10002L) != 0) {
                if (isLocationValue) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
            notLocation = !isLocationValue;
        } else {
            notLocation = false;
        }

        long inputVisibilityDirty = dirtyFlags & 0x10062L;
        int inputVisibility;
        if (inputVisibilityDirty != 0) {
            if (!notDateTime) {
                notLocation = false;
            }
            if (inputVisibilityDirty != 0) {
                dirtyFlags |= notLocation ? 0x400000000L : 0x200000000L;
            }
            // The plain input shows only when isSelected, isDateTime and isLocation are all false; any
            // one of them true hides it with GONE.
            inputVisibility = !notLocation ? View.GONE : View.VISIBLE;
        } else {
            inputVisibility = 0;
        }

        // Enabling follows disabled alone; hint plays no part in this mask.
        if ((dirtyFlags & 0x10008L) != 0) {
            this.dateTimeInput.setEnabled(inputsEnabled);
            this.editText.setEnabled(inputsEnabled);
            this.inputLocation.setEnabled(inputsEnabled);
            this.spinner.setEnabled(inputsEnabled);
        }
        if ((dirtyFlags & 0x10018L) != 0) {
            // All four inputs get the same hintText, so a disabled row shows no hint in any of
            // them.
            this.dateTimeInput.setHint(hintText);
            this.editText.setHint(hintText);
            this.inputLocation.setHint(hintText);
            this.spinner.setHint(hintText);
        }
        // value goes to the three text fields but not to the spinner.
        // TextViewBindingAdapter.setText leaves a field alone when its text already matches, so
        // the field that just reported an edit is not rewritten.
        if ((dirtyFlags & 0x10800L) != 0) {
            TextViewBindingAdapter.setText(this.dateTimeInput, value);
            TextViewBindingAdapter.setText(this.editText, value);
            TextViewBindingAdapter.setText(this.inputLocation, value);
        }
        if ((dirtyFlags & 0x10020L) != 0) {
            this.dateTimeInput.setVisibility(isDateTimeVisibility);
        }
        // Runs only on a full refresh, normally the first pass after construction. Watchers,
        // spinner style and listeners are attached here once and stay in place.
        if ((dirtyFlags & 0x10000L) != 0) {
            // All three text watchers write back through setValue, so typing in any field replaces
            // the shared value text.
            TextViewBindingAdapter.setTextWatcher(this.dateTimeInput, null, null, null, inputDateandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.inputLocation, null, null, null, inputLocationandroidTextAttrChanged);
            // Hides the spinner's arrow and sets its hint colour as an opaque ARGB value.
            this.spinner.setHideArrow(true);
            this.spinner.setHintColor(0xff999999);
            // Wires spinnerUnitSelectValueListener and spinnerUnitSelectKeyListener, so a user
            // pick flows back through setSelectValue and setSelectKey.
            MaterialSpinner.setListeners(this.spinner, null, spinnerUnitSelectValueListener, spinnerUnitSelectKeyListener);
            // A tap on unitIcon goes through mCallback1 to onItemClick, which opens the date and
            // time picker of dateTimeInput.
            this.unitIcon.setOnClickListener(mCallback1);
            ViewAdapter.setCustomBackGround(this.unitIcon, 0.0F, 0.0F, 0.0F, 0.0F, 0, false, true);
        }
        if ((dirtyFlags & 0x11000L) != 0) {
            // The limit is applied to the plain text field only.
            TextViewBindingAdapter.setMaxLength(this.editText, maxLengthValue);
        }
        if ((dirtyFlags & 0x10062L) != 0) {
            this.editText.setVisibility(inputVisibility);
        }
        if ((dirtyFlags & 0x10002L) != 0) {
            this.inputLocation.setVisibility(isLocationVisibility);
        }
        if ((dirtyFlags & 0x10100L) != 0) {
            this.mboundView0.setOnClickListener(rootClickListener);
        }
        if ((dirtyFlags & 0x10001L) != 0) {
            // The list is sent again on each setSpinnerItems call, and also whenever onFieldChange
            // reports a change to the observed list.
            this.spinner.setObservableItems(spinnerItems);
        }
        if ((dirtyFlags & 0x14000L) != 0) {
            // selectKey reaches the spinner only through this static helper. The key listener
            // writes the user's choice back into mSelectKey, which sets bit 0x4000 and starts
            // another pass.
            MaterialSpinner.setSelectKey(this.spinner, selectKey);
        }
        if ((dirtyFlags & 0x10080L) != 0) {
            // The spinner's selected value is bound to selectValue, and its inverse listener writes the
            // selection back into selectValue.
            MaterialSpinner.setSelectValue(this.spinner, selectValue);
        }
        if ((dirtyFlags & 0x10040L) != 0) {
            this.spinner.setVisibility(isSelectedVisibility);
        }
        if ((dirtyFlags & 0x18000L) != 0) {
            // The title view shows title, and the warning view below shows label.
            TextViewBindingAdapter.setText(this.title, title);
        }
        if ((dirtyFlags & 0x12004L) != 0) {
            this.unitBar.setVisibility(unitBarVisibility);
        }
        if ((dirtyFlags & 0x12000L) != 0) {
            // A null icon clears the image, and through iconVisibility it also hides unitIcon with
            // GONE.
            ImageViewBindingAdapter.setImageDrawable(this.unitIcon, icon);
            this.unitIcon.setVisibility(iconVisibility);
        }
        if ((dirtyFlags & 0x10004L) != 0) {
            TextViewBindingAdapter.setText(this.warning, label);
            this.warning.setVisibility(labelVisibility);
        }
        if ((dirtyFlags & 0x10042L) != 0) {
            // Example: isSelected false with isLocation true shows the warning bar, while both
            // false hides it.
            this.warningBar.setVisibility(warningBarVisibility);
        }
        if ((dirtyFlags & 0x10400L) != 0) {
            this.warningUnderLine.setVisibility(hideLineVisibility);
        }
    }
    // callback impls
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        MyDateTimeEditText dateTimeInput = this.dateTimeInput;
        if (dateTimeInput != null) {
            dateTimeInput.showDateTimePicker();
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener inputDateandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(dateTimeInput);
            setValue(callbackArg_0);
        }
    };
    /**
     * This is the same write-back, for the plain text field.
     */
    private InverseBindingListener androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editText);
            setValue(callbackArg_0);
        }
    };
    /**
     * This is the same write-back, for the location field.
     */
    private InverseBindingListener inputLocationandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(inputLocation);
            setValue(callbackArg_0);
        }
    };
    /**
     * Stores the spinner's chosen key through setSelectKey. That pass then sends the same key back
     * to the spinner through MaterialSpinner.setSelectKey.
     */
    private InverseBindingListener spinnerUnitSelectKeyListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = spinner.getSelectKey();
            setSelectKey(callbackArg_0);
        }
    };
    /**
     * Stores the chosen value through setSelectValue and bit 0x80, and the next pass sends it back
     * to the spinner the same way.
     */
    private InverseBindingListener spinnerUnitSelectValueListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = spinner.getSelectValue();
            setSelectValue(callbackArg_0);
        }
    };
}
