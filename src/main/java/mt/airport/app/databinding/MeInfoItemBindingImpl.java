/*
 * Binds one info row: an icon background, a title, an optional divider and a click listener on the
 * whole row. Each setter stores a value, marks one dirty bit, notifies the matching BR property
 * and requests a rebind. executeBindings then writes only the views whose bits are set. The
 * rounded root background is applied once, on the initial pass set up by the constructor.
 */
package mt.airport.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mt.airport.app.BR;

public class MeInfoItemBindingImpl extends MeInfoItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // All four views carry binding tags, so no id mapping is needed.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MeInfoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root layout, 1 backgroundView, 2 titleView and 3 divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MeInfoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.backgroundView.setTag(null);
        this.titleView.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // The initial pass applies the root background and pushes every stored value, null
        // included, to its view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops pending setter bits, but 0x10 is part of every mask below, so
                // every view is rewritten anyway.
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
        // isShowLine sets visible, title text, img background and onClickListener clickListener.
        // Any other id returns false.
        if (BR.isShowLine == variableId) {
            setShowDivider((java.lang.Boolean) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.img == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (BR.onClickListener == variableId) {
            setOnItemClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIcon(@Nullable android.graphics.drawable.Drawable Background) {
        // The drawable goes to backgroundView, not to the root. Bit 0x4 is tested with mask 0x14.
        this.background = Background;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.img);
        super.requestRebind();
    }
    @Override
    public void setOnItemClick(@Nullable android.view.View.OnClickListener ClickListener) {
        // The listener is attached to the root layout, so a click anywhere on the row triggers it.
        // A null value clears the listener.
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }
    @Override
    public void setShowDivider(@Nullable java.lang.Boolean Visible) {
        // Bit 0x1 drives the divider visibility only.
        this.visible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isShowLine);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Text) {
        this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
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
            // Clearing under the lock means setters called during this pass schedule another pass.
            mDirtyFlags = 0;
        }
        // The fields are copied into locals so that the pass uses one consistent set of values.
        java.lang.Boolean visible = this.visible;
        boolean androidxDatabindingViewDataBindingSafeUnboxVisible = false;
        java.lang.String text = this.text;
        android.graphics.drawable.Drawable background = this.background;
        android.view.View.OnClickListener clickListener = this.clickListener;
        int visibleViewVISIBLEViewINVISIBLE = 0;

        if ((dirtyFlags & 0x11L) != 0) {
                // read visible
                androidxDatabindingViewDataBindingSafeUnboxVisible = androidx.databinding.ViewDataBinding.safeUnbox(visible);
                if ((dirtyFlags & 0x11L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVisible) {
                            // The 0x20 and 0x40 bits are recorded only in this local copy and are
                            // not tested afterwards.
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // read visible ? View.VISIBLE : View.INVISIBLE
                visibleViewVISIBLEViewINVISIBLE = androidxDatabindingViewDataBindingSafeUnboxVisible? android.view.View.VISIBLE: android.view.View.INVISIBLE;
        }

        // 0x18 means a new listener or the initial pass.
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView0.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // This depends on no variable, so it is applied once, on the initial pass.
            com.dravitix.basemodule.databinding.binding.viewadapter.view.ViewAdapter.setCustomBackGround(this.mboundView0, (0.0f), (0.0f), (0.0f), (0.0f), 0, true, true);
        }
        // 0x14 means a new icon or the initial pass.
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.backgroundView, background);
        }
        // 0x12 means a new title or the initial pass.
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, text);
        }
        // 0x11 means a new divider flag or the initial pass.
        if ((dirtyFlags & 0x11L) != 0) {
            this.divider.setVisibility(visibleViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): visible
        flag 1 (0x2L): text
        flag 2 (0x4L): background
        flag 3 (0x8L): clickListener
        flag 4 (0x10L): null
        flag 5 (0x20L): visible ? View.VISIBLE : View.INVISIBLE
        flag 6 (0x40L): visible ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
