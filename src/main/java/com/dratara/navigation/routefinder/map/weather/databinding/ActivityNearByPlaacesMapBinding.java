/*
 * Wraps the activity_near_by_plaaces_map layout in an object that holds typed references to its
 * views. Both inflate overloads build the view tree from the layout resource and pass its root to
 * bind. bind looks up eight required child views, builds a nested AdmobBannerAdsBinding from one
 * of them, and hands everything to the private constructor. bind is also public for a tree that
 * was inflated elsewhere, and it either returns a complete binding or throws.
 */
package com.dratara.navigation.routefinder.map.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.navigation.routefinder.map.weather.R;
import com.mapbox.mapboxsdk.maps.MapView;

public final class ActivityNearByPlaacesMapBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the root it receives to ConstraintLayout,
   * so a root of any other class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding built from the view found at R.id.abmobBanner, not the raw View
   * itself.
   */
  @NonNull
  public final AdmobBannerAdsBinding abmobBanner;

  @NonNull
  public final AppCompatImageButton backBtn;

  @NonNull
  public final AppCompatTextView distanceTxt;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatButton startNavigationBtn;

  @NonNull
  public final AppCompatTextView timeTxt;

  @NonNull
  public final AppCompatTextView topTxt;

  /**
   * Arguments are positional, and distanceTxt, timeTxt and topTxt share one type, so swapping two
   * of them at the call in bind still compiles but fills the wrong fields.
   */
  private ActivityNearByPlaacesMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdmobBannerAdsBinding abmobBanner, @NonNull AppCompatImageButton backBtn,
      @NonNull AppCompatTextView distanceTxt, @NonNull MapView mapView,
      @NonNull ProgressBar progressBar, @NonNull AppCompatButton startNavigationBtn,
      @NonNull AppCompatTextView timeTxt, @NonNull AppCompatTextView topTxt) {
    this.rootView = rootView;
    this.abmobBanner = abmobBanner;
    this.backBtn = backBtn;
    this.distanceTxt = distanceTxt;
    this.mapView = mapView;
    this.progressBar = progressBar;
    this.startNavigationBtn = startNavigationBtn;
    this.timeTxt = timeTxt;
    this.topTxt = topTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNearByPlaacesMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent and no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNearByPlaacesMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout params are generated from it. Attaching is done by
    // hand so that inflate returns the layout's own root, which is what bind needs, rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_near_by_plaaces_map, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNearByPlaacesMapBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.abmobBanner;
      View abmobBanner = ViewBindings.findChildViewById(rootView, id);
      if (abmobBanner == null) {
        break missingId;
      }
      // The found banner view gets its own binding here, before any of the later lookups run.
      AdmobBannerAdsBinding binding_abmobBanner = AdmobBannerAdsBinding.bind(abmobBanner);

      id = R.id.backBtn;
      AppCompatImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.distanceTxt;
      AppCompatTextView distanceTxt = ViewBindings.findChildViewById(rootView, id);
      if (distanceTxt == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.startNavigationBtn;
      AppCompatButton startNavigationBtn = ViewBindings.findChildViewById(rootView, id);
      if (startNavigationBtn == null) {
        break missingId;
      }

      id = R.id.timeTxt;
      AppCompatTextView timeTxt = ViewBindings.findChildViewById(rootView, id);
      if (timeTxt == null) {
        break missingId;
      }

      id = R.id.topTxt;
      AppCompatTextView topTxt = ViewBindings.findChildViewById(rootView, id);
      if (topTxt == null) {
        break missingId;
      }

      // Reached only if all eight lookups returned non-null.
      return new ActivityNearByPlaacesMapBinding((ConstraintLayout) rootView, binding_abmobBanner,
          backBtn, distanceTxt, mapView, progressBar, startNavigationBtn, timeTxt, topTxt);
    }
    // Reached only through a break, so id still holds the first id whose lookup failed. For
    // example, if distanceTxt and topTxt are both absent, the message names distanceTxt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
