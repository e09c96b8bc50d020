/*
 * Wraps the native_media_ad_small_area layout and exposes its card root, the FrameLayout for the
 * ad and the loading text. Construction always goes through bind, either directly or via inflate.
 * The lookups run in a fixed order, bigNativeAd then loadingAdTxt, and the first one that is
 * missing ends binding with a NullPointerException, so an instance never holds a null field.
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

public final class NativeMediaAdSmallAreaBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout bigNativeAd;

  @NonNull
  public final AppCompatTextView loadingAdTxt;

  /**
   * Aliases rootView; there is no separate nativeAdRoot child.
   */
  @NonNull
  public final CardView nativeAdRoot;

  private NativeMediaAdSmallAreaBinding(@NonNull CardView rootView,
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
  public static NativeMediaAdSmallAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment, so the layout root keeps only its own
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeMediaAdSmallAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachment happens in the next step, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.native_media_ad_small_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeMediaAdSmallAreaBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block turns each null lookup into a jump to the throw below it, skipping
    // construction.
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

      // Reuses the root as nativeAdRoot; a non-CardView root throws ClassCastException at this
      // cast.
      CardView nativeAdRoot = (CardView) rootView;

      return new NativeMediaAdSmallAreaBinding((CardView) rootView, bigNativeAd, loadingAdTxt,
          nativeAdRoot);
    }
    // Example message: "Missing required view with ID:
    // com.dratara.navigation.routefinder.map.weather:id/loadingAdTxt".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
