package mt.airport.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

/**
 * 通用输入项 DataBinding 基类
 * <p>Variables (BR id): title (10) is the row's title; value (22) is the text
 * value, two-way through getText(); hint (27) is the empty-field hint;
 * selectValue (4) is the spinner's selected value, two-way through getSelectValue();
 * isSelected (18) shows the spinner, isDateTime (28) the date picker,
 * isLocation (29) the region picker, otherwise the plain editText shows; disabled (19)
 * makes the row read-only; hideLine (17) hides the underline; label shows the warning
 * text; maxLength (35) is the maximum length.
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
    protected String mTitle;
    @Bindable
    protected Integer mMaxLength;
    @Bindable
    protected android.graphics.drawable.Drawable mIcon;
    @Bindable
    protected Boolean mIsDateTime;
    /**
     * An ObservableList, so the subclass can watch for item changes as well as replacement.
     */
    @Bindable
    protected ObservableList<com.dravitix.basemodule.widget.spinner.MaterialSpinner.MaterialSpinnerData> mSpinnerItems;
    @Bindable
    protected Boolean mIsLocation;
    @Bindable
    protected String mHint;
    @Bindable
    protected String mSelectKey;
    @Bindable
    protected Boolean mHideLine;
    @Bindable
    protected String mSelectValue;
    @Bindable
    protected String mValue;
    @Bindable
    protected String mLabel;
    @Bindable
    protected Boolean mDisabled;
    @Bindable
    protected Boolean mIsSelected;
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

    public abstract void setHideLine(@Nullable Boolean hideLine);

    public abstract void setTitle(@Nullable String title);

    public abstract void setMaxLength(@Nullable Integer maxLength);

    public abstract void setIcon(@Nullable android.graphics.drawable.Drawable icon);

    public abstract void setIsDateTime(@Nullable Boolean isDateTime);

    public abstract void setHint(@Nullable String hint);

    /**
     * 当前值
     */
    @Nullable
    public String getText() {
        // Holds the bound value, kept up to date with what the user types into the editor.
        return mValue;
    }

    public abstract void setIsSelected(@Nullable Boolean isSelected);

    /**
     * 选中值
     */
    @Nullable
    public String getSelectValue() {
        // Returns the spinner's selected value; null until setSelectValue is called or an item is picked.
        return mSelectValue;
    }

    public abstract void setValue(@Nullable String value);

    public abstract void setIsLocation(@Nullable Boolean isLocation);

    public abstract void setLabel(@Nullable String label);

    public abstract void setSelectValue(@Nullable String selectValue);

    public abstract void setDisabled(@Nullable Boolean disabled);
}
