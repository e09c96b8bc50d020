/*
 * Binds the saved_camera_items_adapters card layout, which has one required child, an image view.
 * inflate creates the card and calls bind, which finds the image or throws an exception naming its
 * id, then casts the root to CardView.
 */
package com.dratara.navigation.routefinder.map.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.navigation.routefinder.map.weather.R;

public final class SavedCameraItemsAdaptersBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The only child this binding looks up; rootView is taken from the inflated view itself.
   */
  @NonNull
  public final AppCompatImageView imageView;

  private SavedCameraItemsAdaptersBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SavedCameraItemsAdaptersBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavedCameraItemsAdaptersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view afterwards on request; attachToParent true with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.saved_camera_items_adapters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavedCameraItemsAdaptersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here, after the image lookup has
      // succeeded.
      return new SavedCameraItemsAdaptersBinding((CardView) rootView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
