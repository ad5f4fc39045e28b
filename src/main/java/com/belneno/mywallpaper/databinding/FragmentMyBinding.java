/*
 * Binds the views of the fragment_my layout, whose root is a ConstraintLayout, to typed final
 * fields so callers avoid repeated id lookups. The inflate methods build the view tree and hand it
 * to bind, which looks up ten child ids in a fixed order and constructs an instance only once
 * every one is found. bind can also be called on a tree inflated elsewhere. An instance holds view
 * references and no other state.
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
import androidx.viewpager2.widget.ViewPager2;

import com.belneno.appcore.common.MyTabLayout;
import com.belneno.mywallpaper.R;

public final class FragmentMyBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind fills it with the view it was given, cast to
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The other ten fields are the children found by bind. The constructor stores each argument as
   * given and checks none, so the non-null promise holds only for instances built through bind.
   */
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

  @NonNull
  public final ViewPager2 vp2My;

  public FragmentMyBinding(@NonNull ConstraintLayout rootView, @NonNull ComposeView avatarCompose,
      @NonNull LinearLayoutCompat linearTop, @NonNull LinearLayoutCompat linearWallet,
      @NonNull MyTabLayout tabLayout, @NonNull TextView tvDelete, @NonNull TextView tvHelp,
      @NonNull TextView tvID, @NonNull TextView tvNickName, @NonNull TextView tvSetting,
      @NonNull ViewPager2 vp2My) {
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
    this.vp2My = vp2My;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root here. Attaching is kept false so that
    // inflate returns the layout's own root, which bind needs, and is done by addView below
    // instead; a true attachToParent with a null parent fails on that call.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a null result breaks out with id still naming the
    // failed view. For example, if avatarCompose and linearTop are found but linearWallet is not,
    // id is R.id.linearWallet at the throw.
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

      id = R.id.vp2_my;
      ViewPager2 vp2My = ViewBindings.findChildViewById(rootView, id);
      if (vp2My == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast requires the view passed to bind to be
      // a ConstraintLayout, or a ClassCastException is thrown here.
      return new FragmentMyBinding((ConstraintLayout) rootView, avatarCompose, linearTop,
          linearWallet, tabLayout, tvDelete, tvHelp, tvID, tvNickName, tvSetting, vp2My);
    }
    // Turns the int id into its resource name for the message. Only the first missing view is
    // reported, so a layout lacking several ids shows them one at a time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
