/*
 * Binds the wp_category_item layout: a RelativeLayout root with eleven required descendants. These
 * include a CircleProgressBar from com.belneno.appcore.common and a RoundedConstraintLayout from
 * com.arc.fast.view.rounded. inflate builds the tree and passes its root to bind. bind looks each
 * child up by ID in a fixed order and either constructs the holder or throws, naming the first ID
 * not found. The fields are final, so a holder always refers to the same views.
 */
package com.belneno.mywallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.arc.fast.view.rounded.RoundedConstraintLayout;
import com.belneno.appcore.common.CircleProgressBar;
import com.belneno.mywallpaper.R;

public final class WpCategoryItemBinding implements ViewBinding {
  /**
   * bind casts its argument to this type, so wrapping a tree rooted in another view type fails
   * with ClassCastException before construction.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CircleProgressBar circleProgressBar;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final ImageView imageDelete;

  @NonNull
  public final ImageView imageDownload;

  @NonNull
  public final ImageView imageLike;

  @NonNull
  public final RoundedConstraintLayout imageWP;

  @NonNull
  public final ImageView label4dIv;

  @NonNull
  public final FrameLayout progressLayout;

  @NonNull
  public final RelativeLayout relaLike;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvWPType;

  /**
   * Takes the views as given without checks; bind is where their presence under rootView is
   * verified.
   */
  public WpCategoryItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleProgressBar circleProgressBar, @NonNull AppCompatImageView image,
      @NonNull ImageView imageDelete, @NonNull ImageView imageDownload,
      @NonNull ImageView imageLike, @NonNull RoundedConstraintLayout imageWP,
      @NonNull ImageView label4dIv, @NonNull FrameLayout progressLayout,
      @NonNull RelativeLayout relaLike, @NonNull TextView tvLikeCount,
      @NonNull TextView tvWPType) {
    this.rootView = rootView;
    this.circleProgressBar = circleProgressBar;
    this.image = image;
    this.imageDelete = imageDelete;
    this.imageDownload = imageDownload;
    this.imageLike = imageLike;
    this.imageWP = imageWP;
    this.label4dIv = label4dIv;
    this.progressLayout = progressLayout;
    this.relaLike = relaLike;
    this.tvLikeCount = tvLikeCount;
    this.tvWPType = tvWPType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WpCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and false: the root is left detached, and its XML layout_
    // attributes get no parent to build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WpCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView means the returned root is
    // always the item view itself. parent only contributes layout params and must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.wp_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WpCategoryItemBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById searches each child's subtree, so these views may sit at any depth under
    // rootView, not only as direct children.
    missingId: {
      id = R.id.circleProgressBar;
      CircleProgressBar circleProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circleProgressBar == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageDelete;
      ImageView imageDelete = ViewBindings.findChildViewById(rootView, id);
      if (imageDelete == null) {
        break missingId;
      }

      id = R.id.imageDownload;
      ImageView imageDownload = ViewBindings.findChildViewById(rootView, id);
      if (imageDownload == null) {
        break missingId;
      }

      id = R.id.imageLike;
      ImageView imageLike = ViewBindings.findChildViewById(rootView, id);
      if (imageLike == null) {
        break missingId;
      }

      id = R.id.imageWP;
      RoundedConstraintLayout imageWP = ViewBindings.findChildViewById(rootView, id);
      if (imageWP == null) {
        break missingId;
      }

      // The field label4dIv holds the view found under the underscored ID label_4d_iv.
      id = R.id.label_4d_iv;
      ImageView label4dIv = ViewBindings.findChildViewById(rootView, id);
      if (label4dIv == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      FrameLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.relaLike;
      RelativeLayout relaLike = ViewBindings.findChildViewById(rootView, id);
      if (relaLike == null) {
        break missingId;
      }

      id = R.id.tvLikeCount;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tvWPType;
      TextView tvWPType = ViewBindings.findChildViewById(rootView, id);
      if (tvWPType == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The arguments follow the constructor's
      // parameter order, so adding or moving a field means changing both.
      return new WpCategoryItemBinding((RelativeLayout) rootView, circleProgressBar, image,
          imageDelete, imageDownload, imageLike, imageWP, label4dIv, progressLayout, relaLike,
          tvLikeCount, tvWPType);
    }
    // For example, in a tree missing both tvLikeCount and tvWPType, nine lookups pass and the
    // block breaks at tvLikeCount, so tvWPType is never checked. The message then names
    // tvLikeCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
