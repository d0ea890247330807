/*
 * Binds the score-list screen: two score summary values, a row of month-range filters, a start/end
 * time selector with an expandable calendar, and a paged score list. It reads three LiveData
 * fields of the bound MyScoreListActivity (selectingStart, scoreDetail, monthRange) plus the plain
 * field scoreItems, and registers the LiveData so each change sets a dirty bit and schedules a
 * rebind. executeBindings turns these values into visibilities, arrow drawables, texts and filter
 * colors, and on the first pass installs listeners and backgrounds. Clicks return through
 * onItemClick, which maps each source id to applyMonthRange or applyFilter, and the list's page
 * requests return through onRequest.
 */
package mt.airport.app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.dravitix.basemodule.databinding.binding.textview.ViewAdapter;
import com.blankj.utilcode.util.SizeUtils;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

import mt.airport.app.BR;
import mt.airport.app.R;
import mt.airport.app.generated.callback.GetRequestListener;
import mt.airport.app.generated.callback.OnClickListener;
import mt.airport.app.net.RetrofitClient;
import mt.airport.app.net.entity.BasePageResult;
import mt.airport.app.net.entity.ScoreDetail;
import mt.airport.app.net.entity.ScoreRecord;
import mt.airport.app.ui.me.MyScoreListActivity;

