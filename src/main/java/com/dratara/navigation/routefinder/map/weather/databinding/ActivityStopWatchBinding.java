/*
 * Binds the activity_stop_watch layout: the root ConstraintLayout, six widgets, and a nested
 * binding for the child with ID abmobBanner. bind finds each child by ID in turn, passes
 * abmobBanner to AdmobBannerAdsBinding.bind, and constructs the object only when every lookup
 * succeeds; otherwise it throws, naming the first missing ID. Both inflate overloads inflate the
 * layout and finish in bind.
 */
package com.dratara.navigation.routefinder.map.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.navigation.routefinder.map.weather.R;

public final class ActivityStopWatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A binding object, not a view: bind hands the view found under R.id.abmobBanner to
   * AdmobBannerAdsBinding.bind and stores what it returns here.
   */
  @NonNull
  public final AdmobBannerAdsBinding abmobBanner;

  @NonNull
  public final AppCompatImageButton backBtn;

  @NonNull
  public final AppCompatTextView millisTextView;

  @NonNull
  public final AppCompatButton resetButton;

  @NonNull
  public final AppCompatButton startButton;

  @NonNull
  public final AppCompatTextView stopwatchTextView;

  @NonNull
  public final AppCompatTextView topTxt;

  private ActivityStopWatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdmobBannerAdsBinding abmobBanner, @NonNull AppCompatImageButton backBtn,
      @NonNull AppCompatTextView millisTextView, @NonNull AppCompatButton resetButton,
      @NonNull AppCompatButton startButton, @NonNull AppCompatTextView stopwatchTextView,
      @NonNull AppCompatTextView topTxt) {
    this.rootView = rootView;
    this.abmobBanner = abmobBanner;
    this.backBtn = backBtn;
    this.millisTextView = millisTextView;
    this.resetButton = resetButton;
    this.startButton = startButton;
    this.stopwatchTextView = stopwatchTextView;
    this.topTxt = topTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStopWatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStopWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the view is added below when attachToParent is true,
    // which also requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_stop_watch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStopWatchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup leaves this block with id still naming the view being searched, which the
    // lines after the block turn into the exception message.
    missingId: {
      id = R.id.abmobBanner;
      // Read as a plain View because only the nested binding built from it is kept.
      View abmobBanner = ViewBindings.findChildViewById(rootView, id);
      if (abmobBanner == null) {
        break missingId;
      }
      // The nested binding is created before the other six lookups, so AdmobBannerAdsBinding.bind
      // runs even when a later ID, such as backBtn, turns out to be missing.
      AdmobBannerAdsBinding binding_abmobBanner = AdmobBannerAdsBinding.bind(abmobBanner);

      id = R.id.backBtn;
      AppCompatImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.millisTextView;
      AppCompatTextView millisTextView = ViewBindings.findChildViewById(rootView, id);
      if (millisTextView == null) {
        break missingId;
      }

      id = R.id.resetButton;
      AppCompatButton resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.startButton;
      AppCompatButton startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.stopwatchTextView;
      AppCompatTextView stopwatchTextView = ViewBindings.findChildViewById(rootView, id);
      if (stopwatchTextView == null) {
        break missingId;
      }

      id = R.id.topTxt;
      AppCompatTextView topTxt = ViewBindings.findChildViewById(rootView, id);
      if (topTxt == null) {
        break missingId;
      }

      // Takes the nested binding for abmobBanner, not the raw View found for it.
      return new ActivityStopWatchBinding((ConstraintLayout) rootView, binding_abmobBanner,
          backBtn, millisTextView, resetButton, startButton, stopwatchTextView, topTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
