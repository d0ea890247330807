/*
 * Base activity with action-bar helpers, navigation by class or class name, typed access to launch
 * extras, and RxJava transformers that unwrap server responses and tie requests to the activity
 * lifecycle. startActivityForResult records the extra key and listener under a fresh request code.
 * The opened screen returns its value under that same key through finishActivityForResult.
 * onActivityResult then looks the code up, removes it and calls the listener with the value.
 * Requests composed with asyncResultCompose also drive a counted loading dialog that stays up
 * while any of them is running.
 */
package com.dravitix.basemodule.base;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;

import com.dravitix.basemodule.http.BaseResponseInterface;
import com.dravitix.basemodule.utils.RxUtils;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.io.Serializable;

import io.reactivex.ObservableTransformer;

/**
 * 基础Activity：标题栏、页面跳转与结果回调、页面参数、网络请求的线程与生命周期绑定
 */
public class BaseActivity extends RxAppCompatActivity {

    /**
     * 页面结果回调，data为被打开页面通过{@link #finishActivityForResult(int, String, Object)}
     * 以打开时相同的key返回的数据，没有则为null
     */
    public interface ResultListener {
        void onResult(int resultCode, Object data);
    }

    /**
     * One pending result request: which extra key to read from the returned intent, and which
     * listener to call.
     */
    private static class ResultRequest {
        final String key;
        final ResultListener listener;

        ResultRequest(String key, ResultListener listener) {
            this.key = key;
            this.listener = listener;
        }
    }

    // Request codes start above the fixed ones the screens use themselves (e.g. 10 for UnionPay).
    private int mNextRequestCode = 1000;
    /**
     * Pending requests keyed by request code, and each entry is removed when its result arrives.
     */
    private final SparseArray<ResultRequest> mResultRequests = new SparseArray<>();

    private Dialog mLoadingDialog;
    /**
     * Number of shown requests not yet finished. The dialog is dismissed only when this count
     * drops back to 0.
     */
    private int mLoadingCount = 0;

