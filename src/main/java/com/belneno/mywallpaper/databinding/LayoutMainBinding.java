/*
 * Holds the two views of layout_main, a Compose-hosted top bar and a ViewPager2, under a
 * LinearLayout root. inflate builds the tree, optionally attaches it to a parent, and calls bind.
 * bind looks up the top bar first and the pager second, then either builds an instance or throws
 * naming the missing id.
 */
package com.belneno.mywallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.belneno.mywallpaper.R;

public final class LayoutMainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This ComposeView receives its content from Compose code, not from XML children.
   */
  @NonNull
  public final ComposeView topBarCompose;

  @NonNull
  public final ViewPager2 vpMain;

  public LayoutMainBinding(@NonNull LinearLayout rootView, @NonNull ComposeView topBarCompose,
      @NonNull ViewPager2 vpMain) {
    this.rootView = rootView;
    this.topBarCompose = topBarCompose;
    this.vpMain = vpMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent only for layout params, and attaching through addView afterwards, means
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.topBarCompose;
      ComposeView topBarCompose = ViewBindings.findChildViewById(rootView, id);
      if (topBarCompose == null) {
        break missingId;
      }

      // The resource id is written vp_main while the field is vpMain, so an error message shows
      // the vp_main spelling.
      id = R.id.vp_main;
      ViewPager2 vpMain = ViewBindings.findChildViewById(rootView, id);
      if (vpMain == null) {
        break missingId;
      }

      // This line is reached only when both lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException.
      return new LayoutMainBinding((LinearLayout) rootView, topBarCompose, vpMain);
    }
    // This is the shared failure path; id holds whichever lookup failed last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
