/*
 * Binds activity_home. inflate builds the views, and bind finds sixteen required children under a
 * LinearLayout root in a fixed order, wrapping them with the root in one object. The first id it
 * cannot find aborts the binding with a NullPointerException naming that id. A layout edit that
 * drops or renames one of these ids therefore fails at bind time, before any click listener or
 * adapter is set.
 */
package com.zy.sleep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.sleep.R;

/**
 * Holds the views with ids in activity_home: the alarm clock row, the four cards, the "more" links and the three lists.
 */
public final class ActivityHomeBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot for setContentView.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMy;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearM;

  @NonNull
  public final LinearLayout linearZs;

  @NonNull
  public final LinearLayout llP;

  @NonNull
  public final RelativeLayout rlTime;

  /**
   * The three RecyclerViews arrive with no adapter or layout manager; rows appear only after the
   * activity sets both.
   */
  @NonNull
  public final RecyclerView rvBo;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final RecyclerView rvMusic;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeType;

  /**
   * Stores views already located; bind calls this only after every lookup succeeded, so no
   * argument is null on that path.
   */
  public ActivityHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull ImageView ivMy,
      @NonNull ImageView ivOpen, @NonNull LinearLayout linearLayout1,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout linearLayout4, @NonNull LinearLayout linearM,
      @NonNull LinearLayout linearZs, @NonNull LinearLayout llP,
      @NonNull RelativeLayout rlTime, @NonNull RecyclerView rvBo, @NonNull RecyclerView rvImg,
      @NonNull RecyclerView rvMusic, @NonNull TextView tvTime, @NonNull TextView tvTimeType) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivMy = ivMy;
    this.ivOpen = ivOpen;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.linearM = linearM;
    this.linearZs = linearZs;
    this.llP = llP;
    this.rlTime = rlTime;
    this.rvBo = rvBo;
    this.rvImg = rvImg;
    this.rvMusic = rvMusic;
    this.tvTime = tvTime;
    this.tvTimeType = tvTimeType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so layout_ attributes on the root element have no parent
    // params to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false, so inflate returns the layout root itself instead of
    // parent, which bind needs.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false; otherwise this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Declared outside the block so that its last value, the id of the failed lookup, is still
    // readable after a break.
    int id;
    // Every failed lookup breaks out of this block, which skips the return and reaches the error
    // path below it.
    missingId: {
      id = R.id.ivClose;
      // Searches the views below rootView for this id and returns null when none has it.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivMy;
      ImageView ivMy = ViewBindings.findChildViewById(rootView, id);
      if (ivMy == null) {
        break missingId;
      }

      id = R.id.ivOpen;
      ImageView ivOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.linearM;
      LinearLayout linearM = ViewBindings.findChildViewById(rootView, id);
      if (linearM == null) {
        break missingId;
      }

      id = R.id.linearZs;
      LinearLayout linearZs = ViewBindings.findChildViewById(rootView, id);
      if (linearZs == null) {
        break missingId;
      }

      id = R.id.llP;
      LinearLayout llP = ViewBindings.findChildViewById(rootView, id);
      if (llP == null) {
        break missingId;
      }

      id = R.id.rlTime;
      // rlTime must be a RelativeLayout in the layout; any other view type under this id fails
      // this assignment with ClassCastException rather than a null check.
      RelativeLayout rlTime = ViewBindings.findChildViewById(rootView, id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.rvBo;
      // The three list views are looked up in the order rvBo, rvImg, rvMusic, so with two of them
      // missing the error names rvBo.
      RecyclerView rvBo = ViewBindings.findChildViewById(rootView, id);
      if (rvBo == null) {
        break missingId;
      }

      id = R.id.rvImg;
      RecyclerView rvImg = ViewBindings.findChildViewById(rootView, id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.rvMusic;
      RecyclerView rvMusic = ViewBindings.findChildViewById(rootView, id);
      if (rvMusic == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeType;
      TextView tvTimeType = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeType == null) {
        break missingId;
      }

      // Casting rootView requires the layout's root element to be a LinearLayout, or
      // ClassCastException is thrown.
      return new ActivityHomeBinding((LinearLayout) rootView, ivClose, ivMy, ivOpen, linearLayout1,
          linearLayout2, linearLayout3, linearLayout4, linearM, linearZs, llP,
          rlTime, rvBo, rvImg, rvMusic, tvTime, tvTimeType);
    }
    // getResourceName gives the package:type/entry form, so a missing tvTimeType is reported as
    // com.zy.sleep:id/tvTimeType.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
