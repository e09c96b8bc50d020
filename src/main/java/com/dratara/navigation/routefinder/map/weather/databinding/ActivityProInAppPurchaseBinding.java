/*
 * Wraps the activity_pro_in_app_purchase layout in an object that holds typed references to
 * eighteen of its views and its ConstraintLayout root. The inflate overloads build the tree from
 * the layout resource and pass the root to bind, which can also be called directly on a tree
 * inflated elsewhere. bind resolves each view by id in a fixed order and only then calls the
 * private constructor, so callers never see a partly filled binding. If any view is missing, bind
 * throws a NullPointerException that names the first missing id.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.navigation.routefinder.map.weather.R;

public final class ActivityProInAppPurchaseBinding implements ViewBinding {
  /**
   * getRoot returns this field; it is set from the root passed to bind after a cast, so that root
   * must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Several fields are declared as platform TextView or ImageView while others are AppCompat
   * types. Each declared type is what bind casts the found view to, so changing a field's type
   * means changing the matching local in bind.
   */
  @NonNull
  public final TextView basic;

  @NonNull
  public final AppCompatTextView cancelBtn;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final AppCompatTextView finalBtn;

  @NonNull
  public final ImageView ivBadge;

  /**
   * linExplore and the other five lin fields share the LinearLayout type; only their order
   * distinguishes them in the constructor call.
   */
  @NonNull
  public final LinearLayout linExplore;

  @NonNull
  public final LinearLayout linLiveMaps;

  @NonNull
  public final LinearLayout linRemoveAds;

  @NonNull
  public final LinearLayout linTermsPolicy;

  @NonNull
  public final LinearLayout linVipCustomerSupport;

  @NonNull
  public final LinearLayout linWeatherCompass;

  @NonNull
  public final AppCompatTextView privacyPolicyBtn;

  @NonNull
  public final AppCompatTextView secrpSubs;

  @NonNull
  public final AppCompatTextView termsConditionBtn;

  @NonNull
  public final TextView tvPremium;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Nineteen positional parameters are assigned one for one. Arguments of the same type, such as
   * the six LinearLayouts or the AppCompatTextViews, can be swapped at the call in bind without a
   * compile error, so the argument order there must follow this list exactly.
   */
  private ActivityProInAppPurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView basic, @NonNull AppCompatTextView cancelBtn, @NonNull ImageView closeBtn,
      @NonNull AppCompatTextView finalBtn, @NonNull ImageView ivBadge,
      @NonNull LinearLayout linExplore, @NonNull LinearLayout linLiveMaps,
      @NonNull LinearLayout linRemoveAds, @NonNull LinearLayout linTermsPolicy,
      @NonNull LinearLayout linVipCustomerSupport, @NonNull LinearLayout linWeatherCompass,
      @NonNull AppCompatTextView privacyPolicyBtn, @NonNull AppCompatTextView secrpSubs,
      @NonNull AppCompatTextView termsConditionBtn, @NonNull TextView tvPremium,
      @NonNull AppCompatTextView tvPrice, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.basic = basic;
    this.cancelBtn = cancelBtn;
    this.closeBtn = closeBtn;
    this.finalBtn = finalBtn;
    this.ivBadge = ivBadge;
    this.linExplore = linExplore;
    this.linLiveMaps = linLiveMaps;
    this.linRemoveAds = linRemoveAds;
    this.linTermsPolicy = linTermsPolicy;
    this.linVipCustomerSupport = linVipCustomerSupport;
    this.linWeatherCompass = linWeatherCompass;
    this.privacyPolicyBtn = privacyPolicyBtn;
    this.secrpSubs = secrpSubs;
    this.termsConditionBtn = termsConditionBtn;
    this.tvPremium = tvPremium;
    this.tvPrice = tvPrice;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProInAppPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the caller adds the returned root to a hierarchy
    // itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProInAppPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attaching turned off means the returned view is the layout root that bind
    // expects. The parent argument, when given, still supplies its layout params.
    View root = inflater.inflate(R.layout.activity_pro_in_app_purchase, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, and then requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProInAppPurchaseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.basic;
      // findChildViewById is generic, so assigning its result to this TextView local inserts a
      // cast. A view of an unrelated class at R.id.basic would throw ClassCastException rather
      // than take the missing-id path.
      TextView basic = ViewBindings.findChildViewById(rootView, id);
      if (basic == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      AppCompatTextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.finalBtn;
      AppCompatTextView finalBtn = ViewBindings.findChildViewById(rootView, id);
      if (finalBtn == null) {
        break missingId;
      }

      id = R.id.ivBadge;
      ImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }

      // The six lin lookups run in the order linExplore, linLiveMaps, linRemoveAds,
      // linTermsPolicy, linVipCustomerSupport, linWeatherCompass, and that order decides which id
      // is reported when more than one is absent.
      id = R.id.linExplore;
      LinearLayout linExplore = ViewBindings.findChildViewById(rootView, id);
      if (linExplore == null) {
        break missingId;
      }

      id = R.id.linLiveMaps;
      LinearLayout linLiveMaps = ViewBindings.findChildViewById(rootView, id);
      if (linLiveMaps == null) {
        break missingId;
      }

      id = R.id.linRemoveAds;
      LinearLayout linRemoveAds = ViewBindings.findChildViewById(rootView, id);
      if (linRemoveAds == null) {
        break missingId;
      }

      id = R.id.linTermsPolicy;
      LinearLayout linTermsPolicy = ViewBindings.findChildViewById(rootView, id);
      if (linTermsPolicy == null) {
        break missingId;
      }

      id = R.id.linVipCustomerSupport;
      LinearLayout linVipCustomerSupport = ViewBindings.findChildViewById(rootView, id);
      if (linVipCustomerSupport == null) {
        break missingId;
      }

      id = R.id.linWeatherCompass;
      LinearLayout linWeatherCompass = ViewBindings.findChildViewById(rootView, id);
      if (linWeatherCompass == null) {
        break missingId;
      }

      id = R.id.privacyPolicyBtn;
      AppCompatTextView privacyPolicyBtn = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyBtn == null) {
        break missingId;
      }

      // If secrpSubs is absent, the break skips the remaining five lookups, so a later missing
      // view such as tvTitle is not reported in the same failure.
      id = R.id.secrpSubs;
      AppCompatTextView secrpSubs = ViewBindings.findChildViewById(rootView, id);
      if (secrpSubs == null) {
        break missingId;
      }

      id = R.id.termsConditionBtn;
      AppCompatTextView termsConditionBtn = ViewBindings.findChildViewById(rootView, id);
      if (termsConditionBtn == null) {
        break missingId;
      }

      id = R.id.tvPremium;
      TextView tvPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvPremium == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null; the argument list mirrors the
      // constructor's parameter order.
      return new ActivityProInAppPurchaseBinding((ConstraintLayout) rootView, basic, cancelBtn,
          closeBtn, finalBtn, ivBadge, linExplore, linLiveMaps, linRemoveAds, linTermsPolicy,
          linVipCustomerSupport, linWeatherCompass, privacyPolicyBtn, secrpSubs, termsConditionBtn,
          tvPremium, tvPrice, tvSubtitle, tvTitle);
    }
    // Reached only via a break, so id holds the first failed lookup in order from basic to
    // tvTitle. getResourceName gives a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
