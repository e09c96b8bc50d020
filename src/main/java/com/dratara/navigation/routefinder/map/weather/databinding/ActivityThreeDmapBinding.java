/*
 * Collects the views of the activity_three_dmap layout, a ConstraintLayout holding twelve required
 * children, including a Mapbox MapView and a RelativeLayout named top2. inflate builds the tree
 * from the layout and hands it to bind, which looks each child up by ID in a fixed order and stops
 * at the first one that is absent, throwing with its resource name. Only a complete set of twelve
 * views reaches the private constructor, so callers can read any field without a null check.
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

public final class ActivityThreeDmapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton backBtn;

  @NonNull
  public final FrameLayout bannerCollapsibleAds;

  @NonNull
  public final AppCompatImageView destinationsearchBtn;

  @NonNull
  public final AppCompatImageButton dnBtn;

  @NonNull
  public final FrameLayout frameForSearch;

  @NonNull
  public final AppCompatTextView loadingTxt;

  /**
   * This binding calls no MapView methods and only holds the view, so forwarding the activity's
   * lifecycle events to the map is left to whoever owns the binding.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final AppCompatTextView origenTxt;

  @NonNull
  public final AppCompatImageView orignImg;

  @NonNull
  public final AppCompatImageButton snBtn;

  @NonNull
  public final RelativeLayout top2;

  @NonNull
  public final AppCompatTextView topTxt;

  /**
   * Arguments are positional and several share a type, so a reorder would still compile while
   * silently swapping views: backBtn, dnBtn and snBtn are all AppCompatImageButton, and
   * bannerCollapsibleAds and frameForSearch are both FrameLayout.
   */
  private ActivityThreeDmapBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton backBtn, @NonNull FrameLayout bannerCollapsibleAds,
      @NonNull AppCompatImageView destinationsearchBtn, @NonNull AppCompatImageButton dnBtn,
      @NonNull FrameLayout frameForSearch, @NonNull AppCompatTextView loadingTxt,
      @NonNull MapView mapView, @NonNull AppCompatTextView origenTxt,
      @NonNull AppCompatImageView orignImg, @NonNull AppCompatImageButton snBtn,
      @NonNull RelativeLayout top2, @NonNull AppCompatTextView topTxt) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bannerCollapsibleAds = bannerCollapsibleAds;
    this.destinationsearchBtn = destinationsearchBtn;
    this.dnBtn = dnBtn;
    this.frameForSearch = frameForSearch;
    this.loadingTxt = loadingTxt;
    this.mapView = mapView;
    this.origenTxt = origenTxt;
    this.orignImg = orignImg;
    this.snBtn = snBtn;
    this.top2 = top2;
    this.topTxt = topTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThreeDmapBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller has to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThreeDmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends only its layout params type; attaching is done just below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_three_dmap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThreeDmapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress; if mapView is absent, the block exits with id equal to
    // R.id.mapView, and the five later children are not searched.
    missingId: {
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

      id = R.id.dnBtn;
      AppCompatImageButton dnBtn = ViewBindings.findChildViewById(rootView, id);
      if (dnBtn == null) {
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
      // The generic lookup result is cast to MapView at this assignment, so a view of a different
      // class under this ID throws ClassCastException here instead of reaching the null check.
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

      id = R.id.snBtn;
      AppCompatImageButton snBtn = ViewBindings.findChildViewById(rootView, id);
      if (snBtn == null) {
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

      // Reached only with all twelve children found; the root cast requires the layout's top
      // element to be a ConstraintLayout.
      return new ActivityThreeDmapBinding((ConstraintLayout) rootView, backBtn,
          bannerCollapsibleAds, destinationsearchBtn, dnBtn, frameForSearch, loadingTxt, mapView,
          origenTxt, orignImg, snBtn, top2, topTxt);
    }
    // Reports the absent view by resource name rather than by raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
