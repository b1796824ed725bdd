/*
 * Resolves the app's data binding classes for its two data-binding layouts. getDataBinder returns
 * a binding implementation only when both the layout id and the root view's tag match. getLayoutId
 * maps a tag back to its layout. Any other input yields null or 0.
 */
package com.zy.sleep;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zy.sleep.databinding.ActivityZsBindingImpl;
import com.zy.sleep.databinding.ActivityZsInfoBindingImpl;

/**
 * Maps the app's two data binding layouts to their binding classes, as the data binding compiler
 * would. Each layout's root carries the tag "layout/<name>_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    Object tag = view.getTag();
    // The tag check is required as well: a matching layout id whose root lacks this exact tag
    // falls through to null.
    if (layoutId == R.layout.activity_zs && "layout/activity_zs_0".equals(tag)) {
      return new ActivityZsBindingImpl(component, view);
    }
    if (layoutId == R.layout.activity_zs_info && "layout/activity_zs_info_0".equals(tag)) {
      return new ActivityZsInfoBindingImpl(component, view);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Neither layout is bound from several root views, so this overload yields null for every id.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if ("layout/activity_zs_0".equals(tag)) {
      return R.layout.activity_zs;
    }
    if ("layout/activity_zs_info_0".equals(tag)) {
      return R.layout.activity_zs_info;
    }
    // 0 is returned for any tag other than the two known ones.
    return 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    return null;
  }
}
