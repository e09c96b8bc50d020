/*
 * Binds the activity_track_route layout: a ConstraintLayout root with nine required children,
 * among them a MapView, a LinearLayout and two plain TextViews. bind looks up the children by ID
 * one at a time and either returns a binding with all nine set or throws, naming the first ID it
 * could not find. Both inflate overloads build the tree and then call bind.
 */
package com.dratara.navigation.routefinder.map.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.navigation.routefinder.map.weather.R;
import com.mapbox.mapboxsdk.maps.MapView;

public final class ActivityTrackRouteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton backBtn;

  @NonNull
  public final AppCompatImageView btnMyLocation;

  @NonNull
  public final TextView chronometer;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final AppCompatButton startTracking;

  @NonNull
  public final AppCompatTextView topTxt;

  @NonNull
  public final MapView trackingMap;

  @NonNull
  public final TextView txtDistance;

  @NonNull
  public final AppCompatImageView viewSavedRoutesBtn;

  /**
   * Positional arguments with shared types: chronometer and txtDistance are both TextView, and
   * btnMyLocation and viewSavedRoutesBtn are both AppCompatImageView, so swapping either pair
   * still compiles but wires the wrong views.
   */
  private ActivityTrackRouteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton backBtn, @NonNull AppCompatImageView btnMyLocation,
      @NonNull TextView chronometer, @NonNull LinearLayout layoutInfo,
      @NonNull AppCompatButton startTracking, @NonNull AppCompatTextView topTxt,
      @NonNull MapView trackingMap, @NonNull TextView txtDistance,
      @NonNull AppCompatImageView viewSavedRoutesBtn) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.btnMyLocation = btnMyLocation;
    this.chronometer = chronometer;
    this.layoutInfo = layoutInfo;
    this.startTracking = startTracking;
    this.topTxt = topTxt;
    this.trackingMap = trackingMap;
    this.txtDistance = txtDistance;
    this.viewSavedRoutesBtn = viewSavedRoutesBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrackRouteBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrackRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params; the explicit addView below attaches, and calling
    // it with attachToParent true and a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_track_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrackRouteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so if layoutInfo is missing the block exits with id equal to
    // R.id.layoutInfo, and the exception below names that view.
    missingId: {
      id = R.id.backBtn;
      AppCompatImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.btnMyLocation;
      AppCompatImageView btnMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnMyLocation == null) {
        break missingId;
      }

      id = R.id.chronometer;
      TextView chronometer = ViewBindings.findChildViewById(rootView, id);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.layoutInfo;
      LinearLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      // The ID is start_tracking while the field is startTracking, so the resource ID cannot be
      // read off the field name; the two must be kept in step if the layout ID is renamed.
      id = R.id.start_tracking;
      AppCompatButton startTracking = ViewBindings.findChildViewById(rootView, id);
      if (startTracking == null) {
        break missingId;
      }

      id = R.id.topTxt;
      AppCompatTextView topTxt = ViewBindings.findChildViewById(rootView, id);
      if (topTxt == null) {
        break missingId;
      }

      id = R.id.trackingMap;
      // As with every lookup here, the result is cast to the declared type on assignment, so a
      // non-MapView under this ID throws ClassCastException.
      MapView trackingMap = ViewBindings.findChildViewById(rootView, id);
      if (trackingMap == null) {
        break missingId;
      }

      id = R.id.txtDistance;
      TextView txtDistance = ViewBindings.findChildViewById(rootView, id);
      if (txtDistance == null) {
        break missingId;
      }

      id = R.id.viewSavedRoutesBtn;
      AppCompatImageView viewSavedRoutesBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewSavedRoutesBtn == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast needs a ConstraintLayout root.
      return new ActivityTrackRouteBinding((ConstraintLayout) rootView, backBtn, btnMyLocation,
          chronometer, layoutInfo, startTracking, topTxt, trackingMap, txtDistance,
          viewSavedRoutesBtn);
    }
    // Turns the failed ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
