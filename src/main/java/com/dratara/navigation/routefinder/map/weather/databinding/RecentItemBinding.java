/*
 * Binds the recent_item row layout, giving its ConstraintLayout root, a text view for the place,
 * and search and go icons. inflate creates the row and passes it to bind, which looks up goIcon,
 * places and searchIcon in that order, then reuses the root as searchLayout. The first lookup that
 * comes back null ends binding with an exception naming that id.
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

public final class RecentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView goIcon;

  @NonNull
  public final TextView places;

  @NonNull
  public final AppCompatImageView searchIcon;

  /**
   * Refers to the same object as rootView, not to a nested layout.
   */
  @NonNull
  public final ConstraintLayout searchLayout;

  private RecentItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView goIcon,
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
  public static RecentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the null parent is never used.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.recent_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup skip construction and fall through to the throw,
    // with id naming that lookup.
    missingId: {
      id = R.id.goIcon;
      AppCompatImageView goIcon = ViewBindings.findChildViewById(rootView, id);
      if (goIcon == null) {
        break missingId;
      }

      id = R.id.places;
      TextView places = ViewBindings.findChildViewById(rootView, id);
      if (places == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      AppCompatImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      // Cast after all three lookups, so missing children are reported before a
      // non-ConstraintLayout root could throw ClassCastException.
      ConstraintLayout searchLayout = (ConstraintLayout) rootView;

      return new RecentItemBinding((ConstraintLayout) rootView, goIcon, places, searchIcon,
          searchLayout);
    }
    // For example, if goIcon is found but places is not, id is R.id.places, and that id's name is
    // what gets reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
