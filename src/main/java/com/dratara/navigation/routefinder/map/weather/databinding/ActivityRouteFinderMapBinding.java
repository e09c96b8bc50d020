/*
 * Wraps the inflated activity_route_finder_map layout, which includes a Mapbox MapView, and keeps
 * typed references to its views. inflate builds the tree and calls bind, which looks up every
 * referenced child by id in a fixed order. If a lookup finds nothing, bind throws a
 * NullPointerException naming that id; otherwise it passes all the views to the private
 * constructor. Unlike the route-finder binding, this one holds no nested binding and has no field
 * aliasing the root.
 */
package com.dratara.navigation.routefinder.map.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.navigation.routefinder.map.weather.R;
import com.mapbox.mapboxsdk.maps.MapView;

public final class ActivityRouteFinderMapBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the root view to this type, so a
   * root of another class fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton backBtn;

  @NonNull
  public final FrameLayout bannerCollapsibleAds;

  @NonNull
  public final AppCompatTextView destinationTxt;

  @NonNull
  public final AppCompatImageView destinationsearchBtn;

  @NonNull
  public final AppCompatImageView destinationvoiceBtn;

  @NonNull
  public final AppCompatTextView distanceTxt;

  @NonNull
  public final AppCompatButton drawRouteBtn;

  @NonNull
  public final FrameLayout frameForSearch;

  @NonNull
  public final AppCompatTextView headingTxt;

  @NonNull
  public final AppCompatTextView loadingTxt;

  /**
   * Only a reference; this binding forwards none of MapView's lifecycle calls, so whatever owns it
   * has to drive them.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final AppCompatTextView origenTxt;

  @NonNull
  public final AppCompatImageView orignImg;

  @NonNull
  public final AppCompatImageView orignsearchBtn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatButton startNavigationBtn;

  @NonNull
  public final AppCompatTextView timeTxt;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup and its
   * assignment cannot fail a cast.
   */
  @NonNull
  public final View top1;

  @NonNull
  public final AppCompatImageView voiceBtn;

  /**
   * Private, so instances exist only after bind found each view; it copies the references into
   * final fields and checks nothing.
   */
  private ActivityRouteFinderMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton backBtn, @NonNull FrameLayout bannerCollapsibleAds,
      @NonNull AppCompatTextView destinationTxt, @NonNull AppCompatImageView destinationsearchBtn,
      @NonNull AppCompatImageView destinationvoiceBtn, @NonNull AppCompatTextView distanceTxt,
      @NonNull AppCompatButton drawRouteBtn, @NonNull FrameLayout frameForSearch,
      @NonNull AppCompatTextView headingTxt, @NonNull AppCompatTextView loadingTxt,
      @NonNull MapView mapView, @NonNull AppCompatTextView origenTxt,
      @NonNull AppCompatImageView orignImg, @NonNull AppCompatImageView orignsearchBtn,
      @NonNull ProgressBar progressBar, @NonNull AppCompatButton startNavigationBtn,
      @NonNull AppCompatTextView timeTxt, @NonNull View top1, @NonNull AppCompatImageView voiceBtn) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bannerCollapsibleAds = bannerCollapsibleAds;
    this.destinationTxt = destinationTxt;
    this.destinationsearchBtn = destinationsearchBtn;
    this.destinationvoiceBtn = destinationvoiceBtn;
    this.distanceTxt = distanceTxt;
    this.drawRouteBtn = drawRouteBtn;
    this.frameForSearch = frameForSearch;
    this.headingTxt = headingTxt;
    this.loadingTxt = loadingTxt;
    this.mapView = mapView;
    this.origenTxt = origenTxt;
    this.orignImg = orignImg;
    this.orignsearchBtn = orignsearchBtn;
    this.progressBar = progressBar;
    this.startNavigationBtn = startNavigationBtn;
    this.timeTxt = timeTxt;
    this.top1 = top1;
    this.voiceBtn = voiceBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRouteFinderMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is neither attached nor
    // given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRouteFinderMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; when attachToParent is true, the addView below
    // attaches the root, and parent only shapes its layout params.
    View root = inflater.inflate(R.layout.activity_route_finder_map, parent, false);
    if (attachToParent) {
      // Runs before bind, so a missing id can throw after the root is already in parent;
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree from anywhere, provided it has each referenced id with a matching view class
   * and a ConstraintLayout root.
   */
  @NonNull
  public static ActivityRouteFinderMapBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // break missingId skips the return and lands on the throw while id still names the failed
    // lookup. Because lookups stop at the first failure, the order below decides which id is
    // reported when several are missing.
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

      id = R.id.destinationTxt;
      AppCompatTextView destinationTxt = ViewBindings.findChildViewById(rootView, id);
      if (destinationTxt == null) {
        break missingId;
      }

      id = R.id.destinationsearchBtn;
      AppCompatImageView destinationsearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (destinationsearchBtn == null) {
        break missingId;
      }

      id = R.id.destinationvoiceBtn;
      AppCompatImageView destinationvoiceBtn = ViewBindings.findChildViewById(rootView, id);
      if (destinationvoiceBtn == null) {
        break missingId;
      }

      id = R.id.distanceTxt;
      AppCompatTextView distanceTxt = ViewBindings.findChildViewById(rootView, id);
      if (distanceTxt == null) {
        break missingId;
      }

      id = R.id.drawRouteBtn;
      AppCompatButton drawRouteBtn = ViewBindings.findChildViewById(rootView, id);
      if (drawRouteBtn == null) {
        break missingId;
      }

      id = R.id.frameForSearch;
      FrameLayout frameForSearch = ViewBindings.findChildViewById(rootView, id);
      if (frameForSearch == null) {
        break missingId;
      }

      id = R.id.headingTxt;
      AppCompatTextView headingTxt = ViewBindings.findChildViewById(rootView, id);
      if (headingTxt == null) {
        break missingId;
      }

      id = R.id.loadingTxt;
      AppCompatTextView loadingTxt = ViewBindings.findChildViewById(rootView, id);
      if (loadingTxt == null) {
        break missingId;
      }

      id = R.id.mapView;
      // findChildViewById searches rootView's descendants and returns null if none matches. A
      // matching id on a view that is not a MapView throws ClassCastException at this assignment
      // instead of reaching the throw.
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

      id = R.id.orignsearchBtn;
      AppCompatImageView orignsearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (orignsearchBtn == null) {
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

      id = R.id.top1;
      View top1 = ViewBindings.findChildViewById(rootView, id);
      if (top1 == null) {
        break missingId;
      }

      id = R.id.voiceBtn;
      AppCompatImageView voiceBtn = ViewBindings.findChildViewById(rootView, id);
      if (voiceBtn == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast to ConstraintLayout here, so a
      // root of another type fails at this line even though each child was found.
      return new ActivityRouteFinderMapBinding((ConstraintLayout) rootView, backBtn,
          bannerCollapsibleAds, destinationTxt, destinationsearchBtn, destinationvoiceBtn,
          distanceTxt, drawRouteBtn, frameForSearch, headingTxt, loadingTxt, mapView, origenTxt,
          orignImg, orignsearchBtn, progressBar, startNavigationBtn, timeTxt, top1, voiceBtn);
    }
    // getResourceName converts the id into its package:type/entry form, so the exception text ends
    // with the id's name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
