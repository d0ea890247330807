/*
 * Abstract base for a message list row binding: it keeps the message and time text views and the
 * bound Message that subclasses render, while the head icon and background views are taken by the
 * constructor but not kept.
 */
package mt.airport.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import mt.airport.app.net.entity.Message;

public abstract class MsgMainItemLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView timeText;

    @Bindable
    protected Message mMessage;

    protected MsgMainItemLayoutBinding(Object bindingComponent, View root, int localFieldCount,
        ImageView headIconView, TextView messageText, View msgItemBgView,
        TextView timeText) {
        super(bindingComponent, root, localFieldCount);
        this.messageText = messageText;
        this.timeText = timeText;
    }
}
