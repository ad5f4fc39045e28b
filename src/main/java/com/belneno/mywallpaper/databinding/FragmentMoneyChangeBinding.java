/*
 * Binds the fragment_money_change layout, holding its FrameLayout root, a ComposeView field named
 * empty, a SmartRefreshLayout, a RecyclerView and a TextView. Both inflate overloads create the
 * tree and pass it to bind. bind finds the four children in a fixed order and fails fast on the
 * first missing one.
 */
package com.belneno.mywallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.belneno.mywallpaper.R;

public final class FragmentMoneyChangeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ComposeView empty;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvTixian;

  public FragmentMoneyChangeBinding(@NonNull FrameLayout rootView, @NonNull ComposeView empty,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rv,
      @NonNull TextView tvTixian) {
    this.rootView = rootView;
    this.empty = empty;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.tvTixian = tvTixian;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoneyChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoneyChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets the parent set root's layout params. Attaching
    // happens only through the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_money_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoneyChangeBinding bind(@NonNull View rootView) {
    int id;
    // The order is empty, refreshLayout, rv, tvTixian. If the first three exist but tvTixian does
    // not, id is R.id.tvTixian at the break, and the exception names it.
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

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvTixian;
      TextView tvTixian = ViewBindings.findChildViewById(rootView, id);
      if (tvTixian == null) {
        break missingId;
      }

      // The cast expects a FrameLayout root; another root type throws ClassCastException here.
      return new FragmentMoneyChangeBinding((FrameLayout) rootView, empty, refreshLayout, rv,
          tvTixian);
    }
    // The thrown message ends with the failed id's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
