/*
 * Collects the views of the my_head layout into one holder of typed, final references. Either
 * inflate overload builds the tree from R.layout.my_head and passes its root to bind. bind finds
 * nine required children by ID and hands them to the constructor, along with the root cast to
 * ConstraintLayout. Nothing is reassigned afterwards, and getRoot returns the same view that bind
 * received.
 */
package com.belneno.mywallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belneno.appcore.common.MyTabLayout;
import com.belneno.mywallpaper.R;

public final class MyHeadBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout, so a tree topped by another view type fails with
   * ClassCastException before the constructor runs.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ComposeView avatarCompose;

  @NonNull
  public final LinearLayoutCompat linearTop;

  @NonNull
  public final LinearLayoutCompat linearWallet;

  @NonNull
  public final MyTabLayout tabLayout;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvID;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvSetting;

  /**
   * Stores the references without checking them; bind is the path that verifies each view exists
   * under rootView.
   */
  public MyHeadBinding(@NonNull ConstraintLayout rootView, @NonNull ComposeView avatarCompose,
      @NonNull LinearLayoutCompat linearTop, @NonNull LinearLayoutCompat linearWallet,
      @NonNull MyTabLayout tabLayout, @NonNull TextView tvDelete, @NonNull TextView tvHelp,
      @NonNull TextView tvID, @NonNull TextView tvNickName, @NonNull TextView tvSetting) {
    this.rootView = rootView;
    this.avatarCompose = avatarCompose;
    this.linearTop = linearTop;
    this.linearWallet = linearWallet;
    this.tabLayout = tabLayout;
    this.tvDelete = tvDelete;
    this.tvHelp = tvHelp;
    this.tvID = tvID;
    this.tvNickName = tvNickName;
    this.tvSetting = tvSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params, so the root's layout_ attributes
    // from the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is never asked to attach, so the result is the new root rather than parent, and
    // parent only supplies layout params. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.my_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyHeadBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before looking it up, so a break leaves id at the first ID, in
    // this order, that was not found. Later lookups are skipped.
    missingId: {
      id = R.id.avatarCompose;
      ComposeView avatarCompose = ViewBindings.findChildViewById(rootView, id);
      if (avatarCompose == null) {
        break missingId;
      }

      id = R.id.linearTop;
      LinearLayoutCompat linearTop = ViewBindings.findChildViewById(rootView, id);
      if (linearTop == null) {
        break missingId;
      }

      id = R.id.linearWallet;
      LinearLayoutCompat linearWallet = ViewBindings.findChildViewById(rootView, id);
      if (linearWallet == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      MyTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvHelp;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tvID;
      TextView tvID = ViewBindings.findChildViewById(rootView, id);
      if (tvID == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvSetting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      return new MyHeadBinding((ConstraintLayout) rootView, avatarCompose, linearTop, linearWallet,
          tabLayout, tvDelete, tvHelp, tvID, tvNickName, tvSetting);
    }
    // getResourceName returns the package:type/entry name. For example, if only tvHelp is absent,
    // five lookups pass, id stays R.id.tvHelp, and the message ends with its name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
