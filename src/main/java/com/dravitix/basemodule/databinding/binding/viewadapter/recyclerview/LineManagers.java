/*
 * Holds only the factory interface for building an item decoration from the RecyclerView it will
 * decorate.
 */
package com.dravitix.basemodule.databinding.binding.viewadapter.recyclerview;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表分割线的生成器
 */
public class LineManagers {

    protected LineManagers() {
    }

    public interface LineManagerFactory {
        RecyclerView.ItemDecoration create(RecyclerView recyclerView);
    }
}
