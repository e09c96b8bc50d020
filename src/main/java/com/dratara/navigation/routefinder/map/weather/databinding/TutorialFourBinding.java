/*
 * Holds references to two AppCompatTextViews and one AppCompatImageView in the tutorial_four
 * layout, whose root is a ConstraintLayout. inflate builds the tree, may add it to a parent, and
 * calls bind. bind finds each child by id and throws a NullPointerException naming the first one
 * missing. getRoot returns the root for the caller to place on screen.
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

public final class TutorialFourBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView detailTxt;

  @NonNull
  public final AppCompatTextView headingTxt;

  @NonNull
  public final AppCompatImageView tutorialImg;

  private TutorialFourBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView detailTxt, @NonNull AppCompatTextView headingTxt,
      @NonNull AppCompatImageView tutorialImg) {
    this.rootView = rootView;
    this.detailTxt = detailTxt;
    this.headingTxt = headingTxt;
    this.tutorialImg = tutorialImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tutorial_four, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialFourBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the lookup in progress, and a break jumps past the return to the throw with that
    // id. Example: if only tutorialImg is missing, detailTxt and headingTxt are found first and
    // the message names tutorialImg.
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

      id = R.id.tutorialImg;
      AppCompatImageView tutorialImg = ViewBindings.findChildViewById(rootView, id);
      if (tutorialImg == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. rootView must be a ConstraintLayout, or this
      // cast throws a ClassCastException.
      return new TutorialFourBinding((ConstraintLayout) rootView, detailTxt, headingTxt,
          tutorialImg);
    }
    // Names the missing view by its resource entry, such as
    // com.dratara.navigation.routefinder.map.weather:id/detailTxt, in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
