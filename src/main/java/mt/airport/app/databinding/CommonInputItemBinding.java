package mt.airport.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

/**
 * 通用输入项 DataBinding 基类
 * <p>Variables (BR id): errorMessage (title, 10) is the row's title; unit (value, 22) is the text
 * value, two-way through getText(); placeholder (hint, 27) is the empty-field hint; hint
 * (selectValue, 4) is the spinner's selected value, two-way through getHint(); enabled
 * (isSelected, 18) shows the spinner, visible (isDateTime, 28) the date picker, clickable
 * (isLocation, 29) the region picker, otherwise the plain editText shows; required (disabled, 19)
 * makes the row read-only; editable (hideLine, 17) hides the underline; label shows the warning
 * text; inputType (maxLength, 35) is the maximum length.
 */
public abstract class CommonInputItemBinding extends ViewDataBinding {
    /**
     * All ten views are final and set once from the subclass; only one editor kind is expected to
     * be shown, set by the bound values.
     */
    @NonNull
    public final com.dravitix.basemodule.widget.picker.MyDateTimeEditText dateTimeInput;
    @NonNull
    public final android.widget.EditText editText;
    @NonNull
    public final com.dravitix.basemodule.widget.picker.MyLocationEditText inputLocation;
    @NonNull
    public final com.dravitix.basemodule.widget.spinner.MaterialSpinner spinner;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.view.View unitBar;
    @NonNull
    public final android.widget.ImageView unitIcon;
    @NonNull
    public final android.widget.TextView warning;
    @NonNull
    public final android.view.View warningBar;
    @NonNull
    public final android.view.View warningUnderLine;
    /**
     * Each Bindable field is changed only through its abstract setter so the subclass can mark it
     * dirty and notify.
     */
    @Bindable
    protected String mErrorMessage;
    @Bindable
    protected Integer mInputType;
    @Bindable
    protected android.graphics.drawable.Drawable mIcon;
    @Bindable
    protected Boolean mVisible;
    /**
     * An ObservableList, so the subclass can watch for item changes as well as replacement.
     */
    @Bindable
    protected ObservableList<com.dravitix.basemodule.widget.spinner.MaterialSpinner.MaterialSpinnerData> mSpinnerItems;
    @Bindable
    protected Boolean mClickable;
    @Bindable
    protected String mPlaceholder;
    @Bindable
    protected String mSelectKey;
    @Bindable
    protected Boolean mEditable;
    @Bindable
    protected String mHint;
    @Bindable
    protected String mUnit;
    @Bindable
    protected String mLabel;
    @Bindable
    protected Boolean mRequired;
    @Bindable
    protected Boolean mEnabled;
    @Bindable
    protected View.OnClickListener mRootClickListener;
    protected CommonInputItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.dravitix.basemodule.widget.picker.MyDateTimeEditText dateTimeInput, android.widget.EditText editText, com.dravitix.basemodule.widget.picker.MyLocationEditText inputLocation, com.dravitix.basemodule.widget.spinner.MaterialSpinner spinner, android.widget.TextView title, android.view.View unitBar, android.widget.ImageView unitIcon, android.widget.TextView warning, android.view.View warningBar, android.view.View warningUnderLine) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.dateTimeInput = dateTimeInput;
        this.editText = editText;
        this.inputLocation = inputLocation;
        this.spinner = spinner;
        this.title = title;
        this.unitBar = unitBar;
        this.unitIcon = unitIcon;
        this.warning = warning;
        this.warningBar = warningBar;
        this.warningUnderLine = warningUnderLine;
    }

    /**
     * Null clears the spinner items; the effect is left to the subclass.
     */
    public abstract void setSpinnerItems(@Nullable ObservableList<com.dravitix.basemodule.widget.spinner.MaterialSpinner.MaterialSpinnerData> spinnerItems);

    public abstract void setEditable(@Nullable Boolean editable);

    public abstract void setErrorMessage(@Nullable String errorMessage);

    public abstract void setInputType(@Nullable Integer inputType);

    public abstract void setIcon(@Nullable android.graphics.drawable.Drawable icon);

    public abstract void setVisible(@Nullable Boolean visible);

    public abstract void setPlaceholder(@Nullable String placeholder);

    /**
     * 当前值
     */
    @Nullable
    public String getText() {
        // Holds the bound value, kept up to date with what the user types into the editor.
        return mUnit;
    }

    public abstract void setEnabled(@Nullable Boolean enabled);

    /**
     * Hint（描述信息）
     */
    @Nullable
    public String getHint() {
        // Returns the spinner's selected value; null until setHint is called or an item is picked.
        return mHint;
    }

    public abstract void setUnit(@Nullable String unit);

    public abstract void setClickable(@Nullable Boolean clickable);

    public abstract void setLabel(@Nullable String label);

    public abstract void setHint(@Nullable String hint);

    public abstract void setRequired(@Nullable Boolean required);
}
