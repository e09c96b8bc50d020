/*
 * Binds the views of the activity_camer_gpsmap layout to typed final fields, so callers reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods or passes an already inflated root to bind. Both routes end in bind, which looks up each
 * required child by id and hands them all to the private constructor. The resulting object holds
 * only these references, and getRoot returns the ConstraintLayout at the top of the tree.
 */
package com.dratara.navigation.routefinder.map.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.navigation.routefinder.map.weather.R;
import com.mapbox.mapboxsdk.maps.MapView;

/**
 * Instances come only from bind, because the constructor is private, and bind checks every lookup
 * for null first, so each field of a returned instance is non-null.
 */
public final class ActivityCamerGpsmapBinding implements ViewBinding {
  /**
   * Root of the inflated tree that getRoot returns; main refers to the same object, because bind
   * casts rootView for both instead of searching for a child.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a raw view: bind finds the view under R.id.abmobBanner and wraps
   * it with AdmobBannerAdsBinding.bind, so callers reach that part of the layout through this
   * object.
   */
  @NonNull
  public final AdmobBannerAdsBinding abmobBanner;

  @NonNull
  public final TextView addressTxt;

  @NonNull
  public final AppCompatImageButton backBtn;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final AppCompatImageButton cameraFrontBackBtn;

  @NonNull
  public final TextView dateTimeTxt;

  @NonNull
  public final AppCompatButton fiveSecondsBtn;

  @NonNull
  public final AppCompatImageButton flashLightBtn;

  @NonNull
  public final CardView infoLayout;

  @NonNull
  public final TextView latLngTxt;

