/*
 * Lists the activities passed in under KEY_LIST_DATA and opens the matching order form for the one
 * tapped; a result code 1 from that form is passed on to this page's caller.
 */
package mt.airport.app.ui.orders;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import mt.airport.app.BR;
import mt.airport.app.R;
import mt.airport.app.databinding.OrdersActivitySelectActivityBinding;
import mt.airport.app.net.entity.ActivityEntity;
import mt.airport.app.ui.common.BaseFullScreenActivity;

/**
 * 活动选择页面
 */
public class ActivitySelectActivity extends BaseFullScreenActivity<OrdersActivitySelectActivityBinding> {

    /**
     * Each row gets its entity and this activity, so the row layout can reach openActivity.
     */
    public ItemBinding itemBinding = ItemBinding.of(BR.entity, R.layout.orders_select_item)
            .bindExtra(BR.activity, this);

    public List<ActivityEntity> activityList = new ArrayList<>();

    @Override
    protected void initView(Bundle savedInstanceState, OrdersActivitySelectActivityBinding binding) {
        setBarTitle("请选择活动");
        binding.setActivity(this);
        activityList.addAll(getActivityParameter("KEY_LIST_DATA", new ArrayList<ActivityEntity>()));
    }

    @Override
    protected int contentViewResID() {
        return R.layout.orders_activity_select_activity;
    }

    public void openActivity(ActivityEntity activityInfo) {
        // 类型为0的活动使用活动表单，其它使用预约表单
        startActivityForResult(ActivityEntity.TYPE_ACTIVITY.equals(activityInfo.getType()) ? ActivityFormActivity.class : AppointmentFormActivity.class,
                "KEY_ACTIVITY_DATA",
                activityInfo,
                (resultCode, data) -> {
                    // Returns the form's data under KEY_LIST_DATA and closes this page as well.
                    if (1 == resultCode) {
                        finishActivityForResult(1, "KEY_LIST_DATA", data);
                    }
                });
    }
}
