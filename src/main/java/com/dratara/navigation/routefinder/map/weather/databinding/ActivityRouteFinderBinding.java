/*
 * Wraps the inflated activity_route_finder layout and keeps direct references to its views, so
 * callers use fields instead of repeated id lookups. Either inflate overload builds the view tree
 * and hands its root to bind. bind resolves each referenced child by id in a fixed order, then
 * passes them all to the private constructor. The first missing view aborts bind with a
 * NullPointerException naming that id, so an instance exists only when every lookup succeeded.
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

public final class ActivityRouteFinderBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed through getRoot; it is typed ConstraintLayout because bind
   * casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding object rather than a raw view, so the banner's inner views are reached
   * through it.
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
   * Refers to the same object as rootView, because bind takes it from the root itself instead of a
   * child lookup.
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
   * Private, so instances come only from bind after all lookups returned non-null; it stores the
   * references and performs no checks of its own.
   */
  private ActivityRouteFinderBinding(@NonNull ConstraintLayout rootView,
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRouteFinderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRouteFinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the addView below does the attaching instead;
    // passing parent still lets the inflater build layout params that suit that parent.
    View root = inflater.inflate(R.layout.activity_route_finder, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so the lookups run on a tree already in the parent; a true
      // attachToParent therefore needs a non-null parent.
      parent.addView(root);
    }
    // If the layout lacks a referenced id, bind throws here, after the root may already have been
    // added to parent.
    return bind(root);
  }

  /**
   * Works on any already inflated tree, not only one from inflate, as long as it carries the same
   * ids and its root is a ConstraintLayout.
   */
  @NonNull
  public static ActivityRouteFinderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out past the return to the throw, with id still holding the id that
    // failed. Lookups stop at the first failure, so if both backBtn and walkingTxt were missing,
    // only backBtn would be named.
    missingId: {
      id = R.id.abmobBanner;
      // findChildViewById searches the descendants of rootView and returns null when nothing
      // matches. A view that has the id but is of another class fails with ClassCastException at
      // the assignment rather than reaching the throw.
      View abmobBanner = ViewBindings.findChildViewById(rootView, id);
      if (abmobBanner == null) {
        break missingId;
      }
      // The found view goes to NativeBannerAdAreaBinding.bind and only the returned object is
      // kept; this call runs before any of the remaining lookups.
      NativeBannerAdAreaBinding binding_abmobBanner = NativeBannerAdAreaBinding.bind(abmobBanner);

      id = R.id.backBtn;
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

      // No id is recorded here because nothing can be missing. A root of another type throws
      // ClassCastException at this cast instead of the NullPointerException below.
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

      // Reached only when every lookup returned non-null. The root is cast again for the rootView
      // field, which leaves rootView and main holding the same object.
      return new ActivityRouteFinderBinding((ConstraintLayout) rootView, binding_abmobBanner,
          backBtn, bicycleBtn, bicycleImg, bicycleTxt, destinationTxt, destinationvoiceBtn,
          drivingBtn, drivingImg, drivingTXt, frameForSearch, inputArea, inputAreaLay, inputAreaTxt,
          main, modeTxt, orignVoiceBtn, startRouteBtn, topTxt, transitBtn, transitImg, transitTxt,
          walkingBtn, walkingImg, walkingTxt);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message shows
    // the id's name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
