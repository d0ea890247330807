/*
 * Declares the shape of a person-entry row: four bindable variables for the person, an
 * ActivityFormActivity, an index and a maximum count, plus final references to the row's views.
 * Five of those views are included input-item layouts, each with its own binding, while the avatar
 * image and label are plain views.
 */
package mt.airport.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class OrdersPersonListItemBinding extends ViewDataBinding {

    @Bindable
    protected mt.airport.app.net.entity.OrderPerson mPerson;
    @Bindable
    protected mt.airport.app.ui.orders.ActivityFormActivity mActivityForm;
    @Bindable
    protected Integer mIndex;
    @Bindable
    protected Integer mMaxCount;

    @NonNull
    public final mt.airport.app.databinding.CommonInputItemBinding addressItem;

    @NonNull
    public final mt.airport.app.databinding.CommonInputItemBinding remarkItem;

    @NonNull
    public final mt.airport.app.databinding.CommonInputItemBinding idNumberItem;

    @NonNull
    public final android.widget.ImageView avatarImage;

    @NonNull
    public final mt.airport.app.databinding.CommonInputItemBinding nameItem;

    @NonNull
    public final mt.airport.app.databinding.CommonInputItemBinding phoneItem;

    @NonNull
    public final android.widget.TextView labelText;

    protected OrdersPersonListItemBinding(Object bindingComponent, View root, int localFieldCount,
        mt.airport.app.databinding.CommonInputItemBinding addressItem,
        mt.airport.app.databinding.CommonInputItemBinding remarkItem,
        mt.airport.app.databinding.CommonInputItemBinding idNumberItem,
        android.widget.ImageView avatarImage,
        mt.airport.app.databinding.CommonInputItemBinding nameItem,
        mt.airport.app.databinding.CommonInputItemBinding phoneItem,
        android.widget.TextView labelText,
        android.view.View bottomLine) {
        super(bindingComponent, root, localFieldCount);
        this.addressItem = addressItem;
        // Registers each included layout's binding with this one so it is rebound along with it;
        // the image and label are plain views and get no such call.
        setContainedBinding(this.addressItem);
        this.remarkItem = remarkItem;
        setContainedBinding(this.remarkItem);
        this.idNumberItem = idNumberItem;
        setContainedBinding(this.idNumberItem);
        this.avatarImage = avatarImage;
        this.nameItem = nameItem;
        setContainedBinding(this.nameItem);
        this.phoneItem = phoneItem;
        setContainedBinding(this.phoneItem);
        this.labelText = labelText;
    }
}
