/*
 * Binds the tracking save list layout into one object that holds its root ConstraintLayout and
 * five child views, so callers reach them through fields instead of repeated lookups. inflate
 * builds the view tree from R.layout.activity_tracking_save_list and hands it to bind, or a caller
 * can call bind on a tree it already has. bind looks up every child by id in a fixed order. It
 * either returns a binding with all five present or throws, naming the first id it did not find.
 */
package com.dratara.navigation.routefinder.map.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.navigation.routefinder.map.weather.R;

public final class ActivityTrackingSaveListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns this same instance on every call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton addBtn;

  @NonNull
  public final AppCompatImageButton backBtn;

  @NonNull
  public final AppCompatTextView nodatafoundTxt;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView topTxt;

  /**
   * Private, so instances come only from bind, after all five lookups have succeeded; each field
   * is assigned once here and is final.
   */
  private ActivityTrackingSaveListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton addBtn, @NonNull AppCompatImageButton backBtn,
      @NonNull AppCompatTextView nodatafoundTxt, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView topTxt) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.backBtn = backBtn;
    this.nodatafoundTxt = nodatafoundTxt;
    this.recyclerView = recyclerView;
    this.topTxt = topTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrackingSaveListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is attached nowhere and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrackingSaveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root still gets layout params that suit
    // parent; attaching happens on the next line. If attachToParent is true, parent must not be
    // null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_tracking_save_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrackingSaveListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.addBtn;
      AppCompatImageButton addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.backBtn;
      AppCompatImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.nodatafoundTxt;
      AppCompatTextView nodatafoundTxt = ViewBindings.findChildViewById(rootView, id);
      if (nodatafoundTxt == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.topTxt;
      AppCompatTextView topTxt = ViewBindings.findChildViewById(rootView, id);
      if (topTxt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityTrackingSaveListBinding((ConstraintLayout) rootView, addBtn, backBtn,
          nodatafoundTxt, recyclerView, topTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
