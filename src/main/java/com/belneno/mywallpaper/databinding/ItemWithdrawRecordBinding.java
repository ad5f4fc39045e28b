/*
 * Binds the item_withdraw_record layout, whose root is a RelativeLayout holding four text views.
 * Callers inflate through either overload or bind an existing view. bind checks tvBeizhu, tvCost,
 * tvWithdrawTime and tvWithdrawTitle in that order, and the first that is missing aborts with a
 * NullPointerException carrying its resource name. On success, the views are exposed as final
 * fields.
 */
package com.belneno.mywallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belneno.mywallpaper.R;

/**
 * Unlike the other item layouts, the root is a RelativeLayout, so getRoot and rootView use that
 * type.
 */
public final class ItemWithdrawRecordBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvBeizhu;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvWithdrawTime;

  @NonNull
  public final TextView tvWithdrawTitle;

  public ItemWithdrawRecordBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvBeizhu,
      @NonNull TextView tvCost, @NonNull TextView tvWithdrawTime,
      @NonNull TextView tvWithdrawTitle) {
    this.rootView = rootView;
    this.tvBeizhu = tvBeizhu;
    this.tvCost = tvCost;
    this.tvWithdrawTime = tvWithdrawTime;
    this.tvWithdrawTitle = tvWithdrawTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only the layout params type here; whether root joins parent depends on
    // attachToParent and the addView call below.
    View root = inflater.inflate(R.layout.item_withdraw_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdrawRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup records its id first, so the break exits always leave id pointing at the view
    // that failed.
    missingId: {
      id = R.id.tvBeizhu;
      TextView tvBeizhu = ViewBindings.findChildViewById(rootView, id);
      if (tvBeizhu == null) {
        break missingId;
      }

      id = R.id.tvCost;
      TextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tvWithdrawTime;
      TextView tvWithdrawTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawTime == null) {
        break missingId;
      }

      id = R.id.tvWithdrawTitle;
      TextView tvWithdrawTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException even though
      // every child was found.
      return new ItemWithdrawRecordBinding((RelativeLayout) rootView, tvBeizhu, tvCost,
          tvWithdrawTime, tvWithdrawTitle);
    }
    // For example, with only tvCost missing, the message names tvCost and not any view checked
    // after it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
