/*
 * Holds twenty views of the me tab as public final fields, assigned once in the constructor from
 * views the subclass has already cast, so the fragment can reach them without lookups. The one
 * bindable property, the MeFragment, is kept in a protected field and set through the abstract
 * setFragment. The list, the scroll view, the icons and the text fields are all separate fields
 * with no shared state in this class.
 */
package mt.airport.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dravitix.basemodule.widget.CustomRefreshList;
import com.dravitix.basemodule.widget.ObservableScrollView;

import mt.airport.app.ui.me.MeFragment;

/**
 * Binding for the "me" tab: the score header, the coupon list, the info rows and the user's name
 * and VIP icon, with the fragment as its variable.
 */
public abstract class MeMainFragmentBinding extends ViewDataBinding {

    @NonNull
    public final CustomRefreshList couponRefreshList;
    @NonNull
    public final ImageView vipIcon;
    @NonNull
    public final ImageView scoreRuleIv;
    @NonNull
    public final LinearLayout infoItemLayout;
    @NonNull
    public final ObservableScrollView scrollView;
    /**
     * textView, profileView and textView33 are typed as plain View, so any text or image call on
     * them needs a cast.
     */
    @NonNull
    public final View textView;
    @NonNull
    public final TextView authStateTv;
    @NonNull
    public final View profileView;
    @NonNull
    public final TextView textView27;
    @NonNull
    public final TextView textView28;
    @NonNull
    public final TextView textView29;
    /**
     * integralTv, kilometersTv and flyAccountTv are separate fields, so each header value is set
     * on its own view.
     */
    @NonNull
    public final TextView integralTv;
    @NonNull
    public final TextView kilometersTv;
    @NonNull
    public final TextView flyAccountTv;
    @NonNull
    public final View textView33;
    @NonNull
    public final TextView textView34;
    @NonNull
    public final TextView textView36;
    @NonNull
    public final TextView couponMoreTv;
    @NonNull
    public final TextView scoreListTv;
    @NonNull
    public final TextView userNameTv;

    /**
     * Protected, so the implementing subclass can read the fragment when it executes bindings.
     */
    @Bindable
    protected MeFragment mFragment;

    /**
     * The twenty views arrive in field order, and _localFieldCount passes straight to
     * ViewDataBinding as the count of observable fields it may track.
     */
    protected MeMainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomRefreshList couponRefreshList, ImageView vipIcon, ImageView scoreRuleIv
        , LinearLayout infoItemLayout, ObservableScrollView scrollView, View textView
        , TextView authStateTv, View profileView, TextView textView27, TextView textView28
        , TextView textView29, TextView integralTv, TextView kilometersTv, TextView flyAccountTv
        , View textView33, TextView textView34, TextView textView36, TextView couponMoreTv
        , TextView scoreListTv, TextView userNameTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.couponRefreshList = couponRefreshList;
        this.vipIcon = vipIcon;
        this.scoreRuleIv = scoreRuleIv;
        this.infoItemLayout = infoItemLayout;
        this.scrollView = scrollView;
        this.textView = textView;
        this.authStateTv = authStateTv;
        this.profileView = profileView;
        this.textView27 = textView27;
        this.textView28 = textView28;
        this.textView29 = textView29;
        this.integralTv = integralTv;
        this.kilometersTv = kilometersTv;
        this.flyAccountTv = flyAccountTv;
        this.textView33 = textView33;
        this.textView34 = textView34;
        this.textView36 = textView36;
        this.couponMoreTv = couponMoreTv;
        this.scoreListTv = scoreListTv;
        this.userNameTv = userNameTv;
    }

    /**
     * Abstract; the subclass decides how a new fragment, or null, is stored and when the views
     * rebind.
     */
    public abstract void setFragment(@Nullable MeFragment fragment);

}
