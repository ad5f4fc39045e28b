/*
 * Binds the three text views of an item_buy_record row to final fields under a RelativeLayout
 * root. inflate creates the row, and bind looks each view up by id. If any view is not found, bind
 * fails with an exception that names the first missing one in lookup order.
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
 * Use the {@link ItemBuyRecordBinding#inflate} static method to create
 * an instance of this class.
 */
public final class ItemBuyRecordBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvBuyTime;

  @NonNull
  public final TextView tvBuyTitle;

  @NonNull
  public final TextView tvCost;

  /**
   * Stores the views without checks, so a direct caller must pass the root and the three text
   * views non-null and in this order.
   */
  public ItemBuyRecordBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvBuyTime,
      @NonNull TextView tvBuyTitle, @NonNull TextView tvCost) {
    this.rootView = rootView;
    this.tvBuyTime = tvBuyTime;
    this.tvBuyTitle = tvBuyTitle;
    this.tvCost = tvCost;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false in this call, so parent serves only for layout parameters. addView
    // then attaches the root when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_buy_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out here with id still set. For example, a row missing tvCost passes
    // the first two checks and reports R.id.tvCost by its resource name.
    missingId: {
      id = R.id.tvBuyTime;
      TextView tvBuyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyTime == null) {
        break missingId;
      }

      id = R.id.tvBuyTitle;
      TextView tvBuyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyTitle == null) {
        break missingId;
      }

      id = R.id.tvCost;
      TextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if rootView is not a RelativeLayout, even though
      // all three lookups passed.
      return new ItemBuyRecordBinding((RelativeLayout) rootView, tvBuyTime, tvBuyTitle, tvCost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
