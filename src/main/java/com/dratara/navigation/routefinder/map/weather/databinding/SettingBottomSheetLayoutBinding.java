/*
 * Inflates setting_bottom_sheet_layout and binds its LinearLayout root and five required children
 * into a holder: the change-language, feedback, privacy-policy, rate-app and share-app items. Each
 * child is typed as a LinearLayout, not a button class. Both inflate overloads pass their root to
 * bind, which looks up the children in a fixed order and constructs the holder only if none is
 * missing. Otherwise it throws a NullPointerException with the first missing resource name.
 */
package com.dratara.navigation.routefinder.map.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.navigation.routefinder.map.weather.R;

public final class SettingBottomSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout changeLanguageBtn;

  @NonNull
  public final LinearLayout feedbackBtn;

  @NonNull
  public final LinearLayout privacyPolicyBtn;

  @NonNull
  public final LinearLayout rateAppBtn;

  @NonNull
  public final LinearLayout shareThisAppBtn;

  private SettingBottomSheetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout changeLanguageBtn, @NonNull LinearLayout feedbackBtn,
      @NonNull LinearLayout privacyPolicyBtn, @NonNull LinearLayout rateAppBtn,
      @NonNull LinearLayout shareThisAppBtn) {
    this.rootView = rootView;
    this.changeLanguageBtn = changeLanguageBtn;
    this.feedbackBtn = feedbackBtn;
    this.privacyPolicyBtn = privacyPolicyBtn;
    this.rateAppBtn = rateAppBtn;
    this.shareThisAppBtn = shareThisAppBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that root is the sheet's own LinearLayout. A given parent
    // still determines the layout params.
    View root = inflater.inflate(R.layout.setting_bottom_sheet_layout, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. A null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingBottomSheetLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups go from changeLanguageBtn to shareThisAppBtn. For example, with privacyPolicyBtn
      // and rateAppBtn both absent, the break happens at privacyPolicyBtn and id carries that
      // value out.
      id = R.id.changeLanguageBtn;
      // Searches only the descendants of rootView. A view with this id on the root itself would
      // not match.
      LinearLayout changeLanguageBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeLanguageBtn == null) {
        break missingId;
      }

      id = R.id.feedbackBtn;
      LinearLayout feedbackBtn = ViewBindings.findChildViewById(rootView, id);
      if (feedbackBtn == null) {
        break missingId;
      }

      id = R.id.privacyPolicyBtn;
      LinearLayout privacyPolicyBtn = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyBtn == null) {
        break missingId;
      }

      id = R.id.rateAppBtn;
      LinearLayout rateAppBtn = ViewBindings.findChildViewById(rootView, id);
      if (rateAppBtn == null) {
        break missingId;
      }

      id = R.id.shareThisAppBtn;
      LinearLayout shareThisAppBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareThisAppBtn == null) {
        break missingId;
      }

      // All five children are non-null here. The root cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new SettingBottomSheetLayoutBinding((LinearLayout) rootView, changeLanguageBtn,
          feedbackBtn, privacyPolicyBtn, rateAppBtn, shareThisAppBtn);
    }
    // Converts the failing numeric id into its full resource name, so the exception says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
