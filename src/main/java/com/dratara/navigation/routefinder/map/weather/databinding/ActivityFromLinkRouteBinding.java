/*
 * Turns the route layout, which includes a map view, into typed references. inflate builds the
 * view tree and hands its root to bind. bind looks up eight children by id, wraps the banner view
 * in its own binding, and throws naming the first child that is missing. The binding sets nothing
 * on the views it holds, so the map's lifecycle, the progress bar's visibility and the distance
 * and time texts are handled by its user through the public final fields and getRoot.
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

public final class ActivityFromLinkRouteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdmobBannerAdsBinding abmobBanner;

  @NonNull
  public final AppCompatImageButton backBtn;

  @NonNull
  public final AppCompatTextView distanceTxt;

  /**
   * Map view from the Mapbox SDK, found by id like any other child; the binding neither creates
   * nor starts it.
   */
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
   * Private constructor called only from bind, once every argument has been found non-null.
   */
  private ActivityFromLinkRouteBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityFromLinkRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent for layout params but attaches manually, so the returned binding wraps the
   * layout root, not parent. Requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivityFromLinkRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_from_link_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves children in alphabetical field order; a missing child ends the block with its id kept
   * for the message. The final cast assumes the layout root is a ConstraintLayout.
   */
  @NonNull
  public static ActivityFromLinkRouteBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported by name.
    int id;
    missingId: {
      id = R.id.abmobBanner;
      View abmobBanner = ViewBindings.findChildViewById(rootView, id);
      if (abmobBanner == null) {
        break missingId;
      }
      // Converts the raw banner view into the banner layout's own binding type, so callers reach
      // the included layout through that object.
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

      // If no descendant carries this id, bind throws here with R.id.mapView in the message,
      // before progressBar or later views are looked up.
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

      return new ActivityFromLinkRouteBinding((ConstraintLayout) rootView, binding_abmobBanner,
          backBtn, distanceTxt, mapView, progressBar, startNavigationBtn, timeTxt, topTxt);
    }
    // getResourceName gives the package:type/entry form. For example, a missing startNavigationBtn
    // yields a message ending in ":id/startNavigationBtn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
