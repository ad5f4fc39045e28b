/*
 * Gives typed access to the views of the activity_buy_record layout, a LinearLayout root holding
 * two ComposeViews, a SmartRefreshLayout, a RecyclerView and a plain View. inflate builds the tree
 * and passes its root to bind. bind finds five required children in order and throws on the first
 * one missing.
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

public final class ActivityBuyRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ComposeView composeToolbar;

  @NonNull
  public final ComposeView empty;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  /**
   * Typed as plain View and looked up under R.id.viewDivier, so bind accepts any view class
   * carrying that id.
   */
  @NonNull
  public final View viewDivier;

  public ActivityBuyRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ComposeView composeToolbar, @NonNull ComposeView empty,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rv,
      @NonNull View viewDivier) {
    this.rootView = rootView;
    this.composeToolbar = composeToolbar;
    this.empty = empty;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.viewDivier = viewDivier;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root itself; attaching is
    // done separately so bind always receives that root.
    View root = inflater.inflate(R.layout.activity_buy_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order; the first null breaks out with id still set. For example, a
    // missing rv leaves id at R.id.rv and viewDivier unsearched.
    missingId: {
      id = R.id.composeToolbar;
      ComposeView composeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (composeToolbar == null) {
        break missingId;
      }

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

      id = R.id.viewDivier;
      View viewDivier = ViewBindings.findChildViewById(rootView, id);
      if (viewDivier == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityBuyRecordBinding((LinearLayout) rootView, composeToolbar, empty,
          refreshLayout, rv, viewDivier);
    }
    // getResourceName gives the full package:type/entry name of the failed id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
