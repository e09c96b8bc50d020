/*
 * Binds the weather screen layout: a root ConstraintLayout holding text views, one image view, a
 * back button and a RecyclerView. inflate builds the tree from R.layout.activity_weather and
 * passes it to bind. bind looks up eleven child ids in field order and builds the binding only if
 * every one is found. Otherwise it stops at the first absent id and throws a NullPointerException
 * that names it.
 */
package com.dratara.navigation.routefinder.map.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.navigation.routefinder.map.weather.R;

public final class ActivityWeatherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView addressTxt;

  @NonNull
  public final AppCompatImageButton backBtn;

  @NonNull
  public final AppCompatTextView currentDateTime;

  @NonNull
  public final AppCompatTextView currentTempTv;

  @NonNull
  public final AppCompatImageView currentWeatherImg;

  @NonNull
  public final AppCompatTextView feelLikeTempTV;

  @NonNull
  public final AppCompatTextView humidityTxt;

  @NonNull
  public final AppCompatTextView pressureTxt;

  /**
   * The binding sets no adapter or layout manager on this list, so the caller has to attach both
   * before any rows can appear.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView sunRiseSetTime;

  @NonNull
  public final AppCompatTextView topTxt;

  /**
   * Eight of the parameters are AppCompatTextView, so a reordering here or in bind's call would
   * compile and wire text views to the wrong fields.
   */
  private ActivityWeatherBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView addressTxt, @NonNull AppCompatImageButton backBtn,
      @NonNull AppCompatTextView currentDateTime, @NonNull AppCompatTextView currentTempTv,
      @NonNull AppCompatImageView currentWeatherImg, @NonNull AppCompatTextView feelLikeTempTV,
      @NonNull AppCompatTextView humidityTxt, @NonNull AppCompatTextView pressureTxt,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView sunRiseSetTime,
      @NonNull AppCompatTextView topTxt) {
    this.rootView = rootView;
    this.addressTxt = addressTxt;
    this.backBtn = backBtn;
    this.currentDateTime = currentDateTime;
    this.currentTempTv = currentTempTv;
    this.currentWeatherImg = currentWeatherImg;
    this.feelLikeTempTV = feelLikeTempTV;
    this.humidityTxt = humidityTxt;
    this.pressureTxt = pressureTxt;
    this.recyclerView = recyclerView;
    this.sunRiseSetTime = sunRiseSetTime;
    this.topTxt = topTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. If attachToParent is true with a null parent, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeatherBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.addressTxt;
      // ViewBindings.findChildViewById searches the children of rootView and their subtrees, not
      // rootView itself, and returns null when rootView is not a ViewGroup. In that case this
      // first lookup fails and the error names addressTxt.
      AppCompatTextView addressTxt = ViewBindings.findChildViewById(rootView, id);
      if (addressTxt == null) {
        break missingId;
      }

      id = R.id.backBtn;
      // As with each typed lookup, a matching id on a view of another class throws
      // ClassCastException when it is assigned to this local.
      AppCompatImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.currentDateTime;
      AppCompatTextView currentDateTime = ViewBindings.findChildViewById(rootView, id);
      if (currentDateTime == null) {
        break missingId;
      }

      id = R.id.currentTempTv;
      AppCompatTextView currentTempTv = ViewBindings.findChildViewById(rootView, id);
      if (currentTempTv == null) {
        break missingId;
      }

      id = R.id.currentWeatherImg;
      AppCompatImageView currentWeatherImg = ViewBindings.findChildViewById(rootView, id);
      if (currentWeatherImg == null) {
        break missingId;
      }

      id = R.id.feelLikeTempTV;
      AppCompatTextView feelLikeTempTV = ViewBindings.findChildViewById(rootView, id);
      if (feelLikeTempTV == null) {
        break missingId;
      }

      id = R.id.humidityTxt;
      AppCompatTextView humidityTxt = ViewBindings.findChildViewById(rootView, id);
      if (humidityTxt == null) {
        break missingId;
      }

      id = R.id.pressureTxt;
      AppCompatTextView pressureTxt = ViewBindings.findChildViewById(rootView, id);
      if (pressureTxt == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sunRiseSetTime;
      AppCompatTextView sunRiseSetTime = ViewBindings.findChildViewById(rootView, id);
      if (sunRiseSetTime == null) {
        break missingId;
      }

      id = R.id.topTxt;
      AppCompatTextView topTxt = ViewBindings.findChildViewById(rootView, id);
      if (topTxt == null) {
        break missingId;
      }

      // Example: if only humidityTxt is absent, the lookups for addressTxt through feelLikeTempTV
      // succeed, the seventh breaks out, and the message names humidityTxt; the ids after it are
      // never checked.
      return new ActivityWeatherBinding((ConstraintLayout) rootView, addressTxt, backBtn,
          currentDateTime, currentTempTv, currentWeatherImg, feelLikeTempTV, humidityTxt,
          pressureTxt, recyclerView, sunRiseSetTime, topTxt);
    }
    // getResourceName gives the full name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
