/*
 * Holds typed references to the five id-bearing views of the activity_zs_info layout: a background
 * image, a back icon, the root RelativeLayout and title and content texts. Static methods inflate
 * that layout or attach to an existing view, with the component-taking overloads going through
 * ViewDataBinding and the rest supplying DataBindingUtil's default component. The class is
 * abstract, and a concrete subclass supplies the views from a mapped array.
 */
package com.zy.sleep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.sleep.R;

public abstract class ActivityZsInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView titleText;

  /**
   * This parameter order differs from the field order: backgroundImage comes first, then ivLeft,
   * rootLayout, contentText and titleText, and callers must pass views in exactly this sequence.
   */
  public ActivityZsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundImage, ImageView ivLeft, RelativeLayout rootLayout, TextView contentText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.ivLeft = ivLeft;
    this.rootLayout = rootLayout;
    this.contentText = contentText;
    this.titleText = titleText;
  }

  @Deprecated
  public static ActivityZsInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed to the activity_zs_info layout id, so the view should be that layout's
    // root.
    return (ActivityZsInfoBinding)bind(component, view, R.layout.activity_zs_info);
  }

  @NonNull
  public static ActivityZsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityZsInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityZsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityZsInfoBinding)inflateInternal(inflater, R.layout.activity_zs_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityZsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the root is created detached and without container
    // layout params.
    return (ActivityZsInfoBinding)inflateInternal(inflater, R.layout.activity_zs_info, null, false, component);
  }

  @NonNull
  public static ActivityZsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
