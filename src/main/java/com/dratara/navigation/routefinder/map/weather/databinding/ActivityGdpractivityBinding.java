/*
 * Wraps a layout that exposes no child views by id, so the binding holds only its root
 * ConstraintLayout, returned by getRoot.
 */
package com.dratara.navigation.routefinder.map.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dratara.navigation.routefinder.map.weather.R;

public final class ActivityGdpractivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityGdpractivityBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGdpractivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGdpractivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root. parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_gdpractivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With no children to find, the only check is for a null root, which throws NullPointerException
   * with the message "rootView". A root that is not a ConstraintLayout fails the cast with
   * ClassCastException.
   */
  @NonNull
  public static ActivityGdpractivityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityGdpractivityBinding((ConstraintLayout) rootView);
  }
}
