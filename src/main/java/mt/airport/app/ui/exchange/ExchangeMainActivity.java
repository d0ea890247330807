/*
 * Shows a sortable, paged list of exchangeable items and runs the exchange dialog for one item.
 * The list's request parameters come from buildQueryParams, which reads the ascending flag that
 * the title-bar menu button toggles before forcing a refresh. Each row layout gets this activity
 * and the refresh list as binding extras. The static showExchangeConfirm lets any
 * BaseFullScreenActivity open the quantity dialog, check the cached score detail, submit the
 * exchange, and then refresh the list and broadcast a score-detail event.
 */
package mt.airport.app.ui.exchange;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;

import com.dravitix.basemodule.bus.LiveDataCache;
import com.dravitix.basemodule.utils.utilcode.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dravitix.basemodule.widget.CustomRefreshList;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.Map;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import mt.airport.app.BR;
import mt.airport.app.R;
import mt.airport.app.databinding.DialogCouponDetailBinding;
import mt.airport.app.databinding.ExchangeMainActivityBinding;
import mt.airport.app.net.RetrofitClient;
import mt.airport.app.net.entity.Coupon;
import mt.airport.app.net.entity.Exchange;
import mt.airport.app.net.entity.ScoreDetail;
import mt.airport.app.ui.common.BaseFullScreenActivity;
import mt.airport.app.ui.common.CommonDialog;

public class ExchangeMainActivity extends BaseFullScreenActivity<ExchangeMainActivityBinding> {

    /**
     * Each row gets its Exchange through BR.entity; the listView and activity extras are attached
     * later in initView, once the binding exists.
     */
    public ItemBinding exchangeItemBinding = ItemBinding.of(BR.entity, R.layout.exchange_list_item);

    /**
     * Starts false, so the first load asks for create_time in descending order, which matches the
     * desc sort icon set in initView.
     */
    private boolean ascending = false;

    /**
     * Adds the create_time ordering and the current direction to the shared paging map, so a
     * refresh after a toggle re-queries page by page in the new order.
     */
    public Map<String, Object> buildQueryParams(int pageIndex, int pageSize) {
        Map<String, Object> params = RetrofitClient.pageParams(pageIndex, pageSize);
        params.put("orderByField", "create_time");
        params.put("isAsc", ascending);
        return params;
    }

    /**
     * Copies only the display fields of the exchange item into a Coupon, so the shared coupon
     * detail layout can render it in exchange mode (isExchange true).
     */
    public static void showExchangeConfirm(BaseFullScreenActivity activity, Exchange item, CustomRefreshList refreshList) {
        Coupon coupon = new Coupon();
        coupon.setName(item.getName());
        coupon.setIntegralNumber(item.getIntegralNumber());
        coupon.setRemarks(item.getRemarks());
        coupon.setStartDate(item.getStartDate());
        coupon.setEndDate(item.getEndDate());
        coupon.setFlightNumber(item.getFlightNumber());

        // The quantity starts at 1 and has no upper bound. Minus clamps at 1, so pressing it at 1
        // gives max(1, 0) = 1.
        ObservableInt count = new ObservableInt(1);

        DialogCouponDetailBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.dialog_coupon_detail, null, false);
        CommonDialog dialog = CommonDialog.getCustomBindingDialog(activity, binding);
        binding.setIsExchange(true);
        binding.setCoupon(coupon);
        binding.setCount(count);
        binding.btnAdd.setOnClickListener(v -> {
            count.set(count.get() + 1);
        });
        binding.btnMinus.setOnClickListener(v -> {
            count.set(Math.max(1, count.get() - 1));
        });
        binding.closeButton.setOnClickListener(v -> dialog.dismiss());
        // A missing cache entry becomes an empty ScoreDetail, so the hint shows "--" and
        // flightTimes is 0.
        ScoreDetail scoreDetail = LiveDataCache.get("CACHE_KEY_SCORE_DETAIL");
        scoreDetail = scoreDetail == null ? new ScoreDetail() : scoreDetail;
        // Read once when the dialog opens; later changes to the cache do not affect this dialog's
        // check.
        int flightTimes = TextUtils.isEmpty(scoreDetail.getFlyAccount()) ? 0 : Integer.parseInt(scoreDetail.getFlyAccount());
        binding.tvHint.setText("注：目前账号可使用积分" + StringUtils.getNoEmptyString(scoreDetail.getIntegral(), "--") + "，总飞行次数" + StringUtils.getNoEmptyString(scoreDetail.getFlyAccount(), "--") + "次");
        binding.exchangeButton.setOnClickListener(v -> {
            // The check runs on the client before any request. For example, 3 recorded flights
            // against an item needing 5 shows the toast and sends nothing.
            if (flightTimes < item.getFlightNumber()) {
                ToastUtils.showLong("飞行次数不符合兑换条件");
                return;
            }
            // Sends the item id and the quantity at click time. executeObservable shows the given
            // success or failure text and passes a boolean result to the callback.
            activity.executeObservable(RetrofitClient.api().exchangeScore(RetrofitClient.buildParams("id", item.getId(), "number", count.get())), "兑换成功", "兑换失败", success -> {
                if ((boolean) success) {
                    dialog.dismiss();
                    // refreshList may be null for callers without a list; in that case the call
                    // only dismisses the dialog and posts the event.
                    if (refreshList != null) {
                        refreshList.startRefresh();
                    }
                    // Tells EVENT_KEY_SCORE_DETAIL subscribers to reload the score, since the
                    // exchange changed it.
                    LiveEventBus.get("EVENT_KEY_SCORE_DETAIL").post(new Object());
                }
            });
        });
        dialog.show();
    }

    @Override
    protected int contentViewResID() {
        return R.layout.exchange_main_activity;
    }

    @Override
    protected void initView(Bundle savedInstanceState, ExchangeMainActivityBinding binding) {
        binding.setActivity(this);

        setBarTitle("积分乐兑");
        // Each tap flips the direction, swaps the icon to match, and reloads from the first
        // refresh so the list is never shown in mixed order.
        setMenuBtn(R.drawable.common_custom_bar_sort_desc, v -> {
            ascending = !ascending;
            mCustomBarBinding.rightIcon.setImageResource(ascending ? R.drawable.common_custom_bar_sort_asc : R.drawable.common_custom_bar_sort_desc);
            binding.refreshList.startRefresh();
        });

        exchangeItemBinding.bindExtra(BR.listView, binding.refreshList).bindExtra(BR.activity, this);

        // Starts the first load once the extras are bound, so rows are created with their extras
        // in place.
        binding.refreshList.startRefresh();
    }
}
