/*
 * Collects the registration form into the shared userInfo model, which the layout reaches through
 * setActivity, and validates it when register is invoked. Checks run in a fixed order and only the
 * first failure is shown as a toast. A valid form is cloned, its password is encrypted, and the
 * copy is sent through the base class's executeFaceObservable, which can insert a face
 * verification step before retrying. requestSmsCode checks the phone number and the agreement,
 * then hands off to the base class's image-code dialog, which requests the SMS code and drives
 * countDownView.
 */
package mt.airport.app.ui;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;

import mt.airport.app.R;
import mt.airport.app.common.SpinnerItemData;
import mt.airport.app.common.Utils;
import mt.airport.app.databinding.RegisterActivityBinding;
import mt.airport.app.net.RetrofitClient;
import mt.airport.app.net.entity.PhoneCode;
import mt.airport.app.net.entity.UserInfo;
import mt.airport.app.ui.common.BaseFullScreenActivity;
import mt.airport.app.ui.common.CommonDialog;

public class RegisterActivity extends BaseFullScreenActivity<RegisterActivityBinding> {

    /**
     * Form model shared with the layout; register and requestSmsCode read its fields directly, so
     * the bound values are whatever the user last entered.
     */
    public UserInfo userInfo = new UserInfo();

    /**
     * Returns false and shows a toast while the policy checkbox is unchecked; register calls it
     * before any field check, while requestSmsCode calls it only after the phone check.
     */
    private boolean checkAgreement() {
        if(!binding.policyView.isChecked()) {
            ToastUtils.showLong("请认真阅读并同意用户协议及隐私政策");
            return false;
        }
        return true;
    }

    @Override
    protected int contentViewResID() {
        return R.layout.register_activity;
    }

    @Override
    protected void initView(Bundle bundle, RegisterActivityBinding binding) {
        setBarTitle("注册账号");
        binding.setActivity(this);
        binding.passwordInput.editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD );
        binding.codeInput.editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // Preselects the document kind so the kind check in register is not empty by default;
        // whether the 18-digit pattern then applies is decided by SpinnerItemData.isIdCard.
        userInfo.setKind("身份证");
    }

    public void register() {
        if(!checkAgreement())
            return;
        String errMsg = null;
        String password = userInfo.getPassword();
        // Only the first failing branch sets errMsg; for example a one-character nickname reports
        // the nickname message even when the password is also empty.
        if(TextUtils.isEmpty(userInfo.getNickname()) || userInfo.getNickname().length()<2 || userInfo.getNickname().length()>10) {
            errMsg = "请输入正确的昵称，昵称长度在2位到10位之间";
        } else if (TextUtils.isEmpty(password) || password.length()<6 || password.length() > 20) {
            errMsg = "请输入正确的密码，密码长度在6位到20位之间";
        } else if(!password.matches("^.*[0-9]+.*$")||!password.matches("^.*[a-z]+.*$")||!password.matches("^.*[A-Z]+.*$")) {
            errMsg = "请输入正确的密码，须包含数字和大小写字母";
        } else if(!(""+password).equals(userInfo.getPasswordCheck())) {
            errMsg = "再次输入密码不一致";
        }else if(!RegexUtils.isMobileExact(userInfo.getPhone())) {
            errMsg = "请输入正确的手机号";
        }else if(TextUtils.isEmpty(userInfo.getCode())) {
            errMsg = "请输入验证码";
        } else if(TextUtils.isEmpty(userInfo.getRealname())) {
            errMsg = "请输入正确的姓名";
        } else if(TextUtils.isEmpty(userInfo.getKind()) || (SpinnerItemData.isIdCard(userInfo.getKind()) && !RegexUtils.isIDCard18Exact(userInfo.getIdCard()))) {
            errMsg = "请输入正确的证件号";
        }
        if(!TextUtils.isEmpty(errMsg)) {
            ToastUtils.showLong(errMsg);
            return;
        }
        // Set on the form object before cloning so the copy carries the register code type.
        userInfo.setCodeType(PhoneCode.TYPE_REGISTER);
        // The password is encrypted on a copy so the form keeps the plain input
        UserInfo postInfo = userInfo.clone();
        postInfo.setPassword(Utils.encryptAes(postInfo.getPassword()));
        // The copy drops the plain confirmation value, so only the encrypted password is sent.
        postInfo.setPasswordCheck("");
        postInfo.setCallbackUrl(FaceRecognitionActivity.FACE_RESULT_URL);
        // Uses the overload without name or ID card, so a fallback face-auth request made here
        // sends nulls for both.
        executeFaceObservable(RetrofitClient.api().register(postInfo), result -> {
            // A null result shows nothing; the dialog's OK button closes this screen.
            if(result!=null) {
                CommonDialog.getSimpleDialog(this).setText(R.id.dialogInfo, "您好，您已注册成功，为您跳转登录页面!").setBtnListener(R.id.dialogOkBtn, "确定", (dialog, view) -> {
                    dialog.dismiss();
                    finish();
                }).show();
            }
        }, e->ToastUtils.showLong(e+""));
    }

    public void requestSmsCode() {
        // Taps are ignored while the root layout is not visible.
        if(binding.rootLayout.getVisibility() != View.VISIBLE)
            return;
        if(!RegexUtils.isMobileExact(userInfo.getPhone())) {
            ToastUtils.showLong("请输入正确的手机号码");
            return;
        }
        if(!checkAgreement())
            return;
        showImageCodeDialog(userInfo.getPhone(), PhoneCode.TYPE_REGISTER, binding.countDownView);
    }

}
