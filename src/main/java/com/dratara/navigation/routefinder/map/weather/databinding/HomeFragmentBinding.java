/*
 * Wraps a layout with a ConstraintLayout root and a single RecyclerView, exposing the list through
 * a typed field. inflate creates the hierarchy, and bind checks for the one required child,
 * returning the holder or throwing with the missing id's resource name.
 */
package com.dratara.navigation.routefinder.map.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.navigation.routefinder.map.weather.R;

/**
 * The view binding object that holds the recyclerview and binds it with its root view
 * R.layout.home_fragment layout
 */
public final class HomeFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  // The home main recycler view
  @NonNull
  public final RecyclerView homeRecyclerView;

  private HomeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView homeRecyclerView) {
    this.rootView = rootView;
    this.homeRecyclerView = homeRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the ConstraintLayout itself reaches bind. A true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    int id = R.id.homeRecyclerView;
    // Null here means no view with this id was found under the root, which leads to the exception
    // below.
    RecyclerView homeRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
    if (homeRecyclerView != null) {
      // The root is cast after the lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new HomeFragmentBinding((ConstraintLayout) rootView, homeRecyclerView);
    }

    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
