/*
 * Shows the signed-in user's profile and opens the editors for name, phone, password and email. It
 * also handles logout and closing the account. userInfo is first filled from the LiveDataCache
 * entry, then kept current by a sticky subscription to the same key on the event bus. The editors
 * are opened with empty result callbacks. Logout and account closing both end by going back to the
 * login screen through BaseFullScreenActivity.endToLoginActivity.
 */
package mt.airport.app.ui.me;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.dravitix.basemodule.bus.LiveDataCache;
import com.blankj.utilcode.util.ToastUtils;
import com.dravitix.basemodule.widget.CountDownView;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.Map;

import mt.airport.app.R;
import mt.airport.app.databinding.DialogUnregisterBinding;
import mt.airport.app.databinding.MyinfoDetailActivityBinding;
import mt.airport.app.net.RetrofitClient;
import mt.airport.app.net.entity.PhoneCode;
import mt.airport.app.net.entity.UserInfo;
import mt.airport.app.ui.common.BaseFullScreenActivity;
import mt.airport.app.ui.common.CommonDialog;

public class MyInfoDetailActivity extends BaseFullScreenActivity<MyinfoDetailActivityBinding> {

    @Override
    protected int contentViewResID() {
        return R.layout.myinfo_detail_activity;
    }

    public MutableLiveData<UserInfo> userInfo = new MutableLiveData<>();

    public MyInfoDetailActivity() {
        new ObservableField<>();
    }

    @Override
    protected void initView(Bundle savedInstanceState, MyinfoDetailActivityBinding binding) {
        binding.setActivity(this);
        setBarTitle("个人信息");
        userInfo.postValue(LiveDataCache.get("CACHE_KEY_USERINFO"));

        // Because the observer is sticky, it also gets the last posted UserInfo at once, which
        // supersedes the cached value posted just above.
        LiveEventBus.get("CACHE_KEY_USERINFO", UserInfo.class).observeSticky(this, userInfo -> {
            this.userInfo.postValue(userInfo);
        });
    }

    public void openNameEditor() {startActivityForResult(MyinfoNameEditActivity.class, "KEY_EDIT_MYNAME", null, (resultCode, originData) -> {});}

    public void openPhoneEditor() {
        startActivityForResult(MyinfoPhoneEditActivity.class, "KEY_EDIT_PHONENO", null, (resultCode, originData) -> {});
    }

    public void openPasswordEditor() {
        startActivityForResult(MyinfoPwdEditActivity.class, "KEY_EDIT_PASSWORD", null, (resultCode, originData) -> {});
    }

    public void openEmailEditor() {
        startActivityForResult(MyinfoEmailEditActivity.class, "KEY_EDIT_EMAIL", null, (resultCode, originData) -> {});
    }

    public void logout() {
        // The composed stream yields a boolean. Both false and an error show a failure toast and
        // keep the user on this screen.
        RetrofitClient.api().logout().compose(asyncResultCompose()).subscribe(success -> {
            if (success) {
                ToastUtils.showLong("退出登录成功");
                BaseFullScreenActivity.endToLoginActivity();
            } else {
                ToastUtils.showLong("退出登录失败");
            }
        }, e -> ToastUtils.showLong("退出登录失败"+e));
    }

    public void unregisterAccount() {
        // 先确认是否允许注销（无未完成订单）
        RetrofitClient.api().checkUnregisterStatus().compose(asyncResultCompose()).subscribe(success -> {
            // Only a true status opens the verification dialog. False shows the pending-order
            // notice instead.
            if (success) {
                DialogUnregisterBinding dialogBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_unregister, null, false);
                CommonDialog dialog = CommonDialog.getCustomBindingDialog(this, dialogBinding);

                dialogBinding.countDownView.setOnClickListener(v -> {
                    // Clicks during a running countdown are ignored, so a new code can be
                    // requested only after the previous countdown has finished. The countdown view
                    // itself is handed to showImageCodeDialog, along with the phone and the
                    // unregister code type.
                    if (dialogBinding.countDownView.isFinish()) {
                        showImageCodeDialog(UserInfo.getUserInfo().getPhone(), PhoneCode.TYPE_UNREGISTER, (CountDownView) v);
                    }
                });
                dialog.setTitle("注销账号");
                dialogBinding.dialogInfo.setText("账号" + UserInfo.getUserInfo().getEncryptPhone() + "注销后将不能再登录系统，相关信息无法恢复，如需注销请输入验证码。");
                dialog.setBtnListener(R.id.dialogOkBtn, "确定", (d, v) -> {
                    // An empty code is rejected locally and the dialog stays open. Otherwise the
                    // phone, the code and the unregister code type go to the unregister request,
                    // and the dialog is dismissed only on success.
                    String code = dialogBinding.codeInput.getText().toString();
                    if (code.isEmpty()) {
                        ToastUtils.showLong("请输入短信验证码！");
                        return;
                    }
                    Map params = RetrofitClient.buildParams("phone", UserInfo.getUserInfo().getPhone());
                    params.put("code", code);
                    params.put("codeType", PhoneCode.TYPE_UNREGISTER);
                    executeFaceObservable(RetrofitClient.api().unregister(params), result -> {
                        d.dismiss();
                        ToastUtils.showLong("注销用户成功!");
                        BaseFullScreenActivity.endToLoginActivity();
                    }, (throwable) -> ToastUtils.showLong("注销用户失败:"+throwable));
                });
                dialog.show();
            } else {
                // This branch only informs the user; the dialog has just a confirm button that
                // closes it.
                CommonDialog.getSimpleDialog(this).setText(R.id.dialogInfo, "您存在未完成订单，不能注销!")
                        .setBtnListener(R.id.dialogOkBtn, "确定", (dialog, v) -> {
                            dialog.dismiss();
                        }).show();
            }
        }, e -> ToastUtils.showLong("操作失败" + e));
    }

}
