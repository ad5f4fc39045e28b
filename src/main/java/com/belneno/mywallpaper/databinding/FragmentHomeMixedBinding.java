/*
 * Binds the fragment_home_mixed layout under a ConstraintLayout root, exposing three ComposeViews,
 * a LinearLayoutCompat, a TextView and a ViewPager2. The inflate overloads create the tree and
 * delegate to bind. bind searches for the six children in field order and builds the binding only
 * when all are present. Since the fields are final, callers read views straight from the binding,
 * with no further lookups.
 */
package com.belneno.mywallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentHomeMixedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeTopBar;

  @NonNull
  public final LinearLayoutCompat freeMemberShip;

  @NonNull
  public final TextView goLookTv;

  @NonNull
  public final ComposeView refreshCompose;

  @NonNull
  public final ComposeView shimmerCompose;

  @NonNull
  public final ViewPager2 vp2Home;

  public FragmentHomeMixedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeTopBar, @NonNull LinearLayoutCompat freeMemberShip,
      @NonNull TextView goLookTv, @NonNull ComposeView refreshCompose,
      @NonNull ComposeView shimmerCompose, @NonNull ViewPager2 vp2Home) {
    this.rootView = rootView;
    this.composeTopBar = composeTopBar;
    this.freeMemberShip = freeMemberShip;
    this.goLookTv = goLookTv;
    this.refreshCompose = refreshCompose;
    this.shimmerCompose = shimmerCompose;
    this.vp2Home = vp2Home;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeMixedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeMixedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params. The manual addView below attaches root
    // when attachToParent is true, so that case requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_mixed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeMixedBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup leaves this block through the same break, with id set to the id just
    // searched. That value feeds the exception message below.
    missingId: {
      id = R.id.compose_topBar;
      ComposeView composeTopBar = ViewBindings.findChildViewById(rootView, id);
      if (composeTopBar == null) {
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

      // Example: if compose_topBar, freeMemberShip and goLookTv are all found but refreshCompose
      // is not, the block exits here with id equal to R.id.refreshCompose. The message then ends
      // in id/refreshCompose.
      id = R.id.refreshCompose;
      ComposeView refreshCompose = ViewBindings.findChildViewById(rootView, id);
      if (refreshCompose == null) {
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

      // All six children are found at this point. The unchecked cast requires the layout root to
      // be a ConstraintLayout.
      return new FragmentHomeMixedBinding((ConstraintLayout) rootView, composeTopBar, freeMemberShip,
          goLookTv, refreshCompose, shimmerCompose, vp2Home);
    }
    // getResourceName turns the failed id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
