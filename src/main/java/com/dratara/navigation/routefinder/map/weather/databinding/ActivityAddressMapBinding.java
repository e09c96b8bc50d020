/*
 * Holds direct references to the views of the address map layout so callers can reach them without
 * looking them up themselves. Either inflate overload creates the layout and hands the root to
 * bind. bind finds every required child by id and passes them all to the private constructor. bind
 * can also be used on a root that was inflated elsewhere. Each instance is fixed once built, and
 * bind throws rather than returning a partial object when any of the twelve listed children is
 * absent.
 */
package com.dratara.navigation.routefinder.map.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dratara.navigation.routefinder.map.weather.R;
import com.mapbox.mapboxsdk.maps.MapView;

public final class ActivityAddressMapBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout BtmSigns;

  /**
   * Wraps the included banner layout in its own binding object rather than a plain view, so that
   * layout's children are reached through this field.
   */
  @NonNull
  public final AdmobBannerAdsBinding abmobBanner;

  @NonNull
  public final AppCompatImageButton backBtn;

  @NonNull
  public final MaterialButton copyBtn;

  @NonNull
  public final FrameLayout frameForSearch;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final AppCompatTextView origenTxt;

  @NonNull
  public final AppCompatImageView orignImg;

  @NonNull
  public final AppCompatImageButton searchBtn;

  @NonNull
  public final AppCompatButton shareBtn;

  @NonNull
  public final AppCompatImageButton snBtn;

  @NonNull
  public final AppCompatTextView topTxt;

  /**
   * Takes arguments in the same positional order bind passes them; backBtn, searchBtn and snBtn
   * share one type, so reordering one side without the other would compile and silently swap
   * views.
   */
  private ActivityAddressMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout BtmSigns, @NonNull AdmobBannerAdsBinding abmobBanner,
      @NonNull AppCompatImageButton backBtn, @NonNull MaterialButton copyBtn,
      @NonNull FrameLayout frameForSearch, @NonNull MapView mapView,
      @NonNull AppCompatTextView origenTxt, @NonNull AppCompatImageView orignImg,
      @NonNull AppCompatImageButton searchBtn, @NonNull AppCompatButton shareBtn,
      @NonNull AppCompatImageButton snBtn, @NonNull AppCompatTextView topTxt) {
    this.rootView = rootView;
    this.BtmSigns = BtmSigns;
    this.abmobBanner = abmobBanner;
    this.backBtn = backBtn;
    this.copyBtn = copyBtn;
    this.frameForSearch = frameForSearch;
    this.mapView = mapView;
    this.origenTxt = origenTxt;
    this.orignImg = orignImg;
    this.searchBtn = searchBtn;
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
  public static ActivityAddressMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching is requested, so a non-null parent supplies layout params
    // during inflation while the attach itself is done by addView below.
    View root = inflater.inflate(R.layout.activity_address_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Performs no inflation; it only locates children inside a root the caller already has.
   */
  @NonNull
  public static ActivityAddressMapBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends the block
    // and its id is reported in the exception below.
    int id;
    missingId: {
      id = R.id.BtmSigns;
      LinearLayout BtmSigns = ViewBindings.findChildViewById(rootView, id);
      if (BtmSigns == null) {
        break missingId;
      }

      id = R.id.abmobBanner;
      // Found as a plain View because the match is the root of an included layout; the typed
      // wrapper is made on the next line.
      View abmobBanner = ViewBindings.findChildViewById(rootView, id);
      if (abmobBanner == null) {
        break missingId;
      }
      // Built at once, before the remaining lookups, so this nested bind runs even when a view
      // checked later turns out to be missing.
      AdmobBannerAdsBinding binding_abmobBanner = AdmobBannerAdsBinding.bind(abmobBanner);

      id = R.id.backBtn;
      AppCompatImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.copyBtn;
      MaterialButton copyBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyBtn == null) {
        break missingId;
      }

      id = R.id.frameForSearch;
      FrameLayout frameForSearch = ViewBindings.findChildViewById(rootView, id);
      if (frameForSearch == null) {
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

      id = R.id.searchBtn;
      AppCompatImageButton searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.shareBtn;
      AppCompatButton shareBtn = ViewBindings.findChildViewById(rootView, id);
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

      // The root is cast rather than checked, so a root that is not a ConstraintLayout throws
      // ClassCastException here, after all lookups have passed.
      return new ActivityAddressMapBinding((ConstraintLayout) rootView, BtmSigns,
          binding_abmobBanner, backBtn, copyBtn, frameForSearch, mapView, origenTxt, orignImg,
          searchBtn, shareBtn, snBtn, topTxt);
    }
    // Reached only by a break, so id still holds the last id assigned; for example, if copyBtn is
    // absent the block stops with id equal to R.id.copyBtn, and its full resource name in the form
    // package:id/copyBtn is fetched.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException even though nothing null was dereferenced, so callers handling
    // this failure must expect that type; the message ends with the resource name from the line
    // above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
