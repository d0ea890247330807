/*
 * Adapts a paged reply to BaseResponseInterface. Gson fills code, msg and data, and the interface
 * methods expose the code as text, the message, and the records value unwrapped from data.
 */
package mt.airport.app.net.entity;

import com.dravitix.basemodule.http.BaseResponseInterface;
import com.google.gson.annotations.SerializedName;

public class BasePageResult<T> implements BaseResponseInterface<T> {
    private int code;
    @SerializedName("msg")
    private String message;
    private PageResult<T> data;

    public int getCode() {
        return code;
    }

    @Override
    public String getCustomCode() {
        return "" + code;
    }

    @Override
    public String getCustomMsg() {
        return message;
    }

    /**
     * Returns data.records, or null when the reply has no data object.
     */
    @Override
    public T getCustomResult() {
        if (data != null) {
            return data.getRecords();
        }
        return null;
    }

    public PageResult<T> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Succeeds only when the code is exactly 200. Any other value fails, including the default 0
     * left by a missing code.
     */
    @Override
    public boolean isSuccess() {
        return "200".equals("" + getCustomCode());
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(PageResult<T> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }


    /**
     * Static nested, so Gson can create it without an outer instance. R is bound to the outer
     * class's T.
     */
    public static class PageResult<R> {
        R records;

        public R getRecords() {
            return records;
        }

        public void setRecords(R records) {
            this.records = records;
        }
    }
}
