/*
 * Gives typed access to the views of the satellite map screen so callers need no repeated lookups.
 * Each inflate method builds R.layout.activity_satellite_map and passes its root to bind. bind
 * finds ten child views by ID and stores them in final fields. If any required view is absent,
 * bind stops at the first one and throws a NullPointerException naming its resource. The layout's
 * top element must be a ConstraintLayout, because bind casts the root to that type.
 */
package com.dratara.navigation.routefinder.map.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.navigation.routefinder.map.weather.R;
import com.mapbox.mapboxsdk.maps.MapView;

public final class ActivitySatelliteMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton backBtn;

  @NonNull
  public final FrameLayout bannerCollapsibleAds;

  @NonNull
  public final AppCompatImageView destinationsearchBtn;

  @NonNull
  public final FrameLayout frameForSearch;

  @NonNull
  public final AppCompatTextView loadingTxt;

  /**
   * Mapbox SDK map view. This binding only stores the reference and calls nothing on it, so any
   * setup the map needs is left to the code that uses the binding.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final AppCompatTextView origenTxt;

  @NonNull
  public final AppCompatImageView orignImg;

  @NonNull
  public final RelativeLayout top2;

  @NonNull
  public final AppCompatTextView topTxt;

  private ActivitySatelliteMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton backBtn, @NonNull FrameLayout bannerCollapsibleAds,
      @NonNull AppCompatImageView destinationsearchBtn, @NonNull FrameLayout frameForSearch,
      @NonNull AppCompatTextView loadingTxt, @NonNull MapView mapView,
      @NonNull AppCompatTextView origenTxt, @NonNull AppCompatImageView orignImg,
      @NonNull RelativeLayout top2, @NonNull AppCompatTextView topTxt) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bannerCollapsibleAds = bannerCollapsibleAds;
    this.destinationsearchBtn = destinationsearchBtn;
    this.frameForSearch = frameForSearch;
    this.loadingTxt = loadingTxt;
    this.mapView = mapView;
    this.origenTxt = origenTxt;
    this.orignImg = orignImg;
    this.top2 = top2;
    this.topTxt = topTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySatelliteMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-specific layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySatelliteMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed on purpose: with true the inflater would return the parent instead of the
    // layout's root, and bind needs the root. The parent is still given so the root's layout
    // params are built for that parent type.
    View root = inflater.inflate(R.layout.activity_satellite_map, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySatelliteMapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup. When a lookup returns null and the block is left, id
    // still holds the ID that failed, and the code after the block reports it.
    missingId: {
      // Lookups run in field order. If several views are missing, for example both backBtn and
      // mapView, only the first one met (backBtn) is named in the exception.
      id = R.id.backBtn;
      AppCompatImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bannerCollapsibleAds;
      FrameLayout bannerCollapsibleAds = ViewBindings.findChildViewById(rootView, id);
      if (bannerCollapsibleAds == null) {
        break missingId;
      }

      id = R.id.destinationsearchBtn;
      AppCompatImageView destinationsearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (destinationsearchBtn == null) {
        break missingId;
      }

      id = R.id.frameForSearch;
      FrameLayout frameForSearch = ViewBindings.findChildViewById(rootView, id);
      if (frameForSearch == null) {
        break missingId;
      }

      id = R.id.loadingTxt;
      AppCompatTextView loadingTxt = ViewBindings.findChildViewById(rootView, id);
      if (loadingTxt == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.origenTxt;
      AppCompatTextView origenTxt = ViewBindings.findChildViewById(rootView, id);
      if (origenTxt == null) {
        break missingId;
      }

      id = R.id.orignImg;
      AppCompatImageView orignImg = ViewBindings.findChildViewById(rootView, id);
      if (orignImg == null) {
        break missingId;
      }

      id = R.id.top2;
      RelativeLayout top2 = ViewBindings.findChildViewById(rootView, id);
      if (top2 == null) {
        break missingId;
      }

      id = R.id.topTxt;
      AppCompatTextView topTxt = ViewBindings.findChildViewById(rootView, id);
      if (topTxt == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ActivitySatelliteMapBinding((ConstraintLayout) rootView, backBtn,
          bannerCollapsibleAds, destinationsearchBtn, frameForSearch, loadingTxt, mapView,
          origenTxt, orignImg, top2, topTxt);
    }
    // getResourceName returns the full name in package:type/entry form, so the message names the
    // layout entry instead of a bare integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
