/*
 * Wraps the tutorial_three layout in a typed holder exposing its heading text, detail text and
 * main image. The inflate overloads build the view tree and delegate to bind, which looks up the
 * three children by id in a fixed order and fails on the first one absent. Only when all are found
 * does it call the private constructor, so every public field is non-null. getRoot returns the
 * root, which bind requires to be a ConstraintLayout.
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

public final class TutorialThreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView detailTxt;

  @NonNull
  public final AppCompatTextView headingTxt;

  @NonNull
  public final AppCompatImageView mainImg;

  private TutorialThreeBinding(@NonNull ConstraintLayout rootView,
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
  public static TutorialThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached; the caller places getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and, only if asked, added with addView. A null parent with
    // attachToParent true fails at that addView call.
    View root = inflater.inflate(R.layout.tutorial_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialThreeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out here, with id set to the view that was not found, skipping the
    // constructor call.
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

      // A root of any type other than ConstraintLayout makes this cast throw, even when all three
      // children exist.
      return new TutorialThreeBinding((ConstraintLayout) rootView, detailTxt, headingTxt, mainImg);
    }
    // The thrown message carries the resource name of the first missing id, so a layout lacking
    // both text views reports only detailTxt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
