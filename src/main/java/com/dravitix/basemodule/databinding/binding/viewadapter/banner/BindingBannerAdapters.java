/*
 * Binding adapter that feeds a Banner from an ItemBinding and an item list through
 * MyBannerAdapter. It reuses the adapter already on the banner unless the caller passes another
 * one. On each bind it also sets the page click listener and, when given, a lifecycle owner.
 */
package com.dravitix.basemodule.databinding.binding.viewadapter.banner;

import androidx.databinding.BindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.dravitix.basemodule.widget.MyBannerAdapter;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Banner的绑定适配器：以ItemBinding绑定每一页
 */
public class BindingBannerAdapters {

    @BindingAdapter(value = {"itemBinding", "items", "adapter", "onBannerListener", "itemIds", "lifecycleOwner"}, requireAll = false)
    public static <T> void setAdapter(Banner banner, ItemBinding<T> itemBinding, List<T> items, MyBannerAdapter<T> adapter,
                                      OnBannerListener<T> listener, BindingRecyclerViewAdapter.ItemIds<? super T> itemIds,
                                      LifecycleOwner lifecycleOwner) {
        // Nothing to bind until the item binding is given.
        if (itemBinding == null) {
            return;
        }
        // An adapter of another type on the banner is treated as absent and gets replaced.
        MyBannerAdapter<T> oldAdapter = banner.getAdapter() instanceof MyBannerAdapter ? (MyBannerAdapter<T>) banner.getAdapter() : null;
        if (adapter == null) {
            // A new adapter receives the items through its constructor, while a reused one
            // receives them through setItems below.
            adapter = oldAdapter == null ? new MyBannerAdapter<T>(items) : oldAdapter;
        }
        adapter.setItemBinding(itemBinding);
        adapter.setItemIds(itemIds);
        // Identity comparison: a different adapter is installed as it stands, and an existing one
        // only has its items replaced.
        if (adapter != oldAdapter) {
            banner.setAdapter(adapter);
        } else {
            adapter.setItems(items);
        }
        // Set on every bind, replacing the listener from the previous bind.
        banner.setOnBannerListener(listener);
        if (lifecycleOwner != null) {
            banner.addBannerLifecycleObserver(lifecycleOwner);
        }
    }
}
