/*
 * Wraps the activity_place_map layout in an object that holds typed references to six of its views
 * and its ConstraintLayout root. The inflate overloads build the tree from the layout resource and
 * then defer to bind, which is also public for an already inflated tree. bind looks up each view
 * by id in a fixed order and builds the binding only when all six are found. Otherwise it throws,
 * naming the first missing id.
 */
package com.dratara.navigation.routefinder.map.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.navigation.routefinder.map.weather.R;
import com.mapbox.mapboxsdk.maps.MapView;

public final class ActivityPlaceMapBinding implements ViewBinding {
  /**
   * Set from the root passed to bind, after a cast that requires a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton backBtn;

  /**
   * Typed as a plain FrameLayout container, with no nested binding, unlike the binding classes
   * that include sub-layouts.
   */
  @NonNull
  public final FrameLayout bannerCollapsibleAds;

  @NonNull
  public final AppCompatTextView loadingTxt;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final AppCompatImageButton threeDBtn;

  @NonNull
  public final AppCompatTextView topTxt;

  private ActivityPlaceMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton backBtn, @NonNull FrameLayout bannerCollapsibleAds,
      @NonNull AppCompatTextView loadingTxt, @NonNull MapView mapView,
      @NonNull AppCompatImageButton threeDBtn, @NonNull AppCompatTextView topTxt) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bannerCollapsibleAds = bannerCollapsibleAds;
    this.loadingTxt = loadingTxt;
    this.mapView = mapView;
    this.threeDBtn = threeDBtn;
    this.topTxt = topTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlaceMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add the root to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaceMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent is passed, when present, only to derive layout params; inflating with attaching off
    // keeps the returned view as the layout root.
    View root = inflater.inflate(R.layout.activity_place_map, parent, false);
    if (attachToParent) {
      // Here a null parent would throw, so attachToParent true needs a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlaceMapBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.backBtn;
      AppCompatImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bannerCollapsibleAds;
      // Each lookup's declared local type is the cast target, so a view of a different class at
      // this id fails with ClassCastException instead of returning null.
      FrameLayout bannerCollapsibleAds = ViewBindings.findChildViewById(rootView, id);
      if (bannerCollapsibleAds == null) {
        break missingId;
      }

      id = R.id.loadingTxt;
      AppCompatTextView loadingTxt = ViewBindings.findChildViewById(rootView, id);
      if (loadingTxt == null) {
        break missingId;
      }

      id = R.id.mapView;
      // If an earlier lookup such as loadingTxt fails, this lookup and the rest never run, because
      // the break leaves the whole block.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.threeDBtn;
      AppCompatImageButton threeDBtn = ViewBindings.findChildViewById(rootView, id);
      if (threeDBtn == null) {
        break missingId;
      }

      id = R.id.topTxt;
      AppCompatTextView topTxt = ViewBindings.findChildViewById(rootView, id);
      if (topTxt == null) {
        break missingId;
      }

      // Reached only after all six lookups have succeeded.
      return new ActivityPlaceMapBinding((ConstraintLayout) rootView, backBtn, bannerCollapsibleAds,
          loadingTxt, mapView, threeDBtn, topTxt);
    }
    // id keeps the value of the failed lookup because every path here is a break taken right after
    // that assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
