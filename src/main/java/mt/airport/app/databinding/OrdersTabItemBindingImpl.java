/*
 * Binds one tab item in an orders tab bar by pushing five inputs onto a root ConstraintLayout and
 * four child views: a selected flag, a title, an unread badge count, a click listener and an icon
 * drawable. Each setter stores its value, marks one bit in mDirtyFlags and requests a rebind.
 * Later, executeBindings takes and clears those bits under the object lock and updates only the
 * views whose inputs changed. Bit 0x20 means rebind everything; invalidateAll sets it, and the
 * constructor calls invalidateAll, so the first pass writes every view. Values must go through the
 * setters or setVariable for a change to show.
 */
package mt.airport.app.databinding;

import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mt.airport.app.BR;
import mt.airport.app.R;

public class OrdersTabItemBindingImpl extends OrdersTabItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root layout and returns five views in index order, which the private
     * constructor then casts; index 0 is the root itself.
     */
    public OrdersTabItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OrdersTabItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are passed, so onFieldChange has nothing to watch. Bindings
        // 1 to 4 become indicator, titleView, divider and badgeView in that order, so these casts
        // must match the layout.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find the views; setRootTag
        // then attaches this binding to the root.
        this.mboundView0.setTag(null);
        this.indicator.setTag(null);
        this.titleView.setTag(null);
        this.divider.setTag(null);
        this.badgeView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flag value with the full-rebind bit, so the first
        // executeBindings pass fills in every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough here, because every branch in
                // executeBindings tests a mask that includes 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any setter or invalidateAll has marked a bit that executeBindings has not
            // yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isSelected == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (BR.name == variableId) {
            setName((java.lang.String) variable);
        }
        else if (BR.unReadNum == variableId) {
            setBadgeCount((java.lang.Integer) variable);
        }
        else if (BR.onClickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.img == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        // Every setter follows the same order: store the field, mark its bit under the lock,
        // notify observers of the BR id, then schedule a rebind. The view itself changes later in
        // executeBindings, not here.
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isSelected);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }
    @Override
    public void setBadgeCount(@Nullable java.lang.Integer BadgeCount) {
        this.mBadgeCount = BadgeCount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.unReadNum);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }
    @Override
    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.img);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so there is no field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A setter that runs during this pass
        // therefore marks a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean selected = mSelected;
        java.lang.String name = mName;
        java.lang.Integer badgeCount = mBadgeCount;
        android.view.View.OnClickListener clickListener = mClickListener;
        android.graphics.drawable.Drawable icon = mIcon;

        boolean androidxDatabindingViewDataBindingSafeUnboxSelected = false;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxBadgeCountString = null;
        int selectedViewColorPrimaryViewDividerAndroidColorWhite = 0;
        int viewBadgeAndroidVisible = 0;
        int titleTextColor = 0;
        int indicatorTintColor = 0;
        boolean badgeCountBooleanTrueBoolean = false;

        // Runs when selected changed or on a full rebind. A null selected stays false and renders
        // as unselected: a white divider, with the indicator tint and title color taken from fixed
        // color literals. When selected is true, all three use colorPrimary.
        if ((dirtyFlags & 0x21L) != 0) {



                if (selected != null) {
                    // read selected.booleanValue()
                    androidxDatabindingViewDataBindingSafeUnboxSelected = androidx.databinding.ViewDataBinding.safeUnbox(selected);
                }


                if (androidxDatabindingViewDataBindingSafeUnboxSelected) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(selected) ? @color/colorPrimary : @android:color/white
                selectedViewColorPrimaryViewDividerAndroidColorWhite = androidxDatabindingViewDataBindingSafeUnboxSelected ? getColorFromResource(divider, R.color.colorPrimary) : getColorFromResource(divider, android.R.color.white);
                // read androidx.databinding.ViewDataBinding.safeUnbox(selected) ? @color/colorPrimary : 0xff9ebcf3
                indicatorTintColor = androidxDatabindingViewDataBindingSafeUnboxSelected ? getColorFromResource(indicator, R.color.colorPrimary) : 0xff9ebcf3;
                // read androidx.databinding.ViewDataBinding.safeUnbox(selected) ? @color/colorPrimary : 0xff666666
                titleTextColor = androidxDatabindingViewDataBindingSafeUnboxSelected ? getColorFromResource(titleView, R.color.colorPrimary) : 0xff666666;
        }
        // safeUnbox turns a null count into 0, so null shows the text "0" with the badge GONE. A
        // count of 3 gives the text "3" and VISIBLE, and a negative count is hidden like zero.
        if ((dirtyFlags & 0x24L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(badgeCount)
                androidxDatabindingViewDataBindingSafeUnboxBadgeCountString = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(badgeCount));
                // read androidx.databinding.ViewDataBinding.safeUnbox(badgeCount) > 0
                badgeCountBooleanTrueBoolean = (androidx.databinding.ViewDataBinding.safeUnbox(badgeCount)) > (0);
            if((dirtyFlags & 0x24L) != 0) {
                if(badgeCountBooleanTrueBoolean) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(badgeCount) > 0 ? View.VISIBLE : View.GONE
                viewBadgeAndroidVisible = badgeCountBooleanTrueBoolean ? View.VISIBLE : View.GONE;
        }
        // The listener goes on the root layout, so the whole item is the tap target; a null
        // listener clears it.
        if ((dirtyFlags & 0x28L) != 0) {

            this.mboundView0.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The icon becomes the indicator's background drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.indicator, icon);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // api target 21

            if (getBuildSdkInt() >= Build.VERSION_CODES.LOLLIPOP) {
                // Background tint needs API 21. On older builds the indicator keeps its background
                // untinted, while the title and divider colors still update.
                this.indicator.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(indicatorTintColor));
            }
            this.titleView.setTextColor(titleTextColor);
            // The divider color is applied as a background by wrapping it in a color drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.divider, androidx.databinding.adapters.Converters.convertColorToDrawable(selectedViewColorPrimaryViewDividerAndroidColorWhite));
        }
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, name);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badgeView, androidxDatabindingViewDataBindingSafeUnboxBadgeCountString);
            this.badgeView.setVisibility(viewBadgeAndroidVisible);
        }
        // Runs only on a full rebind such as construction, so the badge background is styled once
        // and left alone by later setter calls.
        if ((dirtyFlags & 0x20L) != 0) {

            com.dravitix.basemodule.databinding.binding.viewadapter.view.ViewAdapter.setCustomBackGround(this.badgeView, 100f, 0f, 0f, 0f, 0, false, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selected
        flag 1 (0x2L): name
        flag 2 (0x4L): badgeCount
        flag 3 (0x8L): clickListener
        flag 4 (0x10L): icon
        flag 5 (0x20L): null
            flag mapping end*/
}
