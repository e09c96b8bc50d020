/*
 * Turns the fuel calculator layout into typed references: three edit texts, a calculate button,
 * several result and status texts, and a FrameLayout named bannerCollapsibleAds. inflate builds
 * the tree and passes its root to bind, which resolves eleven children by id in alphabetical
 * order. bind builds the binding only if all eleven are present. The binding wires no listeners
 * and reads no input. Reading the edit texts and writing the result texts are left to its user,
 * through the public final fields.
 */
package com.dratara.navigation.routefinder.map.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.navigation.routefinder.map.weather.R;

public final class ActivityFuelCalculatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton backBtn;

  /**
   * A plain FrameLayout rather than a nested binding like abmobBanner in the other screens, so
   * bind resolves nothing inside it.
   */
  @NonNull
  public final FrameLayout bannerCollapsibleAds;

  @NonNull
  public final AppCompatButton calculateBtn;

  /**
   * The three input fields crntFuelPriceEdt, mileageEdt and tripDistancEdt are held as edit texts;
   * the binding never reads, parses or validates their content.
   */
  @NonNull
  public final AppCompatEditText crntFuelPriceEdt;

  @NonNull
  public final AppCompatTextView fuelcostResultTxt;

  @NonNull
  public final AppCompatTextView fuelneededResultTxt;

  @NonNull
  public final AppCompatTextView loadingTxt;

  @NonNull
  public final AppCompatEditText mileageEdt;

  @NonNull
  public final AppCompatTextView topTxt;

  @NonNull
  public final AppCompatTextView totalCostTxt;

  @NonNull
  public final AppCompatEditText tripDistancEdt;

  /**
   * Takes the eleven children in alphabetical field order, the same order in which bind looks them
   * up. Private, so only bind creates instances.
   */
  private ActivityFuelCalculatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton backBtn, @NonNull FrameLayout bannerCollapsibleAds,
      @NonNull AppCompatButton calculateBtn, @NonNull AppCompatEditText crntFuelPriceEdt,
      @NonNull AppCompatTextView fuelcostResultTxt, @NonNull AppCompatTextView fuelneededResultTxt,
      @NonNull AppCompatTextView loadingTxt, @NonNull AppCompatEditText mileageEdt,
      @NonNull AppCompatTextView topTxt, @NonNull AppCompatTextView totalCostTxt,
      @NonNull AppCompatEditText tripDistancEdt) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bannerCollapsibleAds = bannerCollapsibleAds;
    this.calculateBtn = calculateBtn;
    this.crntFuelPriceEdt = crntFuelPriceEdt;
    this.fuelcostResultTxt = fuelcostResultTxt;
    this.fuelneededResultTxt = fuelneededResultTxt;
    this.loadingTxt = loadingTxt;
    this.mileageEdt = mileageEdt;
    this.topTxt = topTxt;
    this.totalCostTxt = totalCostTxt;
    this.tripDistancEdt = tripDistancEdt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFuelCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false so the result wraps the layout root instead of parent. A null parent
   * with attachToParent true fails at addView.
   */
  @NonNull
  public static ActivityFuelCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fuel_calculator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Because lookups run alphabetically, the reported view is the alphabetically first missing one.
   * For example, with both mileageEdt and topTxt absent, the message names mileageEdt.
   */
  @NonNull
  public static ActivityFuelCalculatorBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported by name.
    int id;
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

      id = R.id.calculateBtn;
      AppCompatButton calculateBtn = ViewBindings.findChildViewById(rootView, id);
      if (calculateBtn == null) {
        break missingId;
      }

      id = R.id.crntFuelPriceEdt;
      AppCompatEditText crntFuelPriceEdt = ViewBindings.findChildViewById(rootView, id);
      if (crntFuelPriceEdt == null) {
        break missingId;
      }

      id = R.id.fuelcostResultTxt;
      AppCompatTextView fuelcostResultTxt = ViewBindings.findChildViewById(rootView, id);
      if (fuelcostResultTxt == null) {
        break missingId;
      }

      id = R.id.fuelneededResultTxt;
      AppCompatTextView fuelneededResultTxt = ViewBindings.findChildViewById(rootView, id);
      if (fuelneededResultTxt == null) {
        break missingId;
      }

      id = R.id.loadingTxt;
      AppCompatTextView loadingTxt = ViewBindings.findChildViewById(rootView, id);
      if (loadingTxt == null) {
        break missingId;
      }

      id = R.id.mileageEdt;
      AppCompatEditText mileageEdt = ViewBindings.findChildViewById(rootView, id);
      if (mileageEdt == null) {
        break missingId;
      }

      id = R.id.topTxt;
      AppCompatTextView topTxt = ViewBindings.findChildViewById(rootView, id);
      if (topTxt == null) {
        break missingId;
      }

      id = R.id.totalCostTxt;
      AppCompatTextView totalCostTxt = ViewBindings.findChildViewById(rootView, id);
      if (totalCostTxt == null) {
        break missingId;
      }

      id = R.id.tripDistancEdt;
      AppCompatEditText tripDistancEdt = ViewBindings.findChildViewById(rootView, id);
      if (tripDistancEdt == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast assumes the layout root is a
      // ConstraintLayout.
      return new ActivityFuelCalculatorBinding((ConstraintLayout) rootView, backBtn,
          bannerCollapsibleAds, calculateBtn, crntFuelPriceEdt, fuelcostResultTxt,
          fuelneededResultTxt, loadingTxt, mileageEdt, topTxt, totalCostTxt, tripDistancEdt);
    }
    // getResourceName returns the package:id/name form, so a missing calculateBtn yields a message
    // ending in ":id/calculateBtn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
