/*
 * Typed view binding for the app_language_adapter_items row layout, holding the row root plus its
 * countryTxt label and flagImg image. inflate creates the views and defers to bind, which casts
 * the root and then resolves each child in turn. The first child it cannot find ends the labeled
 * block, and its id becomes the resource name in a NullPointerException.
 */
package com.dratara.navigation.routefinder.map.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.navigation.routefinder.map.weather.R;

public final class AppLanguageAdapterItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout countryRoot;

  @NonNull
  public final TextView countryTxt;

  @NonNull
  public final ImageView flagImg;

  private AppLanguageAdapterItemsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout countryRoot, @NonNull TextView countryTxt,
      @NonNull ImageView flagImg) {
    this.rootView = rootView;
    this.countryRoot = countryRoot;
    this.countryTxt = countryTxt;
    this.flagImg = flagImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppLanguageAdapterItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppLanguageAdapterItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the optional addView below keeps the result rooted at this
    // layout rather than at the parent.
    View root = inflater.inflate(R.layout.app_language_adapter_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppLanguageAdapterItemsBinding bind(@NonNull View rootView) {
    // Holds the id looked up most recently, so the code after the block can name the view that was
    // missing.
    int id;
    missingId: {
      // The root itself is countryRoot.
      LinearLayout countryRoot = (LinearLayout) rootView;

      // Lookups run in field order, so when both children are absent the message names countryTxt,
      // not flagImg.
      id = R.id.countryTxt;
      TextView countryTxt = ViewBindings.findChildViewById(rootView, id);
      if (countryTxt == null) {
        break missingId;
      }

      id = R.id.flagImg;
      ImageView flagImg = ViewBindings.findChildViewById(rootView, id);
      if (flagImg == null) {
        break missingId;
      }

      return new AppLanguageAdapterItemsBinding((LinearLayout) rootView, countryRoot, countryTxt,
          flagImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
