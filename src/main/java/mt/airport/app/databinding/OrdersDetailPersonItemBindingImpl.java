/*
 * Binds one passenger row of an order. A person object set through setPerson or setVariable is
 * read in executeBindings and written into four text views, and its status also picks the color of
 * nameText. Setters and field-change callbacks only set bits in mDirtyFlags under the object lock
 * and request a rebind. executeBindings later takes those bits and, when the person bit 0x1 or the
 * invalidate-all bit 0x2 is set, reads every person field once and refreshes all views together.
 */
package mt.airport.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mt.airport.app.BR;

public class OrdersDetailPersonItemBindingImpl extends OrdersDetailPersonItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public OrdersDetailPersonItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five binding slots with no includes and no id-only views: slots 0 to 3 are kept in this
        // class and slot 4 becomes nameText in the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OrdersDetailPersonItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field, id 0, which setPerson registers for the current person.
        super(bindingComponent, root, 1
            ,(android.widget.TextView) bindings[4]
            );
        // Once each view is captured, the binding tag that mapBindings used to find it is cleared.
        this.nameText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Starts with only the invalidate-all bit, so the first executeBindings fills every view
        // even if no person is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x2 alone already satisfies the 0x3 mask in
                // executeBindings and makes a pending person bit redundant.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit, including the constructor's invalidate bit, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.entity is accepted, and it maps to the person; any other id returns false so the
        // caller can tell nothing was set.
        if (BR.entity == variableId) {
            setPerson((mt.airport.app.net.entity.OrderPerson) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPerson(@Nullable mt.airport.app.net.entity.OrderPerson Person) {
        // The new object is registered as local field 0 before it is stored, so its change
        // notifications reach onFieldChange with id 0.
        updateRegistration(0, Person);
        this.person = Person;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePerson((mt.airport.app.net.entity.OrderPerson) object, fieldId);
        }
        return false;
    }
    private boolean onChangePerson(mt.airport.app.net.entity.OrderPerson object, int fieldId) {
        // Only whole-object notifications (BR._all) mark the person dirty; a notification for one
        // property returns false and schedules no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a setter that runs during binding
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        mt.airport.app.net.entity.OrderPerson person = this.person;
        java.lang.String nameEncryptText = null;
        boolean isOk = false;
        java.lang.String statusText = null;
        java.lang.String countInt = null;
        int nameTextColor = 0;
        java.lang.String personEncryptNameTextHasLeader = null;
        int countIntValue = 0;
        java.lang.String idCardEncryptText = null;
        boolean isHasLeader = false;
        java.lang.String leaderFlag = null;
        boolean isOk1 = false;

        // 0x3 means the person changed or everything was invalidated; both cases rebuild every
        // view from the current person.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null person every string stays null and the count stays 0, so countInt
                // becomes "0" and both string checks are false.
                if (person != null) {
                    // read person.encryptIdCard
                    idCardEncryptText = person.getEncryptIdCard();
                    // read person.encryptName
                    nameEncryptText = person.getEncryptName();
                    // read person.status
                    statusText = person.getStatus();
                    // read person.leaderFlag
                    leaderFlag = person.getLeaderFlag();
                    // read person.count
                    countIntValue = person.getCount();
                }


                // read "成功".equals(person.status)
                isOk = "成功".equals(statusText);
                // read "1".equals(person.leaderFlag)
                isHasLeader = "1".equals(leaderFlag);
                // read ("" + person.count)
                countInt = ("" + countIntValue);
            // Bit 0x10 goes into the local copy only when the status is not "成功"; it gates the
            // "审核中" comparison below, so that comparison runs only when needed.
            if((dirtyFlags & 0x3L) != 0) {
                if(isOk) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isHasLeader) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read person.encryptName + (("1".equals(person.leaderFlag))?("\n(领队)"):(""))
                personEncryptNameTextHasLeader = nameEncryptText + ((isHasLeader)?("\n(领队)"):(""));
        }

        if ((dirtyFlags & 0x10L) != 0) {

                // read "审核中".equals(person.status)
                isOk1 = "审核中".equals(statusText);
        }
        // isOk1 ends true for status "成功" (forced here) or "审核中" (set above), and false for any
        // other status, null included.
        if ((dirtyFlags & 0x3L) != 0) {

                if(isOk) {
                    isOk1 = true;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(isOk1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // black while the status is success or under review, red otherwise
                nameTextColor = (isOk1)?(0xff000000):(0xffff0000);
        }
        // nameText receives the status string and the computed color; the other three views get
        // the decorated name, the encrypted ID card text and the count string.
        if ((dirtyFlags & 0x3L) != 0) {

            this.nameText.setTextColor(nameTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, statusText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, personEncryptNameTextHasLeader);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, idCardEncryptText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, countInt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): person
        flag 1 (0x2L): null
        flag 2 (0x4L): "1".equals(person.leaderFlag) false
        flag 3 (0x8L): "1".equals(person.leaderFlag) true
        flag 4 (0x10L): "成功".equals(person.status) false
        flag 5 (0x20L): "成功".equals(person.status) true
        flag 6 (0x40L): "成功".equals(person.status) || "审核中".equals(person.status) false
        flag 7 (0x80L): "成功".equals(person.status) || "审核中".equals(person.status) true
    flag mapping end*/
}
