/*
 * Turns the emergency-places layout into typed view references: inflate builds the view tree and
 * passes its root to bind, which looks up each required child by id and builds the binding only
 * when all nine are found. A caller that already holds an inflated tree can call bind directly.
 * The references are set once in the private constructor and shared read-only through public final
 * fields. getRoot returns the outer ConstraintLayout for use as the screen content.
 */
package com.dratara.navigation.routefinder.map.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.navigation.routefinder.map.weather.R;

public final class ActivityEmergencyPlacesBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and reached only through getRoot, which the ViewBinding
   * interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the banner layout's own binding type, built in bind from the raw view found under the
   * abmobBanner id.
   */
  @NonNull
  public final AdmobBannerAdsBinding abmobBanner;

  @NonNull
  public final AppCompatImageButton backBtn;

  @NonNull
  public final LinearLayout carRepairBtn;

  @NonNull
  public final LinearLayout doctorBtn;

  @NonNull
  public final LinearLayout fuelStationBtn;

  @NonNull
  public final LinearLayout hospitalBtn;

  @NonNull
  public final LinearLayout pharmacyBtn;

  @NonNull
  public final LinearLayout policeStationBtn;

  @NonNull
  public final AppCompatTextView topTxt;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null.
   */
  private ActivityEmergencyPlacesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdmobBannerAdsBinding abmobBanner, @NonNull AppCompatImageButton backBtn,
      @NonNull LinearLayout carRepairBtn, @NonNull LinearLayout doctorBtn,
      @NonNull LinearLayout fuelStationBtn, @NonNull LinearLayout hospitalBtn,
      @NonNull LinearLayout pharmacyBtn, @NonNull LinearLayout policeStationBtn,
      @NonNull AppCompatTextView topTxt) {
    this.rootView = rootView;
    this.abmobBanner = abmobBanner;
    this.backBtn = backBtn;
    this.carRepairBtn = carRepairBtn;
    this.doctorBtn = doctorBtn;
    this.fuelStationBtn = fuelStationBtn;
    this.hospitalBtn = hospitalBtn;
    this.pharmacyBtn = pharmacyBtn;
    this.policeStationBtn = policeStationBtn;
    this.topTxt = topTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until it is added
   * somewhere.
   */
  @NonNull
  public static ActivityEmergencyPlacesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so LayoutInflater returns the layout's own root rather than
   * parent, while parent still supplies layout params. When attachToParent is true, parent must be
   * non-null, since addView is called on it.
   */
  @NonNull
  public static ActivityEmergencyPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_emergency_places, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in alphabetical field order and stop at the first child that is absent. rootView
   * must be a ConstraintLayout, or the cast in the return throws ClassCastException.
   */
  @NonNull
  public static ActivityEmergencyPlacesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported by name.
    int id;
    missingId: {
      id = R.id.abmobBanner;
      View abmobBanner = ViewBindings.findChildViewById(rootView, id);
      if (abmobBanner == null) {
        break missingId;
      }
      AdmobBannerAdsBinding binding_abmobBanner = AdmobBannerAdsBinding.bind(abmobBanner);

      id = R.id.backBtn;
      AppCompatImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.carRepairBtn;
      LinearLayout carRepairBtn = ViewBindings.findChildViewById(rootView, id);
      if (carRepairBtn == null) {
        break missingId;
      }

      id = R.id.doctorBtn;
      LinearLayout doctorBtn = ViewBindings.findChildViewById(rootView, id);
      if (doctorBtn == null) {
        break missingId;
      }

      id = R.id.fuelStationBtn;
      LinearLayout fuelStationBtn = ViewBindings.findChildViewById(rootView, id);
      if (fuelStationBtn == null) {
        break missingId;
      }

      id = R.id.hospitalBtn;
      LinearLayout hospitalBtn = ViewBindings.findChildViewById(rootView, id);
      if (hospitalBtn == null) {
        break missingId;
      }

      id = R.id.pharmacyBtn;
      LinearLayout pharmacyBtn = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyBtn == null) {
        break missingId;
      }

      id = R.id.policeStationBtn;
      LinearLayout policeStationBtn = ViewBindings.findChildViewById(rootView, id);
      if (policeStationBtn == null) {
        break missingId;
      }

      id = R.id.topTxt;
      AppCompatTextView topTxt = ViewBindings.findChildViewById(rootView, id);
      if (topTxt == null) {
        break missingId;
      }

      return new ActivityEmergencyPlacesBinding((ConstraintLayout) rootView, binding_abmobBanner,
          backBtn, carRepairBtn, doctorBtn, fuelStationBtn, hospitalBtn, pharmacyBtn,
          policeStationBtn, topTxt);
    }
    // getResourceName returns the package:type/entry form. For example, if doctorBtn is absent, id
    // still holds R.id.doctorBtn and the message ends with ":id/doctorBtn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
