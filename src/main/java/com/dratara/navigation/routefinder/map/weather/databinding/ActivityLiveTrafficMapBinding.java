/*
 * Binds the live-traffic map screen: inflate builds its layout resource, and bind turns the
 * resulting tree, or any tree passed in, into an object with twelve final child-view fields plus
 * the ConstraintLayout root. bind resolves each child by id in a fixed sequence and throws at the
 * first one it cannot find, so a returned binding is always complete. Instances are immutable
 * holders whose fields point at the views inside the tree they were bound from.
 */
package com.dratara.navigation.routefinder.map.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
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

public final class ActivityLiveTrafficMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout BtmSigns;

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

  /**
   * Private constructor: only bind calls it, and only after every argument has been checked
   * against null.
   */
  private ActivityLiveTrafficMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout BtmSigns, @NonNull AppCompatImageButton backBtn,
      @NonNull FrameLayout bannerCollapsibleAds,
      @NonNull AppCompatImageView destinationsearchBtn, @NonNull AppCompatImageButton dnBtn,
      @NonNull FrameLayout frameForSearch, @NonNull AppCompatTextView loadingTxt,
      @NonNull MapView mapView, @NonNull AppCompatTextView origenTxt,
      @NonNull AppCompatImageView orignImg, @NonNull RelativeLayout top2,
      @NonNull AppCompatTextView topTxt) {
    this.rootView = rootView;
    this.BtmSigns = BtmSigns;
    this.backBtn = backBtn;
    this.bannerCollapsibleAds = bannerCollapsibleAds;
    this.destinationsearchBtn = destinationsearchBtn;
    this.dnBtn = dnBtn;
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
  public static ActivityLiveTrafficMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveTrafficMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. Attaching is
    // done by hand below, so the same bind call follows either way.
    View root = inflater.inflate(R.layout.activity_live_traffic_map, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with the one-argument overload
      // this branch is never taken.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveTrafficMapBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named below.
    int id;
    // Each step stores its id before searching, so on a miss the break leaves id naming the absent
    // view. For example, if the first six lookups succeed and loadingTxt is null, the exception
    // below reports R.id.loadingTxt and later views are never searched.
    missingId: {
      id = R.id.BtmSigns;
      // The result is cast to the declared field type on assignment, so a view with this id but
      // another class throws ClassCastException rather than breaking out.
      LinearLayout BtmSigns = ViewBindings.findChildViewById(rootView, id);
      if (BtmSigns == null) {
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

      // Casting the root throws ClassCastException if the tree passed to bind is not rooted in a
      // ConstraintLayout; this happens only after all twelve lookups succeed.
      return new ActivityLiveTrafficMapBinding((ConstraintLayout) rootView, BtmSigns, backBtn,
          bannerCollapsibleAds, destinationsearchBtn, dnBtn, frameForSearch, loadingTxt, mapView,
          origenTxt, orignImg, top2, topTxt);
    }
    // Turns the numeric id into its package:type/entry resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
