/*
 * Holds the coupon list screen's refresh list and eight other views as public final fields,
 * assigned once in the constructor from views a subclass has already cast. The
 * MyCouponsListActivity is the only bindable property, kept in a protected field and set through
 * setActivity. Four of the other views are plain View and four are TextView, despite the shared
 * refreshTest prefix. Only the TextViews take text without a cast: refreshTestButton12 does, but
 * refreshTestButton, refreshTestButton121 and refreshTestButton1211 do not.
 */
package mt.airport.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dravitix.basemodule.widget.CustomRefreshList;

import mt.airport.app.ui.me.MyCouponsListActivity;

/**
 * Binding for the coupon list screen: three status tabs with their indicators, the exchange entry
 * and the refresh list.
 */
public abstract class MycouponsListActivityBinding extends ViewDataBinding {

    @NonNull
    public final CustomRefreshList refreshList;
    @NonNull
    public final View textView67;
    @NonNull
    public final TextView refreshTest;
    @NonNull
    public final TextView refreshTest12;
    @NonNull
    public final TextView refreshTest121;
    @NonNull
    public final View refreshTestButton;
    @NonNull
    public final TextView refreshTestButton12;
    @NonNull
    public final View refreshTestButton121;
    @NonNull
    public final View refreshTestButton1211;

    @Bindable
    protected MyCouponsListActivity mActivity;

    /**
     * The nine views arrive in field order, and _localFieldCount is passed unchanged to
     * ViewDataBinding.
     */
    protected MycouponsListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomRefreshList refreshList, View textView67, TextView refreshTest, TextView refreshTest12
        , TextView refreshTest121, View refreshTestButton, TextView refreshTestButton12
        , View refreshTestButton121, View refreshTestButton1211
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshList = refreshList;
        this.textView67 = textView67;
        this.refreshTest = refreshTest;
        this.refreshTest12 = refreshTest12;
        this.refreshTest121 = refreshTest121;
        this.refreshTestButton = refreshTestButton;
        this.refreshTestButton12 = refreshTestButton12;
        this.refreshTestButton121 = refreshTestButton121;
        this.refreshTestButton1211 = refreshTestButton1211;
    }

    /**
     * Accepts null; storing the activity and rebinding are up to the subclass.
     */
    public abstract void setActivity(@Nullable MyCouponsListActivity activity);

}
