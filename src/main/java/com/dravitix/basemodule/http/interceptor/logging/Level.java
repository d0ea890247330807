package com.dravitix.basemodule.http.interceptor.logging;

/**
 * 日志输出级别.
 */
public enum Level {
    /**
     * 不输出日志
     */
    NONE,
    /**
     * 只输出请求行/响应行
     */
    BASIC,
    /**
     * 只输出请求头/响应头
     */
    HEADERS,
    /**
     * 输出请求/响应的全部内容
     */
    BODY
}
