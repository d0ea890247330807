/*
 * Turns any failure from a request pipeline into a ResponseThrowable with a numeric code and a
 * display message. handleException tests the throwable's type in a fixed order. An existing
 * ResponseThrowable passes through unchanged. An HttpException first tries parseErrorBody and
 * falls back to a per-status message. Parsing and network exceptions get ERROR codes, and anything
 * else becomes ERROR.UNKNOWN. The code field therefore holds either an HTTP status such as 404 or
 * a 1000-series ERROR value.
 */
package com.dravitix.basemodule.http;

import android.net.ParseException;

import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.stream.MalformedJsonException;

import org.json.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import retrofit2.HttpException;

/**
 * 把请求中的各种异常统一转换为{@link ResponseThrowable}
 */
public class ExceptionHandle {

    /**
     * HTTP statuses that get their own message; any other status still keeps its own number as
     * code but gets the generic network-error text.
     */
    private static final int UNAUTHORIZED = 401;
    private static final int FORBIDDEN = 403;
    private static final int NOT_FOUND = 404;
    private static final int REQUEST_TIMEOUT = 408;
    private static final int INTERNAL_SERVER_ERROR = 500;
    private static final int SERVICE_UNAVAILABLE = 503;

    /**
     * Never returns null: each branch returns a ResponseThrowable, and the original throwable
     * stays attached as its cause except in the pass-through and parsed-body cases.
     */
    public static ResponseThrowable handleException(Throwable e) {
        ResponseThrowable ex;
        // Tested first so that an error already converted is not wrapped twice;
        // RxUtils.handleResult routes its own ResponseThrowable back through here.
        if (e instanceof ResponseThrowable) {
            return (ResponseThrowable) e;
        } else if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            // A server body with a msg wins over the status text; e.g. a 500 whose body is
            // {"code":"E12","msg":"..."} yields codeStr "E12" and code ERROR.UNKNOWN, because
            // "E12" is not an integer.
            ex = parseErrorBody(httpException);
            if (ex != null) {
                return ex;
            }
            // The status number itself becomes the code, so a 404 gives code 404 and codeStr
            // "404".
            ex = new ResponseThrowable(e, httpException.code());
            switch (httpException.code()) {
                case UNAUTHORIZED:
                    ex.message = "操作未授权";
                    break;
                case FORBIDDEN:
                    ex.message = "请求被拒绝";
                    break;
                case NOT_FOUND:
                    ex.message = "资源不存在";
                    break;
                case REQUEST_TIMEOUT:
                    ex.message = "服务器执行超时";
                    break;
                case INTERNAL_SERVER_ERROR:
                    ex.message = "服务器内部错误";
                    break;
                case SERVICE_UNAVAILABLE:
                    ex.message = "服务器不可用";
                    break;
                default:
                    ex.message = "网络错误";
                    break;
            }
            return ex;
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException
                || e instanceof MalformedJsonException) {
            ex = new ResponseThrowable(e, ERROR.PARSE_ERROR);
            ex.message = "解析错误";
            return ex;
        } else if (e instanceof ConnectException) {
            ex = new ResponseThrowable(e, ERROR.NETWORK_ERROR);
            ex.message = "连接失败";
            return ex;
        } else if (e instanceof SSLException) {
            ex = new ResponseThrowable(e, ERROR.SSL_ERROR);
            ex.message = "证书验证失败";
            return ex;
        } else if (e instanceof SocketTimeoutException) {
            ex = new ResponseThrowable(e, ERROR.TIMEOUT_ERROR);
            ex.message = "连接超时";
            return ex;
        } else if (e instanceof UnknownHostException) {
            // An unknown host reuses the timeout code and differs from a real timeout only in its
            // message.
            ex = new ResponseThrowable(e, ERROR.TIMEOUT_ERROR);
            ex.message = "主机地址未知";
            return ex;
        } else {
            ex = new ResponseThrowable(e, ERROR.UNKNOWN);
            ex.message = "未知错误";
            return ex;
        }
    }

    /**
     * An error reply that still carries the {"code","msg","data"} body gives its own code and
     * message; otherwise null.
     */
    private static ResponseThrowable parseErrorBody(HttpException httpException) {
        // Any failure while reading or parsing the body, such as a body that is not a JSON object,
        // is swallowed and yields null, so the caller falls back to the status text.
        try {
            if (httpException.response() == null || httpException.response().errorBody() == null) {
                return null;
            }
            // string() consumes and closes the error body, so its content is gone for any later
            // reader of this response.
            JsonObject body = new JsonParser().parse(httpException.response().errorBody().string()).getAsJsonObject();
            // Without a non-null msg the body is not treated as this reply format.
            if (!body.has("msg") || body.get("msg").isJsonNull()) {
                return null;
            }
            // A missing or null code falls back to the HTTP status as text, e.g. "500".
            String code = body.has("code") && !body.get("code").isJsonNull() ? body.get("code").getAsString() : "" + httpException.code();
            // data becomes plain Gson values (maps, lists, strings, doubles, booleans) rather than
            // a typed object.
            Object data = body.has("data") && !body.get("data").isJsonNull()
                    ? new com.google.gson.Gson().fromJson(body.get("data"), Object.class) : null;
            return new ResponseThrowable(code, body.get("msg").getAsString(), data);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 约定异常
     */
    public static class ERROR {
        /**
         * 未知错误
         */
        public static final int UNKNOWN = 1000;
        /**
         * 解析错误
         */
        public static final int PARSE_ERROR = 1001;
        /**
         * 网络错误
         */
        public static final int NETWORK_ERROR = 1002;
        /**
         * 协议出错
         */
        public static final int HTTP_ERROR = 1003;
        /**
         * 证书出错
         */
        public static final int SSL_ERROR = 1005;
        /**
         * 连接超时
         */
        public static final int TIMEOUT_ERROR = 1006;
    }
}
