/*
 * Binds one order row in a list. An Order and an OrdersFragment come in through setters; each
 * setter sets a bit in mDirtyFlags and requests a rebind, and executeBindings later reads and
 * clears those bits to choose which views to refresh. Bit 0x4, set by invalidateAll, installs the
 * click listeners and custom backgrounds. Bits 0x2 or 0x4 refresh all order-derived text, the
 * icon, the status colour and the action button's visibility, while bit 0x1 alone refreshes no
 * view, because the fragment is only read when a click arrives. Clicks on the row and on the
 * action button go through onItemClick, which hands the current order to the fragment.
 */
package mt.airport.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mt.airport.app.BR;
import mt.airport.app.R;

public class OrdersOrderlistItemBindingImpl extends OrdersOrderlistItemBinding  implements mt.airport.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps two layout view ids to slots 11 and 12 of the array that mapBindings fills, so those
     * views, which carry no binding expression, can still be handed to the superclass constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView4, 11);
        sViewsWithIds.put(R.id.textView15, 12);
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public OrdersOrderlistItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into 13 slots (0 to 12), with slot 0 holding the
        // root ConstraintLayout; the slot order here must match the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private OrdersOrderlistItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[11]
            , (com.dravitix.basemodule.widget.CustomButton) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag of the root and each bound view once mapBindings has resolved them;
        // setRootTag then tags the root with this binding.
        this.mboundView0.setTag(null);
        this.statusText.setTag(null);
        this.orderActivityIcon.setTag(null);
        this.orderActivityPeopleNumText.setTag(null);
        this.orderActivityTotalWineNumText.setTag(null);
        this.orderTotalText.setTag(null);
        this.orderStatusText.setTag(null);
        this.outlinedLabel.setTag(null);
        this.actionButton.setTag(null);
        this.titleText.setTag(null);
        this.linesCountText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new mt.airport.app.generated.callback.OnClickListener(this, 1);
        // Source id 1 (row root, opens order detail) and id 2 (action button, opens logistics) are
        // the values onItemClick switches on; both listeners are built once here and attached only
        // when executeBindings sees bit 0x4.
        mCallback12 = new mt.airport.app.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so the first executeBindings attaches listeners and fills every
        // view even before a variable is set; with no order, the texts show their prefixes
        // followed by null or 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, yet it also falls inside the 0x6 mask tested in
                // executeBindings, so one invalidation refreshes both the one-time setup and every
                // order-derived view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any set bit, including 0x1 from setFragment, even though that bit alone
            // changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell the variable does not belong to this
        // layout; a value of the wrong type throws ClassCastException at the cast.
        if (BR.fragment == variableId) {
            setFragment((mt.airport.app.ui.orders.OrdersFragment) variable);
        }
        else if (BR.entity == variableId) {
            // The id BR.entity is routed to setOrder.
            setOrder((mt.airport.app.net.entity.Order) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable mt.airport.app.ui.orders.OrdersFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings; a new fragment takes effect at the next
            // click, because onItemClick reads mFragment at that moment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }
    public void setOrder(@Nullable mt.airport.app.net.entity.Order Order) {
        this.mOrder = Order;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings recompute every order-derived value but skip
            // the 0x4 setup block.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a local field count of 0, so no observable fields are tracked
        // and there is never a field change to react to.
        return false;
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // A null fragment drops the click, while a null order is still passed on to the fragment.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment
                mt.airport.app.ui.orders.OrdersFragment fragment = mFragment;
                // order
                mt.airport.app.net.entity.Order order = mOrder;

                if (fragment != null) {
                    fragment.openOrderDetail(order);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment
                mt.airport.app.ui.orders.OrdersFragment fragment = mFragment;
                // order
                mt.airport.app.net.entity.Order order = mOrder;

                if (fragment != null) {
                    fragment.openLogistics(order);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a setter called during this pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // ("已发货").equals(order.getStatus())
        boolean isOrderShipped = false;
        // ("已签收").equals(order.getStatus())
        boolean isOrderSigned = false;
        // ActivityEntity.getIconResId(order.getTypeActivity())
        int orderActivityIconInt = 0;
        // visibility of the action button
        int actionButtonVisibility = 0;
        // textOrderTotal
        java.lang.String textOrderTotal = null;
        // order
        mt.airport.app.net.entity.Order order = mOrder;
        // order.getOrderStatus()
        java.lang.String orderOrderStatus = null;
        // order.getLineCountStr()
        java.lang.String orderLineCountStr = null;
        // order.getOrderStatusColor()
        int orderOrderStatusColor = 0;
        // order.getStatus()
        java.lang.String orderStatus = null;
        // textActivityPeopleNum
        java.lang.String textActivityPeopleNum = null;
        // textActivityTitle
        java.lang.String textActivityTitle = null;
        // textActivityTotalNum
        java.lang.String textActivityTotalNum = null;

        // Runs when the order changed (0x2) or everything was invalidated (0x4); a null order
        // leaves every order value at null or 0.
        if ((dirtyFlags & 0x6L) != 0) {
            // order.getTotalAmount()
            java.lang.Double orderTotalAmount = null;
            // order.getTypeActivity()
            java.lang.String orderTypeActivity = null;
            // order.getPeopleNumber()
            int orderPeopleNumber = 0;
            // order.getIsVip()
            java.lang.String orderIsVip = null;
            // order.getWineNumber()
            int orderWineNumber = 0;

            if (order != null) {
                orderOrderStatus = order.getOrderStatus();
                orderLineCountStr = order.getLineCountStr();
                orderOrderStatusColor = order.getOrderStatusColor();
                orderStatus = order.getStatus();
                orderTotalAmount = order.getTotalAmount();
                orderTypeActivity = order.getTypeActivity();
                orderPeopleNumber = order.getPeopleNumber();
                orderIsVip = order.getIsVip();
                orderWineNumber = order.getWineNumber();
            }

            isOrderShipped = ("已发货").equals(orderStatus);
            // Concatenation turns the Double into text: an amount of 12.5 gives the prefix
            // followed by ¥12.5, and a null amount prints as null.
            textOrderTotal = ("合计金额：\u00A5" + orderTotalAmount);
            orderActivityIconInt = mt.airport.app.net.entity.ActivityEntity.getIconResId(orderTypeActivity);
            textActivityPeopleNum = ("预约人数：" + orderPeopleNumber);
            textActivityTitle = mt.airport.app.net.entity.Order.getTitle(orderTypeActivity, orderIsVip);
            textActivityTotalNum = ("数量：" + orderWineNumber);
            // Bits 0x40 and 0x20 record which branch of the shipped test was taken; only 0x20
            // gates the second status comparison below.
            if ((dirtyFlags & 0x6L) != 0) {
                if (isOrderShipped) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // Bit 0x20 means the status did not equal the shipped value, so the second comparison is
        // still needed.
        if ((dirtyFlags & 0x20L) != 0) {
                // This check is skipped when the first status already matched, so isOrderSigned
                // stays false in that case. That is harmless, because the OR below short-circuits.
                isOrderSigned = ("已签收").equals(orderStatus);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // the action button is shown once the order is shipped or signed for
            boolean showActionButton = ((isOrderShipped) ? (true) : (isOrderSigned));
            if ((dirtyFlags & 0x6L) != 0) {
                if (showActionButton) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // A shipped status gives VISIBLE, a signed-for status gives VISIBLE through the second
            // comparison, and any other or null status gives GONE, which also removes the button
            // from the layout.
            actionButtonVisibility = ((showActionButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only under bit 0x4; later setOrder calls leave the listeners and
            // backgrounds untouched, which holds because the listeners read the order only at
            // click time.
            this.mboundView0.setOnClickListener(mCallback13);
            // The corner radii come from dimension resources and the other arguments are fixed
            // literals, so these backgrounds need applying only on a full invalidation.
            com.dravitix.basemodule.databinding.binding.viewadapter.view.ViewAdapter.setCustomBackGround(this.mboundView0, this.mboundView0.getResources().getDimension(R.dimen.normalCornerRadius), 0f, 0f, 0f, 0, false, false);
            com.dravitix.basemodule.databinding.binding.viewadapter.view.ViewAdapter.setCustomBackGround(this.orderActivityIcon, this.orderActivityIcon.getResources().getDimension(R.dimen.iconCornerRadius), 0f, 0f, 0f, 0, false, false);
            com.dravitix.basemodule.databinding.binding.viewadapter.view.ViewAdapter.setCustomBackGround(this.outlinedLabel, 100f, 0f, 0f, 1f, 0xffdadada, false, false);
            this.actionButton.setOnClickListener(mCallback12);
        }
        // These setters reuse values computed in the 0x6 block above, so both blocks must test the
        // same mask.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, orderStatus);
            // Replaces the icon view's background with the resource id that getIconResId returned
            // for the activity type.
            this.orderActivityIcon.setBackgroundResource(orderActivityIconInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderActivityPeopleNumText, textActivityPeopleNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderActivityTotalWineNumText, textActivityTotalNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderTotalText, textOrderTotal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderStatusText, orderOrderStatus);
            // Takes a packed colour int from the order, not a resource id; with a null order the
            // value is 0, which is fully transparent.
            this.orderStatusText.setTextColor(orderOrderStatusColor);
            this.actionButton.setVisibility(actionButtonVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, textActivityTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.linesCountText, orderLineCountStr);
        }
    }
}
