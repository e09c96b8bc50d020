/*
 * Wraps the views of the activity_speedometer layout in one object: the root ConstraintLayout and
 * ten required children, including a SpeedView from speedviewlib. Both inflate overloads build the
 * view tree and pass it to bind, which finds each child by ID and calls the private constructor
 * only when all ten are present. A missing child makes bind throw instead of returning a partial
 * binding, so callers can read any field without a null check.
 */
package com.dratara.navigation.routefinder.map.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.anastr.speedviewlib.SpeedView;
import com.dratara.navigation.routefinder.map.weather.R;

public final class ActivitySpeedometerBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type lets callers use it as a
   * ConstraintLayout without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton backBtn;

  @NonNull
  public final FrameLayout bannerCollapsibleAds;

  @NonNull
  public final AppCompatTextView crntSpeedTxt;

  @NonNull
  public final AppCompatTextView kmTxt;

  @NonNull
  public final AppCompatTextView latitudeTxt;

  @NonNull
  public final AppCompatTextView loadingTxt;

  @NonNull
  public final AppCompatTextView longitudeTxt;

  @NonNull
  public final AppCompatTextView speedTxt;

  @NonNull
  public final SpeedView speedView;

  @NonNull
  public final AppCompatTextView topTxt;

  /**
   * Private, so instances come only from bind, after each argument has passed its null check; the
   * arguments are positional and must stay in the order bind passes them.
   */
  private ActivitySpeedometerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton backBtn, @NonNull FrameLayout bannerCollapsibleAds,
      @NonNull AppCompatTextView crntSpeedTxt, @NonNull AppCompatTextView kmTxt,
      @NonNull AppCompatTextView latitudeTxt, @NonNull AppCompatTextView loadingTxt,
      @NonNull AppCompatTextView longitudeTxt, @NonNull AppCompatTextView speedTxt,
      @NonNull SpeedView speedView, @NonNull AppCompatTextView topTxt) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bannerCollapsibleAds = bannerCollapsibleAds;
    this.crntSpeedTxt = crntSpeedTxt;
    this.kmTxt = kmTxt;
    this.latitudeTxt = latitudeTxt;
    this.loadingTxt = loadingTxt;
    this.longitudeTxt = longitudeTxt;
    this.speedTxt = speedTxt;
    this.speedView = speedView;
    this.topTxt = topTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpeedometerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpeedometerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params of the parent's type;
    // attaching is done separately below. With attachToParent true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_speedometer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpeedometerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so a break leaves it holding the ID that failed; for
    // example, if backBtn is found but bannerCollapsibleAds is not, the block exits with id equal
    // to R.id.bannerCollapsibleAds and the other eight children are never searched.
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

      id = R.id.crntSpeedTxt;
      AppCompatTextView crntSpeedTxt = ViewBindings.findChildViewById(rootView, id);
      if (crntSpeedTxt == null) {
        break missingId;
      }

      id = R.id.kmTxt;
      AppCompatTextView kmTxt = ViewBindings.findChildViewById(rootView, id);
      if (kmTxt == null) {
        break missingId;
      }

      id = R.id.latitudeTxt;
      AppCompatTextView latitudeTxt = ViewBindings.findChildViewById(rootView, id);
      if (latitudeTxt == null) {
        break missingId;
      }

      id = R.id.loadingTxt;
      AppCompatTextView loadingTxt = ViewBindings.findChildViewById(rootView, id);
      if (loadingTxt == null) {
        break missingId;
      }

      id = R.id.longitudeTxt;
      AppCompatTextView longitudeTxt = ViewBindings.findChildViewById(rootView, id);
      if (longitudeTxt == null) {
        break missingId;
      }

      id = R.id.speedTxt;
      AppCompatTextView speedTxt = ViewBindings.findChildViewById(rootView, id);
      if (speedTxt == null) {
        break missingId;
      }

      id = R.id.speedView;
      SpeedView speedView = ViewBindings.findChildViewById(rootView, id);
      if (speedView == null) {
        break missingId;
      }

      id = R.id.topTxt;
      AppCompatTextView topTxt = ViewBindings.findChildViewById(rootView, id);
      if (topTxt == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ActivitySpeedometerBinding((ConstraintLayout) rootView, backBtn,
          bannerCollapsibleAds, crntSpeedTxt, kmTxt, latitudeTxt, loadingTxt, longitudeTxt,
          speedTxt, speedView, topTxt);
    }
    // Converts the failed integer ID to its resource name so the exception message says which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
