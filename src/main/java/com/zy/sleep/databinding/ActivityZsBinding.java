/*
 * Holds typed references to the three id-bearing views of the activity_zs layout: a back icon, a
 * RecyclerView and the root RelativeLayout. Its static methods either inflate that layout or
 * attach to a view that is already inflated. The deprecated bind and the component-taking inflate
 * overloads do the work through ViewDataBinding, and the shorter overloads only add
 * DataBindingUtil's default component. The class is abstract, so a concrete subclass fills the
 * final fields from a mapped view array.
 */
package com.zy.sleep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.sleep.R;

public abstract class ActivityZsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * The views arrive by position, so a subclass must pass them in exactly this order, and
   * _localFieldCount goes straight to ViewDataBinding unchanged.
   */
  public ActivityZsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeft, RecyclerView recyclerView, RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
  }

  @Deprecated
  public static ActivityZsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed to the activity_zs layout id, so the view passed in should be the root
    // of that layout.
    return (ActivityZsBinding)bind(component, view, R.layout.activity_zs);
  }

  @NonNull
  public static ActivityZsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityZsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityZsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityZsBinding)inflateInternal(inflater, R.layout.activity_zs, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityZsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the new root gets no layout params from a
    // container and stays detached.
    return (ActivityZsBinding)inflateInternal(inflater, R.layout.activity_zs, null, false, component);
  }

  @NonNull
  public static ActivityZsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
