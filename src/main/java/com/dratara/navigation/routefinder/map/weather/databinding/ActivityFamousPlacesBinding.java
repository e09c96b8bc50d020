/*
 * Turns the famous-places layout into typed view references. inflate builds the view tree and
 * hands its root to bind, which resolves the banner, back button, list and title by id in that
 * order. If one is missing, bind throws with the name of the first missing one. The references are
 * fixed at construction and exposed as public final fields, with getRoot supplying the top
 * ConstraintLayout.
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

public final class ActivityFamousPlacesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdmobBannerAdsBinding abmobBanner;

  @NonNull
  public final AppCompatImageButton backBtn;

  /**
   * The binding sets no adapter or layout manager on this list; whoever uses the binding must set
   * them.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView topTxt;

  private ActivityFamousPlacesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdmobBannerAdsBinding abmobBanner, @NonNull AppCompatImageButton backBtn,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView topTxt) {
    this.rootView = rootView;
    this.abmobBanner = abmobBanner;
    this.backBtn = backBtn;
    this.recyclerView = recyclerView;
    this.topTxt = topTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamousPlacesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Returns the binding for the layout's root rather than for parent, because inflation uses
   * attachToRoot false. parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityFamousPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_famous_places, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, since the constructor call casts it.
   */
  @NonNull
  public static ActivityFamousPlacesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported by name.
    int id;
    missingId: {
      id = R.id.abmobBanner;
      View abmobBanner = ViewBindings.findChildViewById(rootView, id);
      if (abmobBanner == null) {
        break missingId;
      }
      AdmobBannerAdsBinding binding_abmobBanner = AdmobBannerAdsBinding.bind(abmobBanner);

      id = R.id.backBtn;
      AppCompatImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.topTxt;
      AppCompatTextView topTxt = ViewBindings.findChildViewById(rootView, id);
      if (topTxt == null) {
        break missingId;
      }

      return new ActivityFamousPlacesBinding((ConstraintLayout) rootView, binding_abmobBanner,
          backBtn, recyclerView, topTxt);
    }
    // Reached only through break missingId, so id holds the first lookup that returned null. For
    // example, it holds R.id.recyclerView when the list is absent but the banner and back button
    // were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
