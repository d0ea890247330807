/*
 * Binds one message row: setMessage stores a Message and sets bit 0x1, and executeBindings then
 * writes its text and time into two TextViews. The layout has no includes and no observable
 * fields, so only setMessage or invalidateAll cause a rebind.
 */
package mt.airport.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import mt.airport.app.BR;
import mt.airport.app.R;
import mt.airport.app.net.entity.Message;

public class MsgMainItemLayoutBindingImpl extends MsgMainItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The head icon and background views are found by id in slots 3 and 4; slot 0 is the root
        // and slots 1 and 2 are the two tagged text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_icon_iv, 3);
        sViewsWithIds.put(R.id.msg_item_bg_view, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bit 0x1 means a new message was set and 0x2 means a full refresh; it starts with every bit
     * set until invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    public MsgMainItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MsgMainItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are declared, which is why onFieldChange below always returns
        // false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (View) bindings[4]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only BR.entity (the message) is accepted. Other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.entity == variableId) {
            setMessage((Message) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessage(@Nullable Message message) {
        this.mMessage = message;
        synchronized(this) {
            // The bit is OR-ed in, so a pending full refresh (0x2) stays pending; BR.entity
            // listeners are notified before the rebind is requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a message set during binding schedules another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String messageMsg = null;
        Message message = mMessage;
        String messageTime = null;

        // 0x3 matches either a new message or a full refresh. A null message leaves both strings
        // null, so both TextViews are set to null and the row shows no text.
        if ((dirtyFlags & 0x3L) != 0) {
                if (message != null) {
                    // read message.msg
                    messageMsg = message.getMsg();
                    // read message.time
                    messageTime = message.getTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.messageText, messageMsg);
            TextViewBindingAdapter.setText(this.timeText, messageTime);
        }
    }
}
