/*
 * Binds a place-result card layout: a CardView root with a category image and two text views for
 * name and distance. bind looks up distance, then the image, then the name, and returns a holder
 * with final fields only when all three exist. Otherwise it throws with the missing view's
 * resource name. Callers that inflate go through the same bind.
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

/**
 * <p>A view Binding object containing a reference to the root View
 * and all the views with ids in R.layout.four_square_search_places
 *</p>
 */
public final class FourSquareSearchPlacesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  // A TextView that displays the distance to the place
  @NonNull
  public final AppCompatTextView distance;

  // An ImageView that displays the place icon
  @NonNull
  public final AppCompatImageView imageCategory;

  // The root CardView that holds the views displaying the place information
  @NonNull
  public final CardView placeCard;

  // A TextView displaying the place name
  @NonNull
  public final AppCompatTextView placeName;

  private FourSquareSearchPlacesBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView distance, @NonNull AppCompatImageView imageCategory,
      @NonNull CardView placeCard, @NonNull AppCompatTextView placeName) {
    this.rootView = rootView;
    this.distance = distance;
    this.imageCategory = imageCategory;
    this.placeCard = placeCard;
    this.placeName = placeName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FourSquareSearchPlacesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FourSquareSearchPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the return value the card itself. addView below attaches it only on
    // request, and then requires a non-null parent.
    View root = inflater.inflate(R.layout.four_square_search_places, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FourSquareSearchPlacesBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so the failure message names the view that came back
    // null. With distance and imageCategory present but placeName absent, it names placeName.
    int id = R.id.distance;
    AppCompatTextView distance = ViewBindings.findChildViewById(rootView, id);
    if (distance != null) {
      id = R.id.imageCategory;
      AppCompatImageView imageCategory = ViewBindings.findChildViewById(rootView, id);
      if (imageCategory != null) {
        // Cast here, between lookups, so a non-CardView root throws ClassCastException only after
        // distance and imageCategory were found.
        CardView placeCard = (CardView) rootView;

        id = R.id.placeName;
        AppCompatTextView placeName = ViewBindings.findChildViewById(rootView, id);
        if (placeName != null) {
          return new FourSquareSearchPlacesBinding((CardView) rootView, distance, imageCategory,
              placeCard, placeName);
        }
      }
    }
    // getResourceName turns the int id into a readable name, such as one ending in id/placeName,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
