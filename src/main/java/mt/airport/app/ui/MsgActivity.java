package mt.airport.app.ui;

import android.os.Bundle;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import mt.airport.app.R;
import mt.airport.app.databinding.ActivityMsgBinding;
import mt.airport.app.ui.common.BaseFullScreenActivity;

public class MsgActivity extends BaseFullScreenActivity<ActivityMsgBinding> {
    /**
     * Binds each item with variable id 34 and passes this activity as extra variable 2 for item
     * click handling.
     */
    public ItemBinding itemBinding = ItemBinding.of(34, R.layout.msg_main_item_layout)
            .bindExtra(2, this);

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
