/*
 * Gives typed access to the saved location map screen, including an included banner-ad layout with
 * its own binding class. inflate builds R.layout.activity_saved_location_map and passes the root
 * to bind. bind finds twelve views by ID in field order. For the abmobBanner view it also builds
 * an AdmobBannerAdsBinding from the found view. If a view is missing, binding stops with a
 * NullPointerException naming the first absent ID, and the root must be a ConstraintLayout.
 */
package com.dratara.navigation.routefinder.map.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivitySavedLocationMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a nested binding rather than a plain view, so callers reach the banner's own child
   * views through it.
   */
  @NonNull
  public final AdmobBannerAdsBinding abmobBanner;

  @NonNull
  public final AppCompatTextView addressTxt;

  @NonNull
  public final AppCompatImageButton backBtn;

  @NonNull
  public final AppCompatImageButton daynightBtn;

  @NonNull
  public final AppCompatTextView infoTxt;

  /**
   * Mapbox SDK map view, stored as found. This class calls nothing on it.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final AppCompatImageButton mylocationBtn;

  @NonNull
  public final AppCompatImageButton satelliteMapBtn;

  @NonNull
  public final LinearLayout savedLocationBtn;

  @NonNull
  public final AppCompatImageView searchBtn;

  @NonNull
  public final AppCompatTextView topTxt;

  @NonNull
  public final AppCompatImageView voiceBtn;

  private ActivitySavedLocationMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdmobBannerAdsBinding abmobBanner, @NonNull AppCompatTextView addressTxt,
      @NonNull AppCompatImageButton backBtn, @NonNull AppCompatImageButton daynightBtn,
      @NonNull AppCompatTextView infoTxt, @NonNull MapView mapView,
      @NonNull AppCompatImageButton mylocationBtn, @NonNull AppCompatImageButton satelliteMapBtn,
      @NonNull LinearLayout savedLocationBtn, @NonNull AppCompatImageView searchBtn,
      @NonNull AppCompatTextView topTxt, @NonNull AppCompatImageView voiceBtn) {
    this.rootView = rootView;
    this.abmobBanner = abmobBanner;
    this.addressTxt = addressTxt;
    this.backBtn = backBtn;
    this.daynightBtn = daynightBtn;
    this.infoTxt = infoTxt;
    this.mapView = mapView;
    this.mylocationBtn = mylocationBtn;
    this.satelliteMapBtn = satelliteMapBtn;
    this.savedLocationBtn = savedLocationBtn;
    this.searchBtn = searchBtn;
    this.topTxt = topTxt;
    this.voiceBtn = voiceBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySavedLocationMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySavedLocationMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching gives the root matching layout params, while the
    // inflater still returns the root itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_saved_location_map, parent, false);
    // With attachToParent true, a null parent fails here, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySavedLocationMapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first records its ID in id. A null result breaks out of this block, and the code
    // below turns that recorded ID into the error message.
    missingId: {
      id = R.id.abmobBanner;
      // Found as a plain View, because its type is defined by the included layout and not by this
      // one.
      View abmobBanner = ViewBindings.findChildViewById(rootView, id);
      if (abmobBanner == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind gets a real view. Any failure inside it
      // comes from AdmobBannerAdsBinding, not from this method's error path.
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

      id = R.id.daynightBtn;
      AppCompatImageButton daynightBtn = ViewBindings.findChildViewById(rootView, id);
      if (daynightBtn == null) {
        break missingId;
      }

      id = R.id.infoTxt;
      AppCompatTextView infoTxt = ViewBindings.findChildViewById(rootView, id);
      if (infoTxt == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.mylocationBtn;
      AppCompatImageButton mylocationBtn = ViewBindings.findChildViewById(rootView, id);
      if (mylocationBtn == null) {
        break missingId;
      }

      id = R.id.satelliteMapBtn;
      AppCompatImageButton satelliteMapBtn = ViewBindings.findChildViewById(rootView, id);
      if (satelliteMapBtn == null) {
        break missingId;
      }

      id = R.id.savedLocationBtn;
      LinearLayout savedLocationBtn = ViewBindings.findChildViewById(rootView, id);
      if (savedLocationBtn == null) {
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

      id = R.id.voiceBtn;
      AppCompatImageView voiceBtn = ViewBindings.findChildViewById(rootView, id);
      if (voiceBtn == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The nested binding object is passed in, not the
      // raw banner view.
      return new ActivitySavedLocationMapBinding((ConstraintLayout) rootView, binding_abmobBanner,
          addressTxt, backBtn, daynightBtn, infoTxt, mapView, mylocationBtn, satelliteMapBtn,
          savedLocationBtn, searchBtn, topTxt, voiceBtn);
    }
    // If several views are missing, the name reported is the first one in lookup order, for
    // example abmobBanner before voiceBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
