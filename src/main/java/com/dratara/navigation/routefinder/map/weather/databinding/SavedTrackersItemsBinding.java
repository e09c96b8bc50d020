/*
 * Builds a holder for the saved_trackers_items layout by inflating it, or by taking a given root,
 * and resolving seven required children by id. The children carry the same ids and types as the
 * saved-location row. Every inflate call funnels into bind, and bind is the only caller of the
 * private constructor, so a holder exists only once every child has been found. The first absent
 * child ends bind with a NullPointerException carrying its resource name.
 */
package com.dratara.navigation.routefinder.map.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dratara.navigation.routefinder.map.weather.R;

public final class SavedTrackersItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView addressTxt;

  @NonNull
  public final AppCompatTextView dateTimeTxt;

  @NonNull
  public final MaterialButton deleteBtn;

  @NonNull
  public final AppCompatTextView latlngTxt;

  @NonNull
  public final AppCompatImageView saveLogo;

  @NonNull
  public final MaterialButton shareBtn;

  @NonNull
  public final AppCompatTextView title;

  private SavedTrackersItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView addressTxt, @NonNull AppCompatTextView dateTimeTxt,
      @NonNull MaterialButton deleteBtn, @NonNull AppCompatTextView latlngTxt,
      @NonNull AppCompatImageView saveLogo, @NonNull MaterialButton shareBtn,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.addressTxt = addressTxt;
    this.dateTimeTxt = dateTimeTxt;
    this.deleteBtn = deleteBtn;
    this.latlngTxt = latlngTxt;
    this.saveLogo = saveLogo;
    this.shareBtn = shareBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavedTrackersItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a standalone, unattached row with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavedTrackersItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. This keeps the returned root equal to the row
    // rather than the parent, while the parent, when present, still shapes the layout params.
    View root = inflater.inflate(R.layout.saved_trackers_items, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavedTrackersItemsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id always holds the id being searched for, so the code after the block can report whichever
    // lookup broke out. The seven checks run from addressTxt through title.
    missingId: {
      id = R.id.addressTxt;
      // The search covers the root's descendants only, not rootView itself.
      AppCompatTextView addressTxt = ViewBindings.findChildViewById(rootView, id);
      if (addressTxt == null) {
        break missingId;
      }

      id = R.id.dateTimeTxt;
      AppCompatTextView dateTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeTxt == null) {
        break missingId;
      }

      id = R.id.deleteBtn;
      MaterialButton deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.latlngTxt;
      AppCompatTextView latlngTxt = ViewBindings.findChildViewById(rootView, id);
      if (latlngTxt == null) {
        break missingId;
      }

      id = R.id.saveLogo;
      AppCompatImageView saveLogo = ViewBindings.findChildViewById(rootView, id);
      if (saveLogo == null) {
        break missingId;
      }

      id = R.id.shareBtn;
      MaterialButton shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All seven views are non-null here. rootView must really be a ConstraintLayout, or this
      // cast throws ClassCastException.
      return new SavedTrackersItemsBinding((ConstraintLayout) rootView, addressTxt, dateTimeTxt,
          deleteBtn, latlngTxt, saveLogo, shareBtn, title);
    }
    // getResourceName maps the id back to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
