/*
 * Turns a layout holding a list, a horizontal progress bar and a failure message into typed view
 * references. inflate builds the view tree and passes its root to bind, which resolves seven
 * children by id and builds the binding only if none is missing. Unlike the banner screens, this
 * one has no nested banner binding and carries an inner ConstraintLayout, constraintMain, beside
 * the root. getRoot returns the outer ConstraintLayout.
 */
package com.dratara.navigation.routefinder.map.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.navigation.routefinder.map.weather.R;

public final class ActivityFoursquareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton backBtn;

  @NonNull
  public final TextView byFoursquare;

  /**
   * Found among rootView's descendants, so it is a separate view from the root returned by
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout constraintMain;

  @NonNull
  public final ProgressBar progressHorizontal;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView responseFailText;

  @NonNull
  public final AppCompatTextView txt1;

  /**
   * Private, so only bind creates instances, after all seven children were found.
   */
  private ActivityFoursquareBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton backBtn, @NonNull TextView byFoursquare,
      @NonNull ConstraintLayout constraintMain, @NonNull ProgressBar progressHorizontal,
      @NonNull RecyclerView recyclerView, @NonNull TextView responseFailText,
      @NonNull AppCompatTextView txt1) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.byFoursquare = byFoursquare;
    this.constraintMain = constraintMain;
    this.progressHorizontal = progressHorizontal;
    this.recyclerView = recyclerView;
    this.responseFailText = responseFailText;
    this.txt1 = txt1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFoursquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false so the returned view is the layout root. parent must be non-null if
   * attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static ActivityFoursquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_foursquare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in alphabetical field order, so the first missing one in that order is the one
   * reported. The final cast requires rootView to be a ConstraintLayout.
   */
  @NonNull
  public static ActivityFoursquareBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported by name.
    int id;
    missingId: {
      id = R.id.backBtn;
      AppCompatImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.byFoursquare;
      TextView byFoursquare = ViewBindings.findChildViewById(rootView, id);
      if (byFoursquare == null) {
        break missingId;
      }

      id = R.id.constraintMain;
      ConstraintLayout constraintMain = ViewBindings.findChildViewById(rootView, id);
      if (constraintMain == null) {
        break missingId;
      }

      // The resource id progress_horizontal maps to the field progressHorizontal; if the layout id
      // is renamed, this lookup must change with it.
      id = R.id.progress_horizontal;
      ProgressBar progressHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (progressHorizontal == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.responseFailText;
      TextView responseFailText = ViewBindings.findChildViewById(rootView, id);
      if (responseFailText == null) {
        break missingId;
      }

      id = R.id.txt1;
      AppCompatTextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      return new ActivityFoursquareBinding((ConstraintLayout) rootView, backBtn, byFoursquare,
          constraintMain, progressHorizontal, recyclerView, responseFailText, txt1);
    }
    // For example, if responseFailText is absent, the five earlier lookups succeed, id holds
    // R.id.responseFailText, and the exception message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