public class MyscoreListActivityBindingImpl extends MyscoreListActivityBinding implements GetRequestListener.Listener, OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts, so no include table is built.
        sIncludes = null;
        // Views that have an id but no binding expression get slots 19 to 29.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(mt.airport.app.R.id.imageView3, 19);
        sViewsWithIds.put(mt.airport.app.R.id.textView61, 20);
        sViewsWithIds.put(mt.airport.app.R.id.imageView4, 21);
        sViewsWithIds.put(mt.airport.app.R.id.textView62, 22);
        sViewsWithIds.put(mt.airport.app.R.id.imageView5, 23);
        sViewsWithIds.put(mt.airport.app.R.id.textView65, 24);
        sViewsWithIds.put(mt.airport.app.R.id.filterLayout, 25);
        sViewsWithIds.put(mt.airport.app.R.id.textView97, 26);
        sViewsWithIds.put(mt.airport.app.R.id.currentMonth, 27);
        sViewsWithIds.put(mt.airport.app.R.id.preMonth, 28);
        sViewsWithIds.put(mt.airport.app.R.id.nextMonth, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.dravitix.basemodule.widget.CustomRefreshList.GetRequestListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public MyscoreListActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 30 slots: 0 is the root, 1 to 18 are views with expressions or listeners,
        // and 19 to 29 are the id-only views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private MyscoreListActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are the LiveData registrations 0 to 2: selectingStart, scoreDetail
        // and monthRange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.haibin.calendarview.CalendarView) bindings[10]
            , (android.widget.TextView) bindings[27]
            , (com.dravitix.basemodule.widget.CustomButton) bindings[17]
            , (com.dravitix.basemodule.widget.CustomButton) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (com.dravitix.basemodule.widget.CustomRefreshList) bindings[4]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[26]
            );
        // Clears the marker tags the layout placed on each bound view for lookup.
        this.calendarLayout.setTag(null);
        this.calendarView.setTag(null);
        this.collapseCalendarButton.setTag(null);
        this.expandCalendarButton.setTag(null);
        this.endTimeText.setTag(null);
        this.scoreList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.startTimeText.setTag(null);
        this.startTimeIndicator.setTag(null);
        this.endTimeIndicator.setTag(null);
        this.calendarBackground.setTag(null);
        this.integralValue.setTag(null);
        this.flyAccountValue.setTag(null);
        this.filterOneText.setTag(null);
        this.filterThreeText.setTag(null);
        this.filterSixText.setTag(null);
        this.filterTwelveText.setTag(null);
        this.filterTwentyFourText.setTag(null);
        this.filterAllText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new GetRequestListener(this, 1);
        mCallback5 = new OnClickListener(this, 5);
        mCallback9 = new OnClickListener(this, 9);
        mCallback3 = new OnClickListener(this, 3);
        mCallback7 = new OnClickListener(this, 7);
        mCallback8 = new OnClickListener(this, 8);
        mCallback6 = new OnClickListener(this, 6);
        mCallback4 = new OnClickListener(this, 4);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every section mask in executeBindings (0x19, 0x1a, 0x18, 0x1c) includes 0x10. So
                // this single bit makes the first pass compute and apply everything, as well as
                // the setup block that tests 0x10 alone.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No included layouts exist here, so only this object's own flags need checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((mt.airport.app.ui.me.MyScoreListActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable mt.airport.app.ui.me.MyScoreListActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // Bit 0x8 is also part of every dynamic section mask. Binding a new activity therefore
            // re-reads all its fields and moves the three LiveData registrations onto the new
            // activity's objects.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids 0, 1 and 2 are the same slots passed to updateLiveDataRegistration in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeActivitySelectingStart((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeActivityScoreDetail((androidx.lifecycle.MutableLiveData<mt.airport.app.net.entity.ScoreDetail>) object, fieldId);
            case 2 :
                return onChangeActivityMonthRange((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivitySelectingStart(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ActivitySelectingStart, int fieldId) {
        // A LiveData change is always reported as BR._all, so this test accepts every value update
        // of selectingStart.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityScoreDetail(androidx.lifecycle.MutableLiveData<mt.airport.app.net.entity.ScoreDetail> ActivityScoreDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityMonthRange(androidx.lifecycle.MutableLiveData<java.lang.Integer> ActivityMonthRange, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives mid-pass sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // activity
        MyScoreListActivity activity = this.activity;
        // activity.selectingStart
        LiveData<Boolean> activitySelectingStart = null;
        // activity.selectingStart.getValue()
        Boolean activitySelectingStartGetValue = null;
        // activity.scoreDetail
        LiveData<ScoreDetail> activityScoreDetail = null;
        // activity.scoreDetail.getValue()
        ScoreDetail activityScoreDetailGetValue = null;
        String activityScoreDetailFlyAccount = null;
        String activityScoreDetailIntegral = null;
        // activity.monthRange
        LiveData<Integer> activityMonthRange = null;
        // activity.scoreItems
        ItemBinding activityScoreItems = null;
        // Each of these locals is computed and applied under the same mask, so the zero or null
        // defaults never reach a view.
        int calendarVisibility = 0;
        int startTimeIndicatorVisibility = 0;
        int endTimeIndicatorVisibility = 0;
        int drawableRightSize = 0;
        Drawable startTimeDrawableRight = null;
        Drawable endTimeDrawableRight = null;
        int filterOneTextColor = 0;
        int filterThreeTextColor = 0;
        int filterSixTextColor = 0;
        int filterTwelveTextColor = 0;
        int filterTwentyFourTextColor = 0;
        int filterAllTextColor = 0;
        // 0x1f is the union of bits 0x1 to 0x10. When none are set, all reads are skipped.
        if ((dirtyFlags & 0x1fL) != 0) {

                // 0x19 combines selectingStart (0x1), activity (0x8) and first-pass setup (0x10).
                if ((dirtyFlags & 0x19L) != 0) {
                        if (activity != null) {
                            // read activity.selectingStart
                            activitySelectingStart = activity.selectingStart;
                        }
                    // Registration happens even when the LiveData is null. Passing null drops any
                    // observer left on a previous activity's LiveData.
                    updateLiveDataRegistration(0, activitySelectingStart);

                    if (activitySelectingStart != null) {
                        // read activity.selectingStart.getValue()
                        activitySelectingStartGetValue = activitySelectingStart.getValue();
                    }

                    // read activity.selectingStart.getValue() != null
                    boolean activitySelectingStartGetValueNotNull = activitySelectingStartGetValue != null;
                    // read safeUnbox(activity.selectingStart.getValue())
                    boolean safeUnboxActivitySelectingStart = ViewDataBinding.safeUnbox(activitySelectingStartGetValue);
                    // read activity.selectingStart.getValue() == false
                    boolean activitySelectingStartGetValueFalse = Boolean.FALSE.equals(activitySelectingStartGetValue);
                // Bits from 0x20 upward only record which side of each condition was taken. The
                // view updates below are keyed only on bits 0x1 to 0x10.
                if((dirtyFlags & 0x19L) != 0) {
                    if(activitySelectingStartGetValueNotNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(safeUnboxActivitySelectingStart) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x8000000L;
                    }
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(activitySelectingStartGetValueFalse) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                }

                    calendarVisibility = ((activitySelectingStartGetValueNotNull) ? (View.VISIBLE) : (View.GONE));
                    startTimeIndicatorVisibility = ((safeUnboxActivitySelectingStart) ? (View.VISIBLE) : (View.GONE));
                    // SizeUtils.dp2px converts 20 dp to pixels for the screen density. Both time
                    // texts use that value as the third size argument to resizeDrawable.
                    drawableRightSize = SizeUtils.dp2px(20.0f);
                    // getDrawableFromResource loads the arrow through the given view, so the
                    // drawable comes from that view's resources.
                    startTimeDrawableRight = ((safeUnboxActivitySelectingStart) ? (getDrawableFromResource(this.startTimeText, R.drawable.common_calendar_close_arrow)) : (getDrawableFromResource(this.startTimeText, R.drawable.common_calendar_open_arrow)));
                    endTimeDrawableRight = ((activitySelectingStartGetValueFalse) ? (getDrawableFromResource(this.endTimeText, R.drawable.common_calendar_close_arrow)) : (getDrawableFromResource(this.endTimeText, R.drawable.common_calendar_open_arrow)));
                    endTimeIndicatorVisibility = ((activitySelectingStartGetValueFalse) ? (View.VISIBLE) : (View.GONE));
                }
            // 0x1a combines scoreDetail (0x2), activity (0x8) and first-pass setup (0x10).
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (activity != null) {
                        // read activity.scoreDetail
                        activityScoreDetail = activity.scoreDetail;
                    }
                    updateLiveDataRegistration(1, activityScoreDetail);

                    if (activityScoreDetail != null) {
                        // read activity.scoreDetail.getValue()
                        activityScoreDetailGetValue = activityScoreDetail.getValue();
                    }

                    // With no activity, no LiveData or no value, both strings stay null and null
                    // is what gets passed to setText for both value views.
                    if (activityScoreDetailGetValue != null) {
                        // read activity.scoreDetail.getValue().getIntegral()
                        activityScoreDetailIntegral = activityScoreDetailGetValue.getIntegral();
                        // read activity.scoreDetail.getValue().getFlyAccount()
                        activityScoreDetailFlyAccount = activityScoreDetailGetValue.getFlyAccount();
                    }
            }
            // scoreItems is a plain field, not LiveData, so it is re-read only when the activity
            // is rebound or on the first pass. Replacing the field alone does not trigger a
            // rebind.
            if ((dirtyFlags & 0x18L) != 0) {
                    if (activity != null) {
                        // read activity.scoreItems
                        activityScoreItems = activity.scoreItems;
                    }
            }
            // 0x1c combines monthRange (0x4), activity (0x8) and first-pass setup (0x10).
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (activity != null) {
                        // read activity.monthRange
                        activityMonthRange = activity.monthRange;
                    }
                    updateLiveDataRegistration(2, activityMonthRange);

                    // read safeUnbox(activity.monthRange.getValue())
                    int activityMonthRangeGetValue = ViewDataBinding.safeUnbox(activityMonthRange != null ? activityMonthRange.getValue() : null);
                    boolean activityMonthRangeGetValue24 = activityMonthRangeGetValue == 24;
                    boolean activityMonthRangeGetValue1 = activityMonthRangeGetValue == 1;
                    boolean activityMonthRangeGetValue6 = activityMonthRangeGetValue == 6;
                    boolean activityMonthRangeGetValue3 = activityMonthRangeGetValue == 3;
                    // -1 stands for the "all" filter, the same value callback 2 passes to
                    // applyMonthRange.
                    boolean activityMonthRangeGetValueAll = activityMonthRangeGetValue == -1;
                    boolean activityMonthRangeGetValue12 = activityMonthRangeGetValue == 12;
                if((dirtyFlags & 0x1cL) != 0) {
                    dirtyFlags |= activityMonthRangeGetValue24 ? 0x1000000L : 0x800000L;
                }
                if((dirtyFlags & 0x1cL) != 0) {
                    dirtyFlags |= activityMonthRangeGetValue1 ? 0x40L : 0x20L;
                }
                if((dirtyFlags & 0x1cL) != 0) {
                    dirtyFlags |= activityMonthRangeGetValue6 ? 0x4000000L : 0x2000000L;
                }
                if((dirtyFlags & 0x1cL) != 0) {
                    dirtyFlags |= activityMonthRangeGetValue3 ? 0x400L : 0x200L;
                }
                if((dirtyFlags & 0x1cL) != 0) {
                    dirtyFlags |= activityMonthRangeGetValueAll ? 0x400000L : 0x200000L;
                }
                if((dirtyFlags & 0x1cL) != 0) {
                    dirtyFlags |= activityMonthRangeGetValue12 ? 0x100000L : 0x80000L;
                }

                    // selected filter text is red, the others dark gray
                    filterOneTextColor = activityMonthRangeGetValue1 ? 0xffcf2525 : 0xff222222;
                    filterSixTextColor = activityMonthRangeGetValue6 ? 0xffcf2525 : 0xff222222;
                    filterTwelveTextColor = activityMonthRangeGetValue12 ? 0xffcf2525 : 0xff222222;
                    filterAllTextColor = activityMonthRangeGetValueAll ? 0xffcf2525 : 0xff222222;
                    filterTwentyFourTextColor = activityMonthRangeGetValue24 ? 0xffcf2525 : 0xff222222;
                    filterThreeTextColor = activityMonthRangeGetValue3 ? 0xffcf2525 : 0xff222222;
            }
        }
        // Only the selectingStart-derived views are updated here, and each drawable is resized
        // right after it is set.
        if ((dirtyFlags & 0x19L) != 0) {
            this.calendarLayout.setVisibility(calendarVisibility);
            this.calendarView.setVisibility(calendarVisibility);
            TextViewBindingAdapter.setDrawableRight(this.endTimeText, endTimeDrawableRight);
            ViewAdapter.resizeDrawable(this.endTimeText, 0, 0, drawableRightSize, 0);
            TextViewBindingAdapter.setDrawableRight(this.startTimeText, startTimeDrawableRight);
            ViewAdapter.resizeDrawable(this.startTimeText, 0, 0, drawableRightSize, 0);
            this.startTimeIndicator.setVisibility(startTimeIndicatorVisibility);
            this.endTimeIndicator.setVisibility(endTimeIndicatorVisibility);
        }
        // This block runs only on passes where 0x10 is set, which happens at construction and
        // after invalidateAll. Listeners, the layout manager and backgrounds are installed once
        // here, not on every data change.
        if ((dirtyFlags & 0x10L) != 0) {
            this.collapseCalendarButton.setOnClickListener(mCallback8);
            this.expandCalendarButton.setOnClickListener(mCallback9);
            com.dravitix.basemodule.databinding.binding.viewadapter.view.ViewAdapter.setCustomBackGround(this.endTimeText, 0.0f, 1.0f, 0.0f, 1.0f, getColorFromResource(this.endTimeText, R.color.grayLineColor), false, false);
            this.scoreList.setLayoutManager(LayoutManagers.linear());
            // The list calls mCallback1 to fetch each page, which lands in onRequest.
            this.scoreList.setRequestListener(mCallback1);
            com.dravitix.basemodule.databinding.binding.viewadapter.view.ViewAdapter.setCustomBackGround(this.startTimeText, 0.0f, 1.0f, 0.0f, 1.0f, getColorFromResource(this.startTimeText, R.color.grayLineColor), false, false);
            com.dravitix.basemodule.databinding.binding.viewadapter.view.ViewAdapter.setCustomBackGround(this.calendarBackground, this.calendarBackground.getResources().getDimension(R.dimen.normalCornerRadius), 0.0f, 0.0f, 0.0f, 0, false, false);
            // Each value view takes its minimum width from the label view above it. The copy
            // happens only on the setup pass, so later changes to a label's minimum width are not
            // followed.
            this.integralValue.setMinWidth(this.integralLabel.getMinWidth());
            this.flyAccountValue.setMinWidth(this.flyAccountLabel.getMinWidth());
            this.filterOneText.setOnClickListener(mCallback3);
            this.filterThreeText.setOnClickListener(mCallback4);
            this.filterSixText.setOnClickListener(mCallback5);
            this.filterTwelveText.setOnClickListener(mCallback6);
            this.filterTwentyFourText.setOnClickListener(mCallback7);
            this.filterAllText.setOnClickListener(mCallback2);
        }
        // With no activity, setItemBinding receives null.
        if ((dirtyFlags & 0x18L) != 0) {
            this.scoreList.setItemBinding(activityScoreItems);
        }
        // Both summary texts update whenever scoreDetail, the activity or the setup bit is dirty.
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.integralValue, activityScoreDetailIntegral);
            TextViewBindingAdapter.setText(this.flyAccountValue, activityScoreDetailFlyAccount);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.filterOneText.setTextColor(filterOneTextColor);
            this.filterThreeText.setTextColor(filterThreeTextColor);
            this.filterSixText.setTextColor(filterSixTextColor);
            this.filterTwelveText.setTextColor(filterTwelveTextColor);
            this.filterTwentyFourText.setTextColor(filterTwentyFourTextColor);
            this.filterAllText.setTextColor(filterAllTextColor);
        }
    }
    // callback impls
    @Override
    public final Observable onRequest(int sourceId, int pageIndex, int pageSize) {
        // localize variables for thread safety
        // activity
        MyScoreListActivity activity = this.activity;
        RetrofitClient.api();
        // api.listScoreRecords(activity.buildQueryParams(pageIndex, pageSize))
        Observable<BasePageResult<List<ScoreRecord>>> scoreRecords = null;
        // If either the api or the activity is missing, no request is built and null is returned
        // to the list.
        if (RetrofitClient.api() != null && activity != null) {
            // read activity.buildQueryParams(pageIndex, pageSize)
            Map activityBuildQueryParamsPageIndexPageSize = activity.buildQueryParams(pageIndex, pageSize);
            scoreRecords = RetrofitClient.api().listScoreRecords(activityBuildQueryParamsPageIndexPageSize);
        }
        return scoreRecords;
    }
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        mt.airport.app.ui.me.MyScoreListActivity activity = this.activity;
        // activity != null
        boolean activityJavaLangObjectNull = false;

        // Any source id outside 2 to 9 falls through the switch and does nothing. Each case first
        // checks that an activity is bound.
        switch(sourceId) {
            case 2: {
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    // The range argument matches the values that executeBindings compares to
                    // monthRange, so the tapped filter gets the selected color on the next pass.
                    activity.applyMonthRange(-1);
                }
                break;
            }
            case 3: {
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.applyMonthRange(1);
                }
                break;
            }
            case 4: {
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.applyMonthRange(3);
                }
                break;
            }
            case 5: {
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.applyMonthRange(6);
                }
                break;
            }
            case 6: {
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.applyMonthRange(12);
                }
                break;
            }
            case 7: {
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.applyMonthRange(24);
                }
                break;
            }
            case 8: {
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    // The collapse button passes false and the expand button (case 9) passes true.
                    activity.applyFilter(false);
                }
                break;
            }
            case 9: {
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {
                    activity.applyFilter(true);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity.selectingStart
        flag 1 (0x2L): activity.scoreDetail
        flag 2 (0x4L): activity.monthRange
        flag 3 (0x8L): activity
        flag 4 (0x10L): null
    flag mapping end*/
}
