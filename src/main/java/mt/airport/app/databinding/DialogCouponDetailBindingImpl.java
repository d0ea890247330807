/*
 * Keeps the coupon dialog's views in step with three inputs using a bitmask of dirty flags. Each
 * setter stores its input, sets its own bit and requests a rebind. executeBindings later reads and
 * clears the bits and updates only the views tied to them. The count is also registered as an
 * observed field in slot 0, so changes to its value set the same bit as setCount, while a separate
 * bit set by invalidateAll makes the first pass refresh every group of views.
 */
package mt.airport.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import mt.airport.app.BR;
import mt.airport.app.R;
import mt.airport.app.common.DateTimeUtil;
import mt.airport.app.net.entity.Coupon;

/**
 * Binds the coupon dialog. The texts follow the coupon, the count text follows the observed count,
 * and exchange mode shows the count row and the hint. The buttons are found by id and get their
 * listeners from the screens.
 */
public class DialogCouponDetailBindingImpl extends DialogCouponDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the four views without expressions are listed by id. The bound views in slots 1 to
        // 7 are located by mapBindings without an id entry here, which is why their tags are
        // cleared below.
        sViewsWithIds.put(R.id.btnMinus, 8);
        sViewsWithIds.put(R.id.btnAdd, 9);
        sViewsWithIds.put(R.id.exchangeButton, 10);
        sViewsWithIds.put(R.id.closeButton, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogCouponDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root, seven bound views and four views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogCouponDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is the observed count.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.dravitix.basemodule.widget.CustomButton) bindings[10]
            , (android.widget.ImageView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.validDateText.setTag(null);
        this.remarksText.setTag(null);
        this.countLayout.setTag(null);
        this.countText.setTag(null);
        this.tvHint.setTag(null);
        this.integralText.setTag(null);
        setRootTag(root);
        // Sets the initial bit so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough, because each group in executeBindings tests a mask that
                // includes 0x8.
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
        // entity is the coupon, number the count
        if (BR.entity == variableId) {
            setCoupon((mt.airport.app.net.entity.Coupon) variable);
        }
        else if (BR.exchangeMode == variableId) {
            setIsExchange((java.lang.Boolean) variable);
        }
        else if (BR.number == variableId) {
            setCount((androidx.databinding.ObservableInt) variable);
        }
        else {
            // An unknown id returns false and changes nothing.
            variableSet = false;
        }
            return variableSet;
    }

    public void setCoupon(@Nullable mt.airport.app.net.entity.Coupon Coupon) {
        this.mCoupon = Coupon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding about the new value; the views are updated later,
        // during the rebind.
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }
    public void setIsExchange(@Nullable java.lang.Boolean IsExchange) {
        this.mIsExchange = IsExchange;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.exchangeMode);
        super.requestRebind();
    }
    public void setCount(@Nullable androidx.databinding.ObservableInt Count) {
        // Moves the change listener from any earlier count to this one, so only the current count
        // can mark slot 0 dirty; a null count just unregisters.
        updateRegistration(0, Count);
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.number);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCount((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCount(androidx.databinding.ObservableInt Count, int fieldId) {
        // Only a change reported for the whole object is handled. ObservableInt.set reports its
        // change that way, so setting a new number marks bit 0x1 and returns true to request a
        // rebind.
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
        // Each input is read once per pass, so one pass works from a single set of values.
        Coupon coupon = mCoupon;
        java.lang.Boolean isExchange = mIsExchange;
        ObservableInt count = mCount;
        java.lang.String couponName = null;
        java.lang.String couponRemarks = null;
        java.lang.String couponIntegralNumber = null;
        java.lang.String validDate = null;
        java.lang.String countValue = null;
        int exchangeVisibility = 0;

        // 0xa is the coupon bit (0x2) or the initial bit (0x8); a pass with only the count bit 0x1
        // set skips these texts.
        if ((dirtyFlags & 0xaL) != 0) {
            java.lang.String couponStartDate = null;
            java.lang.String couponEndDate = null;
            if (coupon != null) {
                // read coupon.name
                couponName = coupon.getName();
                // read coupon.remarks
                couponRemarks = coupon.getRemarks();
                // read coupon.integralNumber
                couponIntegralNumber = coupon.getIntegralNumber();
                couponStartDate = coupon.getStartDate();
                couponEndDate = coupon.getEndDate();
            }
            // same wording as the coupon row
            validDate = "有效至：" + DateTimeUtil.getDatePart(couponStartDate) + "至" + DateTimeUtil.getDatePart(couponEndDate);
        }
        // 0x9 is the count bit (0x1) or the initial bit (0x8); a null count shows "0".
        if ((dirtyFlags & 0x9L) != 0) {
            // read String.valueOf(count.get())
            countValue = java.lang.String.valueOf(count != null ? count.get() : 0);
        }
        // 0xc is the exchange bit (0x4) or the initial bit (0x8). safeUnbox turns a null flag into
        // false, which hides the views. For example, setIsExchange(true) sets only 0x4, so just
        // this group runs and both views become visible.
        if ((dirtyFlags & 0xcL) != 0) {
            // read isExchange ? View.VISIBLE : View.GONE
            exchangeVisibility = ViewDataBinding.safeUnbox(isExchange) ? View.VISIBLE : View.GONE;
        }
        // Each group writes its views only when its mask matched, so views left untouched keep
        // their last values.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, couponName);
            TextViewBindingAdapter.setText(this.validDateText, validDate);
            TextViewBindingAdapter.setText(this.remarksText, couponRemarks);
            TextViewBindingAdapter.setText(this.integralText, couponIntegralNumber);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.countText, countValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Both views share one visibility, so they always appear and hide together.
            this.countLayout.setVisibility(exchangeVisibility);
            this.tvHint.setVisibility(exchangeVisibility);
        }
    }
    // dirty flag: 0x1L count, 0x2L coupon, 0x4L isExchange, 0x8L initial binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
