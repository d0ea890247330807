/*
 * Binds one score record to a list row. setRecord stores the record, sets dirty bit 0x1 and
 * requests a rebind; executeBindings then reads the record's detail, creation time, record string
 * and isAdd flag and writes them into leftText, centerText and rightText. invalidateAll sets bit
 * 0x4, which adds the row's rounded background, and because the text mask 0x5 also covers 0x4, a
 * full invalidation rewrites the texts as well. The dirty word is read and cleared under the
 * object's lock, so a change that arrives while a pass runs is kept for the next pass.
 */
package mt.airport.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravitix.basemodule.databinding.binding.viewadapter.view.ViewAdapter;

import mt.airport.app.BR;
import mt.airport.app.R;
import mt.airport.app.net.entity.ScoreRecord;
import mt.airport.app.ui.me.MyScoreListActivity;

public class MyscoreListItemBindingImpl extends MyscoreListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    // runtime flags
    private long mDirtyFlags = -1L;

    public MyscoreListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: index 0 is the root ConstraintLayout and 1 to 3 are the three text views
        // cast in the private constructor; with both tables null, every view is found by its
        // binding tag rather than by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MyscoreListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so nothing is registered for change callbacks and onFieldChange
        // has nothing to react to.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.leftText.setTag(null);
        this.centerText.setTag(null);
        this.rightText.setTag(null);
        setRootTag(root);
        // Queues the first full pass, so the row gets its background and text color even before a
        // record is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x4 matches both masks in executeBindings, so a
                // full pass redraws the background and all texts; with no record the texts are
                // null and isAdd stays false, giving the dark grey color.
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
        // Returns false for any id other than BR.entity and BR.activity, so the caller can tell
        // the variable does not belong to this layout; BR.entity is stored as the record.
        boolean variableSet = true;
        // variable ids from the generated BR class
        if (BR.entity == variableId) {
            setRecord((ScoreRecord) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((MyScoreListActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecord(@Nullable ScoreRecord Record) {
        this.mRecord = Record;
        synchronized(this) {
            // ORed so that bits already pending, such as 0x4 from construction, survive until
            // executeBindings clears them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }
    public void setActivity(@Nullable MyScoreListActivity Activity) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under one lock means a record set during the pass sets 0x1 again
            // and is bound on the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean recordIsAdd = false;
        String recordRecordDetail = null;
        String recordCreateTime = null;
        ScoreRecord record = mRecord;
        int recordTextColor = 0;
        String recordRecordStr = null;

        // 0x5 is the record bit 0x1 plus the full-invalidation bit 0x4; a null record leaves every
        // text null and the color on the grey branch.
        if ((dirtyFlags & 0x5L) != 0) {



                if (record != null) {
                    // read record.isAdd
                    recordIsAdd = record.isAdd();
                    // read record.recordDetail
                    recordRecordDetail = record.getRecordDetail();
                    // read record.createTime
                    recordCreateTime = record.getCreateTime();
                    // read record.recordStr
                    recordRecordStr = record.getRecordStr();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(recordIsAdd) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // added records are shown in red, the others in dark grey
                recordTextColor = recordIsAdd ? 0xFFD42C2C : 0xFF222222;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // This step depends only on resources, not on the record, so it runs only on the 0x4
            // full-invalidation bit; the radius is read from R.dimen.normalCornerRadius.
            ViewAdapter.setCustomBackGround(this.mboundView0, this.mboundView0.getResources().getDimension(R.dimen.normalCornerRadius), 0f, 0f, 0f, 0, false, false);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.leftText, recordRecordDetail);
            TextViewBindingAdapter.setText(this.centerText, recordCreateTime);
            TextViewBindingAdapter.setText(this.rightText, recordRecordStr);
            this.rightText.setTextColor(recordTextColor);
        }
    }
}
