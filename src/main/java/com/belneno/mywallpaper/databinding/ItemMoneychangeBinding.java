/*
 * Binds the three text views of an item_moneychange row to final fields under a ConstraintLayout
 * root. inflate builds the row, and bind finds tvCount, tvTaskName and tvTime by id in that order.
 * The binding is returned only when all three exist.
 */
package com.belneno.mywallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belneno.mywallpaper.R;

/**
 * Use the {@link ItemMoneychangeBinding#inflate} static method to create
 * an instance of this class.
 */
public final class ItemMoneychangeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvTime;

  /**
   * Only assigns the arguments, so a direct caller must supply non-null views in this order; bind
   * normally guarantees that.
   */
  public ItemMoneychangeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCount,
      @NonNull TextView tvTaskName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvCount = tvCount;
    this.tvTaskName = tvTaskName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoneychangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoneychangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call never attaches, so parent supplies only layout parameters. addView does the
    // attaching when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_moneychange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoneychangeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any missing view breaks out here. For example, if tvTaskName is missing, tvCount passes, id
    // is R.id.tvTaskName at the break, and tvTime is never looked up.
    missingId: {
      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvTaskName;
      TextView tvTaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemMoneychangeBinding((ConstraintLayout) rootView, tvCount, tvTaskName, tvTime);
    }
    // getResourceName converts the saved int id into its resource name, so the message reads as a
    // name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
