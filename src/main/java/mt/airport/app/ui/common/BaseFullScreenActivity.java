/*
 * Base activity that replaces the system action bar with a custom bar inflated into the content
 * frame and pushes the content down by the bar's height. It also wraps API observables:
 * executeObservable treats a Boolean true as success, and executeFaceObservable responds to code
 * 40105 by running face verification and then subscribing again. The phone-code flow runs from
 * showImageCodeDialog to getImageVerificationCode, then updatePhoneCode, guarded by a
 * CountDownView. The bar flags must hold their intended values before onCreate, because onCreate
 * applies them through setCustomActionbar. mCustomBarBinding is created lazily and shared by all
 * bar methods.
 */
package mt.airport.app.ui.common;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravitix.basemodule.base.AppManager;
import com.dravitix.basemodule.bus.LiveDataCache;
import com.dravitix.basemodule.databinding.base.BaseBindingActivity;
import com.dravitix.basemodule.http.BaseResponse;
import com.dravitix.basemodule.http.BaseResponseInterface;
import com.dravitix.basemodule.http.ExceptionHandle;
import com.dravitix.basemodule.http.ResponseThrowable;
import com.dravitix.basemodule.utils.RxUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dravitix.basemodule.widget.CountDownView;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;

import mt.airport.app.R;
import mt.airport.app.common.Utils;
import mt.airport.app.databinding.CommonCustomActionbarBinding;
import mt.airport.app.databinding.DialogBarcodeBinding;
import mt.airport.app.databinding.DialogImagecodeBinding;
import mt.airport.app.net.RetrofitClient;
import mt.airport.app.net.entity.FaceAuthInfo;
import mt.airport.app.net.entity.UserInfo;
import mt.airport.app.ui.FaceRecognitionActivity;
import mt.airport.app.ui.LoginActivity;

public abstract class BaseFullScreenActivity<V extends ViewDataBinding> extends BaseBindingActivity<V> {

    /**
     * Null until inflateCustomBar first runs; getBarLayout falls back to the base action bar
     * binding while it is null.
     */
    public CommonCustomActionbarBinding mCustomBarBinding;
    /**
     * These three flags are read in onCreate, so subclasses must set them in field initializers or
     * call setCustomActionbar again later.
     */
    public boolean mUseCustomBar = true;
    public boolean mOverfloatBar = false;

    public boolean mShowBar = true;

    /**
     * Clears the cached user, opens the login screen with a re-login tip, then finishes all
     * activities; if there is no current activity, only the cache is cleared.
     */
    public static void endToLoginActivity() {
        LiveDataCache.removeForce("CACHE_KEY_USERINFO");
        Activity activity = AppManager.getAppManager().currentActivity();
        if(activity != null) {
            Intent intent = new Intent(activity, LoginActivity.class);
            intent.putExtra("KEY_SHOW_TIP", "请重新登录");
            activity.startActivity(intent);
            AppManager.getAppManager().finishAllActivity();
        }
    }

    private void getImageVerificationCode(String mobile, String type, ImageView imageView) {
        // An exception thrown inside the success consumer is routed by RxJava to the error
        // consumer, so an empty image also clears the image and its tag.
        RetrofitClient.api().getAppImgCode(mobile, type).compose(asyncResultComposeBg()).subscribe(imageBase64 -> {
            if(TextUtils.isEmpty(imageBase64)) {
                throw new Exception("获取图形码失败");
            }
            if(imageView!=null) {
                // The tag keeps the key this image was generated for; after a failure it is null,
                // and showImageCodeDialog then sends the string "null" as the key.
                imageView.setTag(type);
                imageView.setImageBitmap(ImageUtils.bytes2Bitmap(EncodeUtils.base64Decode(imageBase64)));
            }
        }, throwable -> {
            ToastUtils.showShort("获取图形码失败"+throwable.toString());
            if(imageView!=null) {
                imageView.setTag(null);
                imageView.setImageBitmap(null);
            }

        });
    }

