/*
 * Binds the views of the area measuring layout: a map view, a unit spinner, a second
 * ConstraintLayout named resultLayout, two TextViews, several buttons and image views, and an
 * included banner. The inflate overloads create the layout and pass its root to bind. bind looks
 * up the eleven children by id in a fixed order and builds the instance only when all of them are
 * present. The object only stores references; it sets no listeners and reads no values.
 */
package com.dratara.navigation.routefinder.map.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.navigation.routefinder.map.weather.R;
import com.mapbox.mapboxsdk.maps.MapView;

public final class ActivityAreaMeasureBinding implements ViewBinding {
  /**
   * The outer root, distinct from resultLayout below, which is a second ConstraintLayout found by
   * id among its children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdmobBannerAdsBinding abmobBanner;

  @NonNull
  public final AppCompatImageButton backBtn;

  @NonNull
  public final LinearLayout bottom1;

  /**
   * Typed as an image view rather than a button, as is shareBtn in this layout, unlike the
   * AppCompatButton of that name in the address map binding.
   */
  @NonNull
  public final AppCompatImageView deleteBtn;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final ConstraintLayout resultLayout;

  @NonNull
  public final TextView resultTV;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final AppCompatImageView shareBtn;

  @NonNull
  public final AppCompatTextView topTxt;

  /**
   * Holds the spinner view only; no adapter or selection is set here.
   */
  @NonNull
  public final AppCompatSpinner unitSpinner;

  /**
   * Arguments arrive positionally from bind; resultTV and resultText are both TextView and
   * deleteBtn and shareBtn are both image views, so a change in order would compile and bind the
   * wrong widget.
   */
  private ActivityAreaMeasureBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdmobBannerAdsBinding abmobBanner, @NonNull AppCompatImageButton backBtn,
      @NonNull LinearLayout bottom1, @NonNull AppCompatImageView deleteBtn,
      @NonNull MapView mapView, @NonNull ConstraintLayout resultLayout,
      @NonNull TextView resultTV, @NonNull TextView resultText,
      @NonNull AppCompatImageView shareBtn, @NonNull AppCompatTextView topTxt,
      @NonNull AppCompatSpinner unitSpinner) {
    this.rootView = rootView;
    this.abmobBanner = abmobBanner;
    this.backBtn = backBtn;
    this.bottom1 = bottom1;
    this.deleteBtn = deleteBtn;
    this.mapView = mapView;
    this.resultLayout = resultLayout;
    this.resultTV = resultTV;
    this.resultText = resultText;
    this.shareBtn = shareBtn;
    this.topTxt = topTxt;
    this.unitSpinner = unitSpinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAreaMeasureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and the root stays
    // detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAreaMeasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_area_measure, parent, false);
    // Attaching is a separate step because the inflater call above never attaches; passing true
    // requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAreaMeasureBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends the block
    // and its id is reported in the exception below.
    int id;
    missingId: {
      id = R.id.abmobBanner;
      View abmobBanner = ViewBindings.findChildViewById(rootView, id);
      if (abmobBanner == null) {
        break missingId;
      }
      // The nested banner binding is created right after its root is found, ahead of the remaining
      // checks.
      AdmobBannerAdsBinding binding_abmobBanner = AdmobBannerAdsBinding.bind(abmobBanner);

      id = R.id.backBtn;
      AppCompatImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bottom1;
      LinearLayout bottom1 = ViewBindings.findChildViewById(rootView, id);
      if (bottom1 == null) {
        break missingId;
      }

      id = R.id.deleteBtn;
      AppCompatImageView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.resultLayout;
      // This ConstraintLayout is found as a child by id and is separate from the root passed in,
      // which is cast on its own when the instance is built.
      ConstraintLayout resultLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultLayout == null) {
        break missingId;
      }

      id = R.id.resultTV;
      TextView resultTV = ViewBindings.findChildViewById(rootView, id);
      if (resultTV == null) {
        break missingId;
      }

      id = R.id.resultText;
      TextView resultText = ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
        break missingId;
      }

      id = R.id.shareBtn;
      AppCompatImageView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.topTxt;
      AppCompatTextView topTxt = ViewBindings.findChildViewById(rootView, id);
      if (topTxt == null) {
        break missingId;
      }

      id = R.id.unitSpinner;
      AppCompatSpinner unitSpinner = ViewBindings.findChildViewById(rootView, id);
      if (unitSpinner == null) {
        break missingId;
      }

      // The cast of rootView is unchecked, so a root of another type fails here with
      // ClassCastException after every lookup has succeeded.
      return new ActivityAreaMeasureBinding((ConstraintLayout) rootView, binding_abmobBanner,
          backBtn, bottom1, deleteBtn, mapView, resultLayout, resultTV, resultText, shareBtn,
          topTxt, unitSpinner);
    }
    // After a break, id names the view that failed; if unitSpinner alone were absent, every
    // earlier lookup passes, id ends as R.id.unitSpinner, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a missing view with NullPointerException, using the same type and message format as
    // the other two binding classes here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
