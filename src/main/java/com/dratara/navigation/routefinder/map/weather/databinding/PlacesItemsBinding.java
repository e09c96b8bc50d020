/*
 * Binds the places_items card layout, exposing the root card, a main image and a place name text.
 * inflate produces the view and delegates to bind, which looks up imgMain, takes the root as
 * mainLayout, then looks up placeNameTxt. The binding is returned only if both lookups succeed;
 * otherwise an exception names the missing id.
 */
package com.dratara.navigation.routefinder.map.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.navigation.routefinder.map.weather.R;

public final class PlacesItemsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView imgMain;

  /**
   * The same CardView as rootView, obtained by casting the root.
   */
  @NonNull
  public final CardView mainLayout;

  @NonNull
  public final AppCompatTextView placeNameTxt;

  private PlacesItemsBinding(@NonNull CardView rootView, @NonNull AppCompatImageView imgMain,
      @NonNull CardView mainLayout, @NonNull AppCompatTextView placeNameTxt) {
    this.rootView = rootView;
    this.imgMain = imgMain;
    this.mainLayout = mainLayout;
    this.placeNameTxt = placeNameTxt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlacesItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlacesItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView below, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.places_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlacesItemsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgMain;
      AppCompatImageView imgMain = ViewBindings.findChildViewById(rootView, id);
      if (imgMain == null) {
        break missingId;
      }

      // The cast comes after the imgMain lookup, so a missing image is reported before a root of
      // the wrong type could raise ClassCastException.
      CardView mainLayout = (CardView) rootView;

      id = R.id.placeNameTxt;
      AppCompatTextView placeNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (placeNameTxt == null) {
        break missingId;
      }

      return new PlacesItemsBinding((CardView) rootView, imgMain, mainLayout, placeNameTxt);
    }
    // id holds whichever of imgMain or placeNameTxt was looked up last, which is the one that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
