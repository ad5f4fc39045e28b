/*
 * Holds the views of the fragment_home layout under a ConstraintLayout root: two ComposeViews, a
 * FrameLayout, a LinearLayoutCompat, a TextView, two ImageViews and a ViewPager2. The inflate
 * overloads only create the view tree; bind does all the lookups in field order and builds the
 * binding once all eight are found. Any missing child aborts creation with a NullPointerException
 * that names the first id not found.
 */
package com.belneno.mywallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.belneno.mywallpaper.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeHome;

  @NonNull
  public final FrameLayout frameTop;

  @NonNull
  public final LinearLayoutCompat freeMemberShip;

  @NonNull
  public final TextView goLookTv;

  @NonNull
  public final ImageView imageMore;

  @NonNull
  public final ImageView imageMy;

  @NonNull
  public final ComposeView shimmerCompose;

  @NonNull
  public final ViewPager2 vp2Home;

  public FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeHome, @NonNull FrameLayout frameTop,
      @NonNull LinearLayoutCompat freeMemberShip, @NonNull TextView goLookTv,
      @NonNull ImageView imageMore, @NonNull ImageView imageMy,
      @NonNull ComposeView shimmerCompose, @NonNull ViewPager2 vp2Home) {
    this.rootView = rootView;
    this.composeHome = composeHome;
    this.frameTop = frameTop;
    this.freeMemberShip = freeMemberShip;
    this.goLookTv = goLookTv;
    this.imageMore = imageMore;
    this.imageMy = imageMy;
    this.shimmerCompose = shimmerCompose;
    this.vp2Home = vp2Home;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives root the parent's layout params without adding it.
    // The addView below then attaches it when asked, which fails if parent is null.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block works as a single exit for every failed lookup. Each step sets id before
    // searching, so the value left in id on break is always the id that failed.
    missingId: {
      id = R.id.compose_home;
      ComposeView composeHome = ViewBindings.findChildViewById(rootView, id);
      if (composeHome == null) {
        break missingId;
      }

      // Example: if compose_home is found but frameTop is not, the break happens with id equal to
      // R.id.frameTop. The message then ends in id/frameTop, and no later id is looked up.
      id = R.id.frameTop;
      FrameLayout frameTop = ViewBindings.findChildViewById(rootView, id);
      if (frameTop == null) {
        break missingId;
      }

      id = R.id.freeMemberShip;
      LinearLayoutCompat freeMemberShip = ViewBindings.findChildViewById(rootView, id);
      if (freeMemberShip == null) {
        break missingId;
      }

      id = R.id.goLookTv;
      TextView goLookTv = ViewBindings.findChildViewById(rootView, id);
      if (goLookTv == null) {
        break missingId;
      }

      id = R.id.imageMore;
      ImageView imageMore = ViewBindings.findChildViewById(rootView, id);
      if (imageMore == null) {
        break missingId;
      }

      id = R.id.imageMy;
      ImageView imageMy = ViewBindings.findChildViewById(rootView, id);
      if (imageMy == null) {
        break missingId;
      }

      id = R.id.shimmerCompose;
      ComposeView shimmerCompose = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCompose == null) {
        break missingId;
      }

      id = R.id.vp2_home;
      ViewPager2 vp2Home = ViewBindings.findChildViewById(rootView, id);
      if (vp2Home == null) {
        break missingId;
      }

      // All eight lookups succeeded at this point. The root is cast without a check, so a root
      // that is not a ConstraintLayout throws ClassCastException instead.
      return new FragmentHomeBinding((ConstraintLayout) rootView, composeHome, frameTop,
          freeMemberShip, goLookTv, imageMore, imageMy, shimmerCompose, vp2Home);
    }
    // getResourceName gives the package:type/entry form of the failed id, which is appended to the
    // fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
