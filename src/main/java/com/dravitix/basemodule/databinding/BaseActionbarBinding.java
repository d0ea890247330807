/*
 * Typed binding for the action-bar title layout. It exposes the layout's title TextView and offers
 * static inflate and bind methods that go through DataBindingUtil, which picks the concrete class
 * through the module's mapper.
 */
package com.dravitix.basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravitix.basemodule.R;

/**
 * 标题栏标题视图（base_actionbar）的DataBinding基类
 */
public abstract class BaseActionbarBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTitle;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged, and tvTitle is the view the concrete
     * subclass found by id.
     */
    protected BaseActionbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static BaseActionbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Always passes the base_actionbar layout id, so the result is this layout's binding.
        return DataBindingUtil.inflate(inflater, R.layout.base_actionbar, root, attachToRoot);
    }

    public static BaseActionbarBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
