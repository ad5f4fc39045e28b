/*
 * Binds the my_promote_friend layout. inflate builds the tree from R.layout.my_promote_friend, and
 * bind collects six required children into one immutable holder whose root is a LinearLayout.
 * Among the children are a ComposeView, a ViewPager2 and two types from
 * com.belneno.appcore.common. Callers then reach the views through the public final fields instead
 * of repeated lookups.
 */
package com.belneno.mywallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.belneno.appcore.common.CustomTabLayout;
import com.belneno.appcore.common.StateBarLayout;
import com.belneno.mywallpaper.R;

public final class MyPromoteFriendBinding implements ViewBinding {
  /**
   * bind casts the given view to LinearLayout, so the layout's top element must be one or
   * construction fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ComposeView compose;

  @NonNull
  public final ImageButton stateBarBack;

  @NonNull
  public final StateBarLayout statusBar;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewPager2 vp2;

  public MyPromoteFriendBinding(@NonNull LinearLayout rootView, @NonNull ComposeView compose,
      @NonNull ImageButton stateBarBack, @NonNull StateBarLayout statusBar,
      @NonNull CustomTabLayout tabLayout, @NonNull TextView title, @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.compose = compose;
    this.stateBarBack = stateBarBack;
    this.statusBar = statusBar;
    this.tabLayout = tabLayout;
    this.title = title;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyPromoteFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a standalone tree: the same as passing a null parent and false, leaving the
    // caller to add the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyPromoteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the call returning the new root, while a non-null parent still lets the
    // root's XML layout params be built. Passing attachToParent true with a null parent ends in a
    // NullPointerException from addView.
    View root = inflater.inflate(R.layout.my_promote_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyPromoteFriendBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and each first stores its ID in id. The first null breaks out of
    // the block and skips the constructor.
    missingId: {
      id = R.id.compose;
      ComposeView compose = ViewBindings.findChildViewById(rootView, id);
      if (compose == null) {
        break missingId;
      }

      // The field stateBarBack holds the view found under the underscored ID state_bar_back; the
      // other IDs match their field names.
      id = R.id.state_bar_back;
      ImageButton stateBarBack = ViewBindings.findChildViewById(rootView, id);
      if (stateBarBack == null) {
        break missingId;
      }

      id = R.id.statusBar;
      StateBarLayout statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      CustomTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      return new MyPromoteFriendBinding((LinearLayout) rootView, compose, stateBarBack, statusBar,
          tabLayout, title, vp2);
    }
    // For example, a tree without vp2 passes the first five checks and breaks at vp2, and the
    // message then names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
