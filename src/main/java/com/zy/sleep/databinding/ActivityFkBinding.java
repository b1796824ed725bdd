/*
 * Binds activity_fk. inflate creates the views and bind finds three id'd children under a
 * LinearLayout root, wrapping them in one object. A child missing from the layout stops bind with
 * a NullPointerException naming that id, so renaming or dropping an id in the layout fails here
 * rather than later in the activity.
 */
package com.zy.sleep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.sleep.R;

/**
 * Holds the views with ids in activity_fk: the back icon, the feedback field and the send button.
 */
public final class ActivityFkBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final TextView tvBottom;

  /**
   * Normally reached through bind, which has already verified that each argument was found.
   */
  public ActivityFkBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput, @NonNull ImageView ivLeft,
      @NonNull TextView tvBottom) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivLeft = ivLeft;
    this.tvBottom = tvBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the return value the layout root
    // rather than parent.
    View root = inflater.inflate(R.layout.activity_fk, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFkBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after any break it holds the id that failed.
    int id;
    missingId: {
      id = R.id.etInput;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.tvBottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      // The root passed in must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityFkBinding((LinearLayout) rootView, etInput, ivLeft, tvBottom);
    }
    // With etInput absent, for example, the message ends in com.zy.sleep:id/etInput.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
