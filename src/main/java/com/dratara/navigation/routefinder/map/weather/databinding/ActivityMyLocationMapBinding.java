/*
 * Binds the my-location map screen layout, giving final fields for eleven child views and the
 * ConstraintLayout root. Both inflate overloads build the layout resource and then defer to bind,
 * which can also be used on a tree inflated elsewhere. bind checks the views in a fixed sequence
 * and throws a NullPointerException naming the first absent id, so callers get either a complete
 * binding or none.
 */
package com.dratara.navigation.routefinder.map.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dratara.navigation.routefinder.map.weather.R;
import com.mapbox.mapboxsdk.maps.MapView;

public final class ActivityMyLocationMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout BtmSigns;

  @NonNull
  public final AppCompatTextView addressTxt;

  @NonNull
  public final AppCompatImageButton backBtn;

  @NonNull
  public final FrameLayout bannerCollapsibleAds;

  @NonNull
  public final MaterialButton copyBtn;

  @NonNull
  public final AppCompatImageButton dnBtn;

  @NonNull
  public final AppCompatTextView loadingTxt;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final MaterialButton shareBtn;

  @NonNull
  public final AppCompatImageButton snBtn;

  @NonNull
  public final AppCompatTextView topTxt;

  /**
   * Private so construction goes through bind, which guarantees every argument is non-null.
   */
  private ActivityMyLocationMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout BtmSigns, @NonNull AppCompatTextView addressTxt,
      @NonNull AppCompatImageButton backBtn, @NonNull FrameLayout bannerCollapsibleAds,
      @NonNull MaterialButton copyBtn, @NonNull AppCompatImageButton dnBtn,
      @NonNull AppCompatTextView loadingTxt, @NonNull MapView mapView,
      @NonNull MaterialButton shareBtn, @NonNull AppCompatImageButton snBtn,
      @NonNull AppCompatTextView topTxt) {
    this.rootView = rootView;
    this.BtmSigns = BtmSigns;
    this.addressTxt = addressTxt;
    this.backBtn = backBtn;
    this.bannerCollapsibleAds = bannerCollapsibleAds;
    this.copyBtn = copyBtn;
    this.dnBtn = dnBtn;
    this.loadingTxt = loadingTxt;
    this.mapView = mapView;
    this.shareBtn = shareBtn;
    this.snBtn = snBtn;
    this.topTxt = topTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyLocationMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyLocationMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent is used only for layout params and the inflater returns
    // the inflated root rather than the parent. Attaching happens in the branch below, so bind
    // always receives that root.
    View root = inflater.inflate(R.layout.activity_my_location_map, parent, false);
    // parent must be non-null here or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyLocationMapBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named below.
    int id;
    // The throw after the block reads the shared id variable, so id must be set before each
    // search. For example, with BtmSigns through copyBtn found and dnBtn null, the message names
    // R.id.dnBtn.
    missingId: {
      id = R.id.BtmSigns;
      LinearLayout BtmSigns = ViewBindings.findChildViewById(rootView, id);
      if (BtmSigns == null) {
        break missingId;
      }

      id = R.id.addressTxt;
      AppCompatTextView addressTxt = ViewBindings.findChildViewById(rootView, id);
      if (addressTxt == null) {
        break missingId;
      }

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

      id = R.id.copyBtn;
      // Each result is cast to the declared type on assignment, so a view with this id but of
      // another class throws ClassCastException instead of breaking out.
      MaterialButton copyBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyBtn == null) {
        break missingId;
      }

      id = R.id.dnBtn;
      AppCompatImageButton dnBtn = ViewBindings.findChildViewById(rootView, id);
      if (dnBtn == null) {
        break missingId;
      }

      id = R.id.loadingTxt;
      AppCompatTextView loadingTxt = ViewBindings.findChildViewById(rootView, id);
      if (loadingTxt == null) {
        break missingId;
      }

      id = R.id.mapView;
      // The MapView lookup is handled like any other child: a null result ends binding here.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.shareBtn;
      MaterialButton shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.snBtn;
      AppCompatImageButton snBtn = ViewBindings.findChildViewById(rootView, id);
      if (snBtn == null) {
        break missingId;
      }

      id = R.id.topTxt;
      AppCompatTextView topTxt = ViewBindings.findChildViewById(rootView, id);
      if (topTxt == null) {
        break missingId;
      }

      // The root cast happens only here, after all eleven lookups, and throws ClassCastException
      // for a root that is not a ConstraintLayout.
      return new ActivityMyLocationMapBinding((ConstraintLayout) rootView, BtmSigns, addressTxt,
          backBtn, bannerCollapsibleAds, copyBtn, dnBtn, loadingTxt, mapView, shareBtn, snBtn,
          topTxt);
    }
    // getResourceName maps the id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
