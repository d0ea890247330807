/*
 * Base for per-item view models, each holding the page's view model given at construction.
 */
package com.dravitix.basemodule.mvvm.base;

import androidx.annotation.NonNull;

public class ItemViewModel<VM extends BaseViewModel> {
    protected VM viewModel;

    public ItemViewModel(@NonNull VM viewModel) {
        this.viewModel = viewModel;
    }
}
