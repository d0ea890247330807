/*
 * Adds a vertical linear layout manager factory that can switch off the list's own vertical
 * scrolling, alongside the library's layout manager factories.
 */
package com.dravitix.basemodule.databinding.binding.viewadapter.recyclerview;

import androidx.recyclerview.widget.LinearLayoutManager;

import me.tatarka.bindingcollectionadapter2.LayoutManagers;

/**
 * 列表LayoutManager的生成器
 */
public class MyLayoutManagers extends LayoutManagers {

    protected MyLayoutManagers() {
    }

    /**
     * 纵向线性布局；canScroll为false时列表自身不滚动（放在外层滚动视图中，随外层滚动）
     */
    public static LayoutManagerFactory linear(final boolean canScroll) {
        // Each call of the factory builds a new manager from the list's context.
        return recyclerView -> new LinearLayoutManager(recyclerView.getContext()) {
            @Override
            public boolean canScrollVertically() {
                // With canScroll false this is always false. With true it defers to
                // LinearLayoutManager, which allows vertical scrolling in vertical orientation.
                return canScroll && super.canScrollVertically();
            }
        };
    }
}
