/*
 * Edits or creates one shipping address held in the addressEntity LiveData. initView takes the
 * entity passed in (or a new one), rebuilds the "province city district" location text from it
 * and, for a new address, prefills phone and name. saveAddress validates the form, splits the
 * location back into its three fields and sends an add or an update depending on whether the
 * entity has an id. On success it finishes with result 1 and the entity, under a key chosen by
 * whether the screen was opened with an ActivityEntity.
 */
package mt.airport.app.ui.me;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.dravitix.basemodule.bus.LiveDataCache;
import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.functions.Consumer;

import mt.airport.app.R;
import mt.airport.app.databinding.MyaddressEditActivityBinding;
import mt.airport.app.net.RetrofitClient;
import mt.airport.app.net.entity.ActivityEntity;
import mt.airport.app.net.entity.AddressEntity;
import mt.airport.app.net.entity.IdInfo;
import mt.airport.app.net.entity.UserInfo;
import mt.airport.app.ui.common.BaseFullScreenActivity;

public class MyAddressEditActivity extends BaseFullScreenActivity<MyaddressEditActivityBinding> {
    public MutableLiveData<AddressEntity> addressEntity = new MutableLiveData<>();
    /**
     * Set once in initView; picks the result key in saveAddress.
     */
    private boolean fromActivity = false;

    /**
     * Fills in the phone from the stored user info and the name from the first identity record,
     * when one exists. Only a new address is prefilled; an existing one keeps its recipient.
     */
    private void prefillUserInfo() {
        addressEntity.getValue().setPhone(UserInfo.getUserInfo().getPhone());
        if (IdInfo.getIdInfo() != null && IdInfo.getIdInfo().size() > 0) {
            addressEntity.getValue().setName(IdInfo.getIdInfo().get(0).getRealname());
        }
    }


    public void saveAddress() {
        // Name, phone, address and location must all be non-empty before anything is sent.
        if (TextUtils.isEmpty(addressEntity.getValue().getName()) || TextUtils.isEmpty(addressEntity.getValue().getPhone())
                || TextUtils.isEmpty(addressEntity.getValue().getAddress())) {
            ToastUtils.showLong("请正确填写表单信息");
            return;
        }
        if (TextUtils.isEmpty(addressEntity.getValue().getName()) || TextUtils.isEmpty(addressEntity.getValue().getPhone())
                || TextUtils.isEmpty(addressEntity.getValue().getAddress())
                || TextUtils.isEmpty(addressEntity.getValue().getLocation())) {
            ToastUtils.showLong("请正确填写表单信息");
            return;
        }
        Consumer<Boolean> consumer = success -> {
            if (success) {
                // The caller reads the saved address back under KEY_ACTIVITY_ADDRESS when opened
                // from an activity flow, otherwise under KEY_EDIT_ADDRESS_ENTITY.
                finishActivityForResult(1, fromActivity ?
                        "KEY_ACTIVITY_ADDRESS" : "KEY_EDIT_ADDRESS_ENTITY", addressEntity.getValue());
            }
        };
        if (TextUtils.isEmpty(addressEntity.getValue().getLocation())) {
            ToastUtils.showLong("请选择地区");
            return;
        }
        // Reverses the join done in initView: for example "P C D" sets province P, city C and
        // district D, and a shorter string leaves the missing fields as they were.
        String[] locations = addressEntity.getValue().getLocation().split(" ");
        if (locations.length > 0) {
            addressEntity.getValue().setProvince(locations[0]);
        }
        if (locations.length > 1) {
            addressEntity.getValue().setCity(locations[1]);
        }
        if (locations.length > 2) {
            addressEntity.getValue().setDistrict(locations[2]);
        }

        // No id means the entity has never been saved, so it is added; otherwise it is updated.
        if (TextUtils.isEmpty(addressEntity.getValue().getId())) {
            executeObservable(RetrofitClient.api().addAddress(addressEntity.getValue()),
                    "新增地址信息成功", "新增地址信息失败", consumer);
        } else {
            executeObservable(RetrofitClient.api().putAddress(addressEntity.getValue()),
                    "编辑地址信息成功", "编辑地址信息失败", consumer);
        }
    }


    @Override
    protected void initView(Bundle savedInstanceState, MyaddressEditActivityBinding binding) {
        binding.setActivity(this);
        setBarTitle("编辑收货地址");
        Object activityEntity = getActivityParameter("KEY_ACTIVITY_ADDRESS", null);
        fromActivity = (null != activityEntity) && activityEntity instanceof ActivityEntity;
        addressEntity.setValue(getActivityParameter("KEY_EDIT_ADDRESS_ENTITY", new AddressEntity()));
        // For example province P, city C and district D give "P C D"; with no province the
        // location is left empty instead.
        String location = addressEntity.getValue().getProvince() + " " + addressEntity.getValue().getCity() + " " + addressEntity.getValue().getDistrict();
        addressEntity.getValue().setLocation(TextUtils.isEmpty(addressEntity.getValue().getProvince()) ? "" : location);
        if (TextUtils.isEmpty(addressEntity.getValue().getId())) {
            prefillUserInfo();
            // The cached user info, when present, overrides the phone just prefilled from
            // UserInfo.
            if (LiveDataCache.get("CACHE_KEY_USERINFO") != null) {
                UserInfo userInfo = LiveDataCache.get("CACHE_KEY_USERINFO");
                addressEntity.getValue().setPhone(userInfo.getPhone());
            }
        }
        // The entity's fields were changed in place, so the value is posted again to notify bound
        // observers.
        addressEntity.postValue(addressEntity.getValue());

        // Replaces the title set above with one matching add or edit.
        setBarTitle(TextUtils.isEmpty(addressEntity.getValue().getId()) ? "新增地址信息" : "编辑地址信息");
    }

    @Override
    protected int contentViewResID() {
        return R.layout.myaddress_edit_activity;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1 copies the returned "id" extra into the entity's ID card field and reposts
        // it so the form updates.
        if (resultCode == 1) {
            String id = data.getStringExtra("id");
            addressEntity.getValue().setIdCard(id);
            addressEntity.postValue(addressEntity.getValue());
        }
    }


}
