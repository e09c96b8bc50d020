/*
 * Wraps the tutorial_one layout in a typed holder so callers reach its heading text, detail text
 * and main image without their own id lookups. Either inflate overload builds the view tree and
 * passes it to bind, or a caller hands an existing tree to bind directly. bind finds each child by
 * id, stops at the first one absent and throws, and otherwise hands the root and the three
 * children to the private constructor. getRoot gives back the same root, which must be a
 * ConstraintLayout.
 */
package com.dratara.navigation.routefinder.map.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.navigation.routefinder.map.weather.R;

public final class TutorialOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView detailTxt;

  @NonNull
  public final AppCompatTextView headingTxt;

  @NonNull
  public final AppCompatImageView mainImg;

  private TutorialOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView detailTxt, @NonNull AppCompatTextView headingTxt,
      @NonNull AppCompatImageView mainImg) {
    this.rootView = rootView;
    this.detailTxt = detailTxt;
    this.headingTxt = headingTxt;
    this.mainImg = mainImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; passing parent still lets it supply layout params, and the
    // attach step below is done by hand. When attachToParent is true, parent must not be null or
    // addView throws.
    View root = inflater.inflate(R.layout.tutorial_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialOneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from this labeled block skips the return and reaches the error path, with id still
    // holding the lookup that failed.
    missingId: {
      id = R.id.detailTxt;
      AppCompatTextView detailTxt = ViewBindings.findChildViewById(rootView, id);
      if (detailTxt == null) {
        break missingId;
      }

      id = R.id.headingTxt;
      AppCompatTextView headingTxt = ViewBindings.findChildViewById(rootView, id);
      if (headingTxt == null) {
        break missingId;
      }

      id = R.id.mainImg;
      AppCompatImageView mainImg = ViewBindings.findChildViewById(rootView, id);
      if (mainImg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new TutorialOneBinding((ConstraintLayout) rootView, detailTxt, headingTxt, mainImg);
    }
    // Only the first missing view is named. For example, if detailTxt is present but headingTxt is
    // not, the message names headingTxt and mainImg is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
