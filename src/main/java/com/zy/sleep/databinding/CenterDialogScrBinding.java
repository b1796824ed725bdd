/*
 * Wraps the center_dialog_scr layout: a RelativeLayout root holding a close icon, a text view and
 * a VerticalSeekBar from the app's view package. inflate creates the views, and bind resolves the
 * three children by id, returning an instance only when all exist. When one is absent, bind throws
 * a NullPointerException carrying the missing id's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.sleep.R;
import com.zy.sleep.view.VerticalSeekBar;

public final class CenterDialogScrBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView textView;

  @NonNull
  public final VerticalSeekBar volumeSeekBar;

  public CenterDialogScrBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeIcon,
      @NonNull TextView textView, @NonNull VerticalSeekBar volumeSeekBar) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.textView = textView;
    this.volumeSeekBar = volumeSeekBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CenterDialogScrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CenterDialogScrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays off, so a given parent only supplies layout params and bind receives the
    // layout root; attaching happens just below, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.center_dialog_scr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CenterDialogScrBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The lookup order is ivClose, tv, volumeSeekBar, so when several are absent only the first in
    // this order is reported; a layout lacking both tv and volumeSeekBar fails naming tv.
    missingId: {
      id = R.id.ivClose;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, R.id.ivClose);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView textView = ViewBindings.findChildViewById(rootView, R.id.tv);
      if (textView == null) {
        break missingId;
      }

      id = R.id.volumeSeekBar;
      VerticalSeekBar volumeSeekBar = ViewBindings.findChildViewById(rootView, R.id.volumeSeekBar);
      if (volumeSeekBar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new CenterDialogScrBinding((RelativeLayout) rootView, closeIcon, textView,
          volumeSeekBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
