/*
 * Gives typed access to the language selection screen, including a native ad area that has its own
 * binding class. inflate builds R.layout.activity_select_language and passes the root to bind.
 * bind finds five views by ID in field order and wraps the ad area view with
 * NativeMediaAdAreaBinding. A missing view ends binding with a NullPointerException naming the
 * first absent ID, and the root must be a ConstraintLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.navigation.routefinder.map.weather.R;

public final class ActivitySelectLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton applyBtn;

  /**
   * Held as a nested binding, so the ad area's own child views are reached through this object.
   */
  @NonNull
  public final NativeMediaAdAreaBinding bigNativeAdView;

  @NonNull
  public final RecyclerView languageRecyclerView;

  @NonNull
  public final AppCompatTextView topTxt;

  /**
   * Typed only as View, since the binding needs no subclass for this element.
   */
  @NonNull
  public final View topView;

  private ActivitySelectLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton applyBtn, @NonNull NativeMediaAdAreaBinding bigNativeAdView,
      @NonNull RecyclerView languageRecyclerView, @NonNull AppCompatTextView topTxt,
      @NonNull View topView) {
    this.rootView = rootView;
    this.applyBtn = applyBtn;
    this.bigNativeAdView = bigNativeAdView;
    this.languageRecyclerView = languageRecyclerView;
    this.topTxt = topTxt;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so bind receives the layout root. A separate attach
    // below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_select_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectLanguageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.applyBtn;
      AppCompatImageButton applyBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyBtn == null) {
        break missingId;
      }

      id = R.id.bigNativeAdView;
      // Found as a plain View, because the nested binding, not this class, knows the included
      // layout's root type.
      View bigNativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (bigNativeAdView == null) {
        break missingId;
      }
      // Runs only after the null check above. Any failure inside comes from
      // NativeMediaAdAreaBinding.bind, not from this method's missing-ID path.
      NativeMediaAdAreaBinding binding_bigNativeAdView = NativeMediaAdAreaBinding.bind(bigNativeAdView);

      id = R.id.languageRecyclerView;
      RecyclerView languageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (languageRecyclerView == null) {
        break missingId;
      }

      id = R.id.topTxt;
      AppCompatTextView topTxt = ViewBindings.findChildViewById(rootView, id);
      if (topTxt == null) {
        break missingId;
      }

      id = R.id.topView;
      // A null result here sends control past the return with id still set to R.id.topView.
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view. The nested binding object is passed in,
      // not the raw ad view.
      return new ActivitySelectLanguageBinding((ConstraintLayout) rootView, applyBtn,
          binding_bigNativeAdView, languageRecyclerView, topTxt, topView);
    }
    // With several views missing, for example applyBtn and topView, only applyBtn is named because
    // lookups stop at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
