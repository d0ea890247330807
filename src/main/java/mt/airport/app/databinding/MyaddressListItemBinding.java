/*
 * Holds one address row's radio button, texts and a plain View as public final fields, set once in
 * the constructor. Two bindable properties, the AddressEntity and the MyAddressListActivity, sit
 * in protected fields. The checked state comes in as an ObservableBoolean through setChecked,
 * which has no field in this class, so the subclass decides how that state is kept and observed.
 */
package mt.airport.app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import mt.airport.app.net.entity.AddressEntity;
import mt.airport.app.ui.me.MyAddressListActivity;

/**
 * Binding for one address row: name, full address, phone, the default radio button and the delete
 * action.
 */
public abstract class MyaddressListItemBinding extends ViewDataBinding {

    @NonNull
    public final RadioButton radioButton;
    @NonNull
    public final TextView textView37;
    @NonNull
    public final TextView textView38;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final View textView58;
    @NonNull
    public final TextView textView55;

    @Bindable
    protected AddressEntity mAddress;
    @Bindable
    protected MyAddressListActivity mActivity;

    protected MyaddressListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RadioButton radioButton, TextView textView37, TextView textView38, TextView phoneText
        , View textView58, TextView textView55
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioButton = radioButton;
        this.textView37 = textView37;
        this.textView38 = textView38;
        this.phoneText = phoneText;
        this.textView58 = textView58;
        this.textView55 = textView55;
    }

    /**
     * Because the value is observable, it can tell a listening binding about later changes without
     * another call here.
     */
    public abstract void setChecked(@Nullable ObservableBoolean checked);

    public abstract void setAddress(@Nullable AddressEntity address);

    public abstract void setActivity(@Nullable MyAddressListActivity activity);

}
