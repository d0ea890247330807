package mt.airport.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

/**
 * 通用输入项 DataBinding 基类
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
    public final com.dravitix.basemodule.widget.picker.MyLocationEditText locationInput;
    @NonNull
    public final com.dravitix.basemodule.widget.spinner.MaterialSpinner spinner;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final android.widget.TextView errorText;
    @NonNull
    public final android.view.View bottomDivider;
    @NonNull
    public final android.view.View underline;
    /**
     * Each Bindable field is changed only through its abstract setter so the subclass can mark it
     * dirty and notify.
     */
    @Bindable
    protected String errorMessage;
    @Bindable
    protected Integer inputType;
    @Bindable
    protected android.graphics.drawable.Drawable icon;
    @Bindable
    protected Boolean visible;
    /**
     * An ObservableList, so the subclass can watch for item changes as well as replacement.
     */
    @Bindable
    protected ObservableList<com.dravitix.basemodule.widget.spinner.MaterialSpinner.MaterialSpinnerData> spinnerItems;
    @Bindable
    protected Boolean clickable;
    @Bindable
    protected String placeholder;
    @Bindable
    protected String text;
    @Bindable
    protected Boolean editable;
    @Bindable
    protected String hint;
    @Bindable
    protected String unit;
    @Bindable
    protected String label;
    @Bindable
    protected Boolean required;
    @Bindable
    protected Boolean enabled;
    @Bindable
    protected View.OnClickListener onClickListener;
    protected CommonInputItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.dravitix.basemodule.widget.picker.MyDateTimeEditText dateTimeInput, android.widget.EditText editText, com.dravitix.basemodule.widget.picker.MyLocationEditText locationInput, com.dravitix.basemodule.widget.spinner.MaterialSpinner spinner, android.widget.TextView titleText, android.view.View divider, android.widget.ImageView iconView, android.widget.TextView errorText, android.view.View bottomDivider, android.view.View underline) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.dateTimeInput = dateTimeInput;
        this.editText = editText;
        this.locationInput = locationInput;
        this.spinner = spinner;
        this.titleText = titleText;
        this.divider = divider;
        this.iconView = iconView;
        this.errorText = errorText;
        this.bottomDivider = bottomDivider;
        this.underline = underline;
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
        // Holds the last bound value, not what the user typed into the editor.
        return text;
    }

    public abstract void setEnabled(@Nullable Boolean enabled);

    /**
     * Hint（描述信息）
     */
    @Nullable
    public String getHint() {
        // Returns the bound value; null until setHint is called.
        return hint;
    }

    public abstract void setUnit(@Nullable String unit);

    public abstract void setClickable(@Nullable Boolean clickable);

    public abstract void setLabel(@Nullable String label);

    public abstract void setHint(@Nullable String hint);

    public abstract void setRequired(@Nullable Boolean required);
}
