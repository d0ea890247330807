/*
 * Carries a failure's numeric code, its text code, a display message and optional server data. One
 * constructor wraps a cause with a number; the other takes server-given values and derives the
 * number from the text.
 */
package com.dravitix.basemodule.http;

/**
 * 网络请求的统一异常：code为数字码（HTTP状态或ExceptionHandle.ERROR），codeStr为服务端返回的结果码，
 * data为服务端随错误返回的数据；toString()给出可展示的说明
 */
public class ResponseThrowable extends Exception {
    public int code;
    public String codeStr;
    public String message;
    public Object data;

    public ResponseThrowable(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
        this.codeStr = "" + code;
    }

    public ResponseThrowable(String codeStr, String message, Object data) {
        super(message);
        this.codeStr = codeStr;
        this.message = message;
        this.data = data;
        try {
            // A code that is null or not an integer leaves code at ERROR.UNKNOWN, while codeStr
            // keeps the original text.
            this.code = Integer.parseInt(codeStr);
        } catch (Exception e) {
            this.code = ExceptionHandle.ERROR.UNKNOWN;
        }
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return message != null ? message : "" + codeStr;
    }
}
