/*
 * Wraps the center_dialog_time1 layout: a LinearLayout root with a sheet container, cancel and
 * confirm texts, a title text and two WheelPicker views. inflate produces the view tree and
 * delegates to bind, which resolves the six children by id in a fixed order. An instance is built
 * only if every lookup succeeds; otherwise bind throws a NullPointerException naming the first id
 * it could not find.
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

public final class CenterDialogTime1Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final WheelPicker wheelPicker1;

  @NonNull
  public final WheelPicker wheelPicker2;

  /**
   * Arguments are positional, and bind passes the views in this parameter order.
   */
  public CenterDialogTime1Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull TextView cancelText,
      @NonNull TextView confirmText, @NonNull TextView titleText,
      @NonNull WheelPicker wheelPicker1, @NonNull WheelPicker wheelPicker2) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.titleText = titleText;
    this.wheelPicker1 = wheelPicker1;
    this.wheelPicker2 = wheelPicker2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CenterDialogTime1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CenterDialogTime1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays off so that a given parent only lends layout params and the returned view
    // stays the layout root passed to bind.
    View root = inflater.inflate(R.layout.center_dialog_time1, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CenterDialogTime1Binding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // For example, if bottomSheet, tvC and tvQ resolve but tvTitle does not, the break leaves id
    // at R.id.tvTitle, the wheel pickers are never looked up, and the exception names tvTitle's
    // resource.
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

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (titleText == null) {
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

      // This is reached only when all six views were found; the cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new CenterDialogTime1Binding((LinearLayout) rootView, bottomSheet, cancelText,
          confirmText, titleText, wheelPicker1, wheelPicker2);
    }
    // The numeric id is turned into its resource name for the message, and an id unknown to these
    // resources makes getResourceName throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
