/*
 * Shows the score bill with a date-range filter panel. The filter keeps two copies of its state.
 * Pending values (pendingStartTime, pendingEndTime, monthRange) are edited in the panel. Applied
 * values (appliedStartTime, appliedEndTime, appliedMonthRange) are used for queries. Picking a
 * preset month range or tapping a calendar day changes only the pending copy. applyFilter(true)
 * copies pending into applied and reloads, while applyFilter(false) discards the pending edits.
 * buildQueryParams reads only the applied times, and -1 means no bound.
 */
package mt.airport.app.ui.me;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.dravitix.basemodule.widget.picker.CustomDateTimePicker;
import com.haibin.calendarview.CalendarView;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.Calendar;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import mt.airport.app.BR;
import mt.airport.app.R;
import mt.airport.app.databinding.MyscoreListActivityBinding;
import mt.airport.app.net.RetrofitClient;
import mt.airport.app.net.entity.ScoreDetail;
import mt.airport.app.ui.common.BaseFullScreenActivity;

public class MyScoreListActivity extends BaseFullScreenActivity<MyscoreListActivityBinding> {

    public ItemBinding scoreItems =  ItemBinding.of(BR.entity, R.layout.myscore_list_item).bindExtra(BR.activity, this);
    public MutableLiveData<ScoreDetail> scoreDetail = new MutableLiveData(new ScoreDetail());
    /**
     * Decides which bound a calendar tap writes: true for the start, false for the end.
     * applyFilter resets it to null.
     */
    public MutableLiveData<Boolean> selectingStart = new MutableLiveData<>();
    /**
     * Holds the preset month count being edited; -1 means no preset is selected.
     */
    public MutableLiveData<Integer> monthRange = new MutableLiveData(-1);
    /**
     * Holds the last confirmed preset month count, which is restored into monthRange on cancel; -1
     * means none.
     */
    public MutableLiveData<Integer> appliedMonthRange = new MutableLiveData(-1);
    /**
     * Moves the time back, not forward, by the given months. Calendar.add clamps the day of month:
     * going back one month from the 31st into a 30-day month lands on the 30th, with the time of
     * day kept.
     */
    public static long shiftMonths(long baseTimeMs, int months) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(baseTimeMs);
        cal.add(Calendar.MONTH, -months);
        return cal.getTimeInMillis();
    }

    private long pendingStartTime = -1;
    private long pendingEndTime = -1;
    public long appliedStartTime = -1;
    public long appliedEndTime = -1;

    private void setupFilterViews() {
        setMenuBtn(R.drawable.common_custom_bar_filter, v -> {
            binding.filterLayout.setVisibility(
                    binding.filterLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE
            );
        });

        binding.calendarView.setOnMonthChangeListener((year, month) -> {
            binding.monthText.setText(year + "年" + month + "月");
        });

        binding.calendarView.scrollToCurrent();
        binding.prevMonthBtn.setOnClickListener(v -> binding.calendarView.scrollToPre(true));
        binding.nextMonthBtn.setOnClickListener(v -> binding.calendarView.scrollToNext(true));

        binding.startTimeText.setOnClickListener(v -> selectingStart.postValue(true));
        binding.endTimeText.setOnClickListener(v -> selectingStart.postValue(false));

        binding.calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {
            }

            @Override
            public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
                binding.monthText.setText(calendar.getYear() + "年" + calendar.getMonth() + "月");
                // The tap updates only the pending bound chosen by selectingStart. Nothing is
                // queried until applyFilter(true).
                if (selectingStart.getValue()) {
                    pendingStartTime = calendar.getTimeInMillis();
                    binding.startTimeText.setText(CustomDateTimePicker.long2Str(pendingStartTime, false));
                } else {
                    pendingEndTime = calendar.getTimeInMillis();
                    binding.endTimeText.setText(CustomDateTimePicker.long2Str(pendingEndTime, false));
                }
            }
        });
    }

    public Map buildQueryParams(int page, int limit) {
        // Each applied bound is formatted with long2Str, or passed as null while it is still -1.
        String appliedStart = appliedStartTime >= 0 ? CustomDateTimePicker.long2Str(appliedStartTime, false) : null;
        String appliedEnd = appliedEndTime >= 0 ? CustomDateTimePicker.long2Str(appliedEndTime, false) : null;
        return RetrofitClient.buildParams("page", page, "limit", limit,
                "startTime", appliedStart, "endTime", appliedEnd);
    }

    public void applyMonthRange(int months) {
        monthRange.postValue(months);
        // Zero or negative clears both pending bounds, which show as empty fields, as in
        // applyFilter.
        if (months <= 0) {
            pendingStartTime = -1;
            pendingEndTime = -1;
        } else {
            // For example, months = 3 sets the end to now and the start to the same moment three
            // months earlier.
            pendingEndTime = System.currentTimeMillis();
            pendingStartTime = shiftMonths(pendingEndTime, months);
        }
        binding.startTimeText.setText(pendingStartTime > 0 ? CustomDateTimePicker.long2Str(pendingStartTime, false) : "");
        binding.endTimeText.setText(pendingEndTime > 0 ? CustomDateTimePicker.long2Str(pendingEndTime, false) : "");
    }

    @Override
    protected int contentViewResID() {
        return R.layout.myscore_list_activity;
    }

    @Override
    protected void initView(Bundle savedInstanceState, MyscoreListActivityBinding binding) {
        setCustomActionbar(true, true, true);
        setupFilterViews();
        // 拦截筛选面板的触摸事件，避免传递到下层列表
        binding.filterLayout.setOnTouchListener((v, event) -> true);
        binding.setActivity(this);
        setBarTitle("积分账单");
        binding.scoreList.startRefresh();

        LiveEventBus.get("CACHE_KEY_SCORE_DETAIL", ScoreDetail.class).observeSticky(this, scoreDetail -> {
            this.scoreDetail.postValue(scoreDetail);
        });
    }

    public void applyFilter(boolean confirmed) {
        binding.filterLayout.setVisibility(View.GONE);
        if (confirmed) {
            // Confirming copies pending into applied, so the next query uses those bounds.
            // Cancelling copies applied back into pending, undoing taps and preset picks made
            // since the last confirm.
            appliedMonthRange.postValue(monthRange.getValue());
            appliedStartTime = pendingStartTime;
            appliedEndTime = pendingEndTime;
            binding.scoreList.startRefresh();
        } else {
            monthRange.postValue(appliedMonthRange.getValue());
            pendingStartTime = appliedStartTime;
            pendingEndTime = appliedEndTime;
        }
        // Both fields are redrawn from the applied bounds either way, so after closing, the panel
        // shows what the list was last filtered by.
        selectingStart.postValue(null);
        binding.startTimeText.setText(appliedStartTime > 0 ? CustomDateTimePicker.long2Str(appliedStartTime, false) : "");
        binding.endTimeText.setText(appliedEndTime > 0 ? CustomDateTimePicker.long2Str(appliedEndTime, false) : "");
    }
}
