/*
 * Binds the fragment_my_inner layout, a LinearLayout root holding a ComposeView, a
 * SmartRefreshLayout and a RecyclerView, to typed fields. inflate builds the tree unattached, adds
 * it to the parent if asked, and passes it to bind, which finds the three children in order and
 * throws naming the first one missing.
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

public final class FragmentMyInnerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ComposeView empty;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMy;

  public FragmentMyInnerBinding(@NonNull LinearLayout rootView, @NonNull ComposeView empty,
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
  public static FragmentMyInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching, when requested, goes through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyInnerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order is empty, refreshLayout, rv_my. If the first two exist but rv_my does
      // not, id is R.id.rv_my at the break and the message names that resource.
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

      // The cast expects the bound root to be a LinearLayout; any other root type fails here with
      // ClassCastException, after all three lookups have passed.
      return new FragmentMyInnerBinding((LinearLayout) rootView, empty, refreshLayout, rvMy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
