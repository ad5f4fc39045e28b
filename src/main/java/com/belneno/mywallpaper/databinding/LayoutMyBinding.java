/*
 * Binds layout_my, a LinearLayout root holding a single ViewPager2. inflate creates the tree and
 * passes it to bind. bind either finds the pager and returns an instance, or throws a
 * NullPointerException with the pager's resource name.
 */
package com.belneno.mywallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.belneno.mywallpaper.R;

public final class LayoutMyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This is the only child reference; the error path can never report any other id.
   */
  @NonNull
  public final ViewPager2 vp2My;

  public LayoutMyBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 vp2My) {
    this.rootView = rootView;
    this.vp2My = vp2My;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent supplies matching layout params; the root is added to parent only
    // through addView when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With a single lookup, a failure here always reports vp2_my.
    missingId: {
      id = R.id.vp2_my;
      ViewPager2 vp2My = ViewBindings.findChildViewById(rootView, id);
      if (vp2My == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new LayoutMyBinding((LinearLayout) rootView, vp2My);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
