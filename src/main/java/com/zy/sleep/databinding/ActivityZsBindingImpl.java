/*
 * Concrete binding for activity_zs: a static table gives three view ids fixed slots, and the
 * constructor resolves them into an array and hands each slot to the abstract parent. The
 * remaining methods only track whether a rebind is pending. The layout binds no variables or
 * observable fields, so that state is one flag word, raised by invalidateAll and cleared by
 * executeBindings.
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

public class ActivityZsBindingImpl extends ActivityZsBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers index the array that mapBindings fills, and slot 0 is the root, so rely, ivL
    // and recyCler land in slots 1, 2 and 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rely, 1);
    sViewsWithIds.put(R.id.ivL, 2);
    sViewsWithIds.put(R.id.recyCler, 3);
  }

  @NonNull
  public final RelativeLayout rootView;

  public long dirtyFlags;

  public ActivityZsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 4 is the array size: the root plus the three mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public ActivityZsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 goes to rootLayout and slot 2 to ivLeft, so the casts follow the table above rather
    // than the parameter order; changing one without the other misassigns views or throws
    // ClassCastException.
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[3], (android.widget.RelativeLayout) bindings[1]);
    this.dirtyFlags = -1L;
    this.rootView = (android.widget.RelativeLayout) bindings[0];
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used, and any nonzero value keeps hasPendingBindings true until
        // executeBindings resets the word to 0.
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
