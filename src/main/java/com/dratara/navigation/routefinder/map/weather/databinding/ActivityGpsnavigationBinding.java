/*
 * Binds the activity_gpsnavigation layout to typed fields so callers reach its views without
 * repeated ID lookups. Both inflate overloads build the view tree and end in bind. bind finds each
 * required child by ID, wraps the abmobBanner child in a NativeBannerAdAreaBinding, and passes the
 * results to the private constructor. Every looked-up view is checked against null before
 * construction, so a binding is only returned when the whole layout is present. The first missing
 * view stops bind with a NullPointerException that names it.
 */
package com.dratara.navigation.routefinder.map.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.navigation.routefinder.map.weather.R;

/**
 * Holds one final reference per bound view, set once in the constructor; instances come only from
 * bind, because the constructor is private.
 */
public final class ActivityGpsnavigationBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind also stores this same object in main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding built from the abmobBanner child, not the child view itself, so that area's
   * own views are reached through this object.
   */
  @NonNull
  public final NativeBannerAdAreaBinding abmobBanner;

  @NonNull
  public final AppCompatImageButton backBtn;

  @NonNull
  public final LinearLayout bicycleBtn;

  @NonNull
  public final AppCompatImageView bicycleImg;

  @NonNull
  public final AppCompatTextView bicycleTxt;

  @NonNull
  public final AppCompatTextView destinationTxt;

  @NonNull
  public final AppCompatImageView destinationvoiceBtn;

  @NonNull
  public final LinearLayout drivingBtn;

  @NonNull
  public final AppCompatImageView drivingImg;

  @NonNull
  public final AppCompatTextView drivingTXt;

  @NonNull
  public final FrameLayout frameForSearch;

  @NonNull
  public final CardView inputArea;

  @NonNull
  public final LinearLayout inputAreaLay;

  @NonNull
  public final AppCompatTextView inputAreaTxt;

  /**
   * Refers to the root ConstraintLayout itself rather than a child; bind takes it by casting the
   * root instead of by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final AppCompatTextView modeTxt;

  @NonNull
  public final AppCompatImageView orignVoiceBtn;

  @NonNull
  public final AppCompatButton startRouteBtn;

  @NonNull
  public final AppCompatTextView topTxt;

  @NonNull
  public final LinearLayout transitBtn;

  @NonNull
  public final AppCompatImageView transitImg;

  @NonNull
  public final AppCompatTextView transitTxt;

  @NonNull
  public final LinearLayout walkingBtn;

  @NonNull
  public final AppCompatImageView walkingImg;

  @NonNull
  public final AppCompatTextView walkingTxt;

  /**
   * Stores the arguments unchanged. Many parameters share a type, such as the AppCompatTextView
   * ones, so a swapped argument in bind would still compile but attach a field to the wrong view.
   */
  private ActivityGpsnavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull NativeBannerAdAreaBinding abmobBanner, @NonNull AppCompatImageButton backBtn,
      @NonNull LinearLayout bicycleBtn, @NonNull AppCompatImageView bicycleImg,
      @NonNull AppCompatTextView bicycleTxt, @NonNull AppCompatTextView destinationTxt,
      @NonNull AppCompatImageView destinationvoiceBtn, @NonNull LinearLayout drivingBtn,
      @NonNull AppCompatImageView drivingImg, @NonNull AppCompatTextView drivingTXt,
      @NonNull FrameLayout frameForSearch, @NonNull CardView inputArea,
      @NonNull LinearLayout inputAreaLay, @NonNull AppCompatTextView inputAreaTxt,
      @NonNull ConstraintLayout main, @NonNull AppCompatTextView modeTxt,
      @NonNull AppCompatImageView orignVoiceBtn, @NonNull AppCompatButton startRouteBtn,
      @NonNull AppCompatTextView topTxt, @NonNull LinearLayout transitBtn,
      @NonNull AppCompatImageView transitImg, @NonNull AppCompatTextView transitTxt,
      @NonNull LinearLayout walkingBtn, @NonNull AppCompatImageView walkingImg,
      @NonNull AppCompatTextView walkingTxt) {
    this.rootView = rootView;
    this.abmobBanner = abmobBanner;
    this.backBtn = backBtn;
    this.bicycleBtn = bicycleBtn;
    this.bicycleImg = bicycleImg;
    this.bicycleTxt = bicycleTxt;
    this.destinationTxt = destinationTxt;
    this.destinationvoiceBtn = destinationvoiceBtn;
    this.drivingBtn = drivingBtn;
    this.drivingImg = drivingImg;
    this.drivingTXt = drivingTXt;
    this.frameForSearch = frameForSearch;
    this.inputArea = inputArea;
    this.inputAreaLay = inputAreaLay;
    this.inputAreaTxt = inputAreaTxt;
    this.main = main;
    this.modeTxt = modeTxt;
    this.orignVoiceBtn = orignVoiceBtn;
    this.startRouteBtn = startRouteBtn;
    this.topTxt = topTxt;
    this.transitBtn = transitBtn;
    this.transitImg = transitImg;
    this.transitTxt = transitTxt;
    this.walkingBtn = walkingBtn;
    this.walkingImg = walkingImg;
    this.walkingTxt = walkingTxt;
  }

  /**
   * Satisfies ViewBinding by returning the layout's root, the one view an activity or parent
   * container would hold.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's XML layout params are not
   * resolved against any container.
   */
  @NonNull
  public static ActivityGpsnavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGpsnavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. Parent only supplies layout params here, and the
    // addView below controls attachment; when attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_gpsnavigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on any tree inflated from this layout, including one inflated elsewhere. rootView must
   * be a ConstraintLayout, or the casts below throw ClassCastException.
   */
  @NonNull
  public static ActivityGpsnavigationBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // The labeled block lets every failed lookup jump straight to the error path below, with id
    // still holding the ID that was being searched for.
    missingId: {
      // This child is looked up only as View, because it is handed to
      // NativeBannerAdAreaBinding.bind rather than stored directly.
      id = R.id.abmobBanner;
      View abmobBanner = ViewBindings.findChildViewById(rootView, id);
      if (abmobBanner == null) {
        break missingId;
      }
      NativeBannerAdAreaBinding binding_abmobBanner = NativeBannerAdAreaBinding.bind(abmobBanner);

      id = R.id.backBtn;
      // findChildViewById is generic, so the assignment fixes the expected type. A view with this
      // ID but another class fails with ClassCastException rather than returning null.
      AppCompatImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bicycleBtn;
      LinearLayout bicycleBtn = ViewBindings.findChildViewById(rootView, id);
      if (bicycleBtn == null) {
        break missingId;
      }

      id = R.id.bicycleImg;
      AppCompatImageView bicycleImg = ViewBindings.findChildViewById(rootView, id);
      if (bicycleImg == null) {
        break missingId;
      }

      id = R.id.bicycleTxt;
      AppCompatTextView bicycleTxt = ViewBindings.findChildViewById(rootView, id);
      if (bicycleTxt == null) {
        break missingId;
      }

      id = R.id.destinationTxt;
      AppCompatTextView destinationTxt = ViewBindings.findChildViewById(rootView, id);
      if (destinationTxt == null) {
        break missingId;
      }

      id = R.id.destinationvoiceBtn;
      AppCompatImageView destinationvoiceBtn = ViewBindings.findChildViewById(rootView, id);
      if (destinationvoiceBtn == null) {
        break missingId;
      }

      id = R.id.drivingBtn;
      LinearLayout drivingBtn = ViewBindings.findChildViewById(rootView, id);
      if (drivingBtn == null) {
        break missingId;
      }

      id = R.id.drivingImg;
      AppCompatImageView drivingImg = ViewBindings.findChildViewById(rootView, id);
      if (drivingImg == null) {
        break missingId;
      }

      id = R.id.drivingTXt;
      AppCompatTextView drivingTXt = ViewBindings.findChildViewById(rootView, id);
      if (drivingTXt == null) {
        break missingId;
      }

      id = R.id.frameForSearch;
      FrameLayout frameForSearch = ViewBindings.findChildViewById(rootView, id);
      if (frameForSearch == null) {
        break missingId;
      }

      id = R.id.inputArea;
      CardView inputArea = ViewBindings.findChildViewById(rootView, id);
      if (inputArea == null) {
        break missingId;
      }

      id = R.id.inputAreaLay;
      LinearLayout inputAreaLay = ViewBindings.findChildViewById(rootView, id);
      if (inputAreaLay == null) {
        break missingId;
      }

      id = R.id.inputAreaTxt;
      AppCompatTextView inputAreaTxt = ViewBindings.findChildViewById(rootView, id);
      if (inputAreaTxt == null) {
        break missingId;
      }

      // There is no lookup or null check here: main names the root itself, so this line can only
      // fail if the root is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.modeTxt;
      AppCompatTextView modeTxt = ViewBindings.findChildViewById(rootView, id);
      if (modeTxt == null) {
        break missingId;
      }

      id = R.id.orignVoiceBtn;
      AppCompatImageView orignVoiceBtn = ViewBindings.findChildViewById(rootView, id);
      if (orignVoiceBtn == null) {
        break missingId;
      }

      id = R.id.startRouteBtn;
      AppCompatButton startRouteBtn = ViewBindings.findChildViewById(rootView, id);
      if (startRouteBtn == null) {
        break missingId;
      }

      id = R.id.topTxt;
      AppCompatTextView topTxt = ViewBindings.findChildViewById(rootView, id);
      if (topTxt == null) {
        break missingId;
      }

      id = R.id.transitBtn;
      LinearLayout transitBtn = ViewBindings.findChildViewById(rootView, id);
      if (transitBtn == null) {
        break missingId;
      }

      id = R.id.transitImg;
      AppCompatImageView transitImg = ViewBindings.findChildViewById(rootView, id);
      if (transitImg == null) {
        break missingId;
      }

      id = R.id.transitTxt;
      AppCompatTextView transitTxt = ViewBindings.findChildViewById(rootView, id);
      if (transitTxt == null) {
        break missingId;
      }

      id = R.id.walkingBtn;
      LinearLayout walkingBtn = ViewBindings.findChildViewById(rootView, id);
      if (walkingBtn == null) {
        break missingId;
      }

      id = R.id.walkingImg;
      AppCompatImageView walkingImg = ViewBindings.findChildViewById(rootView, id);
      if (walkingImg == null) {
        break missingId;
      }

      id = R.id.walkingTxt;
      AppCompatTextView walkingTxt = ViewBindings.findChildViewById(rootView, id);
      if (walkingTxt == null) {
        break missingId;
      }

      // Reached only when every check above passed; the same root object is passed as both
      // rootView and main.
      return new ActivityGpsnavigationBinding((ConstraintLayout) rootView, binding_abmobBanner,
          backBtn, bicycleBtn, bicycleImg, bicycleTxt, destinationTxt, destinationvoiceBtn,
          drivingBtn, drivingImg, drivingTXt, frameForSearch, inputArea, inputAreaLay, inputAreaTxt,
          main, modeTxt, orignVoiceBtn, startRouteBtn, topTxt, transitBtn, transitImg, transitTxt,
          walkingBtn, walkingImg, walkingTxt);
    }
    // For example, if startRouteBtn is absent, id still holds R.id.startRouteBtn at the break.
    // getResourceName turns it into the full resource name ending in id/startRouteBtn.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in check order is reported: with backBtn and walkingTxt both
    // absent, the message names backBtn alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
