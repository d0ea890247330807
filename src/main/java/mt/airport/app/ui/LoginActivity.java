/*
 * Runs the login screen: it shows a first-launch policy dialog, checks for a newer app version,
 * and signs the user in with either phone plus password or phone plus SMS code. The data-bound
 * observable fields hold what the user types, and login() reads them, checks them, and builds the
 * token request. On success the user info is cached, credentials are fetched and saved, and
 * MainActivity replaces this screen. The upgrade check runs once at start-up, but only after the
 * policy is accepted when the policy dialog has to be shown first.
 */
package mt.airport.app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dravitix.basemodule.base.AppManager;
import com.dravitix.basemodule.bus.LiveDataCache;
import com.dravitix.basemodule.http.BaseResponse;
import com.dravitix.basemodule.utils.ApkUpgradeUtil;
import com.dravitix.basemodule.utils.RxUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.Observable;

import java.util.Map;
import java.util.UUID;

import mt.airport.app.App;
import mt.airport.app.R;
import mt.airport.app.common.Utils;
import mt.airport.app.databinding.DialogPolicyDetailBinding;
import mt.airport.app.databinding.LoginActivityBinding;
import mt.airport.app.net.RetrofitClient;
import mt.airport.app.net.entity.IdInfo;
import mt.airport.app.net.entity.PhoneCode;
import mt.airport.app.net.entity.UserInfo;
import mt.airport.app.ui.common.BaseFullScreenActivity;
import mt.airport.app.ui.common.CommonDialog;

public class LoginActivity extends BaseFullScreenActivity<LoginActivityBinding> {
    public ObservableBoolean smsLoginMode = new ObservableBoolean(false);//是否短信验证码
    public ObservableField<String> phone = new ObservableField<>("");//输入的手机号码
    public ObservableField<String> password = new ObservableField<>("");
    public ObservableField<String> smsPhone = new ObservableField<>();//输入的手机号码
    public ObservableField<String> smsCode = new ObservableField<>();//输入的验证码
    public String appVersionName = AppUtils.getAppVersionName();

    /**
     * Shared by any screen that passes in an upgrade request. The dialog is attached to the
     * activity currently on top (from AppManager), not to the given context.
     */
    public static void checkUpgrade(Context context, Observable<BaseResponse<ApkUpgradeUtil.UpgradeInfo>> upgradeObservable) {
        upgradeObservable.compose(RxUtils.myCompose(null, null, RxUtils.handleResult())
        ).subscribe(upgradeInfo -> {
            if (upgradeInfo == null) return;
            // A dialog appears only when the server's version code is higher, e.g. local 12
            // against server 13; equal or lower codes show nothing.
            if (ApkUpgradeUtil.getVersionCode() < upgradeInfo.getVersionCode()) {
                MaterialDialog.Builder builder = new MaterialDialog.Builder(AppManager.getAppManager().currentActivity())
                        .limitIconToDefaultSize()
                        .positiveColor(0xFF205DCD)
                        .negativeColor(0xFF205DCD)
                        .title("新版本：" + upgradeInfo.getVersionName() + "请前往应用市场更新应用")
                        .content((upgradeInfo.getAppMsg() + "").replaceAll("；", "\n").replaceAll(";", "\n"))
                        .positiveText("退出应用")
                        .onPositive((materialDialog, dialogAction) -> AppUtils.exitApp());
                // A forced update gets no "not now" button, so quitting the app is the only
                // choice.
                if (!upgradeInfo.getIsForceUpdate()) {
                    builder.negativeText("暂不升级");
                }
                // Forced updates also block back-press and outside-tap dismissal.
                builder.show().setCancelable(!upgradeInfo.getIsForceUpdate());
            }
        }, throwable -> ToastUtils.showShort("自升级操作失败"));
    }

    /**
     * Main is entered whether or not the credential request succeeds; only the save step is
     * skipped on failure.
     */
    private void loadIdInfoAndEnter(UserInfo userInfo) {
        RetrofitClient.api().getUserCredentials()
                .compose(asyncResultCompose())
                .subscribe(idInfos -> {
                    IdInfo.saveIDs(idInfos);
                    enterMain(userInfo);
                }, throwable -> {
                    throwable.printStackTrace();
                    enterMain(userInfo);
                });
    }

