/*
 * Wraps the native_media_ad_area layout, holding its card root together with the FrameLayout ad
 * slot and the loading text view. Either inflate overload or a direct bind call yields an
 * instance; the binding is built only after every required child has been found, and otherwise
 * construction stops with an exception naming the missing view.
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

public final class NativeMediaAdAreaBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout bigNativeAd;

  @NonNull
  public final AppCompatTextView loadingAdTxt;

  /**
   * The same object as rootView rather than a separate child view.
   */
  @NonNull
  public final CardView nativeAdRoot;

  private NativeMediaAdAreaBinding(@NonNull CardView rootView,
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
  public static NativeMediaAdAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and never attaches, so the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeMediaAdAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true, then adds the root by hand; a null
    // parent with true throws NullPointerException.
    View root = inflater.inflate(R.layout.native_media_ad_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeMediaAdAreaBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the code after this block, with id still holding the id that
    // failed.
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

      // Cast of the root itself; a root that is not a CardView fails with ClassCastException.
      CardView nativeAdRoot = (CardView) rootView;

      return new NativeMediaAdAreaBinding((CardView) rootView, bigNativeAd, loadingAdTxt,
          nativeAdRoot);
    }
    // If bigNativeAd is found but loadingAdTxt is not, id is R.id.loadingAdTxt, and this resolves
    // to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
