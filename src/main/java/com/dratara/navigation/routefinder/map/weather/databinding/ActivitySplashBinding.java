/*
 * Holds the views of the activity_splash layout: the root ConstraintLayout plus six required
 * children, among them a ProgressBar and an image view. Either inflate overload creates the tree
 * and hands it to bind, which looks up every child by ID and builds the object only when all six
 * are found, otherwise throwing.
 */
package com.dratara.navigation.routefinder.map.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.navigation.routefinder.map.weather.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appnameTxt;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView loadingTxt;

  @NonNull
  public final AppCompatTextView powerdByTxt;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView websiteTxt;

  /**
   * Only bind calls this, so the six public fields hold views that were found under the root and
   * checked for null.
   */
  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appnameTxt, @NonNull AppCompatImageView icon,
      @NonNull AppCompatTextView loadingTxt, @NonNull AppCompatTextView powerdByTxt,
      @NonNull ProgressBar progressBar, @NonNull AppCompatTextView websiteTxt) {
    this.rootView = rootView;
    this.appnameTxt = appnameTxt;
    this.icon = icon;
    this.loadingTxt = loadingTxt;
    this.powerdByTxt = powerdByTxt;
    this.progressBar = progressBar;
    this.websiteTxt = websiteTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument overload with no parent and no attachment, so the returned
    // root sits in no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and never attaches; the explicit addView
    // below does that. Passing attachToParent true with a null parent ends in a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and id follows the current one; if icon is missing, the block
    // exits with id equal to R.id.icon, and loadingTxt, powerdByTxt, progressBar and websiteTxt
    // are not searched.
    missingId: {
      id = R.id.appnameTxt;
      AppCompatTextView appnameTxt = ViewBindings.findChildViewById(rootView, id);
      if (appnameTxt == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.loadingTxt;
      AppCompatTextView loadingTxt = ViewBindings.findChildViewById(rootView, id);
      if (loadingTxt == null) {
        break missingId;
      }

      id = R.id.powerdByTxt;
      AppCompatTextView powerdByTxt = ViewBindings.findChildViewById(rootView, id);
      if (powerdByTxt == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.websiteTxt;
      AppCompatTextView websiteTxt = ViewBindings.findChildViewById(rootView, id);
      if (websiteTxt == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout's top element is not a
      // ConstraintLayout.
      return new ActivitySplashBinding((ConstraintLayout) rootView, appnameTxt, icon, loadingTxt,
          powerdByTxt, progressBar, websiteTxt);
    }
    // Names the missing view by its resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
