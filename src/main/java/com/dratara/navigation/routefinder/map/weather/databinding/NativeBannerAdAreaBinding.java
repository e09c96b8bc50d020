/*
 * Wraps the native_banner_ad_area layout and keeps direct references to its card root, the
 * FrameLayout that hosts the ad and the loading text. Both inflate overloads funnel into bind,
 * which can also be called alone on a view that has already been inflated. bind looks up each
 * required child once and throws if one is absent, so callers can use the public fields afterwards
 * without further lookups or null checks.
 */
package com.dratara.navigation.routefinder.map.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.navigation.routefinder.map.weather.R;

public final class NativeBannerAdAreaBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout bigNativeAd;

  @NonNull
  public final AppCompatTextView loadingAdTxt;

  /**
   * Holds the very same CardView object as rootView, exposed again under the layout's name for the
   * root.
   */
  @NonNull
  public final CardView nativeAdRoot;

  private NativeBannerAdAreaBinding(@NonNull CardView rootView,
      @NonNull FrameLayout bigNativeAd, @NonNull AppCompatTextView loadingAdTxt,
      @NonNull CardView nativeAdRoot) {
    this.rootView = rootView;
    this.bigNativeAd = bigNativeAd;
    this.loadingAdTxt = loadingAdTxt;
    this.nativeAdRoot = nativeAdRoot;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeBannerAdAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeBannerAdAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching the view; attachment is
    // done just below instead, and a null parent combined with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.native_banner_ad_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeBannerAdAreaBinding bind(@NonNull View rootView) {
    // Records the id being looked up, so that a break out of the block leaves the id of the first
    // missing view for the message below.
    int id;
    missingId: {
      id = R.id.bigNativeAd;
      FrameLayout bigNativeAd = ViewBindings.findChildViewById(rootView, id);
      if (bigNativeAd == null) {
        break missingId;
      }

      id = R.id.loadingAdTxt;
      AppCompatTextView loadingAdTxt = ViewBindings.findChildViewById(rootView, id);
      if (loadingAdTxt == null) {
        break missingId;
      }

      // The root is this card itself, so no lookup is needed; a root of another type throws
      // ClassCastException here.
      CardView nativeAdRoot = (CardView) rootView;

      return new NativeBannerAdAreaBinding((CardView) rootView, bigNativeAd, loadingAdTxt,
          nativeAdRoot);
    }
    // The name has the form "com.dratara.navigation.routefinder.map.weather:id/bigNativeAd".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
