/*
 * Downloads a URL with one shared OkHttp client and passes the response stream to a callback that
 * saves it. RxJava runs the request on the io scheduler and reports the outcome on the main
 * thread. The returned Disposable lets the caller cancel a download.
 */
package com.dravitix.basemodule.http;

import com.dravitix.basemodule.http.download.DownLoadCallBack;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 文件下载管理
 */
public class DownLoadManager {

    /**
     * Created lazily in getInstance, under the class lock.
     */
    private static DownLoadManager sInstance;

    private final OkHttpClient okHttpClient;

    private DownLoadManager() {
        // 60-second connect, read and write timeouts. The read timeout bounds each wait for data,
        // not the whole download.
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();
    }

    public static synchronized DownLoadManager getInstance() {
        if (sInstance == null) {
            sInstance = new DownLoadManager();
        }
        return sInstance;
    }

    /**
     * 下载callBack.getUrl()的内容：在调用线程回调onStart，下载在io线程进行，完成或失败在主线程回调
     */
    public Disposable load(DownLoadCallBack callBack) {
        return Observable.fromCallable(() -> {
                    // Built inside the callable, so a malformed URL arrives as onError instead of
                    // throwing from load.
                    Request request = new Request.Builder().url(callBack.getUrl()).build();
                    // try-with-resources closes the response and its body after saveFile returns,
                    // so saveFile must read the whole stream before it returns.
                    try (Response response = okHttpClient.newCall(request).execute()) {
                        ResponseBody body = response.body();
                        // A non-2xx status or a missing body ends in onError, with the status code
                        // as text.
                        if (!response.isSuccessful() || body == null) {
                            throw new ResponseThrowable("" + response.code(), "下载失败：" + response.code(), null);
                        }
                        // contentLength is -1 when the server sends no length.
                        return callBack.saveFile(body.byteStream(), body.contentLength());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> callBack.onStart())
                .subscribe(file -> callBack.onSuccess(), callBack::onError);
    }
}
