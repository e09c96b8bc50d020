/*
 * Binds the voice route layout: a MapView from the map library, text and image views, several
 * buttons, a progress bar, a plain view with id top1 and a nested AdmobBannerAdsBinding, all under
 * a root ConstraintLayout. inflate builds the tree from R.layout.activity_voice_route and hands it
 * to bind, and bind can also be called directly on an existing tree. bind checks sixteen child ids
 * in a fixed order. It either returns a binding that holds all of them or throws, naming the first
 * id not found. Every field is public and final and is set once in the private constructor.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dratara.navigation.routefinder.map.weather.R;
import com.mapbox.mapboxsdk.maps.MapView;

public final class ActivityVoiceRouteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding made from the view with id abmobBanner; the raw view itself is not kept.
   */
  @NonNull
  public final AdmobBannerAdsBinding abmobBanner;

  @NonNull
  public final AppCompatImageButton backBtn;

  @NonNull
  public final AppCompatTextView destinationTxt;

  @NonNull
  public final AppCompatImageView destinationsearchBtn;

  @NonNull
  public final AppCompatImageButton destinationvoiceBtn;

  @NonNull
  public final AppCompatTextView distanceTxt;

  @NonNull
  public final AppCompatButton drawRouteBtn;

  @NonNull
  public final AppCompatTextView headingTxt;

  /**
   * This class calls none of the MapView lifecycle methods, so whoever owns the binding has to
   * forward them to it.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final AppCompatTextView origenTxt;

  @NonNull
  public final AppCompatImageView orignImg;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialButton startNavigationBtn;

  @NonNull
  public final AppCompatTextView timeTxt;

  /**
   * Typed only as View, so a view of any class with id top1 satisfies the lookup. Callers get no
   * widget-specific methods without a cast.
   */
  @NonNull
  public final View top1;

  @NonNull
  public final AppCompatImageView voiceBtn;

  /**
   * The parameter order must match the argument order in bind's return. Five parameters share the
   * type AppCompatTextView, so swapping two of them would still compile and would put views in the
   * wrong fields.
   */
  private ActivityVoiceRouteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdmobBannerAdsBinding abmobBanner, @NonNull AppCompatImageButton backBtn,
      @NonNull AppCompatTextView destinationTxt,
      @NonNull AppCompatImageView destinationsearchBtn,
      @NonNull AppCompatImageButton destinationvoiceBtn,
      @NonNull AppCompatTextView distanceTxt, @NonNull AppCompatButton drawRouteBtn,
      @NonNull AppCompatTextView headingTxt, @NonNull MapView mapView,
      @NonNull AppCompatTextView origenTxt, @NonNull AppCompatImageView orignImg,
      @NonNull ProgressBar progressBar, @NonNull MaterialButton startNavigationBtn,
      @NonNull AppCompatTextView timeTxt, @NonNull View top1,
      @NonNull AppCompatImageView voiceBtn) {
    this.rootView = rootView;
    this.abmobBanner = abmobBanner;
    this.backBtn = backBtn;
    this.destinationTxt = destinationTxt;
    this.destinationsearchBtn = destinationsearchBtn;
    this.destinationvoiceBtn = destinationvoiceBtn;
    this.distanceTxt = distanceTxt;
    this.drawRouteBtn = drawRouteBtn;
    this.headingTxt = headingTxt;
    this.mapView = mapView;
    this.origenTxt = origenTxt;
    this.orignImg = orignImg;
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
  public static ActivityVoiceRouteBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is neither attached nor given parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for layout params but not attached. When attachToParent is true, parent
    // must be non-null for addView on the next line.
    View root = inflater.inflate(R.layout.activity_voice_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceRouteBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.abmobBanner;
      View abmobBanner = ViewBindings.findChildViewById(rootView, id);
      if (abmobBanner == null) {
        break missingId;
      }
      // Reached only when the abmobBanner view is non-null, so the nested bind never receives null
      // from this method.
      AdmobBannerAdsBinding binding_abmobBanner = AdmobBannerAdsBinding.bind(abmobBanner);

      id = R.id.backBtn;
      // The found view is assigned to a local of the field's type. If a view with a matching id
      // has a different class, bind throws ClassCastException instead of the missing-view error.
      AppCompatImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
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
      AppCompatImageButton destinationvoiceBtn = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.headingTxt;
      AppCompatTextView headingTxt = ViewBindings.findChildViewById(rootView, id);
      if (headingTxt == null) {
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

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.startNavigationBtn;
      MaterialButton startNavigationBtn = ViewBindings.findChildViewById(rootView, id);
      if (startNavigationBtn == null) {
        break missingId;
      }

      id = R.id.timeTxt;
      AppCompatTextView timeTxt = ViewBindings.findChildViewById(rootView, id);
      if (timeTxt == null) {
        break missingId;
      }

      id = R.id.top1;
      // Declared as View, so no class check applies here, unlike the typed lookups around it.
      View top1 = ViewBindings.findChildViewById(rootView, id);
      if (top1 == null) {
        break missingId;
      }

      id = R.id.voiceBtn;
      AppCompatImageView voiceBtn = ViewBindings.findChildViewById(rootView, id);
      if (voiceBtn == null) {
        break missingId;
      }

      // Reaching this line means all sixteen lookups returned non-null. The root cast still throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityVoiceRouteBinding((ConstraintLayout) rootView, binding_abmobBanner, backBtn,
          destinationTxt, destinationsearchBtn, destinationvoiceBtn, distanceTxt, drawRouteBtn,
          headingTxt, mapView, origenTxt, orignImg, progressBar, startNavigationBtn, timeTxt, top1,
          voiceBtn);
    }
    // Converts the id that caused the break into its resource name for the message; the lookups
    // after it were never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
