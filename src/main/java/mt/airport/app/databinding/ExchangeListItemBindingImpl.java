/*
 * Fills one exchange row from an Exchange entity (image, name, points and a date range) and opens
 * the exchange confirmation when its button is clicked. Each setter ORs in its own dirty bit: 0x1
 * for the refresh list, 0x2 for the exchange and 0x4 for the activity, while invalidateAll sets
 * 0x8. executeBindings recomputes the texts and image only when 0x2 or 0x8 is set, and applies
 * styling and the click listener only on the 0x8 pass. The refresh list and the activity change no
 * view; onItemClick reads them when the click happens.
 */
package mt.airport.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mt.airport.app.BR;
import mt.airport.app.R;
import mt.airport.app.bindingadapter.ViewAdapter;
import mt.airport.app.common.DateTimeUtil;

public class ExchangeListItemBindingImpl extends ExchangeListItemBinding implements mt.airport.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only textView6, at slot 6, is found by id. Slots 1 to 5 are the bound views found by
        // their tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.textView6, 6);
    }
    @NonNull
    private final com.dravitix.basemodule.widget.CustomRoundCornerLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ExchangeListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indexes 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ExchangeListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's order. For example, bindings[5] becomes
        // integralView and bindings[1] becomes nameView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.dravitix.basemodule.widget.MarqueeTextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.dravitix.basemodule.widget.CustomButton) bindings[4]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (com.dravitix.basemodule.widget.CustomRoundCornerLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.integralView.setTag(null);
        this.nameView.setTag(null);
        this.dateView.setTag(null);
        this.button.setTag(null);
        setRootTag(root);
        // Source id 1 is passed back to onItemClick when the button is clicked.
        mCallback1 = new mt.airport.app.generated.callback.OnClickListener(this, 1);
        // This queues the first pass with bit 0x8, which also runs the text block because that
        // block's mask includes 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Each id must match the one passed to notifyPropertyChanged in the matching setter.
        if (BR.listView == variableId) {
            setRefreshList((com.dravitix.basemodule.widget.CustomRefreshList) variable);
        }
        else if (BR.entity == variableId) {
            setExchange((mt.airport.app.net.entity.Exchange) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((mt.airport.app.ui.common.BaseFullScreenActivity) variable);
        }
        else {
            // Unknown ids return false so the caller can tell that this layout has no such
            // variable. BR.listView and BR.entity must be used for the refresh list and the
            // exchange.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is tested by no block in executeBindings, so the rebind requested here changes
     * nothing on screen. The value matters only in onItemClick.
     */
    public void setRefreshList(@Nullable com.dravitix.basemodule.widget.CustomRefreshList RefreshList) {
        this.mRefreshList = RefreshList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listView);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is part of mask 0xa, so setting a new exchange reloads the image and all three
     * texts.
     */
    public void setExchange(@Nullable mt.airport.app.net.entity.Exchange Exchange) {
        this.mExchange = Exchange;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }
    /**
     * Like the refresh list, bit 0x4 triggers no view update. The activity is used only when the
     * button is clicked.
     */
    public void setActivity(@Nullable mt.airport.app.ui.common.BaseFullScreenActivity Activity) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String exchangeEndDate = null;
        java.lang.String exchangePicturePath = null;
        java.lang.String exchangeIntegralNumber = null;
        // mExchange is read once so that every text in this pass comes from the same entity.
        mt.airport.app.net.entity.Exchange exchange = mExchange;
        java.lang.String exchangeStartDate = null;
        java.lang.String exchangeName = null;

        // 0xa combines the exchange bit 0x2 and the first-bind bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null exchange every field stays null and the null values flow into the
                // text and image calls below.
                if (exchange != null) {
                    // read exchange.picturePath
                    exchangePicturePath = exchange.getPicturePath();
                }



                if (exchange != null) {
                    // read exchange.endDate
                    exchangeEndDate = exchange.getEndDate();
                }


                if (exchange != null) {
                    // read exchange.name
                    exchangeName = exchange.getName();
                }



                if (exchange != null) {
                    // read exchange.startDate
                    exchangeStartDate = exchange.getStartDate();
                }


                if (exchange != null) {
                    // read exchange.integralNumber
                    exchangeIntegralNumber = exchange.getIntegralNumber();
                }


                // read DateTimeUtil.getDatePart(exchange.endDate)
                exchangeEndDate = DateTimeUtil.getDatePart(exchangeEndDate);
                // read DateTimeUtil.getDatePart(exchange.startDate)
                exchangeStartDate = DateTimeUtil.getDatePart(exchangeStartDate);
                // read ("有效至："+DateTimeUtil.getDatePart(exchange.startDate))
                exchangeStartDate = ("有效至："+exchangeStartDate);
                // read (("有效至："+DateTimeUtil.getDatePart(exchange.startDate))+"至")
                exchangeStartDate = (exchangeStartDate+"至");
                // read ((("有效至："+DateTimeUtil.getDatePart(exchange.startDate))+"至")+DateTimeUtil.getDatePart(exchange.endDate))
                exchangeStartDate = (exchangeStartDate+exchangeEndDate);
        }


        if ((dirtyFlags & 0xaL) != 0) {
            // exchange_item_img_default is passed as the fallback drawable.
            ViewAdapter.loadImage(this.imageView, exchangePicturePath, ViewDataBinding.getDrawableFromResource(this.imageView, R.drawable.exchange_item_img_default));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.integralView, exchangeIntegralNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, exchangeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, exchangeStartDate);
        }
        // This block runs only on the invalidateAll pass, so a later setExchange does not reapply
        // the corner radii, the marquee or the click listener.
        if ((dirtyFlags & 0x8L) != 0) {
            com.dravitix.basemodule.databinding.binding.viewadapter.view.ViewAdapter.setCustomBackGround(this.imageView, this.imageView.getResources().getDimension(R.dimen.iconCornerRadius), 0f, 0f, 0f, 0, false, false);
            this.mboundView0.setCorner(this.mboundView0.getResources().getDimension(R.dimen.normalCornerRadius));
            this.nameView.setMarqueeEnable(true);
            // mCallback1 routes clicks back to onItemClick with source id 1.
            this.button.setOnClickListener(mCallback1);
            com.dravitix.basemodule.databinding.binding.viewadapter.view.ViewAdapter.setCustomBackGround(this.button, 100f, 0f, 0f, 0f, 0, false, true);
        }
    }
    /**
     * sourceId and the clicked view are ignored. The fields are read when the click happens, so
     * the latest activity, exchange and refresh list are used even if no rebind has run since they
     * were set, and any of them may be null.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // refreshList
        com.dravitix.basemodule.widget.CustomRefreshList refreshList = mRefreshList;
        // exchange
        mt.airport.app.net.entity.Exchange exchange = mExchange;
        mt.airport.app.ui.exchange.ExchangeMainActivity.showExchangeConfirm(mActivity, exchange, refreshList);
    }
    /**
     * All bits start set until the constructor's invalidateAll replaces them with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
