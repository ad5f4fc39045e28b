/*
 * Gives typed access to the views of the activity_author_home layout. Both inflate overloads build
 * the view tree and hand its root to bind. bind looks up six required children by id in a fixed
 * order and constructs the object only when all are present; otherwise it throws with the first
 * missing child's resource name. The final fields are set once in the constructor.
 */
package com.belneno.mywallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.belneno.mywallpaper.R;

public final class ActivityAuthorHomeBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ComposeView composeToolbar;

  @NonNull
  public final ConstraintLayout csTop;

  /**
   * Looked up under R.id.fragment_container, so renaming that id in the layout makes bind throw
   * instead of filling this field.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ComposeView topInfo;

  public ActivityAuthorHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull ComposeView composeToolbar,
      @NonNull ConstraintLayout csTop, @NonNull FrameLayout fragmentContainer,
      @NonNull Toolbar toolbar, @NonNull ComposeView topInfo) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.composeToolbar = composeToolbar;
    this.csTop = csTop;
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
    this.topInfo = topInfo;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthorHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthorHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here so the inflater returns the layout's own root rather than the
    // parent; parent, when given, only supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_author_home, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since a null one throws
      // NullPointerException here before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthorHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from any check lands after this block with id holding the lookup that failed; for
    // example, if csTop is absent, id is R.id.csTop and fragment_container, toolbar and topInfo
    // are never searched.
    missingId: {
      id = R.id.appbarLayout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.composeToolbar;
      ComposeView composeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (composeToolbar == null) {
        break missingId;
      }

      id = R.id.csTop;
      ConstraintLayout csTop = ViewBindings.findChildViewById(rootView, id);
      if (csTop == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topInfo;
      ComposeView topInfo = ViewBindings.findChildViewById(rootView, id);
      if (topInfo == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout; a different root type fails
      // here with ClassCastException.
      return new ActivityAuthorHomeBinding((CoordinatorLayout) rootView, appbarLayout,
          composeToolbar, csTop, fragmentContainer, toolbar, topInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
