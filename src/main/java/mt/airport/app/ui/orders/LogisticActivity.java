/*
 * Shows the logistics route for one order. The number arrives as the "orderNumber" extra, which
 * OrdersFragment fills with the order's logistics number, and initView stores it in orderNumber.
 * Each onResume fetches the entries into logisticsList, which the layout renders through
 * itemBinding.
 */
package mt.airport.app.ui.orders;

import android.os.Bundle;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;

import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

import mt.airport.app.BR;
import mt.airport.app.R;
import mt.airport.app.databinding.ActivityLogisticBinding;
import mt.airport.app.net.RetrofitClient;
import mt.airport.app.net.entity.Logistics;
import mt.airport.app.ui.common.BaseFullScreenActivity;

public class LogisticActivity extends BaseFullScreenActivity<ActivityLogisticBinding> {
    public OnItemBindClass<Logistics> itemBinding;
    public ObservableList<Logistics> logisticsList;
    public MutableLiveData<String> orderNumber;

    public LogisticActivity() {
        this.logisticsList = new ObservableArrayList<>();
        (this.itemBinding = new OnItemBindClass<>()).map(Logistics.class, (itemBinding, position, item) -> itemBinding.clearExtras().set(BR.entity, R.layout.logistics_info_item_layout)
                .bindExtra(BR.position, position)
                .bindExtra(BR.entity, item));
        this.orderNumber = new MutableLiveData<>();
    }

    @Override
    protected void initView(Bundle savedInstanceState, ActivityLogisticBinding binding) {
        binding.setLogistic(this);
        orderNumber.setValue(this.getIntent().getStringExtra("orderNumber"));
        this.setBarTitle("物流详情");
    }

    @Override
    protected int contentViewResID() {
        return R.layout.activity_logistic;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume and replaces the list, so coming back to this screen shows the
        // route once.
        RetrofitClient.api().getLogistics(this.orderNumber.getValue())
                .compose(this.asyncResultCompose())
                .subscribe(result -> {
                    // A null result keeps the previous list, and a failed request shows a toast
                    // with the error text.
                    if (result != null) {
                        logisticsList.clear();
                        logisticsList.addAll(result);
                    }
                }, error -> ToastUtils.showLong("获取物流信息失败" + error));
    }
}
