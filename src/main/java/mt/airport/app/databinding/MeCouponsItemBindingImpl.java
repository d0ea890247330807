/*
 * Binds one coupon row in a list. Setters store the coupon, position, refresh list and activity,
 * mark dirty bits and request a rebind. executeBindings then rewrites only the views those bits
 * affect. A coupon whose status is not "1" is shown as expired: grey text, the expire background
 * and a hidden verify button. Active coupons get white text and a red or blue background chosen by
 * row parity. A click on verify goes through the generated callback to onItemClick, which passes
 * the current activity, coupon and refresh list to MeFragment.showCouponDetail.
 */
package mt.airport.app.databinding;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dravitix.basemodule.databinding.binding.viewadapter.view.ViewAdapter;

import mt.airport.app.BR;
import mt.airport.app.R;
import mt.airport.app.common.DateTimeUtil;
import mt.airport.app.net.entity.Coupon;

/**
 * Binds one coupon row. It implements the callback listener so the verify button's click reaches
 * onItemClick.
 */
public class MeCouponsItemBindingImpl extends MeCouponsItemBinding implements mt.airport.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Every view that mapBindings must find carries a binding tag, so no id-to-slot mapping is
        // needed.
        sViewsWithIds = null;
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @NonNull
    private final com.dravitix.basemodule.widget.CustomRoundCornerLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public MeCouponsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the rounded outer layout, 1 the inner layout, 2 the title, 3 the valid
        // date, 4 the verify button, 5 the integral text and 6 the unit text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MeCouponsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.dravitix.basemodule.widget.CustomButton) bindings[4]
            );
        this.mboundView0 = (com.dravitix.basemodule.widget.CustomRoundCornerLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.integralText.setTag(null);
        this.unitText.setTag(null);
        this.titleText.setTag(null);
        this.validDateText.setTag(null);
        this.verifyButton.setTag(null);
        setRootTag(root);
        // 1 is the sourceId passed back on click. This is the only callback, so
        // onItemClick never checks it.
        mCallback23 = new mt.airport.app.generated.callback.OnClickListener(this, 1);
        // This comes after mCallback23 is created, because the initial pass attaches that listener
        // to the verify button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any bits set by earlier setters. This is harmless because 0x10
                // rebinds every view anyway.
                mDirtyFlags = 0x10L;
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
        if (BR.listView == variableId) {
            setRefreshList((com.dravitix.basemodule.widget.CustomRefreshList) variable);
        }
        else if (BR.entity == variableId) {
            setCoupon((mt.airport.app.net.entity.Coupon) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((mt.airport.app.ui.common.BaseFullScreenActivity) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRefreshList(@Nullable com.dravitix.basemodule.widget.CustomRefreshList RefreshList) {
        // Bit 0x1 is in none of the masks that executeBindings tests, so the scheduled pass
        // changes no view. The value is only read when the row is clicked.
        this.mRefreshList = RefreshList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listView);
        super.requestRebind();
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Bit 0x8 is part of mask 0x1a, so a new position recomputes the row background but not
        // the texts.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public void setCoupon(@Nullable mt.airport.app.net.entity.Coupon Coupon) {
        // Bit 0x2 makes the next pass redo the texts, the colours, the button visibility and the
        // background.
        this.mCoupon = Coupon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }
    public void setActivity(@Nullable mt.airport.app.ui.common.BaseFullScreenActivity Activity) {
        // Like refreshList, the activity affects no view. Bit 0x4 is in no tested mask, and
        // onItemClick reads the field when the row is clicked.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken under the lock, so setters called during this pass schedule a
            // fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Coupon coupon = mCoupon;
        java.lang.Integer position = mPosition;
        boolean inactive;
        int integralColor;
        int unitColor;
        int buttonVisibility;
        String title;
        String validDate;
        String integralNumber;
        int titleColor;
        // 0x1a covers a coupon change (0x2), a position change (0x8) and the initial pass (0x10).
        // A pass triggered only by refreshList or activity skips everything below.
        if ((dirtyFlags & 0x1aL) != 0) {
            // status "1" keeps the default colours and shows the button
            boolean active = "1".equals(coupon != null ? coupon.getStatus() : null);
            if ((dirtyFlags & 0x12L) != 0) {
                dirtyFlags |= active ? 0x4000L : 0x2000L;
            }
            inactive = !active;
            if ((dirtyFlags & 0x12L) != 0) {
                if (inactive) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                // The 0x8000 bit, set only for active coupons, is what lets the position
                // background be computed below. Inactive rows skip that work.
                dirtyFlags |= inactive ? 0x10000L : 0x8000L;
            }
            long couponFlags = dirtyFlags & 0x12L;
            if (couponFlags != 0) {
                // White is used for every text colour of an active coupon.
                titleColor = Color.WHITE;
                // An inactive row resolves all three text colours from secondBlackTextColor. An
                // active row keeps white.
                unitColor = inactive ? ViewDataBinding.getColorFromResource(unitText, R.color.secondBlackTextColor) : Color.WHITE;
                integralColor = inactive ? ViewDataBinding.getColorFromResource(integralText, R.color.secondBlackTextColor) : Color.WHITE;
                if (inactive) {
                    titleColor = ViewDataBinding.getColorFromResource(titleText, R.color.secondBlackTextColor);
                }
            }
            else {
                // These zeros are never applied: the views are only written under mask 0x12, which
                // implies couponFlags is non-zero.
                integralColor = 0;
                unitColor = 0;
                titleColor = 0;
            }
            // The value is applied only on coupon or initial passes.
            buttonVisibility = couponFlags != 0 && !active ? View.GONE : View.VISIBLE;
            if (couponFlags != 0) {
                String endDate;
                String startDate;
                if (coupon != null) {
                    endDate = coupon.getEndDate();
                    title = coupon.getName();
                    startDate = coupon.getStartDate();
                    integralNumber = coupon.getIntegralNumber();
                }
                else {
                    integralNumber = null;
                    endDate = null;
                    title = null;
                    startDate = null;
                }
                // A null coupon passes null dates to getDatePart. The label joins the start date
                // part and the end date part with fixed text.
                String endDatePart = DateTimeUtil.getDatePart(endDate);
                validDate = "有效至：" + DateTimeUtil.getDatePart(startDate) + "至" + endDatePart;
            }
            else {
                integralNumber = null;
                validDate = null;
                title = null;
            }
        }
        else {
            integralNumber = null;
            validDate = null;
            title = null;
            titleColor = 0;
            buttonVisibility = 0;
            inactive = false;
            integralColor = 0;
            unitColor = 0;
        }
        Drawable positionBackground;
        if ((dirtyFlags & 0x8000L) != 0) {
            // odd positions get the red background, the others the blue one
            boolean oddPosition = ViewDataBinding.safeUnbox(position) % 2 == 1;
            dirtyFlags |= oddPosition ? 0x400L : 0x200L;
            positionBackground = ViewDataBinding.getDrawableFromResource(this.mboundView1,
                    oddPosition ? R.drawable.me_coupons_item_red_bg : R.drawable.me_coupons_item_blue_bg);
        }
        else {
            positionBackground = null;
        }
        long backgroundFlags = dirtyFlags & 0x1aL;
        // Inactive coupons always get the expire background, whatever their position.
        Drawable itemBackground = backgroundFlags != 0
                ? inactive ? ViewDataBinding.getDrawableFromResource(this.mboundView1, R.drawable.me_coupons_item_expire_bg)
                : positionBackground : null;

        if ((dirtyFlags & 0x10L) != 0) {
            // These values depend on no variable, so they are applied once on the initial pass:
            // corner radius, click listener and button background.
            this.mboundView0.setCorner(this.mboundView0.getResources().getDimension(R.dimen.normalCornerRadius));
            this.verifyButton.setOnClickListener(mCallback23);
            ViewAdapter.setCustomBackGround(this.verifyButton, (100.0f), (0.0f), (0.0f), (0.0f), 0, false, true);
        }
        if (backgroundFlags != 0) {
            // The background is rewritten whenever the coupon, position or initial bit is set. The
            // active/inactive result is computed fresh on each such pass.
            ViewBindingAdapter.setBackground(this.mboundView1, itemBackground);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // On a pass caused only by a position change, the texts, colours and button visibility
            // keep their previous values.
            TextViewBindingAdapter.setText(this.integralText, integralNumber);
            this.integralText.setTextColor(integralColor);
            this.unitText.setTextColor(unitColor);
            TextViewBindingAdapter.setText(this.titleText, title);
            this.titleText.setTextColor(titleColor);
            TextViewBindingAdapter.setText(this.validDateText, validDate);
            this.verifyButton.setVisibility(buttonVisibility);
        }
    }
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // The fields are read at click time, so the latest refresh list and activity are passed
        // even though setting them never rebound a view. sourceId is ignored because this is the
        // only callback.
        com.dravitix.basemodule.widget.CustomRefreshList refreshList = mRefreshList;
        mt.airport.app.net.entity.Coupon coupon = mCoupon;
        mt.airport.app.ui.me.MeFragment.showCouponDetail(mActivity, coupon, refreshList);
    }
    // dirty flag: 0x1L refreshList, 0x2L coupon, 0x4L activity, 0x8L position, 0x10L initial binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
