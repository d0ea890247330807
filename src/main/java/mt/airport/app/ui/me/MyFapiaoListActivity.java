/*
 * Lists saved invoice titles with add, edit and delete. Rows receive their entity and this
 * activity, and call editFapiao or deleteMyFapiao; adding is editFapiao(null). The list reloads
 * after the editor returns result code 1 or after a confirmed delete succeeds. Unlike the card
 * list, the add button is always shown and no result is passed back to the caller.
 */
package mt.airport.app.ui.me;

import android.os.Bundle;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import mt.airport.app.BR;
import mt.airport.app.R;
import mt.airport.app.databinding.MyfapiaoListActivityBinding;
import mt.airport.app.net.RetrofitClient;
import mt.airport.app.net.entity.FapiaoEntity;
import mt.airport.app.ui.common.BaseFullScreenActivity;
import mt.airport.app.ui.common.CommonDialog;

public class MyFapiaoListActivity extends BaseFullScreenActivity<MyfapiaoListActivityBinding> {

    public ItemBinding fapiaoItems =  ItemBinding.of(BR.entity, R.layout.myfapiao_list_item).bindExtra(BR.activity, this);

    public void editFapiao(FapiaoEntity fapiaoEntity) {
        startActivityForResult(MyFapiaoEditActivity.class, "KEY_EDIT_FAPIAO_ENTITY", fapiaoEntity, (resultCode, originData) -> {
            if (resultCode == 1) {
                binding.refreshList.startRefresh();
            }
        });
    }

    @Override
    protected int contentViewResID() {
        return R.layout.myfapiao_list_activity;
    }

    @Override
    protected void initView(Bundle savedInstanceState, MyfapiaoListActivityBinding binding) {
        binding.setActivity(this);
        setBarTitle("我的发票抬头");
        setMenuBtn(R.drawable.common_custom_bar_add, v -> editFapiao(null));
        binding.refreshList.startRefresh();
    }

    public void deleteMyFapiao(FapiaoEntity fapiaoEntity) {
        CommonDialog.getSimpleDialog(this).setText(R.id.dialogInfo, "是否确认删除？")
                .setBtnListener(R.id.dialogCancelBtn, "取消", (dialog, v) -> dialog.dismiss())
                .setBtnListener(R.id.dialogOkBtn, "确定", (dialog, v) -> {
                    dialog.dismiss();
                    // The delete request is sent only from the OK button, after the dialog is
                    // dismissed. A failure leaves the list as it was.
                    executeObservable(RetrofitClient.api().deleteReceipt(fapiaoEntity.getId()), "删除发票信息成功", "删除发票信息失败", success -> {
                        if (success) {
                            binding.refreshList.startRefresh();
                        }
                    });
                }).show();

    }
}
