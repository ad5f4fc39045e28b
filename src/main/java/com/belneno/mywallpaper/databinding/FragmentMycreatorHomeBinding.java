/*
 * Binds the views of the fragment_mycreator_home layout to typed final fields, so callers can
 * reach each widget without searching the view tree themselves. The static inflate methods build
 * the hierarchy and hand its root to bind. bind looks up sixteen child views by id in a fixed
 * order, then passes them to the constructor along with the root cast to CoordinatorLayout. A
 * binding is returned only when every lookup succeeds; otherwise bind throws and nothing is built.
 * The object keeps references to the views it was given and does not search again later.
 */
package com.belneno.mywallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.belneno.mywallpaper.R;

/**
 * Use the {@link FragmentMycreatorHomeBinding#inflate} static method to create
 * an instance of this class.
 */
public final class FragmentMycreatorHomeBinding implements ViewBinding {
  /**
   * The same object that getRoot returns. bind fills it by casting the view it was handed, so that
   * view must be a CoordinatorLayout or the cast throws ClassCastException.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * avatarCompose, composeBack, composeShopInfo, composeToolbar, composeWPClassify and tutorialIV
   * are ComposeView hosts; bind only locates them and sets no content on any of them.
   */
  @NonNull
  public final ComposeView avatarCompose;

  @NonNull
  public final ComposeView composeBack;

  @NonNull
  public final ComposeView composeShopInfo;

  @NonNull
  public final ComposeView composeToolbar;

  @NonNull
  public final ComposeView composeWPClassify;

  @NonNull
  public final ConstraintLayout csTop;

  @NonNull
  public final ImageView imageFb;

  @NonNull
  public final LinearLayoutCompat linearTop;

  @NonNull
  public final TextView noticeInfo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ComposeView tutorialIV;

  @NonNull
  public final TextView tvID;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final ViewPager2 vp2My;

  /**
   * Only assigns the arguments, with no lookups or null checks of its own. bind is the path that
   * guarantees each argument was found, so a direct caller must supply non-null views in this
   * exact parameter order.
   */
  public FragmentMycreatorHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull ComposeView avatarCompose,
      @NonNull ComposeView composeBack, @NonNull ComposeView composeShopInfo,
      @NonNull ComposeView composeToolbar, @NonNull ComposeView composeWPClassify,
      @NonNull ConstraintLayout csTop, @NonNull ImageView imageFb,
      @NonNull LinearLayoutCompat linearTop, @NonNull TextView noticeInfo, @NonNull Toolbar toolbar,
      @NonNull ComposeView tutorialIV, @NonNull TextView tvID, @NonNull TextView tvNickName,
      @NonNull TextView tvSetting, @NonNull ViewPager2 vp2My) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.avatarCompose = avatarCompose;
    this.composeBack = composeBack;
    this.composeShopInfo = composeShopInfo;
    this.composeToolbar = composeToolbar;
    this.composeWPClassify = composeWPClassify;
    this.csTop = csTop;
    this.imageFb = imageFb;
    this.linearTop = linearTop;
    this.noticeInfo = noticeInfo;
    this.toolbar = toolbar;
    this.tutorialIV = tutorialIV;
    this.tvID = tvID;
    this.tvNickName = tvNickName;
    this.tvSetting = tvSetting;
    this.vp2My = vp2My;
  }

  /**
   * Returns the stored root typed as CoordinatorLayout rather than View, so callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout parameters from a container and stays
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentMycreatorHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMycreatorHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, so the parent serves only to resolve the root's layout
    // parameters; any attaching is done afterwards by addView. When attachToParent is true, parent
    // must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_mycreator_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws even though the root may already have
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMycreatorHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup leaves this labeled block through break, which skips the constructor call
    // and falls through to the throw below. The only normal exit is the return at the end of the
    // block.
    missingId: {
      // Lookups run in field order starting with appbarLayout, so when several ids are missing
      // only the first one in this order is reported.
      id = R.id.appbarLayout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.avatarCompose;
      ComposeView avatarCompose = ViewBindings.findChildViewById(rootView, id);
      if (avatarCompose == null) {
        break missingId;
      }

      id = R.id.compose_back;
      ComposeView composeBack = ViewBindings.findChildViewById(rootView, id);
      if (composeBack == null) {
        break missingId;
      }

      id = R.id.composeShopInfo;
      ComposeView composeShopInfo = ViewBindings.findChildViewById(rootView, id);
      if (composeShopInfo == null) {
        break missingId;
      }

      id = R.id.composeToolbar;
      ComposeView composeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (composeToolbar == null) {
        break missingId;
      }

      id = R.id.composeWPClassify;
      ComposeView composeWPClassify = ViewBindings.findChildViewById(rootView, id);
      if (composeWPClassify == null) {
        break missingId;
      }

      id = R.id.csTop;
      ConstraintLayout csTop = ViewBindings.findChildViewById(rootView, id);
      if (csTop == null) {
        break missingId;
      }

      id = R.id.imageFb;
      ImageView imageFb = ViewBindings.findChildViewById(rootView, id);
      if (imageFb == null) {
        break missingId;
      }

      id = R.id.linearTop;
      LinearLayoutCompat linearTop = ViewBindings.findChildViewById(rootView, id);
      if (linearTop == null) {
        break missingId;
      }

      id = R.id.noticeInfo;
      TextView noticeInfo = ViewBindings.findChildViewById(rootView, id);
      if (noticeInfo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tutorialIV;
      ComposeView tutorialIV = ViewBindings.findChildViewById(rootView, id);
      if (tutorialIV == null) {
        break missingId;
      }

      id = R.id.tvID;
      TextView tvID = ViewBindings.findChildViewById(rootView, id);
      if (tvID == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvSetting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      // The id vp2_my backs the field vp2My, just as compose_back backs composeBack; a layout
      // change must keep the id, not the field name.
      id = R.id.vp2_my;
      ViewPager2 vp2My = ViewBindings.findChildViewById(rootView, id);
      if (vp2My == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast throws ClassCastException if
      // rootView is some other type, and no id check guards against that.
      return new FragmentMycreatorHomeBinding((CoordinatorLayout) rootView, appbarLayout,
          avatarCompose, composeBack, composeShopInfo, composeToolbar, composeWPClassify, csTop,
          imageFb, linearTop, noticeInfo, toolbar, tutorialIV, tvID, tvNickName, tvSetting, vp2My);
    }
    // id still holds the id of the lookup that failed. For example, if tutorialIV is missing, the
    // eleven earlier lookups passed, and getResourceName turns R.id.tutorialIV into its full
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a missing required view as a NullPointerException whose message carries that
    // resource name; no partially filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
