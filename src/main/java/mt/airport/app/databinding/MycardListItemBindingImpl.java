/*
 * Binds one row of the card list: it shows the card's real name, kind and the value of
 * getEncryptIdCard, and routes the row's two icons to the activity. setCard sets bit 0x1,
 * setActivity bit 0x2 and invalidateAll the full bit 0x4. Text is refreshed when 0x1 or 0x4 is
 * set, while listeners and backgrounds are set only on a full rebind. Click handlers read mCard
 * and mActivity at click time, so a row rebound to another card acts on the new one without
 * reinstalling listeners.
 */
package mt.airport.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mt.airport.app.BR;
import mt.airport.app.R;

public class MycardListItemBindingImpl extends MycardListItemBinding implements mt.airport.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // textView52 has an id but no expressions; slot 7 lets the constructor pass it to the base
        // class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mt.airport.app.R.id.textView52, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public MycardListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MycardListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[7]
            );
        this.toggleIcon.setTag(null);
        this.deleteIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.realnameText.setTag(null);
        this.divider.setTag(null);
        this.kindText.setTag(null);
        this.idCardText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new mt.airport.app.generated.callback.OnClickListener(this, 2);
        mCallback4 = new mt.airport.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-rebind bit; both the 0x4 setup block and the 0x5 text block match it.
                mDirtyFlags = 0x4L;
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
            // The entity variable is stored through setCard.
            if (BR.entity == variableId) {
                setCard((mt.airport.app.net.entity.CardEntity) variable);
            }
            else if (BR.activity == variableId) {
                setActivity((mt.airport.app.ui.me.MyCardListActivity) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setCard(@Nullable mt.airport.app.net.entity.CardEntity Card) {
        this.mCard = Card;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }
    public void setActivity(@Nullable mt.airport.app.ui.me.MyCardListActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Only bit 0x2 is set, and 0x2 & 0x5 is zero, so the texts are not re-read; the
            // activity is used only when an icon is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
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
            mDirtyFlags = 0;
        }
        mt.airport.app.net.entity.CardEntity card = mCard;
        java.lang.String kind = null;
        java.lang.String encryptIdCard = null;
        java.lang.String realname = null;
        // card != null
        boolean cardJavaLangObjectNull = false;



        cardJavaLangObjectNull = (card) != (null);
        // Example: after setCard the flags are 0x1, and 0x1 & 0x5 is non-zero, so the three
        // strings are read. With a null card they stay null and the text views are cleared.
        if ((dirtyFlags & 0x5L) != 0 && cardJavaLangObjectNull) {




            kind = card.getKind();
            encryptIdCard = card.getEncryptIdCard();
            realname = card.getRealname();
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.toggleIcon.setOnClickListener(mCallback3);
            this.deleteIcon.setOnClickListener(mCallback4);
            // These backgrounds depend on no variable, so they are applied once per full rebind;
            // the root's call takes the normalCornerRadius dimension from resources.
            com.dravitix.basemodule.databinding.binding.viewadapter.view.ViewAdapter.setCustomBackGround(this.deleteIcon, 0.0f, 0.0f, 0.0f, 0.0f, 0x0, false, true);
            com.dravitix.basemodule.databinding.binding.viewadapter.view.ViewAdapter.setCustomBackGround(this.mboundView0, this.mboundView0.getResources().getDimension(R.dimen.normalCornerRadius), 0.0f, 0.0f, 0.0f, 0x0, false, false);
            com.dravitix.basemodule.databinding.binding.viewadapter.view.ViewAdapter.setCustomBackGround(this.divider, 0.0f, 2.0f, 0.0f, 0.0f, 0x0, false, false);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.realnameText, realname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.kindText, kind);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idCardText, encryptIdCard);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 2 and 1 match the ids given to mCallback3 and mCallback4 in the constructor; any
        // other id does nothing.
        switch(sourceId) {
            case 2: {
                // card
                mt.airport.app.net.entity.CardEntity card = mCard;
                // activity
                mt.airport.app.ui.me.MyCardListActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    // Hands the toggle icon and the id card text view to the activity along with
                    // the current card, which may be null if none was set.
                    activity.toggleCardNumber(toggleIcon, idCardText, card);
                }
                break;
            }
            case 1: {
                // card
                mt.airport.app.net.entity.CardEntity card = mCard;
                // activity
                mt.airport.app.ui.me.MyCardListActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    // Deletion of the current card is left to the activity; with no activity bound
                    // the click is ignored.
                    activity.deleteMyCard(card);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
