/*
 * Binds the views of the activity_compass layout to typed final fields. Both inflate methods end
 * in bind, which looks up eight required children by id, reuses the root ConstraintLayout as
 * mainBg, and passes them all to the private constructor. getRoot then returns that same root.
 */
package com.dratara.navigation.routefinder.map.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.navigation.routefinder.map.weather.R;

public final class ActivityCompassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton backBtn;

  /**
   * Held as a plain FrameLayout rather than a nested binding, so its own children are not exposed
   * through this object.
   */
  @NonNull
  public final FrameLayout bannerCollapsibleAds;

  @NonNull
  public final AppCompatImageView compassBG;

  @NonNull
  public final AppCompatTextView degreeTxt;

  @NonNull
  public final AppCompatTextView loadingTxt;

  /**
   * Same object as rootView; bind casts the root instead of searching below it.
   */
  @NonNull
  public final ConstraintLayout mainBg;

  @NonNull
  public final AppCompatImageView needleImg;

  @NonNull
  public final AppCompatTextView topTxt;

  @NonNull
  public final AppCompatTextView topTxt2;

  /**
   * Only stores references; bind has already rejected any missing view before calling this.
   */
  private ActivityCompassBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton backBtn, @NonNull FrameLayout bannerCollapsibleAds,
      @NonNull AppCompatImageView compassBG, @NonNull AppCompatTextView degreeTxt,
      @NonNull AppCompatTextView loadingTxt, @NonNull ConstraintLayout mainBg,
      @NonNull AppCompatImageView needleImg, @NonNull AppCompatTextView topTxt,
      @NonNull AppCompatTextView topTxt2) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bannerCollapsibleAds = bannerCollapsibleAds;
    this.compassBG = compassBG;
    this.degreeTxt = degreeTxt;
    this.loadingTxt = loadingTxt;
    this.mainBg = mainBg;
    this.needleImg = needleImg;
    this.topTxt = topTxt;
    this.topTxt2 = topTxt2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompassBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root by hand only when asked; parent must then be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_compass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompassBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it still names the view that was missing,
    // which the code after this block reports.
    missingId: {
      id = R.id.backBtn;
      AppCompatImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bannerCollapsibleAds;
      FrameLayout bannerCollapsibleAds = ViewBindings.findChildViewById(rootView, id);
      if (bannerCollapsibleAds == null) {
        break missingId;
      }

      id = R.id.compassBG;
      AppCompatImageView compassBG = ViewBindings.findChildViewById(rootView, id);
      if (compassBG == null) {
        break missingId;
      }

      id = R.id.degreeTxt;
      AppCompatTextView degreeTxt = ViewBindings.findChildViewById(rootView, id);
      if (degreeTxt == null) {
        break missingId;
      }

      id = R.id.loadingTxt;
      AppCompatTextView loadingTxt = ViewBindings.findChildViewById(rootView, id);
      if (loadingTxt == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException before the
      // remaining lookups run; id is not changed for it.
      ConstraintLayout mainBg = (ConstraintLayout) rootView;

      id = R.id.needleImg;
      AppCompatImageView needleImg = ViewBindings.findChildViewById(rootView, id);
      if (needleImg == null) {
        break missingId;
      }

      id = R.id.topTxt;
      AppCompatTextView topTxt = ViewBindings.findChildViewById(rootView, id);
      if (topTxt == null) {
        break missingId;
      }

      id = R.id.topTxt2;
      AppCompatTextView topTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (topTxt2 == null) {
        break missingId;
      }

      // Reached only once all eight lookups succeed, so every field of the new instance is
      // non-null.
      return new ActivityCompassBinding((ConstraintLayout) rootView, backBtn, bannerCollapsibleAds,
          compassBG, degreeTxt, loadingTxt, mainBg, needleImg, topTxt, topTxt2);
    }
    // Turns the stored id into its resource name for the exception message; only the first missing
    // view is named, because lookups stop there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
