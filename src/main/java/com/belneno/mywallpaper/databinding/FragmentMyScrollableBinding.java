/*
 * Binds the fragment_my_scrollable layout, whose root is a CoordinatorLayout, to 36 typed fields
 * covering an app bar, a toolbar, several ComposeView hosts, cards, text views, a tab layout and a
 * ViewPager2. inflate builds the tree unattached, adds it to the parent if asked, then passes it
 * to bind. bind looks up each id in the order written and builds the instance only when none is
 * missing; otherwise it throws naming the first absent id. It carries the same ten ids, field
 * names and view types as FragmentMyBinding, plus 26 more.
 */
package com.belneno.mywallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.belneno.appcore.common.MyTabLayout;
import com.belneno.appcore.ui.androidView.CustomTextSwitcher;
import com.belneno.mywallpaper.R;

public final class FragmentMyScrollableBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; it is the view handed to bind, cast to
   * CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ComposeView avatarCompose;

  @NonNull
  public final CardView cardGonggao;

  /**
   * Found under R.id.compose_back; the field name drops the underscore, so search for that id
   * spelling when tracing it in the layout.
   */
  @NonNull
  public final ComposeView composeBack;

  @NonNull
  public final ComposeView composeToolbar;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ConstraintLayout csTop;

  @NonNull
  public final FrameLayout frameDuihuan;

  @NonNull
  public final ImageView imageInvite;

  @NonNull
  public final CardView layoutTuiguangMoney;

  @NonNull
  public final CardView layoutYue;

  /**
   * linearGonggao and linearVip are plain LinearLayout, while linearPublishWP, linearTop,
   * linearWallet and promotionLayout are LinearLayoutCompat. Each declared type must match what
   * the layout inflates under that id, since bind assigns the lookup result to a variable of this
   * type.
   */
  @NonNull
  public final LinearLayout linearGonggao;

  @NonNull
  public final LinearLayoutCompat linearPublishWP;

  @NonNull
  public final LinearLayoutCompat linearTop;

  @NonNull
  public final LinearLayout linearVip;

  @NonNull
  public final LinearLayoutCompat linearWallet;

  @NonNull
  public final LinearLayoutCompat promotionLayout;

  /**
   * Uses the same id and type as the tabLayout field in FragmentMyBinding.
   */
  @NonNull
  public final MyTabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomTextSwitcher tsGonggao;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvFbWPGo;

  @NonNull
  public final TextView tvFbWp;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvID;

  @NonNull
  public final TextView tvJine;

  @NonNull
  public final TextView tvJineT;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvSeeGoldDetail;

  @NonNull
  public final TextView tvSeeTgDetail;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvTuiguangReward;

  @NonNull
  public final TextView tvVipAction;

  @NonNull
  public final TextView tvVipTip;

  @NonNull
  public final TextView tvVpDateTime;

  /**
   * Bound from R.id.vp2_my, another id whose spelling differs from the field name.
   */
  @NonNull
  public final ViewPager2 vp2My;

  public FragmentMyScrollableBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull ComposeView avatarCompose,
      @NonNull CardView cardGonggao, @NonNull ComposeView composeBack,
      @NonNull ComposeView composeToolbar, @NonNull ComposeView composeView,
      @NonNull ConstraintLayout csTop, @NonNull FrameLayout frameDuihuan,
      @NonNull ImageView imageInvite, @NonNull CardView layoutTuiguangMoney,
      @NonNull CardView layoutYue, @NonNull LinearLayout linearGonggao,
      @NonNull LinearLayoutCompat linearPublishWP, @NonNull LinearLayoutCompat linearTop,
      @NonNull LinearLayout linearVip, @NonNull LinearLayoutCompat linearWallet,
      @NonNull LinearLayoutCompat promotionLayout, @NonNull MyTabLayout tabLayout,
      @NonNull Toolbar toolbar, @NonNull CustomTextSwitcher tsGonggao, @NonNull TextView tvDelete,
      @NonNull TextView tvFbWPGo, @NonNull TextView tvFbWp, @NonNull TextView tvHelp,
      @NonNull TextView tvID, @NonNull TextView tvJine, @NonNull TextView tvJineT,
      @NonNull TextView tvNickName, @NonNull TextView tvSeeGoldDetail,
      @NonNull TextView tvSeeTgDetail, @NonNull TextView tvSetting,
      @NonNull TextView tvTuiguangReward, @NonNull TextView tvVipAction,
      @NonNull TextView tvVipTip, @NonNull TextView tvVpDateTime, @NonNull ViewPager2 vp2My) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.avatarCompose = avatarCompose;
    this.cardGonggao = cardGonggao;
    this.composeBack = composeBack;
    this.composeToolbar = composeToolbar;
    this.composeView = composeView;
    this.csTop = csTop;
    this.frameDuihuan = frameDuihuan;
    this.imageInvite = imageInvite;
    this.layoutTuiguangMoney = layoutTuiguangMoney;
    this.layoutYue = layoutYue;
    this.linearGonggao = linearGonggao;
    this.linearPublishWP = linearPublishWP;
    this.linearTop = linearTop;
    this.linearVip = linearVip;
    this.linearWallet = linearWallet;
    this.promotionLayout = promotionLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tsGonggao = tsGonggao;
    this.tvDelete = tvDelete;
    this.tvFbWPGo = tvFbWPGo;
    this.tvFbWp = tvFbWp;
    this.tvHelp = tvHelp;
    this.tvID = tvID;
    this.tvJine = tvJine;
    this.tvJineT = tvJineT;
    this.tvNickName = tvNickName;
    this.tvSeeGoldDetail = tvSeeGoldDetail;
    this.tvSeeTgDetail = tvSeeTgDetail;
    this.tvSetting = tvSetting;
    this.tvTuiguangReward = tvTuiguangReward;
    this.tvVipAction = tvVipAction;
    this.tvVipTip = tvVipTip;
    this.tvVpDateTime = tvVpDateTime;
    this.vp2My = vp2My;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyScrollableBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_* attributes have no container to resolve against
    // and the view is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyScrollableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call so that inflate returns the layout root itself,
    // which bind needs. Attaching, when requested, is done separately by addView, and a true flag
    // with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_my_scrollable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyScrollableBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in the written order and stop at the first null. For example, if appbarLayout
    // through csTop are all found but frameDuihuan is missing, id still holds R.id.frameDuihuan at
    // the break, the remaining 28 lookups are skipped, and the message names that id.
    missingId: {
      id = R.id.appbarLayout;
      // findChildViewById returns its result typed to the variable it is assigned to. If the
      // layout holds a view of another class under this id, the assignment throws
      // ClassCastException instead of reaching the null check; this holds for every step below.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.avatarCompose;
      ComposeView avatarCompose = ViewBindings.findChildViewById(rootView, id);
      if (avatarCompose == null) {
        break missingId;
      }

      id = R.id.cardGonggao;
      CardView cardGonggao = ViewBindings.findChildViewById(rootView, id);
      if (cardGonggao == null) {
        break missingId;
      }

      // The id is spelled compose_back here, unlike the field composeBack.
      id = R.id.compose_back;
      ComposeView composeBack = ViewBindings.findChildViewById(rootView, id);
      if (composeBack == null) {
        break missingId;
      }

      id = R.id.composeToolbar;
      ComposeView composeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (composeToolbar == null) {
        break missingId;
      }

      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.csTop;
      ConstraintLayout csTop = ViewBindings.findChildViewById(rootView, id);
      if (csTop == null) {
        break missingId;
      }

      id = R.id.frameDuihuan;
      FrameLayout frameDuihuan = ViewBindings.findChildViewById(rootView, id);
      if (frameDuihuan == null) {
        break missingId;
      }

      id = R.id.imageInvite;
      ImageView imageInvite = ViewBindings.findChildViewById(rootView, id);
      if (imageInvite == null) {
        break missingId;
      }

      id = R.id.layoutTuiguangMoney;
      CardView layoutTuiguangMoney = ViewBindings.findChildViewById(rootView, id);
      if (layoutTuiguangMoney == null) {
        break missingId;
      }

      id = R.id.layoutYue;
      CardView layoutYue = ViewBindings.findChildViewById(rootView, id);
      if (layoutYue == null) {
        break missingId;
      }

      id = R.id.linearGonggao;
      LinearLayout linearGonggao = ViewBindings.findChildViewById(rootView, id);
      if (linearGonggao == null) {
        break missingId;
      }

      id = R.id.linearPublishWP;
      LinearLayoutCompat linearPublishWP = ViewBindings.findChildViewById(rootView, id);
      if (linearPublishWP == null) {
        break missingId;
      }

      id = R.id.linearTop;
      LinearLayoutCompat linearTop = ViewBindings.findChildViewById(rootView, id);
      if (linearTop == null) {
        break missingId;
      }

      id = R.id.linearVip;
      LinearLayout linearVip = ViewBindings.findChildViewById(rootView, id);
      if (linearVip == null) {
        break missingId;
      }

      id = R.id.linearWallet;
      LinearLayoutCompat linearWallet = ViewBindings.findChildViewById(rootView, id);
      if (linearWallet == null) {
        break missingId;
      }

      id = R.id.promotionLayout;
      LinearLayoutCompat promotionLayout = ViewBindings.findChildViewById(rootView, id);
      if (promotionLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      MyTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The variable is the AppCompat Toolbar, so the view under this id must be that class or a
      // subclass, or the assignment fails.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // CustomTextSwitcher comes from the appcore package and is found like any other view, by its
      // id alone.
      id = R.id.tsGonggao;
      CustomTextSwitcher tsGonggao = ViewBindings.findChildViewById(rootView, id);
      if (tsGonggao == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvFbWPGo;
      TextView tvFbWPGo = ViewBindings.findChildViewById(rootView, id);
      if (tvFbWPGo == null) {
        break missingId;
      }

      id = R.id.tvFbWp;
      TextView tvFbWp = ViewBindings.findChildViewById(rootView, id);
      if (tvFbWp == null) {
        break missingId;
      }

      id = R.id.tvHelp;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tvID;
      TextView tvID = ViewBindings.findChildViewById(rootView, id);
      if (tvID == null) {
        break missingId;
      }

      id = R.id.tvJine;
      TextView tvJine = ViewBindings.findChildViewById(rootView, id);
      if (tvJine == null) {
        break missingId;
      }

      id = R.id.tvJineT;
      TextView tvJineT = ViewBindings.findChildViewById(rootView, id);
      if (tvJineT == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvSeeGoldDetail;
      TextView tvSeeGoldDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeGoldDetail == null) {
        break missingId;
      }

      id = R.id.tvSeeTgDetail;
      TextView tvSeeTgDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeTgDetail == null) {
        break missingId;
      }

      id = R.id.tvSetting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tvTuiguangReward;
      TextView tvTuiguangReward = ViewBindings.findChildViewById(rootView, id);
      if (tvTuiguangReward == null) {
        break missingId;
      }

      id = R.id.tvVipAction;
      TextView tvVipAction = ViewBindings.findChildViewById(rootView, id);
      if (tvVipAction == null) {
        break missingId;
      }

      id = R.id.tvVipTip;
      TextView tvVipTip = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTip == null) {
        break missingId;
      }

      id = R.id.tvVpDateTime;
      TextView tvVpDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVpDateTime == null) {
        break missingId;
      }

      // Last lookup. vp2_my is the same id FragmentMyBinding uses for its ViewPager2.
      id = R.id.vp2_my;
      ViewPager2 vp2My = ViewBindings.findChildViewById(rootView, id);
      if (vp2My == null) {
        break missingId;
      }

      // Reached only after all 36 lookups succeed. The cast needs the bound root to be a
      // CoordinatorLayout. The arguments follow the constructor's parameter order, so adding a
      // view means adding it to the fields, the constructor and this call in the same position.
      return new FragmentMyScrollableBinding((CoordinatorLayout) rootView, appbarLayout,
          avatarCompose, cardGonggao, composeBack, composeToolbar, composeView, csTop,
          frameDuihuan, imageInvite, layoutTuiguangMoney, layoutYue, linearGonggao,
          linearPublishWP, linearTop, linearVip, linearWallet, promotionLayout, tabLayout, toolbar,
          tsGonggao, tvDelete, tvFbWPGo, tvFbWp, tvHelp, tvID, tvJine, tvJineT, tvNickName,
          tvSeeGoldDetail, tvSeeTgDetail, tvSetting, tvTuiguangReward, tvVipAction, tvVipTip,
          tvVpDateTime, vp2My);
    }
    // getResourceName turns the int id into its full resource name, so the exception reports the
    // first missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
