/*
 * Binds the item_promote layout, a Compose host for an avatar plus seven text views under a
 * ConstraintLayout root. inflate creates the tree, may attach it, and passes it to bind. bind
 * resolves all eight children by id, in constructor-argument order, and throws a
 * NullPointerException naming the first one absent. The result exposes the views as public final
 * fields and returns the root through getRoot.
 */
package com.belneno.mywallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belneno.mywallpaper.R;

public final class ItemPromoteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is a ComposeView rather than a TextView, so its content is supplied through Compose's
   * setContent rather than set as text.
   */
  @NonNull
  public final ComposeView avatarCompose;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvIncomeTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRegistTime;

  @NonNull
  public final TextView tvRewardDes;

  @NonNull
  public final TextView tvTag;

  public ItemPromoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView avatarCompose, @NonNull TextView tvId, @NonNull TextView tvIncome,
      @NonNull TextView tvIncomeTitle, @NonNull TextView tvName, @NonNull TextView tvRegistTime,
      @NonNull TextView tvRewardDes, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.avatarCompose = avatarCompose;
    this.tvId = tvId;
    this.tvIncome = tvIncome;
    this.tvIncomeTitle = tvIncomeTitle;
    this.tvName = tvName;
    this.tvRegistTime = tvRegistTime;
    this.tvRewardDes = tvRewardDes;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromoteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to produce matching layout params. Attaching happens separately
    // below, and with attachToParent true a null parent makes addView fail with
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_promote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromoteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores its id before searching, so leaving the block always leaves id set to the
    // view that was just checked and missing.
    missingId: {
      id = R.id.avatarCompose;
      ComposeView avatarCompose = ViewBindings.findChildViewById(rootView, id);
      if (avatarCompose == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvIncome;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tvIncomeTitle;
      TextView tvIncomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeTitle == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRegistTime;
      TextView tvRegistTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistTime == null) {
        break missingId;
      }

      id = R.id.tvRewardDes;
      TextView tvRewardDes = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardDes == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // This line is reached only after all eight lookups succeed; the root must still be a
      // ConstraintLayout, or the cast throws.
      return new ItemPromoteBinding((ConstraintLayout) rootView, avatarCompose, tvId, tvIncome,
          tvIncomeTitle, tvName, tvRegistTime, tvRewardDes, tvTag);
    }
    // For example, if only tvIncome is missing, the message ends with its resource name, in the
    // form id/tvIncome.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
