/*
 * Shows one Goods item as a price line and a type label. setGoods stores the entity, sets dirty
 * bit 0x1 and requests a rebind, while invalidateAll sets 0x2 for the first pass. executeBindings
 * takes the bits under a lock and runs one text block if either bit is set, so the first pass and
 * every goods change produce the same output.
 */
package mt.airport.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mt.airport.app.BR;
import mt.airport.app.R;

public class ItemGoodsBindingImpl extends ItemGoodsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the two unbound views are found by id, at slots 3 and 4. typeView and priceView sit
        // at slots 1 and 2 and are found by their tags.
        sViewsWithIds.put(R.id.textViewPriceTitle, 3);
        sViewsWithIds.put(R.id.imageViewGoodsIcon, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover indexes 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] becomes priceView and bindings[1] becomes typeView, matching the base
        // constructor's order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.priceView.setTag(null);
        this.typeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets the first-bind bit, which mask 0x3 below also covers.
                mDirtyFlags = 0x2L;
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
        // The id must match the one setGoods passes to notifyPropertyChanged.
        if (BR.goods == variableId) {
            setGoods((mt.airport.app.net.entity.Goods) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoods(@Nullable mt.airport.app.net.entity.Goods Goods) {
        this.mGoods = Goods;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.goods);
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
        // mGoods is read once so that the price, unit and type all come from the same entity.
        mt.airport.app.net.entity.Goods goods = mGoods;
        java.lang.String goodsUnit = null;
        java.lang.String goodsPrice = null;
        java.lang.String priceviewAndroidStringRmbGoodsPrice = null;
        java.lang.String goodsType = null;

        // 0x3 combines the goods bit and the first-bind bit.
        if ((dirtyFlags & 0x3L) != 0) {



                if (goods != null) {
                    // read goods.unit
                    goodsUnit = goods.getUnit();
                }



                if (goods != null) {
                    // read goods.price
                    goodsPrice = goods.getPrice();
                }



                if (goods != null) {
                    // read goods.type
                    goodsType = goods.getType();
                }


                // read priceView.getResources().getString(R.string.rmb)
                priceviewAndroidStringRmbGoodsPrice = priceView.getResources().getString(R.string.rmb);


                // read (priceView.getResources().getString(R.string.rmb))+(goods.price)
                priceviewAndroidStringRmbGoodsPrice = (priceviewAndroidStringRmbGoodsPrice) + (goodsPrice);


                // read ((priceView.getResources().getString(R.string.rmb))+(goods.price))+("/")
                priceviewAndroidStringRmbGoodsPrice = (priceviewAndroidStringRmbGoodsPrice) + ("/");


                // read (((priceView.getResources().getString(R.string.rmb))+(goods.price))+("/"))+(goods.unit)
                priceviewAndroidStringRmbGoodsPrice = (priceviewAndroidStringRmbGoodsPrice) + (goodsUnit);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, priceviewAndroidStringRmbGoodsPrice);
            // With no goods, goodsType is null and null is passed to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeView, goodsType);
        }
    }
    /**
     * All bits start set until the constructor's invalidateAll replaces them with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
