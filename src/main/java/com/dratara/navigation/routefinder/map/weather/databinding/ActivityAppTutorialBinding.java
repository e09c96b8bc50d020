/*
 * Binds the views of the app tutorial layout: a ViewPager, an included native ad area, a
 * LinearLayout, a button and three image views named sel1 to sel3. inflate creates the layout and
 * delegates to bind. bind finds each child by id and only calls the private constructor once every
 * lookup has succeeded. All fields are final and set once in that constructor.
 */
package com.dratara.navigation.routefinder.map.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dratara.navigation.routefinder.map.weather.R;

public final class ActivityAppTutorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager appTutorial;

  /**
   * Holds the included ad layout through its own binding class rather than as a bare view.
   */
  @NonNull
  public final NativeMediaAdAreaBinding bigNativeAdView;

  @NonNull
  public final LinearLayout indexLay;

  @NonNull
  public final AppCompatButton nextBtn;

  @NonNull
  public final AppCompatImageView sel1;

  @NonNull
  public final AppCompatImageView sel2;

  @NonNull
  public final AppCompatImageView sel3;

  /**
   * Parameter order must match the call in bind; sel1 to sel3 share one type, so swapping them
   * compiles but assigns the wrong views.
   */
  private ActivityAppTutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager appTutorial, @NonNull NativeMediaAdAreaBinding bigNativeAdView,
      @NonNull LinearLayout indexLay, @NonNull AppCompatButton nextBtn,
      @NonNull AppCompatImageView sel1, @NonNull AppCompatImageView sel2,
      @NonNull AppCompatImageView sel3) {
    this.rootView = rootView;
    this.appTutorial = appTutorial;
    this.bigNativeAdView = bigNativeAdView;
    this.indexLay = indexLay;
    this.nextBtn = nextBtn;
    this.sel1 = sel1;
    this.sel2 = sel2;
    this.sel3 = sel3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching while still letting a non-null parent supply layout
    // params; attaching is done separately just below.
    View root = inflater.inflate(R.layout.activity_app_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppTutorialBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends the block
    // and its id is reported in the exception below.
    int id;
    missingId: {
      id = R.id.appTutorial;
      ViewPager appTutorial = ViewBindings.findChildViewById(rootView, id);
      if (appTutorial == null) {
        break missingId;
      }

      id = R.id.bigNativeAdView;
      // Typed as View because the match is the root of an included layout, which is wrapped in its
      // binding on the next line.
      View bigNativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (bigNativeAdView == null) {
        break missingId;
      }
      NativeMediaAdAreaBinding binding_bigNativeAdView = NativeMediaAdAreaBinding.bind(bigNativeAdView);

      id = R.id.indexLay;
      LinearLayout indexLay = ViewBindings.findChildViewById(rootView, id);
      if (indexLay == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      AppCompatButton nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.sel1;
      AppCompatImageView sel1 = ViewBindings.findChildViewById(rootView, id);
      if (sel1 == null) {
        break missingId;
      }

      id = R.id.sel2;
      AppCompatImageView sel2 = ViewBindings.findChildViewById(rootView, id);
      if (sel2 == null) {
        break missingId;
      }

      // Last lookup, so reaching the return below means all seven children were found.
      id = R.id.sel3;
      AppCompatImageView sel3 = ViewBindings.findChildViewById(rootView, id);
      if (sel3 == null) {
        break missingId;
      }

      // Casts the root without a check, so a view of another type fails here with
      // ClassCastException rather than with the missing-view message.
      return new ActivityAppTutorialBinding((ConstraintLayout) rootView, appTutorial,
          binding_bigNativeAdView, indexLay, nextBtn, sel1, sel2, sel3);
    }
    // id holds whichever id was set just before the failed lookup, for example R.id.sel2 when only
    // that view is absent, and it is turned into a full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
