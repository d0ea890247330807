/*
 * Holds one coupon row's four texts and its verify button as public final fields. It also keeps
 * four @Bindable properties in protected fields: the refresh list, the coupon, the activity and
 * the position. Callers fill these through the abstract setters, each of which accepts null; how
 * the values reach the views is left to the implementing subclass.
 */
package mt.airport.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dravitix.basemodule.widget.CustomButton;
import com.dravitix.basemodule.widget.CustomRefreshList;

import mt.airport.app.net.entity.Coupon;
import mt.airport.app.ui.common.BaseFullScreenActivity;

/**
 * Binding for one coupon row; the hosting activity, the refresh list and the position come in as
 * extras so the row can open the coupon detail dialog itself.
 */
public abstract class MeCouponsItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView integralText;
    @NonNull
    public final TextView unitText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView validDateText;
    @NonNull
    public final CustomButton verifyButton;

    @Bindable
    protected CustomRefreshList mRefreshList;
    @Bindable
    protected Coupon mCoupon;
    @Bindable
    protected BaseFullScreenActivity mActivity;
    /**
     * A boxed Integer, so a row can be left without a position.
     */
    @Bindable
    protected Integer mPosition;

    protected MeCouponsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView integralText, TextView unitText, TextView titleText, TextView validDateText
        , CustomButton verifyButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.integralText = integralText;
        this.unitText = unitText;
        this.titleText = titleText;
        this.validDateText = validDateText;
        this.verifyButton = verifyButton;
    }

    public abstract void setRefreshList(@Nullable CustomRefreshList refreshList);

    public abstract void setCoupon(@Nullable Coupon coupon);

    public abstract void setActivity(@Nullable BaseFullScreenActivity activity);

    public abstract void setPosition(@Nullable Integer position);

}
