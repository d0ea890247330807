/*
 * Binds a tile made of a container, a title text, a label and an icon view to five values: a
 * background drawable, an icon drawable, a title string, a click listener and a small-icon flag.
 * Each setter stores its value, sets its dirty bit, notifies observers and requests a rebind.
 * executeBindings later takes and clears the bits under the lock and writes only the views whose
 * bits are set. The full-rebind bit from invalidateAll is in every mask, so the first pass after
 * construction writes every view, including two fixed backgrounds that no setter reaches.
 */
package mt.airport.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

import mt.airport.app.BR;
import mt.airport.app.R;

/**
 * Binding for one icon tile with a title, label and icon view. Dirty bits are bg 0x1,
 * icon 0x2, title 0x4, clickListener 0x8, smallIcon 0x10 and the full rebind 0x20.
 */
public class MainpageActivityIconBindingImpl extends MainpageActivityIconBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null because the tile includes no other layouts and has no views found by id
        // alone, so mapBindings finds all four views by their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mContainerView;
    @NonNull
    private final android.widget.TextView mLabelView;
    @NonNull
    private final android.view.View iconView;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with exactly
     * 0x20.
     */
    private long mDirtyFlags = -1L;

    public MainpageActivityIconBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns four views: the container at 0, the title at 1, the label at 2 and
        // the icon view at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MainpageActivityIconBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // Clearing each tag removes the layout marker mapBindings used to find that view.
        this.titleView.setTag(null);
        this.mContainerView = (android.widget.RelativeLayout) bindings[0];
        this.mContainerView.setTag(null);
        this.mLabelView = (android.widget.TextView) bindings[2];
        this.mLabelView.setTag(null);
        this.iconView = (android.view.View) bindings[3];
        this.iconView.setTag(null);
        setRootTag(root);
        // Runs last, so the first pass starts only after every view field above is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x20 alone already selects every branch in
                // executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until executeBindings clears the bits.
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
        if (BR.bg == variableId) {
            setBg((android.graphics.drawable.Drawable) variable);
        }
        else if (BR.icon == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.onClickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.smallIcon == variableId) {
            setSmallIcon((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBg(@Nullable android.graphics.drawable.Drawable Bg) {
        // The field is written before the bit, so the pass the bit triggers reads the new
        // drawable; the other four setters keep the same order.
        this.mBg = Bg;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bg);
        super.requestRebind();
    }
    @Override
    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.icon);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.title);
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
    public void setSmallIcon(@Nullable java.lang.Boolean SmallIcon) {
        this.mSmallIcon = SmallIcon;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.smallIcon);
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
            // Bits are taken and cleared under the lock, so a setter that runs during this pass
            // marks its bit again for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable bg = mBg;
        android.graphics.drawable.Drawable icon = mIcon;
        java.lang.String title = mTitle;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.Boolean smallIcon = mSmallIcon;
        // These stay 0 when the size branch is skipped, but they are then not written to the icon
        // view either.
        int iconHeight = 0;
        int iconWidth = 0;

        // Entered on a smallIcon change or a full rebind; a title change alone (0x4) skips it and
        // leaves the icon size as it was.
        if ((dirtyFlags & 0x30L) != 0) {
            // A null Boolean unboxes to false, so an unset flag gives the full-size icon.
            final boolean smallIconValue = androidx.databinding.ViewDataBinding.safeUnbox(smallIcon);
            if ((dirtyFlags & 0x30L) != 0) {
                if(smallIconValue) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                } else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


                // the icon size in dp depends on the smallIcon flag
                iconHeight = SizeUtils.dp2px(smallIconValue ? 56 : 65);
                // A small icon is 56 dp high by 25 dp wide; otherwise 65 by 60, converted to
                // pixels.
                iconWidth = SizeUtils.dp2px(smallIconValue ? 25 : 60);
        }

        // Example: setTitle("A") leaves only 0x4, and 0x4 & 0x24 is nonzero, so that pass rewrites
        // the title and nothing else.
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
        // A null listener leaves the container with no click handler.
        if ((dirtyFlags & 0x28L) != 0) {

            this.mContainerView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mContainerView, bg);
        }
        // No setter reaches this branch; on a full rebind it runs after the bg drawable above has
        // been applied to the same container, with the container using the normalCornerRadius
        // dimension and the label a 20.0 value.
        if ((dirtyFlags & 0x20L) != 0) {

            com.dravitix.basemodule.databinding.binding.viewadapter.view.ViewAdapter.setCustomBackGround(this.mContainerView, this.mContainerView.getResources().getDimension(R.dimen.normalCornerRadius), 0, 0, 0, 0, true, true);
            com.dravitix.basemodule.databinding.binding.viewadapter.view.ViewAdapter.setCustomBackGround(this.mLabelView, 0, 20.0F, 0, 0, 0, false, false);
        }

        // Width and height are written together because both come from the same smallIcon flag.
        if ((dirtyFlags & 0x30L) != 0) {

            com.dravitix.basemodule.databinding.binding.viewadapter.view.ViewAdapter.setLayoutWidth(this.iconView, iconWidth);
            com.dravitix.basemodule.databinding.binding.viewadapter.view.ViewAdapter.setLayoutHeight(this.iconView, iconHeight);
        }
        // The icon drawable becomes the icon view's background, so a null icon clears that
        // background.
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.iconView, icon);
        }
    }
}
