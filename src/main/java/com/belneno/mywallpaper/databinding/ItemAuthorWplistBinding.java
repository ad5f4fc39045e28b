/*
 * Binds the views of one item_author_wplist row to final fields. The inflate methods create the
 * row and pass its root to bind, which finds nine child views by id and builds the binding with
 * the root cast to LinearLayoutCompat. Lookups run in a fixed order, and the first missing view
 * aborts the whole bind with an exception naming its id. So a binding exists only when all nine
 * views were found.
 */
package com.belneno.mywallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belneno.mywallpaper.R;

/**
 * Use the {@link ItemAuthorWplistBinding#inflate} static method to create
 * an instance of this class.
 */
public final class ItemAuthorWplistBinding implements ViewBinding {
  /**
   * The object getRoot returns. bind casts its argument to LinearLayoutCompat, so a root of
   * another type fails with ClassCastException, but only after all nine lookups have passed.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imageWP;

  @NonNull
  public final LinearLayoutCompat linearEdit;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvWPName;

  @NonNull
  public final TextView tvbuyCount;

  /**
   * Only assigns the arguments; bind is what ensures none of them is null. A direct caller must
   * pass the views in this parameter order.
   */
  public ItemAuthorWplistBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imageWP, @NonNull LinearLayoutCompat linearEdit,
      @NonNull TextView tvDelete, @NonNull TextView tvEdit, @NonNull TextView tvLikeCount,
      @NonNull TextView tvPrice, @NonNull TextView tvReason, @NonNull TextView tvWPName,
      @NonNull TextView tvbuyCount) {
    this.rootView = rootView;
    this.imageWP = imageWP;
    this.linearEdit = linearEdit;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvLikeCount = tvLikeCount;
    this.tvPrice = tvPrice;
    this.tvReason = tvReason;
    this.tvWPName = tvWPName;
    this.tvbuyCount = tvbuyCount;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuthorWplistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthorWplistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, and attaching is always false in this call.
    // When attachToParent is true, parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.item_author_wplist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthorWplistBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // break leaves this block on the first missing view, skipping the return and reaching the
    // throw with id still set to that view's id.
    missingId: {
      id = R.id.imageWP;
      AppCompatImageView imageWP = ViewBindings.findChildViewById(rootView, id);
      if (imageWP == null) {
        break missingId;
      }

      id = R.id.linearEdit;
      LinearLayoutCompat linearEdit = ViewBindings.findChildViewById(rootView, id);
      if (linearEdit == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvLikeCount;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvReason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tvWPName;
      TextView tvWPName = ViewBindings.findChildViewById(rootView, id);
      if (tvWPName == null) {
        break missingId;
      }

      // Worked case: if only tvbuyCount is missing, the eight lookups above pass, id is
      // R.id.tvbuyCount when the break runs, and the message names that id.
      id = R.id.tvbuyCount;
      TextView tvbuyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvbuyCount == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root cast here is the last point at which
      // bind can fail.
      return new ItemAuthorWplistBinding((LinearLayoutCompat) rootView, imageWP, linearEdit,
          tvDelete, tvEdit, tvLikeCount, tvPrice, tvReason, tvWPName, tvbuyCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
