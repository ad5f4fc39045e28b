/*
 * Binds the views of an item_exchange card to final fields. inflate builds the card, and bind
 * looks up eight child views by id before building the binding around a CardView root. The root is
 * exposed twice, as rootView and as container, and both refer to the same object. The first
 * missing view stops bind with an exception naming its id.
 */
package com.belneno.mywallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.arc.fast.view.rounded.RoundedConstraintLayout;
import com.belneno.mywallpaper.R;

/**
 * Use the {@link ItemExchangeBinding#inflate} static method to create
 * an instance of this class.
 */
public final class ItemExchangeBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * container refers to the root card itself, not to a child, so changes made through it or
   * through rootView act on one view.
   */
  @NonNull
  public final CardView container;

  @NonNull
  public final AppCompatImageView image;

  /**
   * imageWP is typed RoundedConstraintLayout; the AppCompatImageView is the separate image field.
   */
  @NonNull
  public final RoundedConstraintLayout imageWP;

  @NonNull
  public final LinearLayout linearExchangeCode;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvExchangeCode;

  @NonNull
  public final TextView tvExchangeStatus;

  @NonNull
  public final TextView tvExchangeTime;

  @NonNull
  public final TextView tvStatus;

  /**
   * Takes rootView and container as separate parameters, although bind passes the same view for
   * both.
   */
  public ItemExchangeBinding(@NonNull CardView rootView, @NonNull CardView container,
      @NonNull AppCompatImageView image, @NonNull RoundedConstraintLayout imageWP,
      @NonNull LinearLayout linearExchangeCode, @NonNull TextView tvCopy,
      @NonNull TextView tvExchangeCode, @NonNull TextView tvExchangeStatus,
      @NonNull TextView tvExchangeTime, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.container = container;
    this.image = image;
    this.imageWP = imageWP;
    this.linearExchangeCode = linearExchangeCode;
    this.tvCopy = tvCopy;
    this.tvExchangeCode = tvExchangeCode;
    this.tvExchangeStatus = tvExchangeStatus;
    this.tvExchangeTime = tvExchangeTime;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, so parent serves only for layout parameters. When
    // attachToParent is true, parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.item_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExchangeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a CardView fails at once with
      // ClassCastException rather than with a missing-view message. id is not yet set at this
      // point.
      CardView container = (CardView) rootView;

      // Lookups start with image, so when several views are missing only the earliest in this
      // order is reported.
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageWP;
      RoundedConstraintLayout imageWP = ViewBindings.findChildViewById(rootView, id);
      if (imageWP == null) {
        break missingId;
      }

      id = R.id.linearExchangeCode;
      LinearLayout linearExchangeCode = ViewBindings.findChildViewById(rootView, id);
      if (linearExchangeCode == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvExchangeCode;
      TextView tvExchangeCode = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeCode == null) {
        break missingId;
      }

      id = R.id.tvExchangeStatus;
      TextView tvExchangeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeStatus == null) {
        break missingId;
      }

      id = R.id.tvExchangeTime;
      TextView tvExchangeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeTime == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The first two arguments are the same cast root view.
      return new ItemExchangeBinding((CardView) rootView, container, image, imageWP,
          linearExchangeCode, tvCopy, tvExchangeCode, tvExchangeStatus, tvExchangeTime, tvStatus);
    }
    // id is left at the failed lookup. For example, a card lacking only tvStatus passes seven
    // checks, and the message gives R.id.tvStatus as its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