    /**
     * 设置标题栏标题
     */
    public void setBarTitle(String title) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
        }
    }

    /**
     * 标题栏是否显示返回按钮，点击返回按钮关闭页面
     */
    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the up arrow that setDisplayHomeAsUpEnabled turns on.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void startActivity(Class<?> clz) {
        startActivity(new Intent(this, clz));
    }

    /**
     * 按类名打开页面，例如"mt.airport.app.ui.RegisterActivity"
     */
    public void startActivity(String className) {
        Intent intent = new Intent();
        // The class name is resolved within this app's package when startActivity runs, and an
        // unknown name fails there with ActivityNotFoundException.
        intent.setClassName(this, className);
        startActivity(intent);
    }

    /**
     * 打开页面并以key传入value，页面关闭时回调listener
     */
    public void startActivityForResult(Class<?> clz, String key, Object value, ResultListener listener) {
        Intent intent = new Intent(this, clz);
        putExtra(intent, key, value);
        // Codes are handed out as 1000, 1001 and so on. Once 0xffff is used the counter reaches
        // 0x10000 and is reset to 1000, keeping every code within the 16 bits that the AppCompat
        // result API accepts.
        int requestCode = mNextRequestCode++;
        if (mNextRequestCode > 0xffff) {
            mNextRequestCode = 1000;
        }
        mResultRequests.put(requestCode, new ResultRequest(key, listener));
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes not handed out by startActivityForResult(Class, ...) have no entry here and are
        // left to the super call.
        ResultRequest request = mResultRequests.get(requestCode);
        if (request != null) {
            mResultRequests.remove(requestCode);
            Object value = null;
            // The value stays null when the opened screen returned no intent, for example after a
            // back press with RESULT_CANCELED, or when it returned no extra under the key.
            if (data != null && data.getExtras() != null && request.key != null) {
                value = data.getExtras().get(request.key);
            }
            if (request.listener != null) {
                request.listener.onResult(resultCode, value);
            }
        }
    }

    /**
     * 以key返回value并关闭页面
     */
    public void finishActivityForResult(int resultCode, String key, Object value) {
        // The key should match the one the opener passed, because onActivityResult reads only that
        // key.
        Intent intent = new Intent();
        putExtra(intent, key, value);
        setResult(resultCode, intent);
        finish();
    }

    /**
     * 读取打开页面时传入的参数，没有时返回defaultValue
     */
    public <T> T getActivityParameter(String key, T defaultValue) {
        Bundle extras = getIntent() == null ? null : getIntent().getExtras();
        Object value = extras == null ? null : extras.get(key);
        // Unchecked cast, so a stored value of another type fails only where the caller uses it as
        // T. A missing key and a stored null both give defaultValue.
        return value == null ? defaultValue : (T) value;
    }

    private static void putExtra(Intent intent, String key, Object value) {
        // Parcelable is checked first, so an object that is both Parcelable and Serializable is
        // sent as Parcelable, and a null value puts nothing. Any other value must be Serializable,
        // or the cast throws ClassCastException.
        if (value instanceof Parcelable) {
            intent.putExtra(key, (Parcelable) value);
        } else if (value != null) {
            intent.putExtra(key, (Serializable) value);
        }
    }

    /**
     * 网络请求：处理返回结果，在io线程请求、主线程回调，页面销毁时取消，请求期间显示加载框
     */
    public <T> ObservableTransformer<BaseResponseInterface<T>, T> asyncResultCompose() {
        // doOnSubscribe shows the dialog and doFinally hides it on success, error or disposal, so
        // each show is matched by exactly one hide.
        return upstream -> upstream.compose(this.<T>asyncResultComposeBg())
                .doOnSubscribe(disposable -> showLoading())
                .doFinally(this::hideLoading);
    }

    /**
     * 后台网络请求：同{@link #asyncResultCompose()}，但不显示加载框
     */
    public <T> ObservableTransformer<BaseResponseInterface<T>, T> asyncResultComposeBg() {
        // Result handling from RxUtils runs first, then RxUtils.myCompose is applied with this
        // activity and ActivityEvent.DESTROY.
        return upstream -> upstream.compose(RxUtils.<T>handleResult())
                .compose(RxUtils.myCompose(this, ActivityEvent.DESTROY));
    }

    private void showLoading() {
        // Posted to the UI thread because doOnSubscribe runs on whichever thread subscribes, and
        // the Dialog must be built and shown on the main thread.
        runOnUiThread(() -> {
            // Counted even while finishing, so the matching hideLoading still brings the count
            // back to 0.
            mLoadingCount++;
            if (isFinishing()) {
                return;
            }
            if (mLoadingDialog == null) {
                // Built once and reused: a spinner over a white caption in a titleless,
                // translucent window.
                mLoadingDialog = new Dialog(this);
                mLoadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                LinearLayout layout = new LinearLayout(this);
                layout.setOrientation(LinearLayout.VERTICAL);
                layout.setGravity(Gravity.CENTER);
                // 20dp converted to pixels, for example density 3 gives 60px of padding on each
                // side.
                int padding = (int) (getResources().getDisplayMetrics().density * 20);
                layout.setPadding(padding, padding, padding, padding);
                layout.addView(new ProgressBar(this));
                TextView textView = new TextView(this);
                textView.setText("加载中...");
                textView.setTextColor(Color.WHITE);
                layout.addView(textView);
                mLoadingDialog.setContentView(layout);
                if (mLoadingDialog.getWindow() != null) {
                    // Black at alpha 0x99, that is 153 of 255 or about 60% opaque.
                    mLoadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x99000000));
                }
                mLoadingDialog.setCanceledOnTouchOutside(false);
            }
            if (!mLoadingDialog.isShowing()) {
                mLoadingDialog.show();
            }
        });
    }

    private void hideLoading() {
        runOnUiThread(() -> {
            // Clamped at 0, so an extra hide never drives the count negative and delays a later
            // dismiss.
            mLoadingCount = Math.max(0, mLoadingCount - 1);
            if (mLoadingCount == 0 && mLoadingDialog != null && mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy, so the dialog window does not outlive the activity it
        // belongs to.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        super.onDestroy();
    }
}
