/*
 * Collects the views of a native ad layout, whose root is a NativeAdView, into typed fields:
 * advertiser, icon, body, call-to-action button, headline, media view and an inner LinearLayout.
 * bind walks seven child lookups in a fixed order and constructs the holder only once all of them
 * have succeeded. The first null lookup ends the chain and is reported by resource name. The
 * inflate overloads just create the hierarchy and defer to bind, so all three entry points share
 * one validation path.
 */
package com.dratara.navigation.routefinder.map.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.dratara.navigation.routefinder.map.weather.R;

public final class ExitNativeMediaAdBinding implements ViewBinding {
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final TextView adAdvertiser;

  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final AppCompatButton adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final LinearLayout adParentView;

  /**
   * The same NativeAdView as rootView. bind fills both fields from the root, so adView is not a
   * separate child.
   */
  @NonNull
  public final NativeAdView adView;

  private ExitNativeMediaAdBinding(@NonNull NativeAdView rootView,
      @NonNull TextView adAdvertiser, @NonNull ImageView adAppIcon, @NonNull TextView adBody,
      @NonNull AppCompatButton adCallToAction, @NonNull TextView adHeadline,
      @NonNull MediaView adMedia, @NonNull LinearLayout adParentView,
      @NonNull NativeAdView adView) {
    this.rootView = rootView;
    this.adAdvertiser = adAdvertiser;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.adParentView = adParentView;
    this.adView = adView;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitNativeMediaAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitNativeMediaAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the NativeAdView itself, which bind must receive;
    // a true value would return parent instead. parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.exit_native_media_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitNativeMediaAdBinding bind(@NonNull View rootView) {
    // Lookups run advertiser, app icon, body, call to action, headline, media, then adParentView.
    // The nesting means a later view is looked up only after every earlier one was found.
    int id = R.id.ad_advertiser;
    TextView adAdvertiser = ViewBindings.findChildViewById(rootView, id);
    if (adAdvertiser != null) {
      id = R.id.ad_app_icon;
      ImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon != null) {
        id = R.id.ad_body;
        TextView adBody = ViewBindings.findChildViewById(rootView, id);
        if (adBody != null) {
          id = R.id.ad_call_to_action;
          AppCompatButton adCallToAction = ViewBindings.findChildViewById(rootView, id);
          if (adCallToAction != null) {
            id = R.id.ad_headline;
            TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
            if (adHeadline != null) {
              id = R.id.ad_media;
              MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
              if (adMedia != null) {
                id = R.id.adParentView;
                LinearLayout adParentView = ViewBindings.findChildViewById(rootView, id);
                if (adParentView != null) {
                  // The root is cast only after all children are found, so a root that is not a
                  // NativeAdView passes every lookup and then fails here with a
                  // ClassCastException.
                  NativeAdView adView = (NativeAdView) rootView;

                  return new ExitNativeMediaAdBinding((NativeAdView) rootView, adAdvertiser,
                      adAppIcon, adBody, adCallToAction, adHeadline, adMedia, adParentView,
                      adView);
                }
              }
            }
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
