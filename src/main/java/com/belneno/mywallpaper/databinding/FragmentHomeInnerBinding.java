/*
 * Binds the fragment_home_inner layout, keeping its LinearLayout root plus a CustomTabLayout, a
 * LinearLayout, a TextView and a ViewPager2. Both inflate paths finish in bind, which resolves the
 * four children in order. bind gives up at the first id it cannot find.
 */
package com.belneno.mywallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.belneno.appcore.common.CustomTabLayout;
import com.belneno.mywallpaper.R;

public final class FragmentHomeInnerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final LinearLayout tabLinear;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final ViewPager2 vpWp;

  public FragmentHomeInnerBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTabLayout tabLayout, @NonNull LinearLayout tabLinear,
      @NonNull TextView tvRecommend, @NonNull ViewPager2 vpWp) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.tabLinear = tabLinear;
    this.tvRecommend = tvRecommend;
    this.vpWp = vpWp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this point. Attaching happens below, so
    // attachToParent true with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.fragment_home_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeInnerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run tabLayout, tabLinear, tvRecommend, vp_wp. With tabLayout and tabLinear present
    // but tvRecommend absent, id is R.id.tvRecommend at the break, and vp_wp is never searched.
    missingId: {
      id = R.id.tabLayout;
      CustomTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabLinear;
      LinearLayout tabLinear = ViewBindings.findChildViewById(rootView, id);
      if (tabLinear == null) {
        break missingId;
      }

      id = R.id.tvRecommend;
      TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.vp_wp;
      ViewPager2 vpWp = ViewBindings.findChildViewById(rootView, id);
      if (vpWp == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentHomeInnerBinding((LinearLayout) rootView, tabLayout, tabLinear,
          tvRecommend, vpWp);
    }
    // The message carries the resource name of the id that failed, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
