/*
 * Binds the views of the activity_countries_details layout to typed, final fields, so callers can
 * reach each child without doing their own lookups. Either inflate overload creates the view tree
 * and hands its root to bind. bind looks up forty-seven child views by id in a fixed order and
 * stops at the first one that is absent; only if all are found does it pass them, with the root,
 * to the private constructor. A missing id becomes a NullPointerException that names the resource,
 * so a layout and this class that drift apart fail at bind time rather than at first use of a
 * field. Instances hold no state beyond these view references.
 */
package com.dratara.navigation.routefinder.map.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.navigation.routefinder.map.weather.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityCountriesDetailsBinding implements ViewBinding {
  /**
   * The root of the inflated tree, kept private and exposed only through getRoot. bind casts the
   * view it is given to ConstraintLayout, so the layout's top-level element must be that class or
   * a subclass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public final view field is assigned once in the constructor and never reassigned. It
   * keeps pointing at a view in the one tree this binding was made from, so references into
   * another tree need a new inflate or bind call.
   */
  @NonNull
  public final TextView abbrevationRsult;

  @NonNull
  public final AppCompatImageButton backBtn;

  /**
   * Declared as FrameLayout, so the view carrying this id must be a FrameLayout or a subclass.
   * findChildViewById returns a generic type, so a class mismatch surfaces as a ClassCastException
   * at the assignment in bind, not as the missing-view error.
   */
  @NonNull
  public final FrameLayout bannerCollapsibleAds;

  @NonNull
  public final ImageView callingCodeImage;

  @NonNull
  public final ConstraintLayout callingCodeLayout;

  @NonNull
  public final TextView callingCodeResult;

  @NonNull
  public final ConstraintLayout capitalLayout;

  @NonNull
  public final TextView capitalResult;

  @NonNull
  public final ConstraintLayout countinetLayout;

  @NonNull
  public final TextView countinetResult;

  @NonNull
  public final TextView countryName;

  @NonNull
  public final ImageView currencyImage;

  @NonNull
  public final ConstraintLayout currencyLayout;

  @NonNull
  public final TextView currencyResult;

  @NonNull
  public final ImageView dishImage;

  @NonNull
  public final ConstraintLayout dishLayout;

  @NonNull
  public final TextView dishResult;

  @NonNull
  public final ImageView governmentImage;

  @NonNull
  public final ConstraintLayout governmentLayout;

  @NonNull
  public final TextView governmentResult;

  /**
   * Typed as CircleImageView from the de.hdodenhof library, so the view inflated under this id
   * must be that widget or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final CircleImageView headTitleIcon;

  @NonNull
  public final ImageView icountinetImage;

  @NonNull
  public final ImageView imageCapital;

  @NonNull
  public final ImageView imageNameInfo;

  @NonNull
  public final ImageView imagePopulation;

  @NonNull
  public final ImageView independenceImage;

  @NonNull
  public final ConstraintLayout independenceLayout;

  @NonNull
  public final TextView independenceResult;

  @NonNull
  public final ImageView isoNumericImage;

  @NonNull
  public final ConstraintLayout isoNumericLayout;

  @NonNull
  public final TextView isoNumericResult;

  /**
   * Typed as AppCompatTextView rather than TextView, so the view inflated under this id must be an
   * AppCompatTextView or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView loadingTxt;

  @NonNull
  public final ConstraintLayout nameInfoLayout;

  @NonNull
  public final ConstraintLayout populationLayout;

  @NonNull
  public final TextView populationResult;

  @NonNull
  public final TextView titleCallingCodeText;

  @NonNull
  public final TextView titleCapitalText;

  @NonNull
  public final TextView titleCountinetText;

  @NonNull
  public final TextView titleDishText;

  @NonNull
  public final TextView titleGovernmentText;

  @NonNull
  public final TextView titleIndependenceText;

  @NonNull
  public final TextView titleIsoNumericText;

  @NonNull
  public final TextView titleNameInfoText;

  @NonNull
  public final TextView titlePopulationText;

  @NonNull
  public final TextView titlecurrencyText;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final AppCompatTextView topTxt;

  private ActivityCountriesDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView abbrevationRsult, @NonNull AppCompatImageButton backBtn,
      @NonNull FrameLayout bannerCollapsibleAds, @NonNull ImageView callingCodeImage,
      @NonNull ConstraintLayout callingCodeLayout, @NonNull TextView callingCodeResult,
      @NonNull ConstraintLayout capitalLayout, @NonNull TextView capitalResult,
      @NonNull ConstraintLayout countinetLayout, @NonNull TextView countinetResult,
      @NonNull TextView countryName, @NonNull ImageView currencyImage,
      @NonNull ConstraintLayout currencyLayout, @NonNull TextView currencyResult,
      @NonNull ImageView dishImage, @NonNull ConstraintLayout dishLayout,
      @NonNull TextView dishResult, @NonNull ImageView governmentImage,
      @NonNull ConstraintLayout governmentLayout, @NonNull TextView governmentResult,
      @NonNull CircleImageView headTitleIcon, @NonNull ImageView icountinetImage,
      @NonNull ImageView imageCapital, @NonNull ImageView imageNameInfo,
      @NonNull ImageView imagePopulation, @NonNull ImageView independenceImage,
      @NonNull ConstraintLayout independenceLayout, @NonNull TextView independenceResult,
      @NonNull ImageView isoNumericImage, @NonNull ConstraintLayout isoNumericLayout,
      @NonNull TextView isoNumericResult, @NonNull AppCompatTextView loadingTxt,
      @NonNull ConstraintLayout nameInfoLayout, @NonNull ConstraintLayout populationLayout,
      @NonNull TextView populationResult, @NonNull TextView titleCallingCodeText,
      @NonNull TextView titleCapitalText, @NonNull TextView titleCountinetText,
      @NonNull TextView titleDishText, @NonNull TextView titleGovernmentText,
      @NonNull TextView titleIndependenceText, @NonNull TextView titleIsoNumericText,
      @NonNull TextView titleNameInfoText, @NonNull TextView titlePopulationText,
      @NonNull TextView titlecurrencyText, @NonNull ConstraintLayout topLayout,
      @NonNull AppCompatTextView topTxt) {
    // Plain stores with no checks of their own; the non-null guarantee rests entirely on bind
    // having thrown for any absent view.
    this.rootView = rootView;
    this.abbrevationRsult = abbrevationRsult;
    this.backBtn = backBtn;
    this.bannerCollapsibleAds = bannerCollapsibleAds;
    this.callingCodeImage = callingCodeImage;
    this.callingCodeLayout = callingCodeLayout;
    this.callingCodeResult = callingCodeResult;
    this.capitalLayout = capitalLayout;
    this.capitalResult = capitalResult;
    this.countinetLayout = countinetLayout;
    this.countinetResult = countinetResult;
    this.countryName = countryName;
    this.currencyImage = currencyImage;
    this.currencyLayout = currencyLayout;
    this.currencyResult = currencyResult;
    this.dishImage = dishImage;
    this.dishLayout = dishLayout;
    this.dishResult = dishResult;
    this.governmentImage = governmentImage;
    this.governmentLayout = governmentLayout;
    this.governmentResult = governmentResult;
    this.headTitleIcon = headTitleIcon;
    this.icountinetImage = icountinetImage;
    this.imageCapital = imageCapital;
    this.imageNameInfo = imageNameInfo;
    this.imagePopulation = imagePopulation;
    this.independenceImage = independenceImage;
    this.independenceLayout = independenceLayout;
    this.independenceResult = independenceResult;
    this.isoNumericImage = isoNumericImage;
    this.isoNumericLayout = isoNumericLayout;
    this.isoNumericResult = isoNumericResult;
    this.loadingTxt = loadingTxt;
    this.nameInfoLayout = nameInfoLayout;
    this.populationLayout = populationLayout;
    this.populationResult = populationResult;
    this.titleCallingCodeText = titleCallingCodeText;
    this.titleCapitalText = titleCapitalText;
    this.titleCountinetText = titleCountinetText;
    this.titleDishText = titleDishText;
    this.titleGovernmentText = titleGovernmentText;
    this.titleIndependenceText = titleIndependenceText;
    this.titleIsoNumericText = titleIsoNumericText;
    this.titleNameInfoText = titleNameInfoText;
    this.titlePopulationText = titlePopulationText;
    this.titlecurrencyText = titlecurrencyText;
    this.topLayout = topLayout;
    this.topTxt = topTxt;
  }

  /**
   * Satisfies ViewBinding by returning the same ConstraintLayout that bind received, not a copy.
   * It is an ancestor of every other field's view, since bind finds them all beneath it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching. The root gets no layout
   * params from a parent and is left for the caller to place, for example through setContentView.
   */
  @NonNull
  public static ActivityCountriesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally attaches the root, then binds. When attachToParent is true,
   * parent must be non-null, because it is dereferenced for addView.
   */
  @NonNull
  public static ActivityCountriesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed here is always false, even when a parent is given. The parent is
    // still passed so that LayoutInflater can build the root's layout params from it. Attaching is
    // done separately below so that the returned view is the layout's own root; LayoutInflater
    // would return the parent instead if asked to attach.
    View root = inflater.inflate(R.layout.activity_countries_details, parent, false);
    // Attaching happens before bind, so if a view is missing, the root has already been added to
    // parent when the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works for any view already inflated from this layout, not only one made by inflate. Each
   * lookup searches the descendants of rootView, not rootView itself, and a single absent id
   * aborts the whole bind.
   */
  @NonNull
  public static ActivityCountriesDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error below.
    int id;
    // id is set before each lookup, so on leaving the block it always holds the id of the lookup
    // that failed. Lookups run in a fixed order, so when several views are absent only the first
    // is reported; for example, if both backBtn and topTxt are missing, the error names backBtn.
    missingId: {
      // First lookup: if the layout lacks this id, the error names abbrevationRsult, and none of
      // the other forty-six views are looked for.
      id = R.id.abbrevationRsult;
      TextView abbrevationRsult = ViewBindings.findChildViewById(rootView, id);
      if (abbrevationRsult == null) {
        break missingId;
      }

      id = R.id.backBtn;
      AppCompatImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bannerCollapsibleAds;
      FrameLayout bannerCollapsibleAds = ViewBindings.findChildViewById(rootView, id);
      if (bannerCollapsibleAds == null) {
        break missingId;
      }

      id = R.id.callingCodeImage;
      ImageView callingCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (callingCodeImage == null) {
        break missingId;
      }

      id = R.id.callingCodeLayout;
      ConstraintLayout callingCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (callingCodeLayout == null) {
        break missingId;
      }

      id = R.id.callingCodeResult;
      TextView callingCodeResult = ViewBindings.findChildViewById(rootView, id);
      if (callingCodeResult == null) {
        break missingId;
      }

      id = R.id.capitalLayout;
      ConstraintLayout capitalLayout = ViewBindings.findChildViewById(rootView, id);
      if (capitalLayout == null) {
        break missingId;
      }

      id = R.id.capitalResult;
      TextView capitalResult = ViewBindings.findChildViewById(rootView, id);
      if (capitalResult == null) {
        break missingId;
      }

      id = R.id.countinetLayout;
      ConstraintLayout countinetLayout = ViewBindings.findChildViewById(rootView, id);
      if (countinetLayout == null) {
        break missingId;
      }

      id = R.id.countinetResult;
      TextView countinetResult = ViewBindings.findChildViewById(rootView, id);
      if (countinetResult == null) {
        break missingId;
      }

      id = R.id.countryName;
      TextView countryName = ViewBindings.findChildViewById(rootView, id);
      if (countryName == null) {
        break missingId;
      }

      id = R.id.currencyImage;
      ImageView currencyImage = ViewBindings.findChildViewById(rootView, id);
      if (currencyImage == null) {
        break missingId;
      }

      id = R.id.currencyLayout;
      ConstraintLayout currencyLayout = ViewBindings.findChildViewById(rootView, id);
      if (currencyLayout == null) {
        break missingId;
      }

      id = R.id.currencyResult;
      TextView currencyResult = ViewBindings.findChildViewById(rootView, id);
      if (currencyResult == null) {
        break missingId;
      }

      id = R.id.dishImage;
      ImageView dishImage = ViewBindings.findChildViewById(rootView, id);
      if (dishImage == null) {
        break missingId;
      }

      id = R.id.dishLayout;
      ConstraintLayout dishLayout = ViewBindings.findChildViewById(rootView, id);
      if (dishLayout == null) {
        break missingId;
      }

      id = R.id.dishResult;
      TextView dishResult = ViewBindings.findChildViewById(rootView, id);
      if (dishResult == null) {
        break missingId;
      }

      id = R.id.governmentImage;
      ImageView governmentImage = ViewBindings.findChildViewById(rootView, id);
      if (governmentImage == null) {
        break missingId;
      }

      id = R.id.governmentLayout;
      ConstraintLayout governmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (governmentLayout == null) {
        break missingId;
      }

      id = R.id.governmentResult;
      TextView governmentResult = ViewBindings.findChildViewById(rootView, id);
      if (governmentResult == null) {
        break missingId;
      }

      // The resource id here is head_title_icon while the field is headTitleIcon; this is the only
      // lookup whose id spelling differs from its field, so renaming either one means changing
      // this line too.
      id = R.id.head_title_icon;
      CircleImageView headTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (headTitleIcon == null) {
        break missingId;
      }

      id = R.id.icountinetImage;
      ImageView icountinetImage = ViewBindings.findChildViewById(rootView, id);
      if (icountinetImage == null) {
        break missingId;
      }

      id = R.id.imageCapital;
      ImageView imageCapital = ViewBindings.findChildViewById(rootView, id);
      if (imageCapital == null) {
        break missingId;
      }

      id = R.id.imageNameInfo;
      ImageView imageNameInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageNameInfo == null) {
        break missingId;
      }

      id = R.id.imagePopulation;
      ImageView imagePopulation = ViewBindings.findChildViewById(rootView, id);
      if (imagePopulation == null) {
        break missingId;
      }

      id = R.id.independenceImage;
      ImageView independenceImage = ViewBindings.findChildViewById(rootView, id);
      if (independenceImage == null) {
        break missingId;
      }

      id = R.id.independenceLayout;
      ConstraintLayout independenceLayout = ViewBindings.findChildViewById(rootView, id);
      if (independenceLayout == null) {
        break missingId;
      }

      id = R.id.independenceResult;
      TextView independenceResult = ViewBindings.findChildViewById(rootView, id);
      if (independenceResult == null) {
        break missingId;
      }

      id = R.id.isoNumericImage;
      ImageView isoNumericImage = ViewBindings.findChildViewById(rootView, id);
      if (isoNumericImage == null) {
        break missingId;
      }

      id = R.id.isoNumericLayout;
      ConstraintLayout isoNumericLayout = ViewBindings.findChildViewById(rootView, id);
      if (isoNumericLayout == null) {
        break missingId;
      }

      id = R.id.isoNumericResult;
      TextView isoNumericResult = ViewBindings.findChildViewById(rootView, id);
      if (isoNumericResult == null) {
        break missingId;
      }

      // As with every lookup, a view with the right id but another class does not count as
      // missing. It passes the null check and then fails with ClassCastException at this
      // assignment instead.
      id = R.id.loadingTxt;
      AppCompatTextView loadingTxt = ViewBindings.findChildViewById(rootView, id);
      if (loadingTxt == null) {
        break missingId;
      }

      id = R.id.nameInfoLayout;
      ConstraintLayout nameInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameInfoLayout == null) {
        break missingId;
      }

      id = R.id.populationLayout;
      ConstraintLayout populationLayout = ViewBindings.findChildViewById(rootView, id);
      if (populationLayout == null) {
        break missingId;
      }

      id = R.id.populationResult;
      TextView populationResult = ViewBindings.findChildViewById(rootView, id);
      if (populationResult == null) {
        break missingId;
      }

      id = R.id.titleCallingCodeText;
      TextView titleCallingCodeText = ViewBindings.findChildViewById(rootView, id);
      if (titleCallingCodeText == null) {
        break missingId;
      }

      id = R.id.titleCapitalText;
      TextView titleCapitalText = ViewBindings.findChildViewById(rootView, id);
      if (titleCapitalText == null) {
        break missingId;
      }

      id = R.id.titleCountinetText;
      TextView titleCountinetText = ViewBindings.findChildViewById(rootView, id);
      if (titleCountinetText == null) {
        break missingId;
      }

      id = R.id.titleDishText;
      TextView titleDishText = ViewBindings.findChildViewById(rootView, id);
      if (titleDishText == null) {
        break missingId;
      }

      id = R.id.titleGovernmentText;
      TextView titleGovernmentText = ViewBindings.findChildViewById(rootView, id);
      if (titleGovernmentText == null) {
        break missingId;
      }

      id = R.id.titleIndependenceText;
      TextView titleIndependenceText = ViewBindings.findChildViewById(rootView, id);
      if (titleIndependenceText == null) {
        break missingId;
      }

      id = R.id.titleIsoNumericText;
      TextView titleIsoNumericText = ViewBindings.findChildViewById(rootView, id);
      if (titleIsoNumericText == null) {
        break missingId;
      }

      id = R.id.titleNameInfoText;
      TextView titleNameInfoText = ViewBindings.findChildViewById(rootView, id);
      if (titleNameInfoText == null) {
        break missingId;
      }

      id = R.id.titlePopulationText;
      TextView titlePopulationText = ViewBindings.findChildViewById(rootView, id);
      if (titlePopulationText == null) {
        break missingId;
      }

      id = R.id.titlecurrencyText;
      TextView titlecurrencyText = ViewBindings.findChildViewById(rootView, id);
      if (titlecurrencyText == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Last lookup. Getting past its check means all forty-seven views exist, which is the only
      // path that constructs a binding.
      id = R.id.topTxt;
      AppCompatTextView topTxt = ViewBindings.findChildViewById(rootView, id);
      if (topTxt == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after every lookup succeeds, so a missing child
      // is reported before a wrong root type could show up as a ClassCastException.
      return new ActivityCountriesDetailsBinding((ConstraintLayout) rootView, abbrevationRsult,
          backBtn, bannerCollapsibleAds, callingCodeImage, callingCodeLayout, callingCodeResult,
          capitalLayout, capitalResult, countinetLayout, countinetResult, countryName, currencyImage,
          currencyLayout, currencyResult, dishImage, dishLayout, dishResult, governmentImage,
          governmentLayout, governmentResult, headTitleIcon, icountinetImage, imageCapital,
          imageNameInfo, imagePopulation, independenceImage, independenceLayout, independenceResult,
          isoNumericImage, isoNumericLayout, isoNumericResult, loadingTxt, nameInfoLayout,
          populationLayout, populationResult, titleCallingCodeText, titleCapitalText,
          titleCountinetText, titleDishText, titleGovernmentText, titleIndependenceText,
          titleIsoNumericText, titleNameInfoText, titlePopulationText, titlecurrencyText, topLayout,
          topTxt);
    }
    // Reached only through a break, with id holding the failed lookup. getResourceName turns it
    // into the full name in package:type/entry form, so a missing backBtn yields a message ending
    // in ":id/backBtn".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying that name is thrown instead of returning a binding with a
    // null field, which keeps every field non-null for callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
