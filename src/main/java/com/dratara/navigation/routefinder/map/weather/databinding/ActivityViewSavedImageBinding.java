/*
 * Binds the saved image viewer layout: its root ConstraintLayout, three image buttons, a title
 * text, a ViewPager and a nested AdmobBannerAdsBinding built over an included view. inflate builds
 * the tree from R.layout.activity_view_saved_image and passes it to bind. bind looks up each child
 * in field order and returns a binding only when all are present; otherwise it throws, naming the
 * first missing id. The main field and the root are the same object.
 */
package com.dratara.navigation.routefinder.map.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dratara.navigation.routefinder.map.weather.R;

public final class ActivityViewSavedImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding built from the view with id abmobBanner, not that view itself, so its
   * own children are reached through this object.
   */
  @NonNull
  public final AdmobBannerAdsBinding abmobBanner;

  @NonNull
  public final AppCompatImageButton backBtn;

  @NonNull
  public final AppCompatImageButton deleteBtn;

  /**
   * Same instance as the private root; getRoot returns it too.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final AppCompatImageButton shareBtn;

  @NonNull
  public final AppCompatTextView titletxt;

  @NonNull
  public final ViewPager viewPager;

  private ActivityViewSavedImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdmobBannerAdsBinding abmobBanner, @NonNull AppCompatImageButton backBtn,
      @NonNull AppCompatImageButton deleteBtn, @NonNull ConstraintLayout main,
      @NonNull AppCompatImageButton shareBtn, @NonNull AppCompatTextView titletxt,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.abmobBanner = abmobBanner;
    this.backBtn = backBtn;
    this.deleteBtn = deleteBtn;
    this.main = main;
    this.shareBtn = shareBtn;
    this.titletxt = titletxt;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewSavedImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewSavedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params, and attaching is left to the next step. That step needs a
    // non-null parent when attachToParent is true, and passing true with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.activity_view_saved_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewSavedImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.abmobBanner;
      View abmobBanner = ViewBindings.findChildViewById(rootView, id);
      if (abmobBanner == null) {
        break missingId;
      }
      // The nested bind runs only after the abmobBanner view has been found, so a missing banner
      // is reported by this method's own error under the abmobBanner id.
      AdmobBannerAdsBinding binding_abmobBanner = AdmobBannerAdsBinding.bind(abmobBanner);

      id = R.id.backBtn;
      AppCompatImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.deleteBtn;
      AppCompatImageButton deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      // No lookup here: main is the root itself, so it can never be missing. The cast fails with
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.shareBtn;
      AppCompatImageButton shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.titletxt;
      AppCompatTextView titletxt = ViewBindings.findChildViewById(rootView, id);
      if (titletxt == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityViewSavedImageBinding((ConstraintLayout) rootView, binding_abmobBanner,
          backBtn, deleteBtn, main, shareBtn, titletxt, viewPager);
    }
    // getResourceName turns the int id into its full resource name, so the message shows the id's
    // name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
