/*
 * Edits the signed-in user's nickname. initView deep-copies the user record cached under
 * CACHE_KEY_USERINFO into editUserInfo, which the layout reaches through setActivity. saveNickname
 * validates that copy, sends it with updateUser, and on success calls refreshToken and then
 * finishes.
 */
package mt.airport.app.ui.me;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.dravitix.basemodule.bus.LiveDataCache;
import com.blankj.utilcode.util.CloneUtils;
import com.blankj.utilcode.util.ToastUtils;

import mt.airport.app.R;
import mt.airport.app.databinding.MyinfoNameEditActivityBinding;
import mt.airport.app.net.RetrofitClient;
import mt.airport.app.net.entity.UserInfo;
import mt.airport.app.ui.common.BaseFullScreenActivity;

public class MyinfoNameEditActivity extends BaseFullScreenActivity<MyinfoNameEditActivityBinding>{
    public MutableLiveData<UserInfo> editUserInfo = new MutableLiveData<>();

    @Override
    protected void initView(Bundle savedInstanceState, MyinfoNameEditActivityBinding binding) {
        binding.setActivity(this);
        setBarTitle("编辑我的昵称");

        UserInfo savedUserInfo = LiveDataCache.get("CACHE_KEY_USERINFO");
        if (savedUserInfo != null) {
            // A deep copy keeps edits made through the layout off the cached object. postValue
            // delivers later, so editUserInfo stays null for a moment, or for good when nothing is
            // cached, and saveNickname's first check covers both cases.
            editUserInfo.postValue(CloneUtils.deepClone(savedUserInfo, UserInfo.class));
        }
    }

    public void saveNickname() {
        if (editUserInfo.getValue() == null) return;
        if (TextUtils.isEmpty(editUserInfo.getValue().getNickname())) {
            ToastUtils.showLong("请输入正确的昵称");
            return;
        }
        executeObservable(RetrofitClient.api().updateUser(editUserInfo.getValue()), "修改昵称成功", "修改昵称失败",
                b -> {
                    if (b) refreshToken(MyinfoNameEditActivity.this::finish);
                });
    }

    @Override
    protected int contentViewResID() {
        return R.layout.myinfo_name_edit_activity;
    }

}
