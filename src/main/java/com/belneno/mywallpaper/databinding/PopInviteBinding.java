/*
 * Binds the pop_invite layout: a FrameLayout root with four LinearLayout children and one
 * TextView, all required. inflate builds the tree and defers to bind. bind looks up each child
 * under the root and stops at the first absent one; otherwise it returns a holder whose final
 * fields expose the five views and the root.
 */
package com.belneno.mywallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belneno.mywallpaper.R;

public final class PopInviteBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so the layout's top element must be a FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutCircle;

  @NonNull
  public final LinearLayout layoutCopy;

  @NonNull
  public final LinearLayout layoutQQ;

  @NonNull
  public final LinearLayout layoutWechat;

  @NonNull
  public final TextView tvCancel;

  public PopInviteBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout layoutCircle,
      @NonNull LinearLayout layoutCopy, @NonNull LinearLayout layoutQQ,
      @NonNull LinearLayout layoutWechat, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.layoutCircle = layoutCircle;
    this.layoutCopy = layoutCopy;
    this.layoutQQ = layoutQQ;
    this.layoutWechat = layoutWechat;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done here by addView rather than by the inflater, so the returned binding's
    // root is the inflated view either way.
    View root = inflater.inflate(R.layout.pop_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopInviteBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById is generic, so each result takes its local's declared type. A view with
    // the right ID but another class fails with ClassCastException rather than the missing-view
    // message.
    missingId: {
      id = R.id.layoutCircle;
      LinearLayout layoutCircle = ViewBindings.findChildViewById(rootView, id);
      if (layoutCircle == null) {
        break missingId;
      }

      id = R.id.layoutCopy;
      LinearLayout layoutCopy = ViewBindings.findChildViewById(rootView, id);
      if (layoutCopy == null) {
        break missingId;
      }

      id = R.id.layoutQQ;
      LinearLayout layoutQQ = ViewBindings.findChildViewById(rootView, id);
      if (layoutQQ == null) {
        break missingId;
      }

      id = R.id.layoutWechat;
      LinearLayout layoutWechat = ViewBindings.findChildViewById(rootView, id);
      if (layoutWechat == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new PopInviteBinding((FrameLayout) rootView, layoutCircle, layoutCopy, layoutQQ,
          layoutWechat, tvCancel);
    }
    // For example, if only tvCancel is absent, the four layout lookups pass, id is left at
    // R.id.tvCancel, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
