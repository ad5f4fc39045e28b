/*
 * Binds the two child views of an item_fan row, a ComposeView and a TextView, to final fields
 * under a ConstraintLayout root. inflate creates the row, and bind finds both views by id or
 * throws an exception naming the one that is missing.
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

/**
 * Use the {@link ItemFanBinding#inflate} static method to create
 * an instance of this class.
 */
public final class ItemFanBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * bind only finds this ComposeView; it sets no composable content on it.
   */
  @NonNull
  public final ComposeView avatarCompose;

  @NonNull
  public final TextView tvFanName;

  public ItemFanBinding(@NonNull ConstraintLayout rootView, @NonNull ComposeView avatarCompose,
      @NonNull TextView tvFanName) {
    this.rootView = rootView;
    this.avatarCompose = avatarCompose;
    this.tvFanName = tvFanName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so parent supplies only layout parameters. addView attaches
    // afterwards when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_fan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // avatarCompose is checked first, so if both views are missing the exception names
    // R.id.avatarCompose and tvFanName is never looked up.
    missingId: {
      id = R.id.avatarCompose;
      ComposeView avatarCompose = ViewBindings.findChildViewById(rootView, id);
      if (avatarCompose == null) {
        break missingId;
      }

      id = R.id.tvFanName;
      TextView tvFanName = ViewBindings.findChildViewById(rootView, id);
      if (tvFanName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when rootView is not a ConstraintLayout, after both
      // lookups have passed.
      return new ItemFanBinding((ConstraintLayout) rootView, avatarCompose, tvFanName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
