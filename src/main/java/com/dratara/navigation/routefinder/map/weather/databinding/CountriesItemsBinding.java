/*
 * Gives typed access to a list-item layout whose LinearLayout root holds two text views and a
 * circular image. The inflate overloads create the view hierarchy and pass it to bind. bind checks
 * the three children in order (name text, flag, population) and either returns the finished holder
 * or throws for the first one that is absent.
 */
package com.dratara.navigation.routefinder.map.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.navigation.routefinder.map.weather.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A view Binding object containing a reference to the root View
 * and all the views with ids in R.layout.countries_items
 */
public final class CountriesItemsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind stores the same LinearLayout here and in countryCard, so both fields
   * refer to one view.
   */
  @NonNull
  private final LinearLayout rootView;

  // The root LinearLayout that wraps the item's views
  @NonNull
  public final LinearLayout countryCard;

  // A TextView that displays the region name
  @NonNull
  public final AppCompatTextView countryNameAdapter;

  // A CircleImageView that displays the region's flag
  @NonNull
  public final CircleImageView flagImg;

  // A TextView that displays the region's population
  @NonNull
  public final AppCompatTextView populationTxt;

  private CountriesItemsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout countryCard, @NonNull AppCompatTextView countryNameAdapter,
      @NonNull CircleImageView flagImg, @NonNull AppCompatTextView populationTxt) {
    this.rootView = rootView;
    this.countryCard = countryCard;
    this.countryNameAdapter = countryNameAdapter;
    this.flagImg = flagImg;
    this.populationTxt = populationTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountriesItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountriesItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and attaching is done separately below so
    // that inflate returns the item root instead of parent. With attachToParent true and a null
    // parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.countries_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountriesItemsBinding bind(@NonNull View rootView) {
    LinearLayout countryCard = (LinearLayout) rootView;

    // Each successful lookup overwrites id before the next one, so after a failure id names the
    // missing view. For example, if flagImg is absent, populationTxt is never searched and the
    // message names flagImg.
    int id = R.id.countryNameAdapter;
    AppCompatTextView countryNameAdapter = ViewBindings.findChildViewById(rootView, id);
    if (countryNameAdapter != null) {
      id = R.id.flagImg;
      CircleImageView flagImg = ViewBindings.findChildViewById(rootView, id);
      if (flagImg != null) {
        id = R.id.populationTxt;
        AppCompatTextView populationTxt = ViewBindings.findChildViewById(rootView, id);
        if (populationTxt != null) {
          return new CountriesItemsBinding((LinearLayout) rootView, countryCard, countryNameAdapter,
              flagImg, populationTxt);
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
