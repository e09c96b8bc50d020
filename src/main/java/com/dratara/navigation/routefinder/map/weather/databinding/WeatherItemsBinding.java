/*
 * Wraps the weather_items layout, one weather entry, in a typed holder for its date, day,
 * temperature, maximum and minimum temperature text and weather image. The inflate overloads build
 * the view tree and delegate to bind. bind finds the six children by id in a fixed order and
 * throws on the first one missing. Only a complete set is passed to the private constructor
 * together with the root, so every public field is non-null. getRoot returns that root, which must
 * be a LinearLayout.
 */
package com.dratara.navigation.routefinder.map.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.navigation.routefinder.map.weather.R;

public final class WeatherItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateTxt;

  @NonNull
  public final TextView dayTV;

  @NonNull
  public final TextView maximumTemp;

  @NonNull
  public final TextView minimumTemp;

  @NonNull
  public final TextView tempTxt;

  @NonNull
  public final AppCompatImageView weatherImg;

  private WeatherItemsBinding(@NonNull LinearLayout rootView, @NonNull TextView dateTxt,
      @NonNull TextView dayTV, @NonNull TextView maximumTemp, @NonNull TextView minimumTemp,
      @NonNull TextView tempTxt, @NonNull AppCompatImageView weatherImg) {
    this.rootView = rootView;
    this.dateTxt = dateTxt;
    this.dayTV = dayTV;
    this.maximumTemp = maximumTemp;
    this.minimumTemp = minimumTemp;
    this.tempTxt = tempTxt;
    this.weatherImg = weatherImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent layout params; the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true, the root is added here instead, and
    // parent must then be non-null or addView throws.
    View root = inflater.inflate(R.layout.weather_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherItemsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookups run in this order: dateTxt, dayTV, maximumTemp, minimumTemp, tempTxt,
    // weatherImg. A break skips the rest, so with both dayTV and tempTxt absent, only dayTV is
    // reported.
    missingId: {
      id = R.id.dateTxt;
      TextView dateTxt = ViewBindings.findChildViewById(rootView, id);
      if (dateTxt == null) {
        break missingId;
      }

      id = R.id.dayTV;
      TextView dayTV = ViewBindings.findChildViewById(rootView, id);
      if (dayTV == null) {
        break missingId;
      }

      id = R.id.maximumTemp;
      TextView maximumTemp = ViewBindings.findChildViewById(rootView, id);
      if (maximumTemp == null) {
        break missingId;
      }

      id = R.id.minimumTemp;
      TextView minimumTemp = ViewBindings.findChildViewById(rootView, id);
      if (minimumTemp == null) {
        break missingId;
      }

      id = R.id.tempTxt;
      TextView tempTxt = ViewBindings.findChildViewById(rootView, id);
      if (tempTxt == null) {
        break missingId;
      }

      id = R.id.weatherImg;
      // weatherImg must be an AppCompatImageView; the earlier five are read as plain TextView.
      AppCompatImageView weatherImg = ViewBindings.findChildViewById(rootView, id);
      if (weatherImg == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new WeatherItemsBinding((LinearLayout) rootView, dateTxt, dayTV, maximumTemp,
          minimumTemp, tempTxt, weatherImg);
    }
    // The resource name of the first missing id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
