/*
 * Holds twenty-nine views of the score statement screen as public final fields, set once by the
 * constructor from views a subclass has already cast, so screen code can reach them directly. The
 * types vary: one ConstraintLayout, one CalendarView, two CustomButtons, one LinearLayout, one
 * CustomRefreshList, five ImageViews, four plain Views and fourteen TextViews. The one bindable
 * property is the MyScoreListActivity, kept in a protected field and set through setActivity.
 */
package mt.airport.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dravitix.basemodule.widget.CustomButton;
import com.dravitix.basemodule.widget.CustomRefreshList;
import com.haibin.calendarview.CalendarView;

import mt.airport.app.ui.me.MyScoreListActivity;

/**
 * Binding for the score statement: the score header, the record list and the filter panel with
 * its month presets, start/end fields and calendar.
 */
public abstract class MyscoreListActivityBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout calendarLayout;
    /**
     * This type comes from the com.haibin.calendarview package, not the platform's
     * android.widget.CalendarView, so calls on it follow that library's API.
     */
    @NonNull
    public final CalendarView calendarView;
    @NonNull
    public final TextView monthText;
    /**
     * collapseCalendarButton and expandCalendarButton are CustomButtons, while nextMonthBtn and
     * prevMonthBtn are ImageViews despite their names.
     */
    @NonNull
    public final CustomButton collapseCalendarButton;
    @NonNull
    public final CustomButton expandCalendarButton;
    @NonNull
    public final TextView endTimeText;
    @NonNull
    public final LinearLayout filterLayout;
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final ImageView imageView4;
    @NonNull
    public final ImageView imageView5;
    @NonNull
    public final CustomRefreshList scoreList;
    @NonNull
    public final ImageView nextMonthBtn;
    @NonNull
    public final ImageView prevMonthBtn;
    @NonNull
    public final TextView startTimeText;
    /**
     * startTimeIndicator and endTimeIndicator are plain Views, so without a cast only View methods
     * such as visibility or background apply.
     */
    @NonNull
    public final View startTimeIndicator;
    @NonNull
    public final View endTimeIndicator;
    @NonNull
    public final View calendarBackground;
    @NonNull
    public final View textView61;
    @NonNull
    public final TextView integralLabel;
    @NonNull
    public final TextView integralValue;
    @NonNull
    public final TextView flyAccountLabel;
    @NonNull
    public final TextView flyAccountValue;
    @NonNull
    public final TextView filterOneText;
    @NonNull
    public final TextView filterThreeText;
    @NonNull
    public final TextView filterSixText;
    @NonNull
    public final TextView filterTwelveText;
    @NonNull
    public final TextView filterTwentyFourText;
    @NonNull
    public final TextView filterAllText;
    @NonNull
    public final TextView textView97;

    /**
     * Named activity rather than mActivity as in the other bindings; it is protected so the
     * implementing subclass can read it directly.
     */
    @Bindable
    protected MyScoreListActivity activity;

    /**
     * The twenty-nine views arrive in field order, and a subclass must pass each with exactly
     * these types, for example a CalendarView for calendarView and a CustomButton for each
     * calendar button.
     */
    protected MyscoreListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout calendarLayout, CalendarView calendarView, TextView monthText
        , CustomButton collapseCalendarButton, CustomButton expandCalendarButton, TextView endTimeText
        , LinearLayout filterLayout, ImageView imageView3, ImageView imageView4, ImageView imageView5
        , CustomRefreshList scoreList, ImageView nextMonthBtn, ImageView prevMonthBtn
        , TextView startTimeText, View startTimeIndicator, View endTimeIndicator, View calendarBackground
        , View textView61, TextView integralLabel, TextView integralValue, TextView flyAccountLabel
        , TextView flyAccountValue, TextView filterOneText, TextView filterThreeText
        , TextView filterSixText, TextView filterTwelveText, TextView filterTwentyFourText
        , TextView filterAllText, TextView textView97
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarLayout = calendarLayout;
        this.calendarView = calendarView;
        this.monthText = monthText;
        this.collapseCalendarButton = collapseCalendarButton;
        this.expandCalendarButton = expandCalendarButton;
        this.endTimeText = endTimeText;
        this.filterLayout = filterLayout;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.scoreList = scoreList;
        this.nextMonthBtn = nextMonthBtn;
        this.prevMonthBtn = prevMonthBtn;
        this.startTimeText = startTimeText;
        this.startTimeIndicator = startTimeIndicator;
        this.endTimeIndicator = endTimeIndicator;
        this.calendarBackground = calendarBackground;
        this.textView61 = textView61;
        this.integralLabel = integralLabel;
        this.integralValue = integralValue;
        this.flyAccountLabel = flyAccountLabel;
        this.flyAccountValue = flyAccountValue;
        this.filterOneText = filterOneText;
        this.filterThreeText = filterThreeText;
        this.filterSixText = filterSixText;
        this.filterTwelveText = filterTwelveText;
        this.filterTwentyFourText = filterTwentyFourText;
        this.filterAllText = filterAllText;
        this.textView97 = textView97;
    }

    /**
     * Accepts null; storing the value in activity and rebinding are left to the implementing
     * subclass.
     */
    public abstract void setActivity(@Nullable MyScoreListActivity activity);

}
