/*
 * Inflates the saved_location_items layout and passes its root to bind, which looks up seven
 * required children by id and stores them, with the root, in public final fields of one holder.
 * Callers use an inflate overload or hand an already inflated root straight to bind. Both paths
 * end in the private constructor, so every field is set before the holder is returned. A missing
 * child stops construction with a NullPointerException that names its id, and a root that is not a
 * ConstraintLayout fails the cast in bind.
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

public final class SavedLocationItemsBinding implements ViewBinding {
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

  private SavedLocationItemsBinding(@NonNull ConstraintLayout rootView,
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
  public static SavedLocationItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach request, so the root gets no layout params from a parent and
    // stays detached from any view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavedLocationItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when a parent is given. The parent still
    // supplies layout params, and the inflater returns the row's own root rather than the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.saved_location_items, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so it must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavedLocationItemsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in a fixed order and stop at the first failure. For example, if only latlngTxt
    // is absent, the first three lookups succeed and are discarded, and the error names latlngTxt.
    missingId: {
      id = R.id.addressTxt;
      // findChildViewById searches the descendants of rootView, so an id set on the root itself
      // would not be found.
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

      // Reached only when all seven lookups returned non-null. The cast throws ClassCastException
      // if the layout's root is some other type.
      return new SavedLocationItemsBinding((ConstraintLayout) rootView, addressTxt, dateTimeTxt,
          deleteBtn, latlngTxt, saveLogo, shareBtn, title);
    }
    // Turns the numeric id into its full package:type/entry resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
