/*
 * Fragment base for data-binding screens. onCreateView inflates the subclass layout and returns
 * its root. onViewCreated then gives the binding the view's lifecycle and calls initView. Title
 * changes go to the host activity only when it is a BaseActivity.
 */
package com.dravitix.basemodule.databinding.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravitix.basemodule.base.BaseActivity;
import com.trello.rxlifecycle3.components.support.RxFragment;

/**
 * DataBinding基础Fragment：以contentViewResID()为布局，视图创建后调用initView
 */
public abstract class BaseBindingFragment<V extends ViewDataBinding> extends RxFragment {

    protected V binding;

    /**
     * 内容布局
     */
    protected abstract int contentViewResID();

    /**
     * 初始化界面，在视图创建完成后调用
     */
    protected abstract void initView(Bundle savedInstanceState, V binding);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, contentViewResID(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Uses the view lifecycle owner rather than the fragment, so binding observation stops
        // when the view is destroyed even while the fragment lives on.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        initView(savedInstanceState, binding);
    }

    /**
     * 宿主Activity，宿主不是BaseActivity时返回null
     */
    public BaseActivity getBaseActivity() {
        // Null both while the fragment is detached and when the host is another kind of activity.
        return getActivity() instanceof BaseActivity ? (BaseActivity) getActivity() : null;
    }

    /**
     * 设置宿主Activity的标题
     */
    public void setBarTitle(String title) {
        // Does nothing when there is no BaseActivity host.
        if (getBaseActivity() != null) {
            getBaseActivity().setBarTitle(title);
        }
    }
}
