/*
 * Binds one banner item, a single ImageView, to a Content entity. setContent stores the entity and
 * sets bit 0x1, invalidateAll sets bit 0x2, and executeBindings takes and clears both. Whenever
 * either bit is set it loads the image again from the entity's picture path, with the empty-list
 * drawable as the placeholder.
 */
package mt.airport.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mt.airport.app.BR;
import mt.airport.app.R;
import mt.airport.app.bindingadapter.ViewAdapter;
import mt.airport.app.net.entity.Content;

public class MainpageBannerItemBindingImpl extends MainpageBannerItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = null;
    }

    @NonNull
    private final ImageView imageView;
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x2.
     */
    private long dirtyFlags = -1;

    public MainpageBannerItemBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // With no includes and no id map, mapBindings collects one view by its binding tag: the
        // root ImageView at index 0.
        this(component, root, ViewDataBinding.mapBindings(component, root, 1, includedLayouts, viewIdMap));
    }

    private MainpageBannerItemBindingImpl(DataBindingComponent component, View view, Object[] objects) {
        super(component, view, 0);
        imageView = (ImageView) objects[0];
        this.imageView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void setContent(@Nullable Content content) {
        this.content = content;
        synchronized (this) {
            // Bit 0x1 falls inside the 0x3 mask in executeBindings, so every new content triggers
            // an image load.
            dirtyFlags |= 0x1L;
        }
        // The id must match the one checked in setVariable.
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        Content content = this.content;
        String picturePath = null;
        // A null content leaves picturePath null, and that null path still goes to loadImage
        // together with the placeholder drawable.
        if ((flags & 0x3L) != 0) {
            if (content != null) picturePath = content.getPicturePath();
        }
        if ((flags & 0x3L) != 0) {
            ViewAdapter.loadImage(this.imageView, picturePath, getDrawableFromResource(imageView, R.drawable.common_list_empty_bg));
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x2 alone is enough because the 0x3 mask covers it.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.entity is accepted; any other id returns false and changes nothing.
        if (BR.entity == variableId) {
            setContent((Content) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
