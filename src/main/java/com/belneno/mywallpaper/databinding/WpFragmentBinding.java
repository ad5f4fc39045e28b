/*
 * View binding for the wp_fragment layout, holding an empty-state ComposeView, a
 * SmartRefreshLayout and a RecyclerView under a FrameLayout root. bind stops at the first child it
 * cannot find and throws with that id, so a returned binding always has all three.
 */
package com.belneno.mywallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.belneno.mywallpaper.R;

public final class WpFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ComposeView empty;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvWp;

  public WpFragmentBinding(@NonNull FrameLayout rootView, @NonNull ComposeView empty, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvWp) {
    this.rootView = rootView;
    this.empty = empty;
    this.refreshLayout = refreshLayout;
    this.rvWp = rvWp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WpFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflated unattached so that the layout root is what gets bound; attaching, when
    // asked, happens separately.
    View root = inflater.inflate(R.layout.wp_fragment, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WpFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Break target: after a failed lookup, id is left at that child's id so the error can name it.
    missingId: {
      id = R.id.empty;
      ComposeView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_wp;
      RecyclerView rvWp = ViewBindings.findChildViewById(rootView, id);
      if (rvWp == null) {
        break missingId;
      }

      // Requires the layout's root to be a FrameLayout, or the cast throws ClassCastException.
      return new WpFragmentBinding((FrameLayout) rootView, empty, refreshLayout, rvWp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
