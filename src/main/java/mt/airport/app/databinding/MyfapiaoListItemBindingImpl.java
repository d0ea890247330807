/*
 * Shows a FapiaoEntity's company name and taxpayer number in two text views, and turns taps on the
 * row and on the image into editFapiao and deleteMyFapiao calls on the list activity. Setters only
 * store a value, set a dirty bit and request a rebind. executeBindings later takes and clears
 * those bits under the instance lock and writes only the views whose inputs changed. Click
 * handling reads the current entity and activity at tap time, so the listeners built once in the
 * constructor stay valid when setters swap either value.
 */
package mt.airport.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravitix.basemodule.databinding.binding.viewadapter.view.ViewAdapter;

import mt.airport.app.BR;
import mt.airport.app.R;
import mt.airport.app.generated.callback.OnClickListener;

/**
 * Binds one list row to a FapiaoEntity and a MyFapiaoListActivity. Clicks go through the generated
 * OnClickListener, which calls back into onItemClick with the source id given at
 * construction.
 */
public class MyfapiaoListItemBindingImpl extends MyfapiaoListItemBinding  implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the view with id textView52 to slot 4 of the bindings array, so mapBindings finds it by
     * id; slot 4 is then handed to the superclass as a plain View.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView52, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Built once with source id 1, which onItemClick turns into editFapiao.
     */
    @Nullable
    private final android.view.View.OnClickListener rootClickListener;
    /**
     * Built once with source id 2, which onItemClick turns into deleteMyFapiao.
     */
    @Nullable
    private final android.view.View.OnClickListener imageClickListener;

    /**
     * mapBindings walks the inflated root and fills an array of five slots, 0 to 4, which the
     * private constructor then unpacks.
     */
    public MyfapiaoListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MyfapiaoListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matters here: 3 is the image, 1 and 2 are the text views, 4 is the plain view
        // and 0 is the root layout read below. A layout change that moves a view must move its
        // index here. A local field count of 0 means no observable is tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.imageView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondTextView.setTag(null);
        this.firstTextView.setTag(null);
        setRootTag(root);
        // listeners
        rootClickListener = new OnClickListener(this, 1);
        imageClickListener = new OnClickListener(this, 2);
        // Replaces the all-ones start value with 0x4, so the first pass attaches listeners and
        // backgrounds. Through the 0x5 mask it also writes the texts, which are null until an
        // entity is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because every branch in executeBindings tests a mask that
        // contains bit 0x4, so that bit alone reruns them all.
        synchronized(this) {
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
        if (BR.entity == variableId) {
            setFapiaoEntity((mt.airport.app.net.entity.FapiaoEntity) variable);
        }
        else if (BR.activity == variableId) {
            setListActivity((mt.airport.app.ui.me.MyFapiaoListActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFapiaoEntity(@Nullable mt.airport.app.net.entity.FapiaoEntity FapiaoEntity) {
        this.mFapiaoEntity = FapiaoEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }
    /**
     * No branch in executeBindings tests bit 0x2, so this rebind writes nothing; the activity is
     * read only when a click arrives.
     */
    public void setListActivity(@Nullable mt.airport.app.ui.me.MyFapiaoListActivity listActivity) {
        this.mListActivity = listActivity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no change is ever reported.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the same lock the setters use, so a setter running during the pass
        // sets its bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        mt.airport.app.net.entity.FapiaoEntity fapiaoEntity = mFapiaoEntity;
        java.lang.String fapiaoEntityCompanyName = null;
        java.lang.String fapiaoEntityTaxpayerNumber = null;

        // 0x5 is the entity bit plus the full-invalidation bit. Example: after only
        // setFapiaoEntity, dirtyFlags is 0x1; 0x1 & 0x5 is nonzero, so the texts are refreshed,
        // while 0x1 & 0x4 is zero, so the listeners are not set again.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null entity both strings stay null and are written as null to the text
                // views.
                if (fapiaoEntity != null) {
                    // read FapiaoEntity.companyName
                    fapiaoEntityCompanyName = fapiaoEntity.getCompanyName();
                    // read FapiaoEntity.taxpayerNumber
                    fapiaoEntityTaxpayerNumber = fapiaoEntity.getTaxpayerNumber();
                }
        }
        // Runs only on full invalidation, because the listeners and backgrounds depend on no
        // variable.
        if ((dirtyFlags & 0x4L) != 0) {

            this.imageView.setOnClickListener(imageClickListener);
            ViewAdapter.setCustomBackGround(this.imageView, 0, 0, 0, 0, 0, false, true);
            this.rootLayout.setOnClickListener(rootClickListener);
            ViewAdapter.setCustomBackGround(this.rootLayout, this.rootLayout.getResources().getDimension(R.dimen.normalCornerRadius), 0, 0, 0, 0, false, false);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The names are swapped against the views: the company name goes to secondTextView and
            // the taxpayer number goes to firstTextView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondTextView, fapiaoEntityCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstTextView, fapiaoEntityTaxpayerNumber);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View view) {
        // The source ids are the ones given to the two listeners in the constructor; any other id
        // does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fapiaoEntity
                mt.airport.app.net.entity.FapiaoEntity fapiaoEntity = mFapiaoEntity;
                // listActivity
                mt.airport.app.ui.me.MyFapiaoListActivity listActivity = mListActivity;


                // Fields are read into locals at tap time. A null activity makes the tap a no-op,
                // while a null entity is still passed on.
                boolean listActivityNotNull = false;



                listActivityNotNull = (listActivity) != (null);
                if (listActivityNotNull) {

                    listActivity.editFapiao(fapiaoEntity);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fapiaoEntity
                mt.airport.app.net.entity.FapiaoEntity fapiaoEntity = mFapiaoEntity;
                // listActivity
                mt.airport.app.ui.me.MyFapiaoListActivity listActivity = mListActivity;


                boolean listActivityNotNull = false;



                listActivityNotNull = (listActivity) != (null);
                if (listActivityNotNull) {

                    listActivity.deleteMyFapiao(fapiaoEntity);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fapiaoEntity
        flag 1 (0x2L): listActivity
        flag 2 (0x4L): null
    flag mapping end*/
}
