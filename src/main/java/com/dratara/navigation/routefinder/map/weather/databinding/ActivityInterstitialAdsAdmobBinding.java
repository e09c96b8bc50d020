/*
 * Holds typed references to the root and three child views of the interstitial-ad screen layout.
 * Both inflate overloads build that layout and then call bind, which can also be used on a tree
 * inflated elsewhere. bind either finds every view or throws, so a returned instance never has a
 * null field.
 */
package com.dratara.navigation.routefinder.map.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.navigation.routefinder.map.weather.R;

public final class ActivityInterstitialAdsAdmobBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout adAreaView;

  @NonNull
  public final TextView loadingAdTxt;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Private, so instances come only from bind after all three views were found.
   */
  private ActivityInterstitialAdsAdmobBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adAreaView, @NonNull TextView loadingAdTxt,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.adAreaView = adAreaView;
    this.loadingAdTxt = loadingAdTxt;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInterstitialAdsAdmobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInterstitialAdsAdmobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false, so layout params come from it while adding stays
    // under this method's control. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_interstitial_ads_admob, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInterstitialAdsAdmobBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named below.
    int id;
    // Lookups run in order and any miss exits the block. For example, if adAreaView and
    // loadingAdTxt are found but progressBar is not, id still holds R.id.progressBar below.
    missingId: {
      id = R.id.adAreaView;
      ConstraintLayout adAreaView = ViewBindings.findChildViewById(rootView, id);
      if (adAreaView == null) {
        break missingId;
      }

      id = R.id.loadingAdTxt;
      TextView loadingAdTxt = ViewBindings.findChildViewById(rootView, id);
      if (loadingAdTxt == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ActivityInterstitialAdsAdmobBinding((ConstraintLayout) rootView, adAreaView,
          loadingAdTxt, progressBar);
    }
    // getResourceName gives the full package:type/entry name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
