/*
 * Binds the camera map-data screen layout into typed references: one included banner section
 * wrapped in its own AdmobBannerAdsBinding, ten plain child views, and the root itself exposed a
 * second time as main. bind walks the ids in a fixed sequence, reusing one id variable so the
 * first lookup that returns null decides which resource the thrown NullPointerException names.
 * inflate only builds the layout resource and hands the tree to bind.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.navigation.routefinder.map.weather.R;
import com.mapbox.mapboxsdk.maps.MapView;

public final class ActivityMapDataForCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdmobBannerAdsBinding abmobBanner;

  @NonNull
  public final AppCompatTextView addressTxt;

  @NonNull
  public final AppCompatImageButton backBtn;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final FrameLayout frameForSearch;

  @NonNull
  public final AppCompatTextView latitudeTxt;

  @NonNull
  public final AppCompatTextView longitudeTxt;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final AppCompatTextView saveTxt;

  @NonNull
  public final AppCompatImageView searchBtn;

  @NonNull
  public final AppCompatTextView topTxt;

  /**
   * Private; bind is the only caller and passes rootView both as the first argument and as main.
   */
  private ActivityMapDataForCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdmobBannerAdsBinding abmobBanner, @NonNull AppCompatTextView addressTxt,
      @NonNull AppCompatImageButton backBtn, @NonNull LinearLayout bottomBar,
      @NonNull FrameLayout frameForSearch, @NonNull AppCompatTextView latitudeTxt,
      @NonNull AppCompatTextView longitudeTxt, @NonNull ConstraintLayout main,
      @NonNull MapView mapView, @NonNull AppCompatTextView saveTxt,
      @NonNull AppCompatImageView searchBtn, @NonNull AppCompatTextView topTxt) {
    this.rootView = rootView;
    this.abmobBanner = abmobBanner;
    this.addressTxt = addressTxt;
    this.backBtn = backBtn;
    this.bottomBar = bottomBar;
    this.frameForSearch = frameForSearch;
    this.latitudeTxt = latitudeTxt;
    this.longitudeTxt = longitudeTxt;
    this.main = main;
    this.mapView = mapView;
    this.saveTxt = saveTxt;
    this.searchBtn = searchBtn;
    this.topTxt = topTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapDataForCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapDataForCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even with a parent, which then only shapes layout params. The
    // explicit addView below attaches the view and needs parent to be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_map_data_for_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapDataForCameraBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named below.
    int id;
    missingId: {
      // A miss here exits the block before the nested bind runs. On success the banner view is
      // bound at once, ahead of every later lookup.
      id = R.id.abmobBanner;
      View abmobBanner = ViewBindings.findChildViewById(rootView, id);
      if (abmobBanner == null) {
        break missingId;
      }
      AdmobBannerAdsBinding binding_abmobBanner = AdmobBannerAdsBinding.bind(abmobBanner);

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

      id = R.id.bottomBar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.frameForSearch;
      FrameLayout frameForSearch = ViewBindings.findChildViewById(rootView, id);
      if (frameForSearch == null) {
        break missingId;
      }

      id = R.id.latitudeTxt;
      AppCompatTextView latitudeTxt = ViewBindings.findChildViewById(rootView, id);
      if (latitudeTxt == null) {
        break missingId;
      }

      id = R.id.longitudeTxt;
      AppCompatTextView longitudeTxt = ViewBindings.findChildViewById(rootView, id);
      if (longitudeTxt == null) {
        break missingId;
      }

      // findChildViewById searches beneath rootView, not rootView itself, so main is taken from
      // the root directly rather than looked up. The cast throws ClassCastException if the root is
      // not a ConstraintLayout, before any later view is checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // For example, if addressTxt through longitudeTxt are found but this returns null, id holds
      // R.id.mapView when the block exits, and saveTxt, searchBtn and topTxt are never searched.
      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.saveTxt;
      AppCompatTextView saveTxt = ViewBindings.findChildViewById(rootView, id);
      if (saveTxt == null) {
        break missingId;
      }

      id = R.id.searchBtn;
      AppCompatImageView searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.topTxt;
      AppCompatTextView topTxt = ViewBindings.findChildViewById(rootView, id);
      if (topTxt == null) {
        break missingId;
      }

      // Every field is non-null here, since each lookup above either succeeded or broke out of the
      // block.
      return new ActivityMapDataForCameraBinding((ConstraintLayout) rootView, binding_abmobBanner,
          addressTxt, backBtn, bottomBar, frameForSearch, latitudeTxt, longitudeTxt, main, mapView,
          saveTxt, searchBtn, topTxt);
    }
    // Converts the recorded id into its package:type/entry name, which the exception carries in
    // its message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
