package mt.airport.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import mt.airport.app.net.entity.OrderPerson;

/**
 * Holds the views of an order person row, with person as its bound variable.
 */
public abstract class OrdersDetailPersonItemBinding extends ViewDataBinding {

    @Bindable
    protected OrderPerson person;

    @NonNull
    public final TextView nameText;

    protected OrdersDetailPersonItemBinding(Object bindingComponent, View root_, int localFieldCount
        , TextView nameText
        ) {
        // localFieldCount is the number of observed fields the concrete binding tracks.
        super(bindingComponent, root_, localFieldCount);
        this.nameText = nameText;
    }
}
