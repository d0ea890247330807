/*
 * Lists the user's shipping addresses and lets them add, edit, delete, set a default or, in select
 * mode, pick one. Select mode is on when the screen receives an ActivityEntity under
 * KEY_ACTIVITY_ADDRESS; the flag is an ObservableBoolean bound into every item so rows follow it.
 * Each server change that succeeds, and each edit or identity screen returning result 1, restarts
 * the list refresh. Adding an address requires completed identity auth.
 */
package mt.airport.app.ui.me;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.ObservableBoolean;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import mt.airport.app.BR;
import mt.airport.app.R;
import mt.airport.app.databinding.MyaddressListActivityBinding;
import mt.airport.app.net.RetrofitClient;
import mt.airport.app.net.entity.ActivityEntity;
import mt.airport.app.net.entity.AddressEntity;
import mt.airport.app.net.entity.IdInfo;
import mt.airport.app.ui.common.BaseFullScreenActivity;
import mt.airport.app.ui.common.CommonDialog;

public class MyAddressListActivity extends BaseFullScreenActivity<MyaddressListActivityBinding> {
    private ObservableBoolean fromActivity = new ObservableBoolean(false);
    /**
     * Item rows receive this activity and the shared select-mode flag as binding extras.
     */
    public ItemBinding addressItemBinding = ItemBinding.of(BR.entity, R.layout.myaddress_list_item)
            .bindExtra(BR.activity, this).bindExtra(BR.isSelectMode, fromActivity);

    private void editAddress(AddressEntity addressEntity) {
        // A null entity opens the edit screen with a new address; result 1 means it was saved.
        startActivityForResult(MyAddressEditActivity.class, "KEY_EDIT_ADDRESS_ENTITY", addressEntity, (resultCode, data) -> {
            if (resultCode == 1) {
                binding.refreshList.startRefresh();
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState, MyaddressListActivityBinding binding) {
        binding.setActivity(this);
        setBarTitle("我的收货地址");
        // The hint stays hidden until the list reports data, then shows only when the loaded list
        // is empty.
        mCustomBarBinding.emptyHint.setVisibility(View.GONE);
        binding.refreshList.setDataChangeListener(() ->
                mCustomBarBinding.emptyHint.setVisibility(binding.refreshList.mCurrentDatas.isEmpty() ? View.VISIBLE : View.GONE));
        setMenuBtn(R.drawable.common_custom_bar_add, v -> {
            // Without identity auth, the user is offered the card edit screen instead; a saved
            // card (result 1) refreshes the list.
            if (IdInfo.isAuth()) {
                editAddress(null);
            } else {
                CommonDialog.getSimpleDialog(this)
                        .setText(R.id.dialogInfo, "添加收货地址需先进行个人账号实名认证，是否跳转至实名认证页面？")
                        .setBtnListener(R.id.dialogCancelBtn, "取消", (dialog, view) -> {
                            dialog.dismiss();
                        }).setBtnListener(R.id.dialogOkBtn, "确定", (dialog, view) -> {
                    dialog.dismiss();
                    startActivityForResult(MyCardEditActivity.class, "KEY_EDIT_MYCARD_ENTITY", null, (resultCode, data) -> {
                        if (resultCode == 1) {
                            binding.refreshList.startRefresh();
                        }
                    });
                }).show();
            }
        });
        binding.refreshList.startRefresh();
        Object activityEntity = getActivityParameter("KEY_ACTIVITY_ADDRESS", null);
        // Set after the refresh starts; bound rows observe the ObservableBoolean, so they reflect
        // the value once it is set.
        fromActivity.set((null != activityEntity) && activityEntity instanceof ActivityEntity);
    }


    public void setDefaultAddress(RadioButton radioButton, AddressEntity addressEntity) {
        // Tapping the current default sends nothing.
        if (addressEntity.isDefault()) {
            return;
        }
        executeObservable(RetrofitClient.api().requestAddressUpdate(addressEntity.getId()),
                "设置默认地址成功", "设置默认地址失败", success -> {
                    if (success) {
                        binding.refreshList.startRefresh();
                    } else {
                        // On failure the tapped radio button is unchecked so it no longer shows a
                        // default the server did not accept.
                        radioButton.setChecked(false);
                    }
                });
    }


    public void deleteAddress(AddressEntity addressEntity) {
        CommonDialog.getSimpleDialog(this).setText(R.id.dialogInfo, "是否确认删除？")
                .setBtnListener(R.id.dialogCancelBtn, "取消", ((dialog, view) -> {
                    dialog.dismiss();
                }))
                .setBtnListener(R.id.dialogOkBtn, "确定", ((dialog, view) -> {
                    dialog.dismiss();
                    executeObservable(RetrofitClient.api().deleteAddress(addressEntity.getId()),
                            "删除地址信息成功", "删除地址信息失败", success -> {
                                if (success) {
                                    binding.refreshList.startRefresh();
                                }
                            });
                })).show();
    }


    public void selectAddress(AddressEntity addressEntity) {
        // In select mode the tap returns the address to the caller with result 1 instead of
        // opening the editor.
        if (fromActivity.get()) {
            finishActivityForResult(1, "KEY_ACTIVITY_ADDRESS", addressEntity);
        } else {
            editAddress(addressEntity);
        }
    }

    @Override
    protected int contentViewResID() {
        return R.layout.myaddress_list_activity;
    }
}
