package com.dravitix.basemodule.mvvm.base;

/**
 * BaseActivity接口
 */

public interface IBaseActivity {
    /**
     * 初始化数据
     */
    void initData();

    /**
     * 初始化界面传递参数
     */
    void initParam();

    /**
     * 初始化ViewObservable的监听器
     */
    void initViewObservable();
}
