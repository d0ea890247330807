/*
 * Plain data holder for a server reply with a numeric code, a message and a payload. It offers
 * both its own getters and BaseResponseInterface, so generic result handling can read it.
 */
package com.dravitix.basemodule.http;

/**
 * 网络返回结果：{"code":200,"msg":"...","data":...}，code为200时成功
 */
public class BaseResponse<T> implements BaseResponseInterface<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    @Override
    public String getCustomCode() {
        // Gives the code as text, for example 200 becomes "200".
        return "" + code;
    }

    @Override
    public String getCustomMsg() {
        return msg;
    }

    @Override
    public T getCustomResult() {
        return data;
    }

    @Override
    public boolean isSuccess() {
        // Only 200 counts as success, so other 2xx codes are treated as failures.
        return code == 200;
    }
}
