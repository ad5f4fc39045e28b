/*
 * Gives typed access to the views of the activity_invite layout, rooted in a FrameLayout. Both
 * inflate overloads create the tree and hand its root to bind. bind resolves fifteen required
 * children by id, in the same order as the fields, and builds the object only when all are found.
 * The first missing child stops the search and is reported by resource name in a
 * NullPointerException. A layout change that drops or renames any of these ids therefore fails
 * here rather than at first use of the field.
 */
package com.belneno.mywallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belneno.mywallpaper.R;

public final class ActivityInviteBinding implements ViewBinding {
  /**
   * The layout root itself; it is not one of the fifteen looked-up children.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ComposeView composeShare;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageQrCode;

  /**
   * Bound from R.id.invite_bg; although it is a FrameLayout like the root, it is a separate view,
   * because the lookup searches only the root's children and their subtrees.
   */
  @NonNull
  public final FrameLayout inviteBg;

  @NonNull
  public final LinearLayoutCompat inviteReward;

  @NonNull
  public final TextView inviteRewardContent;

  /**
   * Bound from R.id.invite_reward_rule, one of two ids here written in snake case while the field
   * is camel case.
   */
  @NonNull
  public final TextView inviteRewardRule;

  /**
   * Typed as AppCompatTextView, unlike the other text fields, so the view under
   * R.id.inviteRewardTitle must be that class or a subclass or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView inviteRewardTitle;

  @NonNull
  public final LinearLayoutCompat inviteRule;

  @NonNull
  public final TextView inviteRuleTitle;

  @NonNull
  public final LinearLayout linearQc;

  @NonNull
  public final RelativeLayout relaShare;

  @NonNull
  public final TextView seePromoteFriend;

  @NonNull
  public final ComposeView strategyComposeView;

  @NonNull
  public final TextView tvInviteCode;

  /**
   * Assigns each argument to its field as given; it does no lookup or null check, so direct
   * callers must supply views from one tree themselves.
   */
  public ActivityInviteBinding(@NonNull FrameLayout rootView, @NonNull ComposeView composeShare,
      @NonNull ImageView imageBack, @NonNull ImageView imageQrCode, @NonNull FrameLayout inviteBg,
      @NonNull LinearLayoutCompat inviteReward, @NonNull TextView inviteRewardContent,
      @NonNull TextView inviteRewardRule, @NonNull AppCompatTextView inviteRewardTitle,
      @NonNull LinearLayoutCompat inviteRule, @NonNull TextView inviteRuleTitle,
      @NonNull LinearLayout linearQc, @NonNull RelativeLayout relaShare,
      @NonNull TextView seePromoteFriend, @NonNull ComposeView strategyComposeView,
      @NonNull TextView tvInviteCode) {
    this.rootView = rootView;
    this.composeShare = composeShare;
    this.imageBack = imageBack;
    this.imageQrCode = imageQrCode;
    this.inviteBg = inviteBg;
    this.inviteReward = inviteReward;
    this.inviteRewardContent = inviteRewardContent;
    this.inviteRewardRule = inviteRewardRule;
    this.inviteRewardTitle = inviteRewardTitle;
    this.inviteRule = inviteRule;
    this.inviteRuleTitle = inviteRuleTitle;
    this.linearQc = linearQc;
    this.relaShare = relaShare;
    this.seePromoteFriend = seePromoteFriend;
    this.strategyComposeView = strategyComposeView;
    this.tvInviteCode = tvInviteCode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root; parent, if any, only supplies
    // its layout params.
    View root = inflater.inflate(R.layout.activity_invite, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out skips the return and reaches the throw with id equal to the failed lookup. If,
    // say, linearQc is missing, the ten lookups before it have run and relaShare through
    // tvInviteCode are never searched.
    missingId: {
      id = R.id.composeShare;
      ComposeView composeShare = ViewBindings.findChildViewById(rootView, id);
      if (composeShare == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageQrCode;
      ImageView imageQrCode = ViewBindings.findChildViewById(rootView, id);
      if (imageQrCode == null) {
        break missingId;
      }

      id = R.id.invite_bg;
      FrameLayout inviteBg = ViewBindings.findChildViewById(rootView, id);
      if (inviteBg == null) {
        break missingId;
      }

      id = R.id.inviteReward;
      LinearLayoutCompat inviteReward = ViewBindings.findChildViewById(rootView, id);
      if (inviteReward == null) {
        break missingId;
      }

      id = R.id.inviteRewardContent;
      TextView inviteRewardContent = ViewBindings.findChildViewById(rootView, id);
      if (inviteRewardContent == null) {
        break missingId;
      }

      id = R.id.invite_reward_rule;
      TextView inviteRewardRule = ViewBindings.findChildViewById(rootView, id);
      if (inviteRewardRule == null) {
        break missingId;
      }

      id = R.id.inviteRewardTitle;
      AppCompatTextView inviteRewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (inviteRewardTitle == null) {
        break missingId;
      }

      id = R.id.inviteRule;
      LinearLayoutCompat inviteRule = ViewBindings.findChildViewById(rootView, id);
      if (inviteRule == null) {
        break missingId;
      }

      id = R.id.inviteRuleTitle;
      TextView inviteRuleTitle = ViewBindings.findChildViewById(rootView, id);
      if (inviteRuleTitle == null) {
        break missingId;
      }

      id = R.id.linearQc;
      LinearLayout linearQc = ViewBindings.findChildViewById(rootView, id);
      if (linearQc == null) {
        break missingId;
      }

      id = R.id.relaShare;
      RelativeLayout relaShare = ViewBindings.findChildViewById(rootView, id);
      if (relaShare == null) {
        break missingId;
      }

      id = R.id.seePromoteFriend;
      TextView seePromoteFriend = ViewBindings.findChildViewById(rootView, id);
      if (seePromoteFriend == null) {
        break missingId;
      }

      id = R.id.strategyComposeView;
      ComposeView strategyComposeView = ViewBindings.findChildViewById(rootView, id);
      if (strategyComposeView == null) {
        break missingId;
      }

      id = R.id.tvInviteCode;
      TextView tvInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCode == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order, which follows the lookup
      // order above; the root cast throws ClassCastException if the layout root is not a
      // FrameLayout.
      return new ActivityInviteBinding((FrameLayout) rootView, composeShare, imageBack, imageQrCode,
          inviteBg, inviteReward, inviteRewardContent, inviteRewardRule, inviteRewardTitle,
          inviteRule, inviteRuleTitle, linearQc, relaShare, seePromoteFriend, strategyComposeView,
          tvInviteCode);
    }
    // Resolves the failed numeric id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
