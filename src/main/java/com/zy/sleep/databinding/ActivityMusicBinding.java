/*
 * Gives typed access to the eleven id-bearing child views of the activity_music layout, whose root
 * is a LinearLayout. Either inflate overload builds the view tree and hands its root to bind. bind
 * looks up every child by id and constructs the binding only when all of them are found. A caller
 * may also call bind directly on a tree it inflated itself. The fields are final, so one binding
 * stays tied to the views it was built with.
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

/**
 * Holds the views with ids in activity_music: the four tabs, the selected track, the play button, the timer and the volume.
 */
public final class ActivityMusicBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final ImageView playImage;

  @NonNull
  public final ImageView tab1Image;

  @NonNull
  public final TextView tab1Label;

  @NonNull
  public final TextView tab1Text;

  @NonNull
  public final TextView tab2Text;

  @NonNull
  public final TextView tab3Text;

  @NonNull
  public final TextView tab4Text;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView ylText;

  /**
   * Stores the views as given and checks none of them; bind is the path that guarantees each one
   * was found.
   */
  public ActivityMusicBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout1,
      @NonNull LinearLayout layout2, @NonNull ImageView playImage,
      @NonNull ImageView tab1Image, @NonNull TextView tab1Label, @NonNull TextView tab1Text,
      @NonNull TextView tab2Text, @NonNull TextView tab3Text, @NonNull TextView tab4Text,
      @NonNull TextView timeText, @NonNull TextView ylText) {
    this.rootView = rootView;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.playImage = playImage;
    this.tab1Image = tab1Image;
    this.tab1Label = tab1Label;
    this.tab1Text = tab1Text;
    this.tab2Text = tab2Text;
    this.tab3Text = tab3Text;
    this.tab4Text = tab4Text;
    this.timeText = timeText;
    this.ylText = ylText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root passed in, which bind cast from the View it received.
    return rootView;
  }

  @NonNull
  public static ActivityMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, lets the root's layout params be generated for it, but attaching is
    // left to the explicit addView below, so bind always receives the inflated root rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMusicBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when the block is left early it still holds the id of the
    // view that was not found.
    int id;
    // Each break leaves this labelled block and falls through to the exception. Lookups run in
    // field order and the first missing id is the one reported: with both timeText and ylText
    // absent, only timeText is named.
    missingId: {
      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.playImage;
      ImageView playImage = ViewBindings.findChildViewById(rootView, id);
      if (playImage == null) {
        break missingId;
      }

      id = R.id.tab1Image;
      ImageView tab1Image = ViewBindings.findChildViewById(rootView, id);
      if (tab1Image == null) {
        break missingId;
      }

      id = R.id.tab1Label;
      TextView tab1Label = ViewBindings.findChildViewById(rootView, id);
      if (tab1Label == null) {
        break missingId;
      }

      id = R.id.tab1Text;
      TextView tab1Text = ViewBindings.findChildViewById(rootView, id);
      if (tab1Text == null) {
        break missingId;
      }

      id = R.id.tab2Text;
      TextView tab2Text = ViewBindings.findChildViewById(rootView, id);
      if (tab2Text == null) {
        break missingId;
      }

      id = R.id.tab3Text;
      TextView tab3Text = ViewBindings.findChildViewById(rootView, id);
      if (tab3Text == null) {
        break missingId;
      }

      id = R.id.tab4Text;
      TextView tab4Text = ViewBindings.findChildViewById(rootView, id);
      if (tab4Text == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.ylText;
      TextView ylText = ViewBindings.findChildViewById(rootView, id);
      if (ylText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityMusicBinding((LinearLayout) rootView, layout1, layout2, playImage, tab1Image,
          tab1Label, tab1Text, tab2Text, tab3Text, tab4Text, timeText, ylText);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
