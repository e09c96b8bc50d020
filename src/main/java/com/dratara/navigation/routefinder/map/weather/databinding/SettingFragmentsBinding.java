/*
 * Holds direct references to the views of the setting_fragments layout, so callers can reach them
 * without repeated lookups. inflate builds the view tree from that layout, may add it to a parent,
 * and then hands the root to bind. bind looks up each required child by id and builds the holder
 * only when all of them are present. If any lookup fails, bind throws a NullPointerException
 * naming the first missing id, so a returned holder never has a null field. getRoot returns the
 * root ConstraintLayout, which is what a caller places on screen.
 */
package com.dratara.navigation.routefinder.map.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.navigation.routefinder.map.weather.R;

/**
 * Immutable holder: every field is final and assigned once in the private constructor, so an
 * instance can only come from inflate or bind.
 */
public final class SettingFragmentsBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is the same View that was passed to bind, cast to
   * ConstraintLayout. It is private, so callers reach it through getRoot, which the ViewBinding
   * interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view fields come in groups that share a prefix, such as appVersionBtn, appVersionHintTxt,
   * appVersionImg and appVersionTxt. Each field is a descendant of rootView, found in bind by the
   * R.id entry with exactly the same name, so renaming a field without its id breaks the lookup.
   */
  @NonNull
  public final ConstraintLayout appVersionBtn;

  @NonNull
  public final AppCompatTextView appVersionHintTxt;

  @NonNull
  public final AppCompatImageView appVersionImg;

  @NonNull
  public final AppCompatTextView appVersionTxt;

  @NonNull
  public final AppCompatImageView goThemeImg;

  @NonNull
  public final AppCompatImageView golanguageImg;

  @NonNull
  public final ConstraintLayout languageCardBtn;

  @NonNull
  public final AppCompatImageView languageImg;

  @NonNull
  public final AppCompatTextView languageSelTxt;

  @NonNull
  public final AppCompatTextView languageTxt;

  @NonNull
  public final ConstraintLayout moreAppsBtn;

  @NonNull
  public final AppCompatTextView moreAppsHintTxt;

  @NonNull
  public final AppCompatImageView moreAppsImg;

  @NonNull
  public final AppCompatTextView moreAppsTxt;

  @NonNull
  public final ConstraintLayout privacyPolicyBtn;

  @NonNull
  public final AppCompatTextView privacyPolicyHintTxt;

  @NonNull
  public final AppCompatImageView privacyPolicyImg;

  @NonNull
  public final AppCompatTextView privacyPolicyTxt;

  @NonNull
  public final ConstraintLayout rateUsBtn;

  @NonNull
  public final AppCompatTextView rateUsHintTxt;

  @NonNull
  public final AppCompatImageView rateUsImg;

  @NonNull
  public final AppCompatTextView rateUsTxt;

  @NonNull
  public final CardView secondCard;

  @NonNull
  public final ConstraintLayout shareBtn;

  @NonNull
  public final AppCompatTextView shareHintTxt;

  @NonNull
  public final AppCompatImageView shareImg;

  @NonNull
  public final AppCompatTextView shareTxt;

  @NonNull
  public final ConstraintLayout themeCardBtn;

  @NonNull
  public final AppCompatImageView themeImg;

  @NonNull
  public final AppCompatTextView themeSelTxt;

  @NonNull
  public final AppCompatTextView themeTxt;

  @NonNull
  public final CardView topCard;

  private SettingFragmentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout appVersionBtn, @NonNull AppCompatTextView appVersionHintTxt,
      @NonNull AppCompatImageView appVersionImg, @NonNull AppCompatTextView appVersionTxt,
      @NonNull AppCompatImageView goThemeImg, @NonNull AppCompatImageView golanguageImg,
      @NonNull ConstraintLayout languageCardBtn, @NonNull AppCompatImageView languageImg,
      @NonNull AppCompatTextView languageSelTxt, @NonNull AppCompatTextView languageTxt,
      @NonNull ConstraintLayout moreAppsBtn, @NonNull AppCompatTextView moreAppsHintTxt,
      @NonNull AppCompatImageView moreAppsImg, @NonNull AppCompatTextView moreAppsTxt,
      @NonNull ConstraintLayout privacyPolicyBtn, @NonNull AppCompatTextView privacyPolicyHintTxt,
      @NonNull AppCompatImageView privacyPolicyImg, @NonNull AppCompatTextView privacyPolicyTxt,
      @NonNull ConstraintLayout rateUsBtn, @NonNull AppCompatTextView rateUsHintTxt,
      @NonNull AppCompatImageView rateUsImg, @NonNull AppCompatTextView rateUsTxt,
      @NonNull CardView secondCard, @NonNull ConstraintLayout shareBtn,
      @NonNull AppCompatTextView shareHintTxt, @NonNull AppCompatImageView shareImg,
      @NonNull AppCompatTextView shareTxt, @NonNull ConstraintLayout themeCardBtn,
      @NonNull AppCompatImageView themeImg, @NonNull AppCompatTextView themeSelTxt,
      @NonNull AppCompatTextView themeTxt, @NonNull CardView topCard) {
    this.rootView = rootView;
    this.appVersionBtn = appVersionBtn;
    this.appVersionHintTxt = appVersionHintTxt;
    this.appVersionImg = appVersionImg;
    this.appVersionTxt = appVersionTxt;
    this.goThemeImg = goThemeImg;
    this.golanguageImg = golanguageImg;
    this.languageCardBtn = languageCardBtn;
    this.languageImg = languageImg;
    this.languageSelTxt = languageSelTxt;
    this.languageTxt = languageTxt;
    this.moreAppsBtn = moreAppsBtn;
    this.moreAppsHintTxt = moreAppsHintTxt;
    this.moreAppsImg = moreAppsImg;
    this.moreAppsTxt = moreAppsTxt;
    this.privacyPolicyBtn = privacyPolicyBtn;
    this.privacyPolicyHintTxt = privacyPolicyHintTxt;
    this.privacyPolicyImg = privacyPolicyImg;
    this.privacyPolicyTxt = privacyPolicyTxt;
    this.rateUsBtn = rateUsBtn;
    this.rateUsHintTxt = rateUsHintTxt;
    this.rateUsImg = rateUsImg;
    this.rateUsTxt = rateUsTxt;
    this.secondCard = secondCard;
    this.shareBtn = shareBtn;
    this.shareHintTxt = shareHintTxt;
    this.shareImg = shareImg;
    this.shareTxt = shareTxt;
    this.themeCardBtn = themeCardBtn;
    this.themeImg = themeImg;
    this.themeSelTxt = themeSelTxt;
    this.themeTxt = themeTxt;
    this.topCard = topCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingFragmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingFragmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false. LayoutInflater can still use parent to build the root's
    // layout params without attaching it, and the attach happens once, on the next lines.
    View root = inflater.inflate(R.layout.setting_fragments, parent, false);
    if (attachToParent) {
      // The view is attached before bind runs, so if a required view is missing the exception is
      // thrown after the root is already inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingFragmentsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the lookup in progress. A failed check breaks out of this labeled
    // block, which skips the return and reaches the throw below with id still set to the missing
    // view. Example: if appVersionBtn and appVersionHintTxt are found but appVersionImg is not, id
    // is R.id.appVersionImg when the break runs, so that name is the one in the message.
    missingId: {
      id = R.id.appVersionBtn;
      // ViewBindings.findChildViewById searches the views beneath rootView for the id and returns
      // null when no descendant has it.
      ConstraintLayout appVersionBtn = ViewBindings.findChildViewById(rootView, id);
      if (appVersionBtn == null) {
        break missingId;
      }

      id = R.id.appVersionHintTxt;
      AppCompatTextView appVersionHintTxt = ViewBindings.findChildViewById(rootView, id);
      if (appVersionHintTxt == null) {
        break missingId;
      }

      id = R.id.appVersionImg;
      AppCompatImageView appVersionImg = ViewBindings.findChildViewById(rootView, id);
      if (appVersionImg == null) {
        break missingId;
      }

      id = R.id.appVersionTxt;
      AppCompatTextView appVersionTxt = ViewBindings.findChildViewById(rootView, id);
      if (appVersionTxt == null) {
        break missingId;
      }

      id = R.id.goThemeImg;
      AppCompatImageView goThemeImg = ViewBindings.findChildViewById(rootView, id);
      if (goThemeImg == null) {
        break missingId;
      }

      id = R.id.golanguageImg;
      AppCompatImageView golanguageImg = ViewBindings.findChildViewById(rootView, id);
      if (golanguageImg == null) {
        break missingId;
      }

      id = R.id.languageCardBtn;
      ConstraintLayout languageCardBtn = ViewBindings.findChildViewById(rootView, id);
      if (languageCardBtn == null) {
        break missingId;
      }

      id = R.id.languageImg;
      AppCompatImageView languageImg = ViewBindings.findChildViewById(rootView, id);
      if (languageImg == null) {
        break missingId;
      }

      id = R.id.languageSelTxt;
      AppCompatTextView languageSelTxt = ViewBindings.findChildViewById(rootView, id);
      if (languageSelTxt == null) {
        break missingId;
      }

      id = R.id.languageTxt;
      AppCompatTextView languageTxt = ViewBindings.findChildViewById(rootView, id);
      if (languageTxt == null) {
        break missingId;
      }

      id = R.id.moreAppsBtn;
      ConstraintLayout moreAppsBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreAppsBtn == null) {
        break missingId;
      }

      id = R.id.moreAppsHintTxt;
      AppCompatTextView moreAppsHintTxt = ViewBindings.findChildViewById(rootView, id);
      if (moreAppsHintTxt == null) {
        break missingId;
      }

      id = R.id.moreAppsImg;
      AppCompatImageView moreAppsImg = ViewBindings.findChildViewById(rootView, id);
      if (moreAppsImg == null) {
        break missingId;
      }

      id = R.id.moreAppsTxt;
      AppCompatTextView moreAppsTxt = ViewBindings.findChildViewById(rootView, id);
      if (moreAppsTxt == null) {
        break missingId;
      }

      id = R.id.privacyPolicyBtn;
      ConstraintLayout privacyPolicyBtn = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyBtn == null) {
        break missingId;
      }

      id = R.id.privacyPolicyHintTxt;
      AppCompatTextView privacyPolicyHintTxt = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyHintTxt == null) {
        break missingId;
      }

      id = R.id.privacyPolicyImg;
      AppCompatImageView privacyPolicyImg = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyImg == null) {
        break missingId;
      }

      id = R.id.privacyPolicyTxt;
      AppCompatTextView privacyPolicyTxt = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyTxt == null) {
        break missingId;
      }

      id = R.id.rateUsBtn;
      ConstraintLayout rateUsBtn = ViewBindings.findChildViewById(rootView, id);
      if (rateUsBtn == null) {
        break missingId;
      }

      id = R.id.rateUsHintTxt;
      AppCompatTextView rateUsHintTxt = ViewBindings.findChildViewById(rootView, id);
      if (rateUsHintTxt == null) {
        break missingId;
      }

      id = R.id.rateUsImg;
      AppCompatImageView rateUsImg = ViewBindings.findChildViewById(rootView, id);
      if (rateUsImg == null) {
        break missingId;
      }

      id = R.id.rateUsTxt;
      AppCompatTextView rateUsTxt = ViewBindings.findChildViewById(rootView, id);
      if (rateUsTxt == null) {
        break missingId;
      }

      // The lookups run in a fixed order and stop at the first failure, so when several views are
      // missing only the first in this order is reported.
      id = R.id.secondCard;
      CardView secondCard = ViewBindings.findChildViewById(rootView, id);
      if (secondCard == null) {
        break missingId;
      }

      id = R.id.shareBtn;
      ConstraintLayout shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.shareHintTxt;
      AppCompatTextView shareHintTxt = ViewBindings.findChildViewById(rootView, id);
      if (shareHintTxt == null) {
        break missingId;
      }

      id = R.id.shareImg;
      AppCompatImageView shareImg = ViewBindings.findChildViewById(rootView, id);
      if (shareImg == null) {
        break missingId;
      }

      id = R.id.shareTxt;
      AppCompatTextView shareTxt = ViewBindings.findChildViewById(rootView, id);
      if (shareTxt == null) {
        break missingId;
      }

      id = R.id.themeCardBtn;
      ConstraintLayout themeCardBtn = ViewBindings.findChildViewById(rootView, id);
      if (themeCardBtn == null) {
        break missingId;
      }

      id = R.id.themeImg;
      AppCompatImageView themeImg = ViewBindings.findChildViewById(rootView, id);
      if (themeImg == null) {
        break missingId;
      }

      id = R.id.themeSelTxt;
      AppCompatTextView themeSelTxt = ViewBindings.findChildViewById(rootView, id);
      if (themeSelTxt == null) {
        break missingId;
      }

      id = R.id.themeTxt;
      AppCompatTextView themeTxt = ViewBindings.findChildViewById(rootView, id);
      if (themeTxt == null) {
        break missingId;
      }

      id = R.id.topCard;
      CardView topCard = ViewBindings.findChildViewById(rootView, id);
      if (topCard == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The cast of rootView to
      // ConstraintLayout happens here, after all the lookups.
      return new SettingFragmentsBinding((ConstraintLayout) rootView, appVersionBtn,
          appVersionHintTxt, appVersionImg, appVersionTxt, goThemeImg, golanguageImg,
          languageCardBtn, languageImg, languageSelTxt, languageTxt, moreAppsBtn, moreAppsHintTxt,
          moreAppsImg, moreAppsTxt, privacyPolicyBtn, privacyPolicyHintTxt, privacyPolicyImg,
          privacyPolicyTxt, rateUsBtn, rateUsHintTxt, rateUsImg, rateUsTxt, secondCard, shareBtn,
          shareHintTxt, shareImg, shareTxt, themeCardBtn, themeImg, themeSelTxt, themeTxt, topCard);
    }
    // Turns the numeric id into a readable name, in the form package:id/entry. For example,
    // com.dratara.navigation.routefinder.map.weather:id/appVersionBtn. The message then says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