  /**
   * Not a separate child view but the root itself, cast to ConstraintLayout in bind.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final AppCompatImageButton mapTypeBtn;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final AppCompatButton noneBtn;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final AppCompatImageButton savedImagesBtn;

  @NonNull
  public final LinearLayout secondsLay;

  @NonNull
  public final AppCompatImageButton takePhotoBtn;

  @NonNull
  public final AppCompatButton tenSecondsBtn;

  @NonNull
  public final AppCompatButton threeSecondsBtn;

  @NonNull
  public final AppCompatImageButton timerBtn;

  @NonNull
  public final LinearLayout topLay;

  @NonNull
  public final AppCompatTextView tvCountdown;

  /**
   * Only stores references. All null checks happen in bind beforehand, and the argument order here
   * must match the order bind passes them in, since several parameters share a type and a swap
   * would still compile.
   */
  private ActivityCamerGpsmapBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdmobBannerAdsBinding abmobBanner, @NonNull TextView addressTxt,
      @NonNull AppCompatImageButton backBtn, @NonNull LinearLayout bottomView,
      @NonNull AppCompatImageButton cameraFrontBackBtn, @NonNull TextView dateTimeTxt,
      @NonNull AppCompatButton fiveSecondsBtn, @NonNull AppCompatImageButton flashLightBtn,
      @NonNull CardView infoLayout, @NonNull TextView latLngTxt, @NonNull ConstraintLayout main,
      @NonNull AppCompatImageButton mapTypeBtn, @NonNull MapView mapView,
      @NonNull AppCompatButton noneBtn, @NonNull PreviewView previewView,
      @NonNull AppCompatImageButton savedImagesBtn, @NonNull LinearLayout secondsLay,
      @NonNull AppCompatImageButton takePhotoBtn, @NonNull AppCompatButton tenSecondsBtn,
      @NonNull AppCompatButton threeSecondsBtn, @NonNull AppCompatImageButton timerBtn,
      @NonNull LinearLayout topLay, @NonNull AppCompatTextView tvCountdown) {
    this.rootView = rootView;
    this.abmobBanner = abmobBanner;
    this.addressTxt = addressTxt;
    this.backBtn = backBtn;
    this.bottomView = bottomView;
    this.cameraFrontBackBtn = cameraFrontBackBtn;
    this.dateTimeTxt = dateTimeTxt;
    this.fiveSecondsBtn = fiveSecondsBtn;
    this.flashLightBtn = flashLightBtn;
    this.infoLayout = infoLayout;
    this.latLngTxt = latLngTxt;
    this.main = main;
    this.mapTypeBtn = mapTypeBtn;
    this.mapView = mapView;
    this.noneBtn = noneBtn;
    this.previewView = previewView;
    this.savedImagesBtn = savedImagesBtn;
    this.secondsLay = secondsLay;
    this.takePhotoBtn = takePhotoBtn;
    this.tenSecondsBtn = tenSecondsBtn;
    this.threeSecondsBtn = threeSecondsBtn;
    this.timerBtn = timerBtn;
    this.topLay = topLay;
    this.tvCountdown = tvCountdown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCamerGpsmapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCamerGpsmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand afterward, so parent only supplies
    // layout params for the root here; when attachToParent is true, parent must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_camer_gpsmap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths go through bind, so they get the same missing-view check.
    return bind(root);
  }

  @NonNull
  public static ActivityCamerGpsmapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so a break out of this block leaves id
    // naming the first view not found; for example, if addressTxt is absent, id equals
    // R.id.addressTxt, abmobBanner having already been found.
    missingId: {
      id = R.id.abmobBanner;
      View abmobBanner = ViewBindings.findChildViewById(rootView, id);
      if (abmobBanner == null) {
        break missingId;
      }
      // Binds the nested layout right away, so anything thrown by that bind propagates before the
      // remaining lookups run.
      AdmobBannerAdsBinding binding_abmobBanner = AdmobBannerAdsBinding.bind(abmobBanner);

      id = R.id.addressTxt;
      TextView addressTxt = ViewBindings.findChildViewById(rootView, id);
      if (addressTxt == null) {
        break missingId;
      }

      id = R.id.backBtn;
      AppCompatImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bottomView;
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.cameraFrontBackBtn;
      AppCompatImageButton cameraFrontBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (cameraFrontBackBtn == null) {
        break missingId;
      }

      id = R.id.dateTimeTxt;
      TextView dateTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeTxt == null) {
        break missingId;
      }

      id = R.id.fiveSecondsBtn;
      AppCompatButton fiveSecondsBtn = ViewBindings.findChildViewById(rootView, id);
      if (fiveSecondsBtn == null) {
        break missingId;
      }

      id = R.id.flashLightBtn;
      AppCompatImageButton flashLightBtn = ViewBindings.findChildViewById(rootView, id);
      if (flashLightBtn == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      CardView infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.latLngTxt;
      TextView latLngTxt = ViewBindings.findChildViewById(rootView, id);
      if (latLngTxt == null) {
        break missingId;
      }

      // Not a lookup, so id is left unchanged here; the root must be a ConstraintLayout, or this
      // cast throws ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.mapTypeBtn;
      AppCompatImageButton mapTypeBtn = ViewBindings.findChildViewById(rootView, id);
      if (mapTypeBtn == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.noneBtn;
      AppCompatButton noneBtn = ViewBindings.findChildViewById(rootView, id);
      if (noneBtn == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.savedImagesBtn;
      AppCompatImageButton savedImagesBtn = ViewBindings.findChildViewById(rootView, id);
      if (savedImagesBtn == null) {
        break missingId;
      }

      id = R.id.secondsLay;
      LinearLayout secondsLay = ViewBindings.findChildViewById(rootView, id);
      if (secondsLay == null) {
        break missingId;
      }

      id = R.id.takePhotoBtn;
      AppCompatImageButton takePhotoBtn = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoBtn == null) {
        break missingId;
      }

      id = R.id.tenSecondsBtn;
      AppCompatButton tenSecondsBtn = ViewBindings.findChildViewById(rootView, id);
      if (tenSecondsBtn == null) {
        break missingId;
      }

      id = R.id.threeSecondsBtn;
      AppCompatButton threeSecondsBtn = ViewBindings.findChildViewById(rootView, id);
      if (threeSecondsBtn == null) {
        break missingId;
      }

      id = R.id.timerBtn;
      AppCompatImageButton timerBtn = ViewBindings.findChildViewById(rootView, id);
      if (timerBtn == null) {
        break missingId;
      }

      id = R.id.topLay;
      LinearLayout topLay = ViewBindings.findChildViewById(rootView, id);
      if (topLay == null) {
        break missingId;
      }

      id = R.id.tvCountdown;
      AppCompatTextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      // Reached only when all 22 lookups returned non-null; the root is cast again for the
      // rootView field, giving rootView and main the same object.
      return new ActivityCamerGpsmapBinding((ConstraintLayout) rootView, binding_abmobBanner,
          addressTxt, backBtn, bottomView, cameraFrontBackBtn, dateTimeTxt, fiveSecondsBtn,
          flashLightBtn, infoLayout, latLngTxt, main, mapTypeBtn, mapView, noneBtn, previewView,
          savedImagesBtn, secondsLay, takePhotoBtn, tenSecondsBtn, threeSecondsBtn, timerBtn,
          topLay, tvCountdown);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name,
    // so the message shows which view the layout lacks; since the lookups stop at the first miss,
    // any later missing views go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
