/*
 * Gives typed access to the saved locations list screen: two buttons, a no-data text, a
 * RecyclerView and a title text. inflate builds R.layout.activity_saved_locations and passes the
 * root to bind. bind looks up each child by ID and stores it in a final field. The first missing
 * view ends binding with a NullPointerException naming its resource.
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

public final class ActivitySavedLocationsBinding implements ViewBinding {
  /**
   * Private root view exposed only through getRoot. The bind method expects it to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton addBtn;

  @NonNull
  public final AppCompatImageButton backBtn;

  /**
   * Stored next to recyclerView, so callers can switch between the empty message and the list
   * themselves.
   */
  @NonNull
  public final AppCompatTextView nodatafoundTxt;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView topTxt;

  private ActivitySavedLocationsBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivitySavedLocationsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySavedLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the root, not the parent, reaches bind. A requested attach is
    // done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_saved_locations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySavedLocationsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the ID being searched. Breaking out of the block leaves it holding the ID that
    // returned null.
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

      // All five lookups have found a view when this line runs. The cast to ConstraintLayout
      // throws if the layout root has a different type.
      return new ActivitySavedLocationsBinding((ConstraintLayout) rootView, addBtn, backBtn,
          nodatafoundTxt, recyclerView, topTxt);
    }
    // getResourceName turns the integer ID into its package:type/entry name for the message. Only
    // the first missing view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
