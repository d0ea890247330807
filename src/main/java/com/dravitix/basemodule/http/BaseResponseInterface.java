package com.dravitix.basemodule.http;

/**
 * 网络返回结果的统一接口
 */
public interface BaseResponseInterface<T> {
    /**
     * 结果码（文本）
     */
    String getCustomCode();

    /**
     * 结果说明
     */
    String getCustomMsg();

    /**
     * 结果数据
     */
    T getCustomResult();

    /**
     * 是否成功
     */
    boolean isSuccess();
}
