/*
 * Order list tab. tabIndex is the status filter, buildQueryParams builds paging parameters from it
 * and the search text, and the refresh list restarts when the tab changes or the user searches.
 * Order counts per status are fetched into orderCount on start, whenever the fragment becomes
 * visible, after the detail screen returns code 1, and on KEY_REFRESH_LIST events, which
 * AppointmentFormActivity posts after creating an order. A row opens ActivityDetailActivity with
 * the fetched detail, or LogisticActivity with the order's logistics number.
 */
package mt.airport.app.ui.orders;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.dravitix.basemodule.bus.LiveDataCache;
import com.dravitix.basemodule.utils.RxUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.Map;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import mt.airport.app.BR;
import mt.airport.app.R;
import mt.airport.app.databinding.OrdersMainFragmentBinding;
import mt.airport.app.net.RetrofitClient;
import mt.airport.app.net.entity.Order;
import mt.airport.app.net.entity.OrderCount;
import mt.airport.app.net.entity.UserInfo;
import mt.airport.app.ui.common.MTBaseFragment;

public class OrdersFragment extends MTBaseFragment<OrdersMainFragmentBinding> {
    /**
     * The status filter starts at 1.
     */
    public MutableLiveData<Integer> tabIndex = new MutableLiveData<>(1);
    /**
     * Each row gets its order as entity and this fragment as the fragment extra, so the row layout
     * can reach this fragment's methods.
     */
    public ItemBinding orderItemBinding = ItemBinding.of(BR.entity, R.layout.orders_orderlist_item).bindExtra(BR.fragment, this);
    public MutableLiveData<OrderCount> orderCount = new MutableLiveData<>(new OrderCount());

    @Override
    protected int contentViewResID() {
        return R.layout.orders_main_fragment;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.updateBarStyle(hidden);
    }


    /**
     * When shown, the bar becomes opaque, its background is removed and the counts reload; when
     * hidden, the bar gets the custom background.
     */
    private void updateBarStyle(boolean hidden) {
        if (!hidden) {
            this.setBarAlpha(1.0f);
            this.loadOrderCount();
        }
        this.getBaseFullScreenActivity().getBarLayout().setBackgroundResource((hidden ? R.drawable.common_custom_bar_bg : 0));
    }


    private void observeStatusFilter() {
        // LiveData delivers the current value once the fragment is started, so the list also
        // refreshes at start, not only on tab changes.
        tabIndex.observe(this, (tabIndex)->{
            binding.refreshList.startRefresh();
        });
    }

    public Map buildQueryParams(int page, int rows) {
        // For page 2, 10 rows, tab 1 and search text "abc", the pairs are page→2, limit→10,
        // status→1 and searchStr→"abc".
        return RetrofitClient.buildParams("page", page, "limit", rows, "status", tabIndex.getValue(), "searchStr", binding.searchInput.getText().toString());
    }

    public void refreshList() {
        KeyboardUtils.hideSoftInput(this.getBaseActivity());
        binding.refreshList.startRefresh();
    }

    @Override
    protected void initView(Bundle savedInstanceState, OrdersMainFragmentBinding binding) {
        updateBarStyle(false);
        binding.setFragment(this);
        observeStatusFilter();
        loadOrderCount();
        LiveEventBus.get("KEY_REFRESH_LIST").observe(this, (m)->{
            observeStatusFilter();
            loadOrderCount();
        });
    }

    public void openOrderDetail(Order order) {
        // The detail is fetched first and then passed to ActivityDetailActivity; if it returns
        // result code 1, the list and counts refresh, and a failed fetch shows a toast.
        RetrofitClient.api().getOrderDetail(order.getId(), order.getTypeActivity())
                .compose(this.getBaseActivity().asyncResultCompose())
                .subscribe(result -> this.getBaseActivity().startActivityForResult(ActivityDetailActivity.class, "KEY_ACTIVITY_DATA", result, (resultCode, data) -> {
                    if (resultCode == 1) {
                        binding.refreshList.startRefresh();
                        loadOrderCount();
                    }
                }), e -> ToastUtils.showLong("获取预约详情失败：" + e));
    }

    public void loadOrderCount() {
        UserInfo userInfo = LiveDataCache.get("CACHE_KEY_USERINFO");
        RetrofitClient.api().getOrderCount(userInfo.getUserId())
                .compose(RxUtils.myCompose(this, null, RxUtils.handleResult()))
                .subscribe(result->{
                    // A null result keeps the previous counts, and failures are only logged.
                    if(result != null){
                        orderCount.postValue(result);
                    }
                }, error->{
                    LogUtils.d("获取订单数量失败："+error.toString());
                });
    }

    public void openLogistics(Order order) {
        Intent intent = new Intent(getActivity(), LogisticActivity.class);
        // The logistics number travels under the "orderNumber" key, which LogisticActivity reads.
        intent.putExtra("orderNumber", order.getLogisticsNo());
        startActivity(intent);
    }
}
