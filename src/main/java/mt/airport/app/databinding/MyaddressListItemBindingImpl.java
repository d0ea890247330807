/*
 * Binds one row of the address list to an AddressEntity and the list activity. The row shows the
 * entity's name and phone, joins province, city, district and address into one line, and checks
 * the radio button when the entity is the default. Three click listeners share onItemClick and are
 * told apart by source id: the whole row selects the address, the radio button asks the activity
 * to make it default, and textView55 asks it to delete it. executeBindings sets listeners and
 * backgrounds only on a full refresh, and refreshes the text whenever the address changes or a
 * full refresh is pending.
 */
package mt.airport.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravitix.basemodule.databinding.binding.viewadapter.view.ViewAdapter;
import com.blankj.utilcode.util.SizeUtils;

import mt.airport.app.BR;
import mt.airport.app.R;
import mt.airport.app.generated.callback.OnClickListener;
import mt.airport.app.net.entity.AddressEntity;
import mt.airport.app.ui.me.MyAddressListActivity;

public class MyaddressListItemBindingImpl extends MyaddressListItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 6 holds a view with an id but no bound expressions; the other six slots come from
        // views the layout marked for binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView58, 6);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Source ids: mCallback6 is 1 (whole row), mCallback4 is 2 (radio button) and mCallback5 is 3
     * (textView55). onItemClick switches on these numbers, not on the field names.
     */
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Override
    public void setChecked(@Nullable ObservableBoolean Checked) {
    }
    @Override
    public void setAddress(@Nullable AddressEntity Address) {
        // Bit 0x2 marks a new address. The change is announced under BR.entity, the same id that
        // setVariable maps to setAddress.
        this.mAddress = Address;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable MyAddressListActivity Activity) {
        // Bit 0x4 marks a new activity. It is not in the 0xa mask, because the activity is only
        // read when a click arrives.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    /**
     * Bits: 0x1 for local field 0, 0x2 for the address, 0x4 for the activity and 0x8 for a full
     * refresh.
     */
    private long mDirtyFlags = -1L;
    public MyaddressListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MyaddressListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (RadioButton) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (View) bindings[6]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radioButton.setTag(null);
        this.textView37.setTag(null);
        this.textView38.setTag(null);
        this.phoneText.setTag(null);
        this.textView55.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 2);
        mCallback6 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough for a whole pass. It matches both the 0x8 block and the 0xa
                // mask (0x8 | 0x2), so the text is loaded too.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
            // BR.isSelectMode, BR.entity and BR.activity are the three accepted ids; any other id
            // returns false.
            if (BR.isSelectMode == variableId) {
                setChecked((ObservableBoolean) variable);
            }
            else if (BR.entity == variableId) {
                setAddress((AddressEntity) variable);
            }
            else if (BR.activity == variableId) {
                setActivity((MyAddressListActivity) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChecked((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) on local field 0 sets bit 0x1 and asks for a rebind.
     */
    private boolean onChangeChecked(ObservableBoolean Checked, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field address.phone
        java.lang.String addressPhone = null;
        // field address.district
        java.lang.String addressDistrict = null;
        // field address.name
        java.lang.String addressName = null;
        // field address.province
        java.lang.String addressProvince = null;
        // field address.address
        java.lang.String addressAddress = null;
        // field address.city
        java.lang.String addressCity = null;
        // field address.default
        boolean addressDefault = false;
        // localize variables for thread safety
        AddressEntity address = mAddress;
        // province + city + district + address
        java.lang.String fullAddress = null;

        // 0xa is 0x8 | 0x2, so the text is read on a full refresh or after a new address. Example:
        // after setAddress alone the flags are 0x2, and 0x2 & 0xa = 2, so the fields are read
        // while the 0x8 listener block is skipped.
        if ((dirtyFlags & 0xaL) != 0) {

            if (address != null) {
                // read address.phone
                addressPhone = address.getPhone();
                // read address.default
                addressDefault = address.isDefault();
                // read address.district
                addressDistrict = address.getDistrict();
                // read address.name
                addressName = address.getName();
                // read address.province
                addressProvince = address.getProvince();
                // read address.city
                addressCity = address.getCity();
                // read address.address
                addressAddress = address.getAddress();
            }

            // The four parts are joined with no separator. For example, province A, city B,
            // district C and address D give ABCD.
            fullAddress = addressProvince + addressCity + addressDistrict + addressAddress;
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback6);
            // The root's background gets the normalCornerRadius dimension as its first argument
            // and zeros for the other numeric ones. textView55 gets its own background and a
            // drawable resize whose first size is 16 dp converted to pixels.
            ViewAdapter.setCustomBackGround(this.mboundView0, this.mboundView0.getResources().getDimension(R.dimen.normalCornerRadius), 0.0f, 0.0f, 0.0f, 0, false, false);
            this.radioButton.setOnClickListener(mCallback4);
            this.textView55.setOnClickListener(mCallback5);
            ViewAdapter.setCustomBackGround(this.textView55, 0.0f, 0.0f, 0.0f, 0.0f, 0, false, true);
            com.dravitix.basemodule.databinding.binding.textview.ViewAdapter.resizeDrawable(this.textView55, SizeUtils.dp2px(16.0f), 0, 0, 0);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The radio button mirrors address.isDefault(), and is false when no address is set.
            CompoundButtonBindingAdapter.setChecked(this.radioButton, addressDefault);
            TextViewBindingAdapter.setText(this.textView37, addressName);
            TextViewBindingAdapter.setText(this.textView38, fullAddress);
            this.phoneText.setText(addressPhone);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // Each case reads mAddress at click time, so a row rebound to another entity acts on the
        // new one. Nothing happens while the activity is null, but the address is passed on as it
        // stands.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                AddressEntity address = mAddress;
                // activity
                MyAddressListActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.deleteAddress(address);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                AddressEntity address = mAddress;
                // radioButton
                RadioButton radioButton1 = radioButton;
                // activity
                MyAddressListActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    // The clicked radio button is passed to the activity together with the
                    // address.
                    activity.setDefaultAddress(radioButton1, address);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // activity
                MyAddressListActivity activity = mActivity;
                AddressEntity address = mAddress;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    // A tap anywhere on the row hands the current address to the activity.
                    activity.selectAddress(address);
                }
                break;
            }
        }
    }
}
