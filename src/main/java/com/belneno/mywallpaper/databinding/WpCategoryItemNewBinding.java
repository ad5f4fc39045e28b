/*
 * View binding for the wp_category_item_new layout: it inflates the layout and holds typed
 * references to six required children under a RelativeLayout root. bind looks the children up one
 * by one and builds the binding only when all are found; otherwise it throws, naming the first
 * missing id. Both inflate overloads end in bind, so every instance has all fields non-null.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belneno.mywallpaper.R;

public final class WpCategoryItemNewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ComposeView avater;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final FrameLayout imageWP;

  @NonNull
  public final ImageView label4dIv;

  @NonNull
  public final LinearLayout relaShopInfo;

  @NonNull
  public final TextView tvNameShop;

  public WpCategoryItemNewBinding(@NonNull RelativeLayout rootView, @NonNull ComposeView avater, @NonNull AppCompatImageView image, @NonNull FrameLayout imageWP, @NonNull ImageView label4dIv, @NonNull LinearLayout relaShopInfo, @NonNull TextView tvNameShop) {
    this.rootView = rootView;
    this.avater = avater;
    this.image = image;
    this.imageWP = imageWP;
    this.label4dIv = label4dIv;
    this.relaShopInfo = relaShopInfo;
    this.tvNameShop = tvNameShop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WpCategoryItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WpCategoryItemNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflated with attach set to false so that the layout's own root comes back and can be
    // passed to bind; the add below does any attaching.
    View root = inflater.inflate(R.layout.wp_category_item_new, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WpCategoryItemNewBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a failed lookup breaks out with id still holding that child's id, which the
    // code after the block turns into the error message.
    missingId: {
      id = R.id.avater;
      ComposeView avater = ViewBindings.findChildViewById(rootView, id);
      if (avater == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageWP;
      FrameLayout imageWP = ViewBindings.findChildViewById(rootView, id);
      if (imageWP == null) {
        break missingId;
      }

      id = R.id.label_4d_iv;
      ImageView label4dIv = ViewBindings.findChildViewById(rootView, id);
      if (label4dIv == null) {
        break missingId;
      }

      id = R.id.relaShopInfo;
      LinearLayout relaShopInfo = ViewBindings.findChildViewById(rootView, id);
      if (relaShopInfo == null) {
        break missingId;
      }

      id = R.id.tvNameShop;
      TextView tvNameShop = ViewBindings.findChildViewById(rootView, id);
      if (tvNameShop == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new WpCategoryItemNewBinding((RelativeLayout) rootView, avater, image, imageWP, label4dIv, relaShopInfo, tvNameShop);
    }
    // getResourceName gives the package-qualified name, so the message names the exact missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