    /**
     * Applies the given flatMap, then converts any upstream error with
     * ExceptionHandle.handleException so subscribers receive the converted throwable.
     */
    public static <T> ObservableTransformer<BaseResponseInterface<T>, T> handleResult(final Function<BaseResponseInterface<T>, ObservableSource<T>> onNextFunc) {
        return upstream -> upstream.flatMap(onNextFunc)
                .onErrorResumeNext((Throwable throwable) -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    /**
     * Inflates the bar into android.R.id.content and attaches it there; repeated calls reuse the
     * first binding.
     */
    private void inflateCustomBar() {
        if(mCustomBarBinding == null) {
            ViewGroup contentLayout = findViewById(android.R.id.content);
            mCustomBarBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.common_custom_actionbar, contentLayout, true);
        }
    }

    /**
     * Any other error goes to errConsumer, or to a toast when errConsumer is null. An exception
     * thrown by the consumer is printed and swallowed.
     */
    private void processFaceFailErr(Throwable e, Consumer<? super Throwable> errConsumer) {
        // Code 40106 is shown as a dialog instead of being passed on
        if(e instanceof ResponseThrowable && "40106".equals(((ResponseThrowable)e).codeStr) && AppManager.getAppManager().currentActivity() != null) {
            // The dialog opens on the current activity, which may not be this one.
            CommonDialog.getSimpleDialog(AppManager.getAppManager().currentActivity()).setText(R.id.dialogInfo, e.toString()).setBtnListener(R.id.dialogOkBtn, "我知道了", (dialog, view) -> {
                dialog.dismiss();
            }).show();
        } else {
            if(errConsumer!=null) {
                try {
                    // Exceptions thrown by the consumer are printed and not propagated.
                    errConsumer.accept(e);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            } else {
                ToastUtils.showShort("操作失败："+":"+e.toString());
            }
        }
    }

    private void startFaceActivity(FaceAuthInfo authInfo, Runnable onFaceSuccess) {
        // Only result code 1 runs onFaceSuccess; any other result ends the flow silently.
        startActivityForResult(FaceRecognitionActivity.class, "KEY_URL", authInfo, ((resultCode, data) -> {
            if (resultCode == 1 && onFaceSuccess != null) {
                onFaceSuccess.run();
            }
        }));
    }

    private void updatePhoneCode(String mobile, String type, CountDownView countDownView, String key, String code) {
        // No request is made while a countdown is still running, so a second confirmation during
        // the countdown sends nothing.
        if (!countDownView.isFinish()) {
            return;
        }
        RetrofitClient.api().getPhoneCode(mobile, type, key, code).compose(asyncResultCompose()).subscribe(response -> {
            // Equal expireTime and time means a fresh code was issued; otherwise a code was
            // already sent, for example time 42 shows the 42-second wait. The countdown restarts
            // from time in both cases.
            ToastUtils.showShort(response.getExpireTime() == response.getTime() ? "获取验证码成功" :"验证码已发送，请检查短信或"+response.getTime()+"秒后重新获取" );
            countDownView.setCountDownTime(response.getTime(), "%s秒后重新获取", true);
        }, throwable -> {
            ToastUtils.showShort("获取验证码失败"+throwable.toString());
            // Restores the button label so the user can try again.
            countDownView.setText("获取验证码");
        });
    }

    public <T> void executeFaceObservable(Observable<BaseResponse<T>> observable, Consumer<T> successConsumer, Consumer<? super Throwable> errConsumer) {
        executeFaceObservable(observable, null, null, successConsumer, errConsumer);
    }

    public <T> void executeFaceObservable(Observable<BaseResponse<T>> observable, String name, String idCard, Consumer<T> successConsumer, Consumer<? super Throwable> errConsumer) {
        if (observable != null) {
            // A null successConsumer is allowed; the success is then ignored.
            observable.compose(asyncResultCompose()).subscribe(bean -> {
                if (successConsumer != null) {
                    successConsumer.accept(bean);
                }
            }, throwable -> {
                if (throwable instanceof ResponseThrowable) {
                    ResponseThrowable responseThrowable = (ResponseThrowable) throwable;
                    // Code 40105 requires face verification, after which the request is retried
                    if ("40105".equals(responseThrowable.codeStr)) {
                        ToastUtils.showShort(throwable.toString());
                        // The retry subscribes to the same observable again, and its errors go
                        // straight to processFaceFailErr, so a second 40105 does not trigger
                        // another face check.
                        Runnable onSuccess = () -> observable.compose(asyncResultCompose()).subscribe(bean -> {
                            if (successConsumer != null) {
                                successConsumer.accept(bean);
                            }
                        }, throwable1 -> {
                            processFaceFailErr(throwable1, errConsumer);
                        });
                        // Verification data from the error response opens the face screen
                        // directly; without it, a face-auth URL is first requested with name and
                        // idCard.
                        FaceAuthInfo authInfo = FaceAuthInfo.parse(responseThrowable.data);
                        if (authInfo != null) {
                            startFaceActivity(authInfo, onSuccess);
                        } else {
                            startFaceAuth(name, idCard, onSuccess);
                        }
                        return;
                    }
                }
                processFaceFailErr(throwable, errConsumer);
            });

        }
    }

    public void executeObservable(Observable observable, String succTip, String errTip, Consumer<Boolean> consumer) {
        if (observable != null) {
            observable.compose(asyncResultCompose()).subscribe(result -> {
                // Only a Boolean true counts as success; false or any other value throws, so the
                // error path shows errTip and passes false to consumer.
                if (result instanceof Boolean && (boolean) result) {
                    LogUtils.d("操作成功：" + succTip);
                    if(!TextUtils.isEmpty(succTip)) {
                        ToastUtils.showShort(succTip);
                    }
                    if(consumer!=null){
                        consumer.accept(true);
                    }
                } else {
                    throw new Exception("未知错误");
                }
            }, throwable -> {
                LogUtils.d("操作失败：" + errTip + ":" + throwable.toString());
                ToastUtils.showShort(errTip + ":" + throwable);
                if(consumer!=null){
                    consumer.accept(false);
                }
            });
        }
    }

    public View getBarLayout() {
        // Returns the custom bar once it exists, otherwise the base action bar.
        ViewDataBinding binding = mCustomBarBinding == null ? mActionBarBinding : mCustomBarBinding;
        return binding.getRoot();
    }

    public void hideMenuBtn() {
        // Inflates the bar on demand so this works before setCustomActionbar has run.
        inflateCustomBar();
        mCustomBarBinding.rightIcon.setVisibility(View.GONE);
        mCustomBarBinding.rightIcon.setOnClickListener(null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawable(new ColorDrawable(0xffe5e5e5));

        // Uses the flag fields' current values, so subclasses must have set them before this
        // point.
        setCustomActionbar(mUseCustomBar, mOverfloatBar, mShowBar);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public void refreshToken(Runnable onSuccess) {
        UserInfo userInfo = LiveDataCache.get("CACHE_KEY_USERINFO");
        // The refresh token comes from the cached user, and randomStr changes on every call.
        Map<String,Object> params = RetrofitClient.buildParams("grant_type", "refresh_token");
        params.put("refresh_token", userInfo.getRefresh_token());
        params.put("scope", "server");
        params.put("code", "123");
        params.put("randomStr", ""+Math.random());
        RetrofitClient.api().fetchToken(params).compose(
                RxUtils.myCompose(this, null, RxUtils.handleResult())
        ).subscribe(newUserInfo -> {
            // Replaces the cached user; on failure the whole app returns to the login screen
            // through endToLoginActivity.
            LiveDataCache.save("CACHE_KEY_USERINFO", newUserInfo);
            if(onSuccess!=null)
                onSuccess.run();
        }, throwable -> {
            ToastUtils.showLong("获取token失败"+throwable);
            endToLoginActivity();
        });

    }

    @Override
    public void setBarTitle(String text) {
        super.setBarTitle(text);
        // The base title is always set; the custom bar also gets the text only when it is enabled.
        if(mUseCustomBar) {
            inflateCustomBar();
            mCustomBarBinding.titleText.setText(text);
        }
    }

    protected void setCustomActionbar(boolean useCustomBar, boolean overfloatBar, boolean showBar) {
        mUseCustomBar = useCustomBar;
        mOverfloatBar = overfloatBar;
        mShowBar = showBar;
        if(useCustomBar) {
            // With the custom bar, the system bar is hidden and the status bar becomes
            // transparent.
            getSupportActionBar().hide();
            BarUtils.setStatusBarColor(this, Color.TRANSPARENT, true);
            BarUtils.setStatusBarLightMode(this, false);
        }
        // The bar is inflated even when useCustomBar is false; showBar alone decides whether it is
        // visible.
        inflateCustomBar();
        // Copies whatever title the base action bar already holds.
        mCustomBarBinding.titleText.setText(mActionBarBinding.tvTitle.getText());
        mCustomBarBinding.leftIcon.setOnClickListener(v -> {
            finish();
        });
        mCustomBarBinding.getRoot().setVisibility(showBar ? View.VISIBLE : View.GONE);
        // Push the content below the custom bar unless the bar floats over it
        View target = ((ViewGroup)findViewById(android.R.id.content)).getChildAt(0);
        if(target != null) {
            // Posted so the bar has been laid out and measured; a bar 144 px tall gives the
            // content a top margin of 144, and a floating bar gives 0.
            target.post(()-> {
                FrameLayout.LayoutParams contentLayoutParams = ((FrameLayout.LayoutParams) target.getLayoutParams());
                contentLayoutParams.topMargin = overfloatBar ? 0 : mCustomBarBinding.getRoot().getHeight();
                target.setLayoutParams(contentLayoutParams);
            });
        }
    }

    @Override
    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        // Once the custom bar exists, its back icon is hidden whatever showHomeAsUp is.
        if(mCustomBarBinding != null) {
            mCustomBarBinding.leftIcon.setVisibility(View.GONE);
        } else {
            super.setDisplayHomeAsUpEnabled(showHomeAsUp);
        }
    }

    public void setMenuBtn(int iconId, View.OnClickListener onClickListener) {
        // Inflates the bar on demand, then shows the right icon with the given image and click
        // handler.
        inflateCustomBar();
        mCustomBarBinding.rightIcon.setVisibility(View.VISIBLE);
        mCustomBarBinding.rightIcon.setImageResource(iconId);
        mCustomBarBinding.rightIcon.setOnClickListener(onClickListener);
    }

    public CommonDialog showBarCodeDialog(String barCode) {
        DialogBarcodeBinding dialogBarcodeBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_barcode, null, false);
        CommonDialog dialog = CommonDialog.getCustomBindingDialog(this, dialogBarcodeBinding);
        dialog.show();
        // Posted so the barcode is drawn after the dialog view is laid out; any failure only
        // prints the error and shows a toast.
        dialogBarcodeBinding.getRoot().post(()-> {
            try {
                Utils.setBarcode(dialogBarcodeBinding.barcodeView, barCode);
                dialogBarcodeBinding.barcodeText.setText(barCode);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showLong("生成一维码失败");
            }
        });
        return dialog;
    }

    public void showImageCodeDialog(String mobile, String type, CountDownView countDownView) {
        DialogImagecodeBinding dialogImageCodeBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_imagecode, null, false);
        CommonDialog dialog = CommonDialog.getCustomBindingDialog(this, dialogImageCodeBinding);
        // The random key is stored as the image tag and sent along with the entered code
        dialogImageCodeBinding.codeImage.setOnClickListener(v -> {
            // Each tap fetches a new image under a new random key, which arrives in the type
            // parameter and becomes the image tag.
            getImageVerificationCode(mobile, Math.random()+"", dialogImageCodeBinding.codeImage);
        });
        dialogImageCodeBinding.okButton.setOnClickListener(v -> {
            if(dialogImageCodeBinding.codeInput.getText().toString().isEmpty()){
                ToastUtils.showLong("请输入验证码！");
                return;
            }
            // The dialog closes even when updatePhoneCode skips the request because a countdown is
            // still running.
            updatePhoneCode(mobile, type, countDownView, dialogImageCodeBinding.codeImage.getTag()+"", dialogImageCodeBinding.codeInput.getText().toString());
            dialog.cancel();
        });
        dialog.show();
        // Loads the first image as soon as the dialog opens.
        dialogImageCodeBinding.codeImage.callOnClick();
    }

    public void startFaceAuth(Runnable onFaceSuccess) {
        startFaceAuth(null, null, onFaceSuccess);
    }

    /**
     * Null name and idCard are placed into the map as they are when the caller has none.
     */
    public void startFaceAuth(String name, String idCard, Runnable onFaceSuccess) {
        Map<String, String> params = new HashMap<>();
        params.put("name",name);
        params.put("idCard",idCard);
        params.put("callbackUrl", FaceRecognitionActivity.FACE_RESULT_URL);
        RetrofitClient.api().getFaceAuthUrl(params).compose(asyncResultCompose()).subscribe(authInfo -> {
            // On success opens the face screen; on failure only a toast is shown and onFaceSuccess
            // never runs.
            startFaceActivity(authInfo, onFaceSuccess);
        }, throwable -> {
            ToastUtils.showShort("启动人脸扫描页面失败:"+throwable.toString());
        });
    }
}
