/*
 * Gives typed access to layout_mywallet: a Compose toolbar, a custom tab layout and a ViewPager2
 * under a LinearLayout root. inflate creates the tree and calls bind. bind looks up the toolbar,
 * reuses the root as container, then looks up the tabs and the pager. A missing view stops binding
 * with a NullPointerException naming it.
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

import com.belneno.appcore.common.MyTabLayout;
import com.belneno.mywallpaper.R;

public final class LayoutMywalletBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ComposeView composeToolbar;

  /**
   * This is the same object as rootView; bind never searches for it, so it can never be the cause
   * of a missing-view error.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MyTabLayout tabLayout;

  @NonNull
  public final ViewPager2 vpWallet;

  public LayoutMywalletBinding(@NonNull LinearLayout rootView,
      @NonNull ComposeView composeToolbar, @NonNull LinearLayout container,
      @NonNull MyTabLayout tabLayout, @NonNull ViewPager2 vpWallet) {
    this.rootView = rootView;
    this.composeToolbar = composeToolbar;
    this.container = container;
    this.tabLayout = tabLayout;
    this.vpWallet = vpWallet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMywalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMywalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only to give root suitable layout params; attachment is done by the
    // addView below, so a null parent works only without attaching.
    View root = inflater.inflate(R.layout.layout_mywallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMywalletBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookup order is composeToolbar, then tabLayout, then vp_wallet, and the earliest missing
    // one is reported.
    missingId: {
      id = R.id.composeToolbar;
      ComposeView composeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (composeToolbar == null) {
        break missingId;
      }

      // The root layout doubles as the container view.
      LinearLayout container = (LinearLayout) rootView;

      // By this step rootView has already been cast to LinearLayout for container, so a root of
      // any other type fails with ClassCastException before tabLayout or vp_wallet are checked.
      id = R.id.tabLayout;
      MyTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vp_wallet;
      ViewPager2 vpWallet = ViewBindings.findChildViewById(rootView, id);
      if (vpWallet == null) {
        break missingId;
      }

      // rootView and container are passed as the same view, so both fields refer to one
      // LinearLayout.
      return new LayoutMywalletBinding((LinearLayout) rootView, composeToolbar, container, tabLayout,
          vpWallet);
    }
    // The numeric id from the failed step is turned into a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
