/*
 * Edits or creates one invoice title and returns it to the caller. The entity passed under
 * KEY_EDIT_FAPIAO_ENTITY, or a new empty one, is held in fapiaoEntity for two-way binding, and an
 * empty id marks a new record. New records open with editMode on; existing ones stay read-only
 * until the edit icon is tapped. saveFapiao validates the fields, then calls add or update using
 * the same id test. On success it finishes with result code 1 and the entity.
 */
package mt.airport.app.ui.me;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.dravitix.basemodule.http.BaseResponse;
import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.Observable;

import mt.airport.app.R;
import mt.airport.app.databinding.MyfapiaoEditActivityBinding;
import mt.airport.app.net.RetrofitClient;
import mt.airport.app.net.entity.FapiaoEntity;
import mt.airport.app.ui.common.BaseFullScreenActivity;

public class MyFapiaoEditActivity extends BaseFullScreenActivity<MyfapiaoEditActivityBinding> {

    public MutableLiveData<Boolean> editMode = new MutableLiveData<>(false);
    public MutableLiveData<FapiaoEntity> fapiaoEntity = new MutableLiveData<>();

    @Override
    protected int contentViewResID() {
        return R.layout.myfapiao_edit_activity;
    }

    @Override
    protected void initView(Bundle savedInstanceState, MyfapiaoEditActivityBinding binding) {
        binding.setActivity(this);
        setBarTitle("编辑发票抬头");

        fapiaoEntity.setValue(getActivityParameter("KEY_EDIT_FAPIAO_ENTITY", new FapiaoEntity()));
        if (TextUtils.isEmpty(fapiaoEntity.getValue().getId())) {
            setBarTitle("新增发票信息");
            editMode.setValue(true);
        } else {
            setBarTitle("编辑发信息");
            // The icon is hidden after one tap because nothing here sets editMode back to false.
            setMenuBtn(R.drawable.common_custom_bar_edit, v -> {
                editMode.postValue(true);
                mCustomBarBinding.rightIcon.setVisibility(View.GONE);
            });
        }
    }

    public void saveFapiao() {
        // The checks run in order and only the first failure is shown. With both fields empty,
        // only the company-name message appears.
        String errorMsg = null;
        if (TextUtils.isEmpty(fapiaoEntity.getValue().getCompanyName())) {
            errorMsg = "请正确填写单位名称";
        } else if (TextUtils.isEmpty(fapiaoEntity.getValue().getTaxpayerNumber())) {
            errorMsg = "请正确填写纳税人识别号";
        }

        if (errorMsg != null) {
            ToastUtils.showLong(errorMsg);
            return;
        }

        Observable<BaseResponse<Object>> observable;
        String successMsg, failMsg;
        // An empty id means the record was never saved, so it is added; any other id updates the
        // existing record.
        if (TextUtils.isEmpty(fapiaoEntity.getValue().getId())) {
            observable = RetrofitClient.api().addReceipt(fapiaoEntity.getValue());
            successMsg = "新增发信息成功";
            failMsg = "新增发信息失败";
        } else {
            observable = RetrofitClient.api().updateReceipt(fapiaoEntity.getValue());
            successMsg = "编辑发信息成功";
            failMsg = "编辑发信息失败";
        }
        executeObservable(observable, successMsg, failMsg, success -> {
            if (success) {
                finishActivityForResult(1, "KEY_EDIT_FAPIAO_ENTITY", fapiaoEntity.getValue());
            }
        });
    }
}