    /**
     * finish() removes the login screen, so Back from main does not return here.
     */
    private void enterMain(UserInfo userInfo) {
        startActivity(MainActivity.class);
        finish();
    }

    /**
     * The identifier is stored on first use, so every later login sends the same value. It falls
     * back to a random UUID when the utility returns null.
     */
    private String getDeviceUuid() {
        String uuid = SPUtils.getInstance().getString("UUID_FOR_LOGIN", null);
        if (uuid == null || uuid.equals("")) {
            uuid = DeviceUtils.getUniqueDeviceId();
            if (uuid == null)
                uuid = UUID.randomUUID().toString();
            SPUtils.getInstance().put("UUID_FOR_LOGIN", uuid);
        }
        return uuid;
    }

    /**
     * 检查用户是否同意了协议及隐私政策
     */
    private boolean checkPolicyAgreed() {
        if (!binding.policyView.isChecked()) {
            ToastUtils.showLong("请认真阅读并同意用户协议及隐私政策");
            return false;
        }
        return true;
    }

    /**
     * Returns true when the dialog was shown. The caller then skips the upgrade check, because the
     * agree button starts it instead. The "shown" flag is cleared only on agreement, so refusing
     * (which exits) shows the dialog again next launch.
     */
    private boolean showPolicyDialogIfNeeded() {
        SharedPreferences shared = getSharedPreferences("POLICY_FIRST", MODE_PRIVATE);
        boolean shouldShow = shared.getBoolean("SHOW_POLICY", true);
        if (!shouldShow) return false;
        DialogPolicyDetailBinding dialogDataBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_policy_detail, null, false);
        CommonDialog
                .getCustomBindingDialog(this, dialogDataBinding)
                .loadUrl(R.id.webviewContent, "https://app.example/policy.html")
                .cancelable(false)
                .setBtnListener(R.id.dialogCancelBtn, "不同意,退出", (dialog1, which) -> {
                    dialog1.dismiss();
                    AppUtils.exitApp();
                }).setBtnListener(R.id.dialogOkButton, "同意", (dialog1, which) -> {
            dialog1.dismiss();
            shared.edit().putBoolean("SHOW_POLICY", false).apply();
            // Agreeing here also ticks the on-screen policy box, so checkPolicyAgreed passes
            // without a second tap.
            binding.policyView.checked(true);//自动选中
            checkAppUpgrade();
        }).show();
        return true;
    }

    private void showNewDeviceDialog() {
        CommonDialog dialog = CommonDialog.getSimpleDialog(this)
                .setText(R.id.dialogInfo, "系统检测到您的账号在新设备上登录，为了保障账户安全，账号" + Utils.maskPhone(phone.get()) + "请使用短信验证码方式登录。")
                .setBtnListener(R.id.dialogOkBtn, "确定", (dialog1, which) -> {
                    dialog1.dismiss();
                    // Copies the password-mode phone into the SMS field, so the user does not
                    // retype it before the mode switch.
                    smsPhone.set(phone.get());
                    toggleLoginMode();
                });
        dialog.setTitle("新设备登录提醒");
        dialog.show();
    }

    public void toggleLoginMode() {
        smsLoginMode.set(!smsLoginMode.get());
        binding.executePendingBindings();// the SMS layout's visibility follows the mode at once
        // Entering SMS mode asks for the image code right away; leaving it does nothing more.
        if (smsLoginMode.get()) requestImageCode();
    }

    @Override
    protected void initView(Bundle savedInstanceState, LoginActivityBinding binding) {
        binding.setActivity(this);
        // Exactly one upgrade check runs per launch: here, or later from the policy dialog's agree
        // button.
        if (!showPolicyDialogIfNeeded()) checkAppUpgrade();
        binding.versionView.postDelayed(() -> {
            // The delayed task only adds a "Debug:" prefix when the test base URL is active.
            // Otherwise the view keeps whatever it already shows.
            if (RetrofitClient.currentBaseUrl.equals(RetrofitClient.testBaseUrl)) {
                binding.versionView.setText("Debug:" + appVersionName);
            }
        }, 2000);
    }

    public void checkAppUpgrade() {
        checkUpgrade(App.getInstance(), RetrofitClient.api().checkAppUpdate());
    }

    //登录响应
    public void login() {
        // Validation checks the fields of the current mode only. It stops at the first failure
        // with one toast.
        if (!checkPolicyAgreed()) return;
        if (smsLoginMode.get()) {
            if (!RegexUtils.isMobileExact(smsPhone.get())) {
                ToastUtils.showLong("请输入正确的手机号码");
                return;
            }
            if (TextUtils.isEmpty(smsCode.get())) {
                ToastUtils.showLong("请输入验证码");
                return;
            }
        } else {
            if (!RegexUtils.isMobileExact(phone.get())) {
                ToastUtils.showLong("请输入正确的手机号码");
                return;
            }
            if (TextUtils.isEmpty(password.get())) {
                ToastUtils.showLong("请输入密码");
                return;
            }
        }

        Map params = RetrofitClient.buildParams(
                "username", (smsLoginMode.get() ? smsPhone : phone).get());
        // The encrypted password is sent whenever the password field has text, even in SMS mode.
        if (password.get() != null && !password.get().equals(""))
            params.put("password", Utils.encryptAes(password.get()));
        params.put("grant_type", "password");
        params.put("scope", "server");
        params.put("loginType", smsLoginMode.get() ? "mobile" : "password");
        // Password mode sends an empty code. SMS mode sends the typed code with loginType
        // "mobile".
        params.put("code", smsLoginMode.get() ? smsCode.get() : "");
        params.put("randomStr", "" + Math.random());
        params.put("systemOS", "Android");
        params.put("version", ApkUpgradeUtil.getVersionCode());
        params.put("identifier", getDeviceUuid());
        params.put("callbackUrl", FaceRecognitionActivity.FACE_RESULT_URL);

        executeFaceObservable(RetrofitClient.api().fetchToken(params), userInfo -> {
            LiveDataCache.save("CACHE_KEY_USERINFO", userInfo);
            loadIdInfoAndEnter((UserInfo) userInfo);
        }, throwable -> {
            ToastUtils.showLong("登录失败：" + throwable);
            // The server flags a new-device login only in the error text, so this substring match
            // is what switches the user to SMS login.
            if (throwable.toString().contains("为保障帐户安全，请完成短信验证码验证")) {
                showNewDeviceDialog();
            }
        });
    }

    @Override
    protected int contentViewResID() {
        return R.layout.login_activity;
    }

    public void checkPhoneRegistered() {
        if (!RegexUtils.isMobileExact(phone.get())) {
            ToastUtils.showLong("请输入正确的手机号码");
            return;
        }
        // The forgetPassword endpoint returns a boolean here: true means the phone is bound, false
        // means it is not registered.
        RetrofitClient.api().forgetPassword(phone.get())
                .compose(asyncResultCompose())
                .subscribe(haveBind -> ToastUtils.showLong(haveBind ? "已绑定手机号,请通过手机号+验证码登录" : "手机号未注册"),
                        throwable -> {
                            ToastUtils.showLong("操作失败：" + throwable);
                        });
    }

    public void requestImageCode() {
        // Needs the SMS layout to be visible; toggleLoginMode applies the new mode's visibility
        // before calling this.
        if (binding.formLayout.getVisibility() != View.VISIBLE) return;
        if (!RegexUtils.isMobileExact(smsPhone.get())) {
            ToastUtils.showLong("请输入正确的手机号码");
            return;
        }
        // The policy check comes after the phone check, so an invalid number is reported first.
        if (!checkPolicyAgreed()) return;
        showImageCodeDialog(smsPhone.get(), PhoneCode.TYPE_LOGIN, binding.countDownView);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT, false);
        BarUtils.setStatusBarLightMode(this, true);//为浅色背景
        super.onCreate(savedInstanceState);
        getSupportActionBar().hide();
        setCustomActionbar(false, false, false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        String tip = getIntent().getStringExtra("KEY_SHOW_TIP");
        if (!TextUtils.isEmpty(tip)) {
            // The extra is removed before the toast, so a later resume of the same intent does not
            // show the tip again.
            getIntent().removeExtra("KEY_SHOW_TIP");
            ToastUtils.showLong(tip);
        }
    }
}
