/*
 * RxJava transformers used around network calls. myCompose subscribes on the io scheduler,
 * delivers on the Android main thread and can end the stream with a lifecycle. handleResult
 * unwraps a BaseResponseInterface reply into its data or an error. The three-argument overload
 * applies a given transformer, such as handleResult, before the scheduling and lifecycle steps.
 * RetryWithDelay, used with retryWhen, retries after a delay when a RetryException occurs.
 */
package com.dravitix.basemodule.utils;

import com.dravitix.basemodule.http.BaseResponseInterface;
import com.dravitix.basemodule.http.ExceptionHandle;
import com.dravitix.basemodule.http.ResponseThrowable;
import com.trello.rxlifecycle3.LifecycleProvider;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * Rx相关工具
 */
public class RxUtils {

    /**
     * 在io线程订阅、主线程回调，并绑定到provider的生命周期：event为null时到对应的结束事件为止，
     * 否则到event为止；provider为null时不绑定
     */
    public static <T> ObservableTransformer<T, T> myCompose(LifecycleProvider provider, Object event) {
        return upstream -> {
            Observable<T> observable = upstream.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            if (provider == null) {
                return observable;
            }
            // bindToLifecycle ends the stream at the lifecycle event that matches the point of
            // subscription; bindUntilEvent ends it at the given event.
            return observable.compose(event == null ? provider.bindToLifecycle() : provider.bindUntilEvent(event));
        };
    }

    /**
     * 先经transformer转换（例如{@link #handleResult()}），再同{@link #myCompose(LifecycleProvider, Object)}
     */
    public static <T, R> ObservableTransformer<T, R> myCompose(LifecycleProvider provider, Object event, ObservableTransformer<T, R> transformer) {
        // Because subscribeOn applies upstream, the transformer's work also runs on io; only its
        // output is observed on the main thread.
        return upstream -> upstream.compose(transformer).compose(RxUtils.<R>myCompose(provider, event));
    }

    /**
     * 处理返回结果：成功时发出结果数据，失败时以{@link ResponseThrowable}（结果码、说明、数据）结束；
     * 其它异常经{@link ExceptionHandle}转换。成功但没有数据时同样以错误结束（转换为“未知错误”）。
     */
    public static <T> ObservableTransformer<BaseResponseInterface<T>, T> handleResult() {
        return upstream -> upstream.flatMap((Function<BaseResponseInterface<T>, ObservableSource<T>>) response -> {
            if (response.isSuccess()) {
                T result = response.getCustomResult();
                if (result == null) {
                    // A successful reply without data is still an error; this NullPointerException
                    // reaches ExceptionHandle below and becomes ERROR.UNKNOWN with the generic
                    // message.
                    return Observable.error(new NullPointerException("返回数据为空"));
                }
                return Observable.just(result);
            }
            // Carries the reply's own code, message and data; handleException then passes this
            // error through unchanged.
            return Observable.error(new ResponseThrowable(response.getCustomCode(), response.getCustomMsg(), response.getCustomResult()));
        }).onErrorResumeNext((Function<Throwable, ObservableSource<T>>) throwable -> Observable.error(ExceptionHandle.handleException(throwable)));
    }

    /**
     * 需要重试时抛出，配合{@link RetryWithDelay}使用
     */
    public static class RetryException extends Exception {
        public RetryException() {
            super("retry");
        }
    }

    /**
     * 遇到{@link RetryException}时延迟后重试，最多maxRetries次；其它异常或次数用完时结束
     */
    public static class RetryWithDelay implements Function<Observable<? extends Throwable>, ObservableSource<?>> {
        private final int maxRetries;
        private final int retryDelayMillis;
        /**
         * Counts across all resubscriptions of this instance and is never reset, so reusing one
         * instance shares a single limit of maxRetries.
         */
        private int retryCount;

        public RetryWithDelay(int maxRetries, int retryDelayMillis) {
            this.maxRetries = maxRetries;
            this.retryDelayMillis = retryDelayMillis;
        }

        @Override
        public ObservableSource<?> apply(Observable<? extends Throwable> attempts) {
            return attempts.flatMap((Function<Throwable, ObservableSource<?>>) throwable -> {
                // The count rises only for RetryException, thanks to short-circuiting. E.g. with
                // maxRetries 2, the third RetryException ends the stream with that exception.
                if (throwable instanceof RetryException && ++retryCount <= maxRetries) {
                    // The timer's single emission tells retryWhen to resubscribe after the delay.
                    return Observable.timer(retryDelayMillis, TimeUnit.MILLISECONDS);
                }
                return Observable.error(throwable);
            });
        }
    }
}
