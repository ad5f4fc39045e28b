/*
 * Binds layout_wp_recommend, a LinearLayout root containing one RecyclerView. inflate builds the
 * tree, attaches it only when asked, and passes it to bind. bind either finds the list and returns
 * an instance or throws naming rv_recommend.
 */
package com.belneno.mywallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belneno.mywallpaper.R;

public final class LayoutWpRecommendBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This is the only child exposed; any adapter or layout manager is left for the caller to set.
   */
  @NonNull
  public final RecyclerView rvRecommend;

  public LayoutWpRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvRecommend) {
    this.rootView = rootView;
    this.rvRecommend = rvRecommend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWpRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWpRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only borrows parent's layout params; the following
    // addView does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_wp_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWpRecommendBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // There is one lookup, so the failure path can only report rv_recommend.
    missingId: {
      id = R.id.rv_recommend;
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other type throws ClassCastException.
      return new LayoutWpRecommendBinding((LinearLayout) rootView, rvRecommend);
    }
    // This line is reached only when the RecyclerView is not found below rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
