/*
 * Binds the activity_home_screen layout to typed fields for its bars, buttons, texts, pager and ad
 * areas. Both inflate overloads end in bind, which looks up each required child of the root by ID
 * in a fixed order. It wraps the abmobBanner and bigNativeAdView children in their own binding
 * classes and passes everything to the private constructor. If any lookup returns null, bind stops
 * at that point and throws a NullPointerException carrying the missing view's resource name, so no
 * partly built binding is returned.
 */
package com.dratara.navigation.routefinder.map.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dratara.navigation.routefinder.map.weather.R;

/**
 * Immutable holder of view references; it can only be obtained through bind or the inflate methods
 * that call it.
 */
public final class ActivityHomeScreenBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; every lookup in bind starts from this view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Stores the binding built from the abmobBanner child, not the raw view, so the banner's inner
   * views are reached through it.
   */
  @NonNull
  public final NativeBannerAdAreaBinding abmobBanner;

  @NonNull
  public final ConstraintLayout advertismentArea;

  /**
   * Stores a NativeMediaAdAreaBinding wrapped around the bigNativeAdView child, giving typed
   * access to that area's views.
   */
  @NonNull
  public final NativeMediaAdAreaBinding bigNativeAdView;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final AppCompatTextView exitBtn;

  @NonNull
  public final ConstraintLayout exitView;

  @NonNull
  public final LinearLayout gpsCameraBtn;

  @NonNull
  public final AppCompatTextView gpsCameraTxt;

  @NonNull
  public final AppCompatTextView headerTxt;

  @NonNull
  public final LinearLayout homeBtn;

  @NonNull
  public final AppCompatImageView homeImg;

  @NonNull
  public final AppCompatTextView homeTxt;

  /**
   * This is the androidx.viewpager ViewPager, so any adapter set on it must be that library's
   * PagerAdapter type.
   */
  @NonNull
  public final ViewPager homeVP;

  /**
   * Declared as plain View, so bind accepts whatever widget class the layout uses for lineArea.
   */
  @NonNull
  public final View lineArea;

  @NonNull
  public final LinearLayout liveLocationBtn;

  @NonNull
  public final AppCompatTextView liveLocationTxt;

  @NonNull
  public final AppCompatTextView loadingTxt;

  @NonNull
  public final LinearLayout mapToolBtn;

  @NonNull
  public final AppCompatImageView mapToolImg;

  @NonNull
  public final AppCompatTextView mapToolTxt;

  @NonNull
  public final LinearLayout placesBtn;

  @NonNull
  public final AppCompatTextView placesTxt;

  @NonNull
  public final AppCompatImageButton proBtn;

  @NonNull
  public final AppCompatImageButton searchBtn;

  @NonNull
  public final AppCompatImageButton settingBtn;

  @NonNull
  public final LinearLayout topArea;

  @NonNull
  public final LinearLayout trafficUpdateBtn;

  @NonNull
  public final AppCompatTextView trafficUpdatetxt;

  /**
   * Neighbouring parameters often share a type, such as several LinearLayout and AppCompatTextView
   * ones. The argument order in bind must match this list exactly, or fields silently point at the
   * wrong views.
   */
  private ActivityHomeScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull NativeBannerAdAreaBinding abmobBanner,
      @NonNull ConstraintLayout advertismentArea, @NonNull NativeMediaAdAreaBinding bigNativeAdView,
      @NonNull LinearLayout bottomBar, @NonNull AppCompatTextView exitBtn,
      @NonNull ConstraintLayout exitView, @NonNull LinearLayout gpsCameraBtn,
      @NonNull AppCompatTextView gpsCameraTxt, @NonNull AppCompatTextView headerTxt,
      @NonNull LinearLayout homeBtn, @NonNull AppCompatImageView homeImg,
      @NonNull AppCompatTextView homeTxt, @NonNull ViewPager homeVP, @NonNull View lineArea,
      @NonNull LinearLayout liveLocationBtn, @NonNull AppCompatTextView liveLocationTxt,
      @NonNull AppCompatTextView loadingTxt, @NonNull LinearLayout mapToolBtn,
      @NonNull AppCompatImageView mapToolImg, @NonNull AppCompatTextView mapToolTxt,
      @NonNull LinearLayout placesBtn, @NonNull AppCompatTextView placesTxt,
      @NonNull AppCompatImageButton proBtn, @NonNull AppCompatImageButton searchBtn,
      @NonNull AppCompatImageButton settingBtn, @NonNull LinearLayout topArea,
      @NonNull LinearLayout trafficUpdateBtn, @NonNull AppCompatTextView trafficUpdatetxt) {
    this.rootView = rootView;
    this.abmobBanner = abmobBanner;
    this.advertismentArea = advertismentArea;
    this.bigNativeAdView = bigNativeAdView;
    this.bottomBar = bottomBar;
    this.exitBtn = exitBtn;
    this.exitView = exitView;
    this.gpsCameraBtn = gpsCameraBtn;
    this.gpsCameraTxt = gpsCameraTxt;
    this.headerTxt = headerTxt;
    this.homeBtn = homeBtn;
    this.homeImg = homeImg;
    this.homeTxt = homeTxt;
    this.homeVP = homeVP;
    this.lineArea = lineArea;
    this.liveLocationBtn = liveLocationBtn;
    this.liveLocationTxt = liveLocationTxt;
    this.loadingTxt = loadingTxt;
    this.mapToolBtn = mapToolBtn;
    this.mapToolImg = mapToolImg;
    this.mapToolTxt = mapToolTxt;
    this.placesBtn = placesBtn;
    this.placesTxt = placesTxt;
    this.proBtn = proBtn;
    this.searchBtn = searchBtn;
    this.settingBtn = settingBtn;
    this.topArea = topArea;
    this.trafficUpdateBtn = trafficUpdateBtn;
    this.trafficUpdatetxt = trafficUpdatetxt;
  }

  /**
   * Satisfies ViewBinding by returning the root ConstraintLayout rather than any child.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root's XML layout params are not resolved
   * against a container.
   */
  @NonNull
  public static ActivityHomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; parent only supplies layout params. Attachment
    // is left to the addView below.
    View root = inflater.inflate(R.layout.activity_home_screen, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    // Runs after any attach, so a missing view throws with the root already inside parent.
    return bind(root);
  }

  /**
   * Accepts a tree inflated from this layout by any means. The root must be a ConstraintLayout for
   * the final cast to succeed.
   */
  @NonNull
  public static ActivityHomeScreenBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // A failed lookup breaks out of this block, skipping construction, with id left on the ID that
    // was not found.
    missingId: {
      id = R.id.abmobBanner;
      // Fetched as plain View, because the result is wrapped by NativeBannerAdAreaBinding.bind
      // instead of being stored.
      View abmobBanner = ViewBindings.findChildViewById(rootView, id);
      if (abmobBanner == null) {
        break missingId;
      }
      NativeBannerAdAreaBinding binding_abmobBanner = NativeBannerAdAreaBinding.bind(abmobBanner);

      id = R.id.advertismentArea;
      ConstraintLayout advertismentArea = ViewBindings.findChildViewById(rootView, id);
      if (advertismentArea == null) {
        break missingId;
      }

      id = R.id.bigNativeAdView;
      // Also checked for null before wrapping, so NativeMediaAdAreaBinding.bind is only called
      // with a view that exists.
      View bigNativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (bigNativeAdView == null) {
        break missingId;
      }
      NativeMediaAdAreaBinding binding_bigNativeAdView = NativeMediaAdAreaBinding.bind(bigNativeAdView);

      id = R.id.bottomBar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.exitBtn;
      AppCompatTextView exitBtn = ViewBindings.findChildViewById(rootView, id);
      if (exitBtn == null) {
        break missingId;
      }

      id = R.id.exitView;
      ConstraintLayout exitView = ViewBindings.findChildViewById(rootView, id);
      if (exitView == null) {
        break missingId;
      }

      id = R.id.gpsCameraBtn;
      LinearLayout gpsCameraBtn = ViewBindings.findChildViewById(rootView, id);
      if (gpsCameraBtn == null) {
        break missingId;
      }

      id = R.id.gpsCameraTxt;
      AppCompatTextView gpsCameraTxt = ViewBindings.findChildViewById(rootView, id);
      if (gpsCameraTxt == null) {
        break missingId;
      }

      id = R.id.headerTxt;
      AppCompatTextView headerTxt = ViewBindings.findChildViewById(rootView, id);
      if (headerTxt == null) {
        break missingId;
      }

      id = R.id.homeBtn;
      LinearLayout homeBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeBtn == null) {
        break missingId;
      }

      id = R.id.homeImg;
      AppCompatImageView homeImg = ViewBindings.findChildViewById(rootView, id);
      if (homeImg == null) {
        break missingId;
      }

      id = R.id.homeTxt;
      AppCompatTextView homeTxt = ViewBindings.findChildViewById(rootView, id);
      if (homeTxt == null) {
        break missingId;
      }

      id = R.id.homeVP;
      // The generic lookup casts to ViewPager at this assignment. A view with this ID but of
      // another class throws ClassCastException rather than taking the null path.
      ViewPager homeVP = ViewBindings.findChildViewById(rootView, id);
      if (homeVP == null) {
        break missingId;
      }

      id = R.id.lineArea;
      // Being typed View, this lookup can only fail by returning null, never by a class mismatch.
      View lineArea = ViewBindings.findChildViewById(rootView, id);
      if (lineArea == null) {
        break missingId;
      }

      id = R.id.liveLocationBtn;
      LinearLayout liveLocationBtn = ViewBindings.findChildViewById(rootView, id);
      if (liveLocationBtn == null) {
        break missingId;
      }

      id = R.id.liveLocationTxt;
      AppCompatTextView liveLocationTxt = ViewBindings.findChildViewById(rootView, id);
      if (liveLocationTxt == null) {
        break missingId;
      }

      id = R.id.loadingTxt;
      AppCompatTextView loadingTxt = ViewBindings.findChildViewById(rootView, id);
      if (loadingTxt == null) {
        break missingId;
      }

      id = R.id.mapToolBtn;
      LinearLayout mapToolBtn = ViewBindings.findChildViewById(rootView, id);
      if (mapToolBtn == null) {
        break missingId;
      }

      id = R.id.mapToolImg;
      AppCompatImageView mapToolImg = ViewBindings.findChildViewById(rootView, id);
      if (mapToolImg == null) {
        break missingId;
      }

      id = R.id.mapToolTxt;
      AppCompatTextView mapToolTxt = ViewBindings.findChildViewById(rootView, id);
      if (mapToolTxt == null) {
        break missingId;
      }

      id = R.id.placesBtn;
      LinearLayout placesBtn = ViewBindings.findChildViewById(rootView, id);
      if (placesBtn == null) {
        break missingId;
      }

      id = R.id.placesTxt;
      AppCompatTextView placesTxt = ViewBindings.findChildViewById(rootView, id);
      if (placesTxt == null) {
        break missingId;
      }

      id = R.id.proBtn;
      AppCompatImageButton proBtn = ViewBindings.findChildViewById(rootView, id);
      if (proBtn == null) {
        break missingId;
      }

      id = R.id.searchBtn;
      AppCompatImageButton searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.settingBtn;
      AppCompatImageButton settingBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingBtn == null) {
        break missingId;
      }

      id = R.id.topArea;
      LinearLayout topArea = ViewBindings.findChildViewById(rootView, id);
      if (topArea == null) {
        break missingId;
      }

      id = R.id.trafficUpdateBtn;
      LinearLayout trafficUpdateBtn = ViewBindings.findChildViewById(rootView, id);
      if (trafficUpdateBtn == null) {
        break missingId;
      }

      id = R.id.trafficUpdatetxt;
      AppCompatTextView trafficUpdatetxt = ViewBindings.findChildViewById(rootView, id);
      if (trafficUpdatetxt == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The root is cast here, which is the only point in
      // bind that depends on the root's own type.
      return new ActivityHomeScreenBinding((ConstraintLayout) rootView, binding_abmobBanner,
          advertismentArea, binding_bigNativeAdView, bottomBar, exitBtn, exitView, gpsCameraBtn,
          gpsCameraTxt, headerTxt, homeBtn, homeImg, homeTxt, homeVP, lineArea, liveLocationBtn,
          liveLocationTxt, loadingTxt, mapToolBtn, mapToolImg, mapToolTxt, placesBtn, placesTxt,
          proBtn, searchBtn, settingBtn, topArea, trafficUpdateBtn, trafficUpdatetxt);
    }
    // For example, if proBtn is missing, id holds R.id.proBtn at the break, and getResourceName
    // yields the full name ending in id/proBtn for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Checks run in a fixed order and stop at the first failure: with both homeVP and settingBtn
    // absent, only homeVP is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
