/*
 * Wraps the activity_permission_location layout in an object that holds typed references to five
 * of its views plus its ConstraintLayout root. inflate builds the tree from the layout resource
 * and passes the root to bind, which is also public for a tree inflated elsewhere. bind finds each
 * required view in a fixed order and wraps the bigNativeAdView view in its own
 * NativeMediaAdAreaBinding. It then returns a complete binding or throws when a view is missing.
 */
package com.dratara.navigation.routefinder.map.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.navigation.routefinder.map.weather.R;

public final class ActivityPermissionLocationBinding implements ViewBinding {
  /**
   * bind fills this field by casting the passed root, so the root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton allowBtn;

  /**
   * A nested binding for the sub-layout found at R.id.bigNativeAdView, built during bind.
   */
  @NonNull
  public final NativeMediaAdAreaBinding bigNativeAdView;

  @NonNull
  public final AppCompatImageView perImgShow;

  @NonNull
  public final AppCompatTextView permDtlTxt;

  @NonNull
  public final AppCompatTextView permissionTitle;

  private ActivityPermissionLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton allowBtn, @NonNull NativeMediaAdAreaBinding bigNativeAdView,
      @NonNull AppCompatImageView perImgShow, @NonNull AppCompatTextView permDtlTxt,
      @NonNull AppCompatTextView permissionTitle) {
    this.rootView = rootView;
    this.allowBtn = allowBtn;
    this.bigNativeAdView = bigNativeAdView;
    this.perImgShow = perImgShow;
    this.permDtlTxt = permDtlTxt;
    this.permissionTitle = permissionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to inflate as false so that the inflated root, not the parent,
    // comes back for bind. Adding it to the parent afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_permission_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionLocationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.allowBtn;
      AppCompatButton allowBtn = ViewBindings.findChildViewById(rootView, id);
      if (allowBtn == null) {
        break missingId;
      }

      id = R.id.bigNativeAdView;
      // Looked up as a plain View because it is used only to build the nested binding just below.
      View bigNativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (bigNativeAdView == null) {
        break missingId;
      }
      // Converted before perImgShow is looked up, so the nested views are bound in the same pass.
      NativeMediaAdAreaBinding binding_bigNativeAdView = NativeMediaAdAreaBinding.bind(bigNativeAdView);

      id = R.id.perImgShow;
      AppCompatImageView perImgShow = ViewBindings.findChildViewById(rootView, id);
      if (perImgShow == null) {
        break missingId;
      }

      id = R.id.permDtlTxt;
      AppCompatTextView permDtlTxt = ViewBindings.findChildViewById(rootView, id);
      if (permDtlTxt == null) {
        break missingId;
      }

      id = R.id.permissionTitle;
      AppCompatTextView permissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (permissionTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the argument order must match the
      // constructor's parameter order.
      return new ActivityPermissionLocationBinding((ConstraintLayout) rootView, allowBtn,
          binding_bigNativeAdView, perImgShow, permDtlTxt, permissionTitle);
    }
    // Only the break paths arrive here, with id set to the first lookup that failed.
    // getResourceName turns it into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
