/*
 * Declares the coupon dialog's views and its three bindable inputs: a coupon, an exchange flag and
 * an observable count. A subclass fills these in and binds them. The views are final and are set
 * once by the constructor, in the order the subclass passes them. The inputs are protected fields
 * changed only through the abstract setters, which the subclass uses to mark what must be redrawn.
 */
package mt.airport.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.dravitix.basemodule.widget.CustomButton;

import mt.airport.app.net.entity.Coupon;

/**
 * Binding for the coupon dialog: the coupon's name, score, validity and remarks with the exchange
 * and close buttons; in exchange mode it also shows the count row and the score hint.
 */
public abstract class DialogCouponDetailBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView validDateText;
    @NonNull
    public final TextView remarksText;
    /**
     * Holds the count text; its visibility follows the exchange flag, together with tvHint.
     */
    @NonNull
    public final LinearLayout countLayout;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final TextView integralText;
    /**
     * No binding expression writes to this button, so screens attach its listener.
     */
    @NonNull
    public final TextView btnMinus;
    @NonNull
    public final TextView btnAdd;
    @NonNull
    public final CustomButton exchangeButton;
    @NonNull
    public final ImageView closeButton;

    @Bindable
    protected Coupon mCoupon;
    /**
     * A Boolean, so it can be null; null hides the exchange views just as false does.
     */
    @Bindable
    protected Boolean mIsExchange;
    /**
     * Observed, so a change to its value refreshes the count text without calling setCount again.
     */
    @Bindable
    protected ObservableInt mCount;

    protected DialogCouponDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText, TextView validDateText, TextView remarksText, LinearLayout countLayout
        , TextView countText, TextView tvHint, TextView integralText, TextView btnMinus
        , TextView btnAdd, CustomButton exchangeButton, ImageView closeButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.validDateText = validDateText;
        this.remarksText = remarksText;
        this.countLayout = countLayout;
        this.countText = countText;
        this.tvHint = tvHint;
        this.integralText = integralText;
        this.btnMinus = btnMinus;
        this.btnAdd = btnAdd;
        this.exchangeButton = exchangeButton;
        this.closeButton = closeButton;
    }

    public abstract void setCoupon(@Nullable Coupon coupon);

    public abstract void setIsExchange(@Nullable Boolean isExchange);

    public abstract void setCount(@Nullable ObservableInt count);

}
