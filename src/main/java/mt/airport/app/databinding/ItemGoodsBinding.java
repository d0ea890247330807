/*
 * Base class for the goods row binding. Of the four views it receives it keeps only the price and
 * type text views, and it holds the Goods variable, whose abstract setter the implementation
 * provides.
 */
package mt.airport.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemGoodsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView priceView;
    @NonNull
    public final android.widget.TextView typeView;
    @Bindable
    protected mt.airport.app.net.entity.Goods mGoods;

    /**
     * imageViewGoodsIcon and textViewPriceTitle are taken only to hold their positions and are not
     * stored.
     */
    protected ItemGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageViewGoodsIcon
        , android.widget.TextView priceView
        , android.widget.TextView textViewPriceTitle
        , android.widget.TextView typeView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.priceView = priceView;
        this.typeView = typeView;
    }
    public abstract void setGoods(@Nullable mt.airport.app.net.entity.Goods Goods);
}
