package mt.airport.app.ui;

import android.os.Bundle;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import mt.airport.app.BR;
import mt.airport.app.R;
import mt.airport.app.databinding.ActivityMsgBinding;
import mt.airport.app.ui.common.BaseFullScreenActivity;

public class MsgActivity extends BaseFullScreenActivity<ActivityMsgBinding> {
    /**
     * Binds each item as the entity variable and passes this activity as the activity variable for
     * item click handling.
     */
    public ItemBinding itemBinding = ItemBinding.of(BR.entity, R.layout.msg_main_item_layout)
            .bindExtra(BR.activity, this);

    @Override
    protected void initView(Bundle savedInstanceState, ActivityMsgBinding binding) {
        binding.setMsgActivity(this);
        setBarTitle("我的消息");
        binding.refreshList.startRefresh();
    }

    @Override
    protected int contentViewResID() {
        return R.layout.activity_msg;
    }

}
