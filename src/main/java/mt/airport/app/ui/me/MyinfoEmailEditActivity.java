/*
 * Edits the email bound to the account. The field is prefilled from the cached UserInfo when one
 * exists. submitEmail checks the format and sends the update. On success it writes the new address
 * back into the cached UserInfo before closing.
 */
package mt.airport.app.ui.me;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.dravitix.basemodule.bus.LiveDataCache;
import com.blankj.utilcode.util.RegexUtils;

import mt.airport.app.R;
import mt.airport.app.databinding.MyinfoEmailEditActivityBinding;
import mt.airport.app.net.RetrofitClient;
import mt.airport.app.net.entity.UserInfo;
import mt.airport.app.ui.common.BaseFullScreenActivity;

public class MyinfoEmailEditActivity extends BaseFullScreenActivity<MyinfoEmailEditActivityBinding> {

    public MutableLiveData<String> emailInput = new MutableLiveData<>();

    @Override
    protected int contentViewResID() {
        return R.layout.myinfo_email_edit_activity;
    }

    @Override
    protected void initView(Bundle savedInstanceState, MyinfoEmailEditActivityBinding binding) {
        binding.setActivity(this);
        setBarTitle("绑定邮箱");
        UserInfo userInfo = LiveDataCache.get("CACHE_KEY_USERINFO");
        if (userInfo != null) {
            emailInput.postValue(userInfo.getEmail());
        }
    }

    public void submitEmail() {
        // The error hint is hidden first, so it stays visible only while the current input fails
        // the email check. No request is sent in that case.
        binding.emailText.setVisibility(View.GONE);
        if (!RegexUtils.isEmail(emailInput.getValue())) {
            binding.emailText.setVisibility(View.VISIBLE);
            return;
        }
        executeObservable(RetrofitClient.api().updateEmail(RetrofitClient.buildParams("email", emailInput.getValue())), "修改绑定邮箱成功", "修改绑定邮箱失败", success -> {
            if (success) {
                UserInfo userInfo = LiveDataCache.get("CACHE_KEY_USERINFO");
                // If no user is cached, the cache is left untouched and the screen still closes.
                if (userInfo != null) {
                    userInfo.setEmail(emailInput.getValue());
                    LiveDataCache.save("CACHE_KEY_USERINFO", userInfo);
                }
                finish();
            }
        });
    }
}
