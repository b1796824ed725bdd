/*
 * Wraps the bottom_dialog_time layout: a LinearLayout root with a bottom sheet, cancel and confirm
 * texts, a time text and two WheelPicker views. inflate builds the tree and hands it to bind,
 * which resolves the six children by id in a fixed order. An instance is built only when all six
 * are found, and the first missing id ends bind with a NullPointerException that names it.
 */
package com.zy.sleep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aigestudio.wheelpicker.WheelPicker;
import com.zy.sleep.R;

public final class BottomDialogTimeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final WheelPicker wheelPicker1;

  @NonNull
  public final WheelPicker wheelPicker2;

  /**
   * The views are stored exactly as given, and bind supplies them in this parameter order.
   */
  public BottomDialogTimeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull TextView cancelText,
      @NonNull TextView confirmText, @NonNull TextView timeText,
      @NonNull WheelPicker wheelPicker1, @NonNull WheelPicker wheelPicker2) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.timeText = timeText;
    this.wheelPicker1 = wheelPicker1;
    this.wheelPicker2 = wheelPicker2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays off, so a given parent only contributes layout params and the returned view
    // is always the layout root that bind expects.
    View root = inflater.inflate(R.layout.bottom_dialog_time, parent, false);
    // The parent must be non-null whenever attachToParent is true, since addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogTimeBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // id is reassigned before each lookup, so after a break it names the missing child: if
    // bottomSheet and tvC are found but tvQ is not, the message carries R.id.tvQ's resource name
    // and the later ids are never tried.
    missingId: {
      id = R.id.bottomSheet;
      LinearLayout bottomSheet = ViewBindings.findChildViewById(rootView, R.id.bottomSheet);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.tvC;
      TextView cancelText = ViewBindings.findChildViewById(rootView, R.id.tvC);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tvQ;
      TextView confirmText = ViewBindings.findChildViewById(rootView, R.id.tvQ);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView timeText = ViewBindings.findChildViewById(rootView, R.id.tvTime);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tvWheelPicker1;
      WheelPicker wheelPicker1 = ViewBindings.findChildViewById(rootView, R.id.tvWheelPicker1);
      if (wheelPicker1 == null) {
        break missingId;
      }

      id = R.id.tvWheelPicker2;
      WheelPicker wheelPicker2 = ViewBindings.findChildViewById(rootView, R.id.tvWheelPicker2);
      if (wheelPicker2 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise a ClassCastException is
      // thrown instead of the missing-view error.
      return new BottomDialogTimeBinding((LinearLayout) rootView, bottomSheet, cancelText,
          confirmText, timeText, wheelPicker1, wheelPicker2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
