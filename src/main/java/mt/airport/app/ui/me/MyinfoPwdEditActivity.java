/*
 * Changes the login password. Both password fields are masked when the screen starts.
 * changePassword requires the two entries to match and the new one to be 6 to 20 characters, then
 * sends it AES-encrypted through updatePassword. On success it shows a non-cancelable dialog whose
 * OK button leads to the login screen.
 */
package mt.airport.app.ui.me;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;

import mt.airport.app.R;
import mt.airport.app.common.Utils;
import mt.airport.app.databinding.MyinfoPwdEditActivityBinding;
import mt.airport.app.net.RetrofitClient;
import mt.airport.app.ui.common.BaseFullScreenActivity;
import mt.airport.app.ui.common.CommonDialog;

public class MyinfoPwdEditActivity extends BaseFullScreenActivity<MyinfoPwdEditActivityBinding> {

    @Override
    protected void initView(Bundle savedInstanceState, MyinfoPwdEditActivityBinding binding) {
        binding.setActivity(this);
        setBarTitle("修改登录密码");

        //密文显示
        binding.newPwdInput.editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        binding.confirmPwdInput.editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }

    public void changePassword() {
        String newPassword = binding.newPwdInput.editText.getText().toString();
        String confirmPassword = binding.confirmPwdInput.editText.getText().toString();
        // Matching is checked before length, so two different short entries get the mismatch
        // message.
        if (!(newPassword + "").equals(confirmPassword)) {
            ToastUtils.showLong("两次输入密码不一致，请重新输入密码");
            return;
        }
        // Lengths 6 through 20 pass: 5 characters is rejected and 20 is accepted.
        if (TextUtils.isEmpty(newPassword) || newPassword.length() > 20 || newPassword.length() < 6) {
            ToastUtils.showLong("请输入正确的密码");
        } else {
            executeObservable(RetrofitClient.api().updatePassword(
                    RetrofitClient.buildParams("newPassword", Utils.encryptAes(newPassword))), null, "修改密码失败！", b -> {
                if (b) {
                    CommonDialog dialog = CommonDialog.getSimpleDialog(this);
                    // With cancel disabled, the OK button is the only way out, and it always goes
                    // to login.
                    dialog.setCancelable(false);
                    dialog.setText(R.id.dialogTitle,"密码修改成功")
                            .setText(R.id.dialogInfo,"您已成功修改密码，将为您跳转到登录界面")
                            .setBtnListener(R.id.dialogOkBtn, "确定", (d, ev) -> {
                                d.dismiss();
                                endToLoginActivity();
                            });
                    dialog.show();
                }
            });
        }
    }

    @Override
    protected int contentViewResID() {
        return R.layout.myinfo_pwd_edit_activity;
    }
}
