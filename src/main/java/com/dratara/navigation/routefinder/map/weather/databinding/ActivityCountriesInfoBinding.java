/*
 * Binds the activity_countries_info layout's views to typed fields in the same way, except that
 * one child is wrapped in a nested binding. bind finds the view under abmobBanner and passes it to
 * AdmobBannerAdsBinding.bind before looking up the other four views. The first missing id in
 * lookup order aborts with a NullPointerException naming that resource.
 */
package com.dratara.navigation.routefinder.map.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.navigation.routefinder.map.weather.R;

public final class ActivityCountriesInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding object for the view under the abmobBanner id rather than the view itself; bind
   * builds it from the child it finds there.
   */
  @NonNull
  public final AdmobBannerAdsBinding abmobBanner;

  @NonNull
  public final AppCompatImageButton backBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatEditText searchCountriesEdt;

  @NonNull
  public final AppCompatTextView topTxt;

  private ActivityCountriesInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdmobBannerAdsBinding abmobBanner, @NonNull AppCompatImageButton backBtn,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatEditText searchCountriesEdt,
      @NonNull AppCompatTextView topTxt) {
    this.rootView = rootView;
    this.abmobBanner = abmobBanner;
    this.backBtn = backBtn;
    this.recyclerView = recyclerView;
    this.searchCountriesEdt = searchCountriesEdt;
    this.topTxt = topTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCountriesInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountriesInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that the returned root is the layout's own. parent, when given, only
    // supplies layout params before the addView below.
    View root = inflater.inflate(R.layout.activity_countries_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountriesInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.abmobBanner;
      // Looked up as a plain View, since only the nested binding needs its type; a null here is
      // reported like any other missing view.
      View abmobBanner = ViewBindings.findChildViewById(rootView, id);
      if (abmobBanner == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any failure inside the nested bind surfaces before
      // backBtn, recyclerView, searchCountriesEdt or topTxt are checked.
      AdmobBannerAdsBinding binding_abmobBanner = AdmobBannerAdsBinding.bind(abmobBanner);

      id = R.id.backBtn;
      AppCompatImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchCountriesEdt;
      AppCompatEditText searchCountriesEdt = ViewBindings.findChildViewById(rootView, id);
      if (searchCountriesEdt == null) {
        break missingId;
      }

      id = R.id.topTxt;
      AppCompatTextView topTxt = ViewBindings.findChildViewById(rootView, id);
      if (topTxt == null) {
        break missingId;
      }

      // The outer binding is constructed last, using the nested binding already built at the top
      // of the block together with the four views found after it.
      return new ActivityCountriesInfoBinding((ConstraintLayout) rootView, binding_abmobBanner,
          backBtn, recyclerView, searchCountriesEdt, topTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
