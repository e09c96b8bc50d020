/*
 * Inflates search_adapter_items and binds its LinearLayout root plus two looked-up children into a
 * holder. The root is exposed twice: as rootView through getRoot and as the public field
 * mainBackgroundImg. Only the icon and the title are searched for by id. As in the other holders,
 * inflate delegates to bind, and a missing child raises a NullPointerException that names it.
 */
package com.dratara.navigation.routefinder.map.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.navigation.routefinder.map.weather.R;

public final class SearchAdapterItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mainBackgroundImg;

  @NonNull
  public final AppCompatImageView mainIconBtn;

  @NonNull
  public final AppCompatTextView titleTxt;

  private SearchAdapterItemsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mainBackgroundImg, @NonNull AppCompatImageView mainIconBtn,
      @NonNull AppCompatTextView titleTxt) {
    this.rootView = rootView;
    this.mainBackgroundImg = mainBackgroundImg;
    this.mainIconBtn = mainIconBtn;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchAdapterItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchAdapterItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to the parent only on request, so bind always
    // receives the row's own root.
    View root = inflater.inflate(R.layout.search_adapter_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchAdapterItemsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // mainBackgroundImg is the root itself, obtained by a cast rather than a lookup. It can
      // never be the missing view, and id is not yet set at this point.
      LinearLayout mainBackgroundImg = (LinearLayout) rootView;

      id = R.id.mainIconBtn;
      // First real lookup. If it fails, id is R.id.mainIconBtn when the block is left.
      AppCompatImageView mainIconBtn = ViewBindings.findChildViewById(rootView, id);
      if (mainIconBtn == null) {
        break missingId;
      }

      id = R.id.titleTxt;
      AppCompatTextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      // rootView and mainBackgroundImg refer to the same LinearLayout object.
      return new SearchAdapterItemsBinding((LinearLayout) rootView, mainBackgroundImg, mainIconBtn,
          titleTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
