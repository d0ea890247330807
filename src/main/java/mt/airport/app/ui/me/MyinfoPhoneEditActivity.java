/*
 * Changes the account phone number. The layout writes the new number and the verification code
 * into phone and verifyCode. requestImageCode checks the number and opens the base-class
 * image-code dialog with countDownView. changePhone checks both fields, submits them through
 * executeFaceObservable and sends the user to the login screen once the server reports success.
 */
package mt.airport.app.ui.me;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.dravitix.basemodule.bus.LiveDataCache;
import com.blankj.utilcode.util.CloneUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;

import mt.airport.app.R;
import mt.airport.app.databinding.MyinfoPhoneEditActivityBinding;
import mt.airport.app.net.RetrofitClient;
import mt.airport.app.net.entity.UserInfo;
import mt.airport.app.ui.common.BaseFullScreenActivity;

public class MyinfoPhoneEditActivity extends BaseFullScreenActivity<MyinfoPhoneEditActivityBinding> {
    public MutableLiveData<UserInfo> userInfo = new MutableLiveData<>();
    public MutableLiveData<String> phone = new MutableLiveData<>();
    public MutableLiveData<String> verifyCode = new MutableLiveData<>();

    @Override
    protected void initView(Bundle savedInstanceState, MyinfoPhoneEditActivityBinding binding) {
        binding.setActivity(this);
        setBarTitle("编辑我的手机号");

        //data
        UserInfo savedUserInfo = LiveDataCache.get("CACHE_KEY_USERINFO");
        if (savedUserInfo != null) {
            userInfo.postValue(CloneUtils.deepClone(savedUserInfo, UserInfo.class));
        }
    }

    public void changePhone() {
        if (userInfo.getValue() == null) return;
        // An empty string means both fields are valid. The phone check runs first, so a bad number
        // with an empty code shows only the phone message.
        String error = "";
        if (!RegexUtils.isMobileExact(phone.getValue())) {
            error = "请输入正确的手机号";
        } else if (TextUtils.isEmpty(verifyCode.getValue())) {
            error = "请输入验证码";
        }
        if (!error.isEmpty()) {
           ToastUtils.showLong(error);
        } else {
            executeFaceObservable(RetrofitClient.api().updatePhone(phone.getValue(), verifyCode.getValue()),
                    b-> {
                        if (b) {
                            ToastUtils.showShort("修改手机号成功，请使用新手机号重新登录!");
                            // The toast tells the user to log in again with the new number, and
                            // endToLoginActivity follows. A false result shows nothing and keeps
                            // the screen open.
                            endToLoginActivity();
                        }
            }, throwable-> {
                ToastUtils.showShort("修改手机号失败:" + throwable);
            });
        }
    }

    public void requestImageCode() {
        if (binding.rootLayout.getVisibility() != View.VISIBLE) return;
        //手机号校验
        if (!RegexUtils.isMobileExact(phone.getValue())) {
            ToastUtils.showLong("请输入正确的手机号码");
            return;
        }
        // Only a number that passes isMobileExact reaches the dialog, along with the phone type
        // tag and the countdown view it is given.
        showImageCodeDialog(phone.getValue(), "phone", binding.countDownView);
    }

    @Override
    protected int contentViewResID() {
        return R.layout.myinfo_phone_edit_activity;
    }
}
