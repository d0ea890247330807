/*
 * Declares the bindable Content entity that a banner item layout reads, leaving setting and view
 * writes to its subclass.
 */
package mt.airport.app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import mt.airport.app.net.entity.Content;

public abstract class MainpageBannerItemBinding extends ViewDataBinding {

    @Bindable
    protected Content content;

    protected MainpageBannerItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
