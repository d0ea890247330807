/*
 * Screen that runs a face check on a web page and then confirms the result with the backend. Each
 * onStart asks for camera permission; once it is granted, the FaceAuthInfo parameter is read and
 * its auth URL is loaded in the WebView. When the page navigates to a URL starting with
 * FACE_RESULT_URL, verifyFace hides the page, spins a loader and asks the backend whether the
 * transaction passed. Success finishes with code 1 after two seconds, and failure shows a return
 * button that finishes with code 2. Web page permission requests are granted only to the origin of
 * the auth URL.
 */
package mt.airport.app.ui;

import android.Manifest;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dravitix.basemodule.databinding.base.BaseBindingActivity;
import com.blankj.utilcode.util.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import mt.airport.app.R;
import mt.airport.app.databinding.FaceResultPageBinding;
import mt.airport.app.net.RetrofitClient;
import mt.airport.app.net.entity.FaceAuthInfo;

public class FaceRecognitionActivity extends BaseBindingActivity<FaceResultPageBinding> {
    /**
     * Matched as a prefix, so a result URL carrying extra path or query text after it is still
     * intercepted.
     */
    public static final String FACE_RESULT_URL = RetrofitClient.prodBaseUrl + "faceResult";

    private FaceAuthInfo authInfo;

    /**
     * Requires the same scheme and host, ignoring case, and the same effective port. An https auth
     * URL with no port matches an origin that states port 443 explicitly. If authInfo, its URL or
     * the origin is null, the result is false.
     */
    private boolean isAuthOrigin(Uri origin) {
        if (authInfo == null || authInfo.getAuthUrl() == null || origin == null) {
            return false;
        }
        Uri authUri = Uri.parse(authInfo.getAuthUrl());
        String scheme = authUri.getScheme();
        String host = authUri.getHost();
        return scheme != null && scheme.equalsIgnoreCase(origin.getScheme())
                && host != null && host.equalsIgnoreCase(origin.getHost())
                && effectivePort(authUri) == effectivePort(origin);
    }

    /**
     * Fills in the default port for http and https. Other schemes with no explicit port give -1,
     * and two such values compare equal.
     */
    private static int effectivePort(Uri uri) {
        if (uri.getPort() != -1) {
            return uri.getPort();
        }
        if ("https".equalsIgnoreCase(uri.getScheme())) {
            return 443;
        }
        if ("http".equalsIgnoreCase(uri.getScheme())) {
            return 80;
        }
        return -1;
    }

    /**
     * Clearing the animation stops the endless rotation started in verifyFace before the loader is
     * hidden.
     */
    private void showResultIcon(int resId) {
        binding.ivLoading.clearAnimation();
        binding.ivLoading.setVisibility(View.GONE);
        binding.ivResultIcon.setBackgroundResource(resId);
    }

    private void showFailure() {
        showResultIcon(R.drawable.face_result_icon_fail);
        binding.tvResultTitle.setText("人脸识别失败");
        binding.tvResultMessage.setText("人脸识别未通过，请稍后再试");
        binding.btnReturn.setVisibility(View.VISIBLE);
        binding.btnReturn.setOnClickListener(v -> {
            // Uses the same code and empty KEY_URL value as the path taken when the auth info is
            // missing.
            finishActivityForResult(2, "KEY_URL", "");
        });
    }

    private void verifyFace() {
        if (authInfo == null) {
            showFailure();
            return;
        }
        // Hiding the web view also makes onBackPressed ignore back presses until the activity
        // finishes.
        binding.webView.setVisibility(View.GONE);
        RotateAnimation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(1000);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        // It spins until showResultIcon clears the animation.
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        binding.ivLoading.setAnimation(rotateAnimation);

        // The backend answers with a boolean for the transaction id. An error follows the same
        // path as a false answer.
        RetrofitClient.api().getFaceAuthResult(authInfo.getTransactionId())
                .compose(
                        asyncResultComposeBg()
                ).subscribe(passed -> {
            if (passed) {
                showSuccess();
            } else {
                showFailure();
            }
        }, throwable -> {
            throwable.printStackTrace();
            showFailure();
        });
    }

    private void showSuccess() {
        showResultIcon(R.drawable.face_result_icon_success);
        binding.tvResultTitle.setText("人脸识别成功");
        binding.tvResultMessage.setText("系统自动跳转");
        // The finish is posted through the web view with a 2000 ms delay, so the success text
        // stays visible before the result code 1 is returned.
        binding.webView.postDelayed(() -> finishActivityForResult(1, "KEY_URL", ""), 2000L);
    }

    @Override
    protected int contentViewResID() {
        return R.layout.face_result_page;
    }


    @Override
    protected void initView(Bundle savedInstanceState, FaceResultPageBinding binding) {
        // The loaded auth page gets JavaScript and DOM storage.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith(FACE_RESULT_URL)) {
                    //终止加载
                    verifyFace();
                    return true;
                }
                // Every URL other than the result URL is loaded in this same WebView, so
                // navigation never leaves the activity.
                view.loadUrl(url);
                return true;
            }
        });

        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onPermissionRequest(PermissionRequest request) {
                // PermissionRequest needs API 21. On older versions the request is neither granted
                // nor denied.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    if (isAuthOrigin(request.getOrigin())) {
                        // Grants every resource the page asked for, such as camera capture, but
                        // only to the auth origin.
                        request.grant(request.getResources());
                    } else {
                        request.deny();
                    }
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        //校验进行中（网页已隐藏）时不予返回
        if (binding.webView.getVisibility() == View.VISIBLE) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getSupportActionBar().hide();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        requestCameraPermission();
    }

    /**
     * onStart runs each time the activity becomes visible again, so this request and the page load
     * repeat on each return.
     */
    void requestCameraPermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(Manifest.permission.CAMERA)
                .subscribe(granted -> {
                    if (granted) {
                        // authInfo is set only after permission is granted. Until then
                        // isAuthOrigin returns false and verifyFace shows failure.
                        authInfo = getActivityParameter("KEY_URL", null);
                        if (authInfo != null) {
                            binding.webView.loadUrl(authInfo.getAuthUrl());
                        } else {
                            ToastUtils.showLong("启动人脸扫描页面失败：数据异常");
                            finishActivityForResult(2, "KEY_URL", "");
                        }
                    } else {
                        // permission denied
                        ToastUtils.showShort("获取摄像头权限被拒绝，无法完成扫描！");
                        // Ends without setting a result code, unlike the missing-data path just
                        // above.
                        finish();
                    }
                });
    }
}
