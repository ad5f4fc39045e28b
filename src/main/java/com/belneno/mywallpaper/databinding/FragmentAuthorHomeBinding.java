/*
 * Holds typed references to the views of the fragment_author_home layout: a LinearLayout root, a
 * ComposeView field named empty, a SmartRefreshLayout and a RecyclerView. The inflate overloads
 * create the tree and pass it to bind. bind looks up each child in a fixed order and stops at the
 * first one it cannot find. All fields are final, so a binding always points at the views it was
 * built from.
 */
package com.belneno.mywallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belneno.mywallpaper.R;

public final class FragmentAuthorHomeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ComposeView empty;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMy;

  public FragmentAuthorHomeBinding(@NonNull LinearLayout rootView, @NonNull ComposeView empty,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvMy) {
    this.rootView = rootView;
    this.empty = empty;
    this.refreshLayout = refreshLayout;
    this.rvMy = rvMy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthorHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthorHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding by hand keeps the parent's layout params on
    // root. This also means a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_author_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthorHomeBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run empty, refreshLayout, rv_my. If the first two are found but rv_my is not, id
    // equals R.id.rv_my when the block is left, and the exception names rv_my.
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

      id = R.id.rv_my;
      RecyclerView rvMy = ViewBindings.findChildViewById(rootView, id);
      if (rvMy == null) {
        break missingId;
      }

      // The cast to LinearLayout is unchecked; a different root type fails with ClassCastException
      // here.
      return new FragmentAuthorHomeBinding((LinearLayout) rootView, empty, refreshLayout, rvMy);
    }
    // getResourceName returns the full package:type/entry form, so the message ends in something
    // like id/refreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
