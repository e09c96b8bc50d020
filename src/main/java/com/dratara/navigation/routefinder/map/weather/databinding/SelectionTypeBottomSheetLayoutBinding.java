/*
 * Inflates selection_type_bottom_sheet_layout and binds its LinearLayout root together with two
 * required children, closeBtn and watchAdsBtn. inflate always routes through bind, and bind builds
 * the holder only after both lookups succeed. If either child is absent, bind throws a
 * NullPointerException naming that child's id instead of returning a partial holder.
 */
package com.dratara.navigation.routefinder.map.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.navigation.routefinder.map.weather.R;

public final class SelectionTypeBottomSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView closeBtn;

  @NonNull
  public final LinearLayout watchAdsBtn;

  private SelectionTypeBottomSheetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView closeBtn, @NonNull LinearLayout watchAdsBtn) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.watchAdsBtn = watchAdsBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectionTypeBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectionTypeBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent. Attaching, if requested, happens
    // separately, and then parent must be non-null.
    View root = inflater.inflate(R.layout.selection_type_bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectionTypeBottomSheetLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.closeBtn;
      // closeBtn is checked first, so a layout missing both children reports closeBtn.
      AppCompatImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.watchAdsBtn;
      LinearLayout watchAdsBtn = ViewBindings.findChildViewById(rootView, id);
      if (watchAdsBtn == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException if the layout's top
      // element has another type. watchAdsBtn is looked up as a LinearLayout, not a button class,
      // so clicks must be handled on the layout.
      return new SelectionTypeBottomSheetLayoutBinding((LinearLayout) rootView, closeBtn,
          watchAdsBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
