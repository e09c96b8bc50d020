/*
 * Inflates search_item and resolves three children by id, goIcon, places and searchIcon, into a
 * holder whose getRoot returns the ConstraintLayout root. The root is also exposed a second time
 * as searchLayout. bind checks the children in a fixed order and throws a NullPointerException
 * naming the first one absent. Both inflate overloads end in bind, which alone calls the private
 * constructor.
 */
package com.dratara.navigation.routefinder.map.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.navigation.routefinder.map.weather.R;

public final class SearchItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView goIcon;

  @NonNull
  public final TextView places;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final ConstraintLayout searchLayout;

  private SearchItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView goIcon,
      @NonNull TextView places, @NonNull AppCompatImageView searchIcon,
      @NonNull ConstraintLayout searchLayout) {
    this.rootView = rootView;
    this.goIcon = goIcon;
    this.places = places;
    this.searchIcon = searchIcon;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so root is the item's ConstraintLayout. When
    // attaching is asked for, the parent must not be null.
    View root = inflater.inflate(R.layout.search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.goIcon;
      // Only the root's descendants are searched. A null result means this id is absent from the
      // layout's children.
      AppCompatImageView goIcon = ViewBindings.findChildViewById(rootView, id);
      if (goIcon == null) {
        break missingId;
      }

      id = R.id.places;
      // places is typed as a plain TextView, so any TextView subclass in the layout satisfies it.
      TextView places = ViewBindings.findChildViewById(rootView, id);
      if (places == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      AppCompatImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      // Taken after the three lookups succeed. It is the same object as the root, so searchLayout
      // and getRoot return one view.
      ConstraintLayout searchLayout = (ConstraintLayout) rootView;

      // Throws ClassCastException here if the inflated root is not a ConstraintLayout.
      return new SearchItemBinding((ConstraintLayout) rootView, goIcon, places, searchIcon,
          searchLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
