/*
 * Exposes as final public fields the main page views that callers use directly, and holds the
 * bindable MainPageFragment that drives binding. A subclass maps the views and hands them to the
 * constructor in a fixed order. It then implements setFragment to store the fragment and schedule
 * a rebind.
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
import com.dravitix.basemodule.widget.CustomRoundCornerLayout;
import com.dravitix.basemodule.widget.ObservableScrollView;
import com.youth.banner.Banner;

import mt.airport.app.ui.mainpage.MainPageFragment;

public abstract class MainpageMainFragmentBinding extends ViewDataBinding {

    @NonNull
    public final Banner banner;
    @NonNull
    public final CustomRoundCornerLayout corner;
    @NonNull
    public final CustomRefreshList mainRefresh;
    @NonNull
    public final LinearLayout mcDiscoveryCluster;
    @NonNull
    public final View mcTransParent;
    @NonNull
    public final ImageView mainMsgCountIcon;
    @NonNull
    public final TextView mainMsgCountText;
    @NonNull
    public final ImageView scanIcon;
    @NonNull
    public final ObservableScrollView scrollView;
    /**
     * Read on each binding pass for banners, banner listener, list item layout and VIP status;
     * while it is null those bindings receive null values.
     */
    @Bindable
    protected MainPageFragment mFragment;
    /**
     * Extra view arguments such as emptyTip and textView7 are accepted so the constructor order
     * fits the subclass, but they are not stored.
     */
    protected MainpageMainFragmentBinding(Object bindingComponent, View root, int localFieldCount
            , Banner banner
            , CustomRoundCornerLayout corner
            , TextView emptyTip
            , TextView emptyTipFix
            , CustomRefreshList mainRefresh
            , View mainTransBg
            , LinearLayout mcDiscoveryCluster
            , View mcTransParent
            , ImageView mainMsgCountIcon
            , TextView mainMsgCountText
            , ImageView scanIcon
            , ObservableScrollView scrollView
            , TextView textView7
    ) {
        // localFieldCount is the number of observable fields the subclass watches; the shown
        // subclass passes 1, for the fragment's vipStatus LiveData.
        super(bindingComponent, root, localFieldCount);
        this.banner = banner;
        this.corner = corner;
        this.mainRefresh = mainRefresh;
        this.mcDiscoveryCluster = mcDiscoveryCluster;
        this.mcTransParent = mcTransParent;
        this.mainMsgCountIcon = mainMsgCountIcon;
        this.mainMsgCountText = mainMsgCountText;
        this.scanIcon = scanIcon;
        this.scrollView = scrollView;
    }

    /**
     * The shown implementation stores the fragment, sets dirty bit 0x2 and requests a rebind.
     */
    public abstract void setFragment(@Nullable MainPageFragment Fragment);
}
