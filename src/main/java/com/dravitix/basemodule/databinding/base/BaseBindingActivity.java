/*
 * Activity base for data-binding screens. onCreate sets the subclass's layout as the content view
 * through DataBinding and gives the binding this activity as its lifecycle owner. It then replaces
 * the action bar's title with the custom title view, and only after that calls initView.
 * setBarTitle writes the title to both the support action bar and that view.
 */
package com.dravitix.basemodule.databinding.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravitix.basemodule.R;
import com.dravitix.basemodule.base.BaseActivity;
import com.dravitix.basemodule.databinding.BaseActionbarBinding;

/**
 * DataBinding基础Activity：以contentViewResID()为内容布局，标题栏使用自定义的标题视图
 */
public abstract class BaseBindingActivity<V extends ViewDataBinding> extends BaseActivity {

    protected V binding;

    /**
     * 标题栏的自定义标题视图
     */
    public BaseActionbarBinding mActionBarBinding;

    /**
     * 内容布局
     */
    protected abstract int contentViewResID();

    /**
     * 初始化界面，在内容布局设置完成后调用
     */
    protected abstract void initView(Bundle savedInstanceState, V binding);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come after super.onCreate. Subclasses can rely on binding only from initView
        // onward.
        binding = DataBindingUtil.setContentView(this, contentViewResID());
        binding.setLifecycleOwner(this);
        initActionBar();
        initView(savedInstanceState, binding);
    }

    private void initActionBar() {
        // Inflated without a parent, because setCustomView makes the action bar its parent.
        mActionBarBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.base_actionbar, null, false);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The built-in title is hidden, so only the custom view's text shows.
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setCustomView(mActionBarBinding.getRoot());
        }
        // Starts with the activity title, such as the manifest label, and is set even when there
        // is no action bar.
        mActionBarBinding.tvTitle.setText(getTitle());
    }

    @Override
    public void setBarTitle(String title) {
        super.setBarTitle(title);
        // mActionBarBinding stays null until initActionBar runs in onCreate, so an earlier call
        // sets only the action bar title.
        if (mActionBarBinding != null) {
            mActionBarBinding.tvTitle.setText(title);
        }
    }
}
