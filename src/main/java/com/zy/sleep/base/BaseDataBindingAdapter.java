/*
 * Base class for BaseQuickAdapter lists whose item views use data binding. Each inflated item view
 * is bound into a BaseDataBindingViewHolder, and convert passes its binding, the item and the
 * adapter position to the subclass's bindItem.
 */
package com.zy.sleep.base;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;

public abstract class BaseDataBindingAdapter<T, V extends ViewDataBinding>
        extends BaseQuickAdapter<T, BaseDataBindingViewHolder> {

    public BaseDataBindingAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);

    }


    public abstract void bindItem(V binding, T item, int position);

    @Override
    public void convert(BaseDataBindingViewHolder holder,
                     T data) {

        // Unchecked cast: V must be the binding class generated for layoutResId, or the subclass's
        // bindItem fails with ClassCastException.
        V binding = (V) holder.getBinding();

        bindItem(binding, data,
                holder.getAdapterPosition());
    }


    @Override
    public BaseDataBindingViewHolder createBaseViewHolder(View view) {
        // DataBindingUtil.bind returns null for a layout without a layout tag, and the holder
        // constructor then fails when it calls getRoot.
        ViewDataBinding binding = DataBindingUtil.bind(view);
        return new BaseDataBindingViewHolder(binding);
    }

}
