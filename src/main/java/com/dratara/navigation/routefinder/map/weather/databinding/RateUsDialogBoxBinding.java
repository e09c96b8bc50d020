/*
 * Binds the rate_us_dialog_box layout and holds its ConstraintLayout root, a cancel image button,
 * title and description texts, a rate-us text used as a button, a RatingBar and an inner review
 * ConstraintLayout. All six children are found by id inside bind, which both inflate overloads
 * call. The lookups stop at the first missing view and report it by resource name, so a returned
 * binding has every field non-null.
 */
package com.dratara.navigation.routefinder.map.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.navigation.routefinder.map.weather.R;

public final class RateUsDialogBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton cancelBtn;

  @NonNull
  public final AppCompatTextView discriptionTxt;

  /**
   * Typed as a text view, not a Button, so the layout must declare it as AppCompatTextView or the
   * lookup cast fails.
   */
  @NonNull
  public final AppCompatTextView rateUsBtn;

  @NonNull
  public final RatingBar ratingBar;

  /**
   * Found by id lookup like the other children, unlike rootView, which is the inflated root
   * itself.
   */
  @NonNull
  public final ConstraintLayout reviewLayout;

  @NonNull
  public final AppCompatTextView titleTxt;

  private RateUsDialogBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton cancelBtn, @NonNull AppCompatTextView discriptionTxt,
      @NonNull AppCompatTextView rateUsBtn, @NonNull RatingBar ratingBar,
      @NonNull ConstraintLayout reviewLayout, @NonNull AppCompatTextView titleTxt) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.discriptionTxt = discriptionTxt;
    this.rateUsBtn = rateUsBtn;
    this.ratingBar = ratingBar;
    this.reviewLayout = reviewLayout;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateUsDialogBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed and nothing is attached, so addView is never reached with null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateUsDialogBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards only on request; a null parent with attachToParent
    // true throws NullPointerException.
    View root = inflater.inflate(R.layout.rate_us_dialog_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateUsDialogBoxBinding bind(@NonNull View rootView) {
    int id;
    // Checked in order cancelBtn, discriptionTxt, rateUsBtn, ratingBar, reviewLayout, titleTxt;
    // for example, if ratingBar and titleTxt are both missing, the message names only ratingBar.
    missingId: {
      id = R.id.cancelBtn;
      AppCompatImageButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.discriptionTxt;
      AppCompatTextView discriptionTxt = ViewBindings.findChildViewById(rootView, id);
      if (discriptionTxt == null) {
        break missingId;
      }

      id = R.id.rateUsBtn;
      AppCompatTextView rateUsBtn = ViewBindings.findChildViewById(rootView, id);
      if (rateUsBtn == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      // The generic lookup result is cast on assignment, so a view with this id that is not a
      // RatingBar throws ClassCastException rather than returning null.
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.reviewLayout;
      ConstraintLayout reviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (reviewLayout == null) {
        break missingId;
      }

      id = R.id.titleTxt;
      AppCompatTextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      // The root is cast here; a root that is not a ConstraintLayout throws ClassCastException
      // only after all six lookups have succeeded.
      return new RateUsDialogBoxBinding((ConstraintLayout) rootView, cancelBtn, discriptionTxt,
          rateUsBtn, ratingBar, reviewLayout, titleTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
