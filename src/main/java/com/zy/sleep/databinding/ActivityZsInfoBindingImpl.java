/*
 * Concrete binding for activity_zs_info: a static table assigns five view ids to array slots, and
 * the constructor casts each slot to its view type and passes them to the parent. The flag word is
 * raised by invalidateAll and zeroed by executeBindings, since the layout has no variables or
 * observable fields to track.
 */
package com.zy.sleep.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zy.sleep.R;

public class ActivityZsInfoBindingImpl extends ActivityZsInfoBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is the root, and rely, ivL, tvTitle, ivBg and tvContent take slots 1 to 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rely, 1);
    sViewsWithIds.put(R.id.ivL, 2);
    sViewsWithIds.put(R.id.tvTitle, 3);
    sViewsWithIds.put(R.id.ivBg, 4);
    sViewsWithIds.put(R.id.tvContent, 5);
  }

  @NonNull
  public final RelativeLayout rootView;

  public long dirtyFlags;

  public ActivityZsInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 is the root plus the five mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public ActivityZsInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Traced against the table, slot 4 (ivBg) becomes backgroundImage, 2 ivLeft, 1 rootLayout, 5
    // contentText and 3 titleText; reordering the table or these casts alone misassigns views or
    // throws ClassCastException.
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[4], (android.widget.ImageView) bindings[2], (android.widget.RelativeLayout) bindings[1], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[3]);
    this.dirtyFlags = -1L;
    this.rootView = (android.widget.RelativeLayout) bindings[0];
    // The tag is cleared first, and then setRootTag records this binding on root so later lookups
    // on that view can find it.
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    // The layout has no bound expressions; only the pending state is cleared.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
