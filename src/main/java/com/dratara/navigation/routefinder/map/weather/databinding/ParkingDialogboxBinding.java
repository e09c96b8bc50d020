/*
 * Binds the parking_dialogbox layout, giving typed access to its ConstraintLayout root, address
 * text, title edit field, cancel and save buttons and a LinearLayout container. inflate creates
 * the view tree and hands it to bind; bind finds each child in a fixed order and builds the
 * binding only once all five have been found. A missing child raises a NullPointerException that
 * names its resource id, and a child whose declared type differs from the field type fails on
 * assignment.
 */
package com.dratara.navigation.routefinder.map.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dratara.navigation.routefinder.map.weather.R;

public final class ParkingDialogboxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView addressTxt;

  @NonNull
  public final AppCompatButton cancelBtn;

  @NonNull
  public final LinearLayout layoutMain;

  /**
   * A MaterialButton, unlike cancelBtn, which is an AppCompatButton; the layout must declare
   * matching types or binding fails.
   */
  @NonNull
  public final MaterialButton savedBtn;

  @NonNull
  public final AppCompatEditText titleEdt;

  private ParkingDialogboxBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView addressTxt, @NonNull AppCompatButton cancelBtn,
      @NonNull LinearLayout layoutMain, @NonNull MaterialButton savedBtn,
      @NonNull AppCompatEditText titleEdt) {
    this.rootView = rootView;
    this.addressTxt = addressTxt;
    this.cancelBtn = cancelBtn;
    this.layoutMain = layoutMain;
    this.savedBtn = savedBtn;
    this.titleEdt = titleEdt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParkingDialogboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and skips attachment, so the null parent is never used.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParkingDialogboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here defers attachment to the explicit addView below; a null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.parking_dialogbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParkingDialogboxBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order addressTxt, cancelBtn, layoutMain, savedBtn, titleEdt; if both
    // cancelBtn and titleEdt are missing, only cancelBtn is reported, because the first break
    // leaves the block.
    missingId: {
      id = R.id.addressTxt;
      AppCompatTextView addressTxt = ViewBindings.findChildViewById(rootView, id);
      if (addressTxt == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      AppCompatButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.layoutMain;
      LinearLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.savedBtn;
      // findChildViewById is generic, so assigning its result to a MaterialButton local casts it;
      // a view of another class with this id throws ClassCastException here.
      MaterialButton savedBtn = ViewBindings.findChildViewById(rootView, id);
      if (savedBtn == null) {
        break missingId;
      }

      id = R.id.titleEdt;
      AppCompatEditText titleEdt = ViewBindings.findChildViewById(rootView, id);
      if (titleEdt == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new ParkingDialogboxBinding((ConstraintLayout) rootView, addressTxt, cancelBtn,
          layoutMain, savedBtn, titleEdt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
