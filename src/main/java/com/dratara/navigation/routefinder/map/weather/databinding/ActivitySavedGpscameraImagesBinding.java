/*
 * Gives typed access to the views of the saved GPS camera images screen. inflate builds
 * R.layout.activity_saved_gpscamera_images and hands the root to bind. bind looks up four child
 * views by ID and reuses the root itself as the main field. A missing view stops binding with a
 * NullPointerException naming the first absent ID.
 */
package com.dratara.navigation.routefinder.map.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.navigation.routefinder.map.weather.R;

public final class ActivitySavedGpscameraImagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton backBtn;

  @NonNull
  public final LinearLayout emptyData;

  /**
   * Refers to the same object as rootView, not to a separate child, because the layout root
   * carries this ID.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView titletxt;

  private ActivitySavedGpscameraImagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton backBtn, @NonNull LinearLayout emptyData,
      @NonNull ConstraintLayout main, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView titletxt) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.emptyData = emptyData;
    this.main = main;
    this.recyclerView = recyclerView;
    this.titletxt = titletxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySavedGpscameraImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySavedGpscameraImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so the returned view is the layout root that bind
    // expects. Attaching, if requested, happens just below, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_saved_gpscamera_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySavedGpscameraImagesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this block early means a required view was not found; id then holds the ID of that
    // view for the error message.
    missingId: {
      id = R.id.backBtn;
      AppCompatImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.emptyData;
      LinearLayout emptyData = ViewBindings.findChildViewById(rootView, id);
      if (emptyData == null) {
        break missingId;
      }

      // No lookup or null check here: the root is cast directly. A root that is not a
      // ConstraintLayout fails with ClassCastException at this point, before recyclerView is
      // searched.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titletxt;
      AppCompatTextView titletxt = ViewBindings.findChildViewById(rootView, id);
      if (titletxt == null) {
        break missingId;
      }

      // Root and main are passed as the same object, so getRoot() and main refer to one view.
      return new ActivitySavedGpscameraImagesBinding((ConstraintLayout) rootView, backBtn,
          emptyData, main, recyclerView, titletxt);
    }
    // Only the first missing ID is reported, because lookups stop at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
