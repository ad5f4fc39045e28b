/*
 * Gives typed access to the views of the activity_feedback layout under a LinearLayoutCompat root.
 * inflate creates the tree, optionally adds it to a parent, and passes the root to bind. bind
 * needs four children, rvImageAdd, state_bar_back, title and tvFeedBack, and throws
 * NullPointerException naming the first one not found.
 */
package com.belneno.mywallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belneno.mywallpaper.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvImageAdd;

  /**
   * Bound from R.id.state_bar_back; the id is written in snake case unlike the field name, so
   * search the layout for that form.
   */
  @NonNull
  public final ImageButton stateBarBack;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvFeedBack;

  public ActivityFeedbackBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvImageAdd, @NonNull ImageButton stateBarBack, @NonNull TextView title,
      @NonNull TextView tvFeedBack) {
    this.rootView = rootView;
    this.rvImageAdd = rvImageAdd;
    this.stateBarBack = stateBarBack;
    this.title = title;
    this.tvFeedBack = tvFeedBack;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, where parent must not be null; the root is added
      // after inflation so bind sees the root, not the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break skips the return; id then names the failed lookup, such as R.id.title when only
    // the title view is absent.
    missingId: {
      id = R.id.rvImageAdd;
      RecyclerView rvImageAdd = ViewBindings.findChildViewById(rootView, id);
      if (rvImageAdd == null) {
        break missingId;
      }

      id = R.id.state_bar_back;
      ImageButton stateBarBack = ViewBindings.findChildViewById(rootView, id);
      if (stateBarBack == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvFeedBack;
      TextView tvFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedBack == null) {
        break missingId;
      }

      // Succeeds only when the layout root is a LinearLayoutCompat, otherwise the cast throws
      // ClassCastException.
      return new ActivityFeedbackBinding((LinearLayoutCompat) rootView, rvImageAdd, stateBarBack,
          title, tvFeedBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
