/*
 * Lists the user's ID cards and lets them add, edit, reveal or delete one. Each row layout gets
 * its card as entity and this activity as an extra, so a row calls editCard, toggleCardNumber and
 * deleteMyCard directly. Adding and editing both go through MyCardEditActivity. A result code of 1
 * from it, or a successful delete, restarts the list refresh and sets this activity's own result
 * to 1, so its caller can react as well.
 */
package mt.airport.app.ui.me;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import mt.airport.app.BR;
import mt.airport.app.R;
import mt.airport.app.databinding.MycardListActivityBinding;
import mt.airport.app.net.RetrofitClient;
import mt.airport.app.net.entity.CardEntity;
import mt.airport.app.ui.common.BaseFullScreenActivity;
import mt.airport.app.ui.common.CommonDialog;

public class MyCardListActivity extends BaseFullScreenActivity<MycardListActivityBinding> {

    public ItemBinding cardItems =  ItemBinding.of(BR.entity, R.layout.mycard_list_item).bindExtra(BR.activity, this);

    /**
     * Passing null opens the editor with no entity, which is how the add button starts a new card.
     * Only result code 1 causes a reload; any other code leaves the list as it is.
     */
    public void editCard(CardEntity cardEntity) {
        startActivityForResult(MyCardEditActivity.class, "KEY_EDIT_MYCARD_ENTITY", cardEntity, (resultCode, originData) -> {
            if (resultCode == 1) {
                binding.refreshList.startRefresh();
                setResult(1);
            }
        });
    }

    @Override
    protected int contentViewResID() {
        return R.layout.mycard_list_activity;
    }

    @Override
    protected void initView(Bundle savedInstanceState, MycardListActivityBinding binding) {
        binding.setActivity(this);
        setBarTitle("我的证件");
        binding.refreshList.startRefresh();
        // 仅在列表为空时显示添加按钮
        binding.refreshList.setDataChangeListener(() -> {
            // This is checked on each data change the list reports, so the add button comes back
            // once a reload returns empty after the last card is deleted.
            if (!binding.refreshList.mCurrentDatas.isEmpty()) {
                hideMenuBtn();
            } else {
                setMenuBtn(R.drawable.common_custom_bar_add, v -> editCard(null));
            }
        });
    }

    public void toggleCardNumber(ImageView ivCardNumberEye, TextView tvCardNumber, CardEntity cardEntity) {
        // The masked state is read from the shown text, not from a flag. Any '*' counts as masked,
        // so the full getIdCard value is shown with the closed-eye icon. Otherwise
        // getEncryptIdCard is shown again with the open-eye icon.
        boolean currentEncrypted = tvCardNumber.getText().toString().contains("*");
        String displayText = currentEncrypted ? cardEntity.getIdCard() : cardEntity.getEncryptIdCard();
        tvCardNumber.setText(displayText);
        // 根据当前状态更新图标
        ivCardNumberEye.setImageResource(currentEncrypted ? R.drawable.me_mycard_item_eyeclose : R.drawable.me_mycard_item_eyeopen);
    }

    public void deleteMyCard(CardEntity cardEntity) {
        CommonDialog.getSimpleDialog(this).setText(R.id.dialogInfo, "是否确认删除？")
                .setBtnListener(R.id.dialogCancelBtn, "取消", (dialog, v) -> dialog.dismiss())
                .setBtnListener(R.id.dialogOkBtn, "确定", (dialog, v) -> {
                    dialog.dismiss();
                    executeObservable(RetrofitClient.api().deleteCredential(cardEntity.getId()), "删除证件信息成功", "删除证件信息失败", success -> {
                        if (success) {
                            binding.refreshList.startRefresh();
                            setResult(1);
                        }
                    });
                }).show();
    }
}
