/*
 * Typed view binding for the admob_banner_ads layout. inflate builds the view tree and passes it
 * to bind, which looks up the required ad_view_container child and wraps it together with the
 * root. The root LinearLayout also serves as bannerRoot, so those two fields refer to the same
 * view. If the child is missing, bind throws with the resource name in the message instead of
 * returning a partial binding.
 */
package com.dratara.navigation.routefinder.map.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.navigation.routefinder.map.weather.R;

public final class AdmobBannerAdsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final LinearLayout bannerRoot;

  private AdmobBannerAdsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull LinearLayout bannerRoot) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.bannerRoot = bannerRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdmobBannerAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdmobBannerAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the optional addView below keeps the returned root at the layout's
    // own root rather than the parent. Passing attachToParent true with a null parent fails at
    // that addView call.
    View root = inflater.inflate(R.layout.admob_banner_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdmobBannerAdsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      // The root is bannerRoot; an <include> may give it the include's id instead.
      LinearLayout bannerRoot = (LinearLayout) rootView;

      return new AdmobBannerAdsBinding((LinearLayout) rootView, adViewContainer, bannerRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
