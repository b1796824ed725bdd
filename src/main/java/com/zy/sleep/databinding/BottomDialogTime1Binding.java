/*
 * Wraps the bottom_dialog_time1 layout: a LinearLayout root holding a bottom sheet, a close icon,
 * seven icons, seven row layouts and a time text. inflate creates the view tree and passes it to
 * bind, which looks up each required child by id. Only when all seventeen are present does bind
 * build an instance whose final fields point at those views. A missing child ends bind with a
 * NullPointerException naming that id, so a layout edit that drops or renames one of these ids
 * fails at the first bind, not at a later field access.
 */
package com.zy.sleep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.sleep.R;

public final class BottomDialogTime1Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final ImageView icon5;

  @NonNull
  public final ImageView icon6;

  @NonNull
  public final ImageView icon7;

  @NonNull
  public final LinearLayout rowLayout1;

  @NonNull
  public final LinearLayout rowLayout2;

  @NonNull
  public final LinearLayout rowLayout3;

  @NonNull
  public final LinearLayout rowLayout4;

  @NonNull
  public final LinearLayout rowLayout5;

  @NonNull
  public final LinearLayout rowLayout6;

  @NonNull
  public final LinearLayout rowLayout7;

  @NonNull
  public final TextView timeText;

  /**
   * Arguments are positional, and closeIcon comes after icon7 here although the fields declare it
   * before icon1; bind passes the views in this parameter order.
   */
  public BottomDialogTime1Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull ImageView icon1, @NonNull ImageView icon2,
      @NonNull ImageView icon3, @NonNull ImageView icon4, @NonNull ImageView icon5,
      @NonNull ImageView icon6, @NonNull ImageView icon7, @NonNull ImageView closeIcon,
      @NonNull LinearLayout rowLayout1, @NonNull LinearLayout rowLayout2,
      @NonNull LinearLayout rowLayout3, @NonNull LinearLayout rowLayout4,
      @NonNull LinearLayout rowLayout5, @NonNull LinearLayout rowLayout6,
      @NonNull LinearLayout rowLayout7, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.icon6 = icon6;
    this.icon7 = icon7;
    this.closeIcon = closeIcon;
    this.rowLayout1 = rowLayout1;
    this.rowLayout2 = rowLayout2;
    this.rowLayout3 = rowLayout3;
    this.rowLayout4 = rowLayout4;
    this.rowLayout5 = rowLayout5;
    this.rowLayout6 = rowLayout6;
    this.rowLayout7 = rowLayout7;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogTime1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogTime1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays off even when a parent is given, so the parent only supplies layout params;
    // attaching by hand below keeps the returned view the layout root rather than the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.bottom_dialog_time1, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogTime1Binding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The labeled block lets every failed lookup jump straight to the error code below it. id is
    // set before each lookup, so it always names the view being tried: if iv1 and iv2 are found
    // but iv3 is not, the break leaves id at R.id.iv3, no later ids are tried, and the message
    // carries iv3's resource name.
    missingId: {
      id = R.id.bottomSheet;
      LinearLayout bottomSheet = ViewBindings.findChildViewById(rootView, R.id.bottomSheet);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, R.id.iv1);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, R.id.iv2);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView icon3 = ViewBindings.findChildViewById(rootView, R.id.iv3);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.iv4;
      ImageView icon4 = ViewBindings.findChildViewById(rootView, R.id.iv4);
      if (icon4 == null) {
        break missingId;
      }

      id = R.id.iv5;
      ImageView icon5 = ViewBindings.findChildViewById(rootView, R.id.iv5);
      if (icon5 == null) {
        break missingId;
      }

      id = R.id.iv6;
      ImageView icon6 = ViewBindings.findChildViewById(rootView, R.id.iv6);
      if (icon6 == null) {
        break missingId;
      }

      id = R.id.iv7;
      ImageView icon7 = ViewBindings.findChildViewById(rootView, R.id.iv7);
      if (icon7 == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, R.id.ivClose);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout rowLayout1 = ViewBindings.findChildViewById(rootView, R.id.ll1);
      if (rowLayout1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout rowLayout2 = ViewBindings.findChildViewById(rootView, R.id.ll2);
      if (rowLayout2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout rowLayout3 = ViewBindings.findChildViewById(rootView, R.id.ll3);
      if (rowLayout3 == null) {
        break missingId;
      }

      id = R.id.ll4;
      LinearLayout rowLayout4 = ViewBindings.findChildViewById(rootView, R.id.ll4);
      if (rowLayout4 == null) {
        break missingId;
      }

      id = R.id.ll5;
      LinearLayout rowLayout5 = ViewBindings.findChildViewById(rootView, R.id.ll5);
      if (rowLayout5 == null) {
        break missingId;
      }

      id = R.id.ll6;
      LinearLayout rowLayout6 = ViewBindings.findChildViewById(rootView, R.id.ll6);
      if (rowLayout6 == null) {
        break missingId;
      }

      id = R.id.ll7;
      LinearLayout rowLayout7 = ViewBindings.findChildViewById(rootView, R.id.ll7);
      if (rowLayout7 == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView timeText = ViewBindings.findChildViewById(rootView, R.id.tvTime);
      if (timeText == null) {
        break missingId;
      }

      // This is reached only after all seventeen lookups succeed, and the cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new BottomDialogTime1Binding((LinearLayout) rootView, bottomSheet, icon1, icon2, icon3,
          icon4, icon5, icon6, icon7, closeIcon, rowLayout1, rowLayout2, rowLayout3, rowLayout4,
          rowLayout5, rowLayout6, rowLayout7, timeText);
    }
    // getResourceName resolves the numeric id in the view's resources and throws
    // Resources.NotFoundException for an id unknown there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
