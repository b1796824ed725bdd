/*
 * View holder that keeps an item's data binding and uses the binding's root as the holder's item
 * view, flushing any pending bindings each time the binding is read.
 */
package com.zy.sleep.base;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseViewHolder;

public class BaseDataBindingViewHolder extends BaseViewHolder {

    public final ViewDataBinding binding;

    public BaseDataBindingViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public ViewDataBinding getBinding() {
        // 在 DataBinding 中，有时你可能需要手动调用 binding.executePendingBindings() 来确保数据绑定操作在视图绑定后立即执行
        binding.executePendingBindings();
        return binding;
    }
}
