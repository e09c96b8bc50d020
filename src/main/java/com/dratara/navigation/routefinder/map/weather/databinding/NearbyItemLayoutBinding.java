/*
 * Binds the nearby_item_layout card, holding its root, an image view and a name text view. The
 * layout is inflated through inflate or passed to bind, which casts the root and then looks up the
 * image and the name in that order. Any missing child aborts with an exception naming its id, so a
 * returned binding has all fields set.
 */
package com.dratara.navigation.routefinder.map.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.navigation.routefinder.map.weather.R;

public final class NearbyItemLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The root card itself, reached by casting rather than by an id lookup.
   */
  @NonNull
  public final CardView constraintItem;

  @NonNull
  public final AppCompatImageView nearbyImg;

  @NonNull
  public final TextView nearbyName;

  private NearbyItemLayoutBinding(@NonNull CardView rootView, @NonNull CardView constraintItem,
      @NonNull AppCompatImageView nearbyImg, @NonNull TextView nearbyName) {
    this.rootView = rootView;
    this.constraintItem = constraintItem;
    this.nearbyImg = nearbyImg;
    this.nearbyName = nearbyName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NearbyItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so this overload cannot reach addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NearbyItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then attaches manually only when asked; attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.nearby_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NearbyItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a wrong root type fails with ClassCastException
      // before any child id is checked; id is still unassigned here, but no break can come before
      // the first assignment.
      CardView constraintItem = (CardView) rootView;

      id = R.id.nearbyImg;
      AppCompatImageView nearbyImg = ViewBindings.findChildViewById(rootView, id);
      if (nearbyImg == null) {
        break missingId;
      }

      id = R.id.nearbyName;
      TextView nearbyName = ViewBindings.findChildViewById(rootView, id);
      if (nearbyName == null) {
        break missingId;
      }

      return new NearbyItemLayoutBinding((CardView) rootView, constraintItem, nearbyImg,
          nearbyName);
    }
    // Builds the message from id, which holds nearbyImg or nearbyName, whichever lookup failed
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
