/*
 * Gives typed access to the views of the activity_notice_list layout under a LinearLayout root.
 * inflate builds the tree, adds it to a parent only on request, and passes the root to bind. bind
 * requires four children: two ComposeViews, a SmartRefreshLayout and a RecyclerView. If any is
 * missing, bind throws NullPointerException naming it.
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

public final class ActivityNoticeListBinding implements ViewBinding {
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
   * Stores the views unchecked; bind is the path that confirms each one was found in the root's
   * tree.
   */
  public ActivityNoticeListBinding(@NonNull LinearLayout rootView,
      @NonNull ComposeView composeToolbar, @NonNull ComposeView empty,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.composeToolbar = composeToolbar;
    this.empty = empty;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call yields the layout root that bind expects, not the
    // parent.
    View root = inflater.inflate(R.layout.activity_notice_list, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since this line runs only when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null result breaks to the throw with id set to that lookup. For example, if
    // refreshLayout is absent, id is R.id.refreshLayout and rv is never searched.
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

      return new ActivityNoticeListBinding((LinearLayout) rootView, composeToolbar, empty,
          refreshLayout, rv);
    }
    // Maps the failed id to its full resource name for the message; it is reached only through a
    // break above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
