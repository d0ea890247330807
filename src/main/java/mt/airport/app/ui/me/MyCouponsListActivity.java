/*
 * Shows the user's coupon list and reloads it on three triggers: at start, whenever refreshTrigger
 * is set, and when the score-detail event is posted on the event bus. Each row gets its coupon,
 * its position, this activity and the list view.
 */
package mt.airport.app.ui.me;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.jeremyliao.liveeventbus.LiveEventBus;

import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

import mt.airport.app.BR;
import mt.airport.app.R;
import mt.airport.app.databinding.MycouponsListActivityBinding;
import mt.airport.app.net.entity.Coupon;
import mt.airport.app.ui.common.BaseFullScreenActivity;

public class MyCouponsListActivity extends BaseFullScreenActivity<MycouponsListActivityBinding> {

    public OnItemBindClass<Coupon> couponItemBinding = new OnItemBindClass<>();
    private void bindCouponItems() {
        couponItemBinding.map(Coupon.class, (itemBinding, position, data) -> {
            // The same item binding is reused for every row, so the previous row's extras are
            // cleared before this row's are bound.
            itemBinding.clearExtras()
                    .set(BR.entity, R.layout.me_coupons_item)
                    .bindExtra(BR.position, position)
                    .bindExtra(BR.activity, this).bindExtra(BR.listView, binding.refreshList);
        });
    }

    public MutableLiveData<String> refreshTrigger = new MutableLiveData<>("1");

    @Override
    protected int contentViewResID() {
        return R.layout.mycoupons_list_activity;
    }

    @Override
    protected void initView(Bundle savedInstanceState, MycouponsListActivityBinding binding) {
        binding.setActivity(this);
        setBarTitle("我的兑换券");
        bindCouponItems();
        binding.refreshList.startRefresh();

        // refreshTrigger starts as "1", so this observer also fires once when the activity becomes
        // active, on top of the explicit refresh above.
        refreshTrigger.observe(this, trigger -> {
            binding.refreshList.startRefresh();
        });

        LiveEventBus.get("EVENT_KEY_SCORE_DETAIL").observe(this, event -> {
            binding.refreshList.startRefresh();
        });
    }

}
