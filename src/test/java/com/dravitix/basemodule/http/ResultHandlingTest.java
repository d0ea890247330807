/*
 * Pins down what a caller of a request receives, without Android or a server. handleResult passes
 * on the data of a code-200 reply and turns any other reply, a 200 without data, or an upstream
 * error into a ResponseThrowable; ExceptionHandle maps each kind of exception to a code and
 * message; RetryWithDelay resubscribes only after a RetryException and at most the given number of
 * times.
 */
package com.dravitix.basemodule.http;

import static org.junit.Assert.*;

import com.dravitix.basemodule.utils.RxUtils;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.SSLException;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

import org.junit.Test;

/** RxUtils.handleResult, ExceptionHandle and RetryWithDelay: what a request's caller receives. */
public class ResultHandlingTest {

    private static <T> BaseResponse<T> reply(int code, String msg, T data) {
        BaseResponse<T> response = new BaseResponse<>();
        response.setCode(code);
        response.setMsg(msg);
        response.setData(data);
        return response;
    }

    /**
     * Takes the first error and casts it, so the test fails outright if handleResult emits no
     * error or an error of another type.
     */
    private static <T> ResponseThrowable failure(Observable<BaseResponse<T>> replies) {
        return (ResponseThrowable) replies.compose(RxUtils.<T>handleResult()).test().errors().get(0);
    }

    /**
     * Builds the exception Retrofit raises for a non-2xx reply with the given body.
     */
    private static HttpException httpError(int status, String body) {
        return new HttpException(Response.error(status, ResponseBody.create(MediaType.get("application/json"), body)));
    }

    @Test
    public void handleResultGivesTheDataOrTheServersRefusal() {
        assertEquals(List.of("ok"), Observable.just(reply(200, "success", "ok")).compose(RxUtils.<String>handleResult()).test().values());

        // A refusal keeps the server's code as int and as String, its msg as the message, and its
        // data, so a caller can act on 40105 together with the transactionId.
        ResponseThrowable refused = failure(Observable.just(reply(40105, "请先完成人脸认证", Collections.singletonMap("transactionId", "t1"))));
        assertEquals(40105, refused.code);
        assertEquals("40105", refused.codeStr);
        assertEquals("请先完成人脸认证", refused.toString());
        assertEquals(Collections.singletonMap("transactionId", "t1"), refused.data);
        // Success without data, and a request that failed on the way, end as mapped errors.
        ResponseThrowable empty = failure(Observable.just(reply(200, "success", (String) null)));
        assertEquals(ExceptionHandle.ERROR.UNKNOWN, empty.code);
        assertEquals("未知错误", empty.toString());
        assertEquals("连接失败", failure(Observable.<BaseResponse<String>>error(new ConnectException())).toString());
    }

    @Test
    public void exceptionsMapToACodeAndAMessage() {
        // Each row holds the exception, the expected code and the expected message; an HTTP status
        // becomes the code as is, even the unlisted 418, and UnknownHostException shares
        // TIMEOUT_ERROR with a timeout but has its own message.
        Object[][] cases = {
                {httpError(401, "{\"code\":401,\"msg\":\"登录已过期，请重新登录\",\"data\":null}"), 401, "登录已过期，请重新登录"},
                {httpError(404, "Not Found"), 404, "资源不存在"},
                {httpError(500, "{\"error\":\"x\"}"), 500, "服务器内部错误"},
                {httpError(503, ""), 503, "服务器不可用"},
                {httpError(418, ""), 418, "网络错误"},
                {new JsonParseException("bad"), ExceptionHandle.ERROR.PARSE_ERROR, "解析错误"},
                {new ConnectException(), ExceptionHandle.ERROR.NETWORK_ERROR, "连接失败"},
                {new SSLException("bad"), ExceptionHandle.ERROR.SSL_ERROR, "证书验证失败"},
                {new SocketTimeoutException(), ExceptionHandle.ERROR.TIMEOUT_ERROR, "连接超时"},
                {new UnknownHostException(), ExceptionHandle.ERROR.TIMEOUT_ERROR, "主机地址未知"},
                {new IllegalStateException(), ExceptionHandle.ERROR.UNKNOWN, "未知错误"},
        };
        for (Object[] c : cases) {
            ResponseThrowable mapped = ExceptionHandle.handleException((Throwable) c[0]);
            assertEquals(c[2], mapped.toString());
            // The expected message doubles as the assertion label, so a failure names its row.
            assertEquals(c[2].toString(), c[1], mapped.code);
        }
        ResponseThrowable own = new ResponseThrowable("400", "验证码错误", null);
        // A ResponseThrowable comes back as the same object, not mapped again.
        assertSame(own, ExceptionHandle.handleException(own));
    }

    @Test
    public void retryWithDelayRetriesOnlyARetryException() {
        // With limit 3: two failures need three calls and then succeed; nine failures give one
        // call plus three retries, four in all, then the RetryException; an IOException is not
        // retried, so one call.
        attempts(2, new RxUtils.RetryException()).assertValue("paid");
        assertEquals(3, calls.get());
        attempts(9, new RxUtils.RetryException()).assertError(RxUtils.RetryException.class);
        assertEquals(4, calls.get());
        attempts(9, new IOException("down")).assertError(IOException.class);
        assertEquals(1, calls.get());
    }

    /**
     * Shared by attempts and the assertions after it; reset at the start of each attempts call.
     */
    private final AtomicInteger calls = new AtomicInteger();

    /** A request that fails the given number of times, retried as RetryWithDelay(3, 10) says. */
    private TestObserver<String> attempts(int failures, Exception error) {
        calls.set(0);
        // defer re-runs the count check on each subscription, which is what lets every retry see
        // one more call; awaitDone waits for the delayed retries, up to five seconds.
        return Observable.defer(() -> calls.incrementAndGet() <= failures ? Observable.<String>error(error) : Observable.just("paid"))
                .retryWhen(new RxUtils.RetryWithDelay(3, 10)).test().awaitDone(5, TimeUnit.SECONDS);
    }
}
