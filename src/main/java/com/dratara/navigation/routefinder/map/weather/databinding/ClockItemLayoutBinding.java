/*
 * Wraps the clock item layout, a CardView root holding an icon and a text view, in typed fields.
 * Both inflate methods end in bind, which looks up each required child and either builds the
 * holder or throws naming the first missing one.
 */
package com.dratara.navigation.routefinder.map.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.navigation.routefinder.map.weather.R;

public final class ClockItemLayoutBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * The same object as rootView, because bind casts the root itself instead of searching for a
     * child.
     */
    @NonNull
    public final CardView cardTimeLayout;

    @NonNull
    public final ImageView nextPressClockIcon;

    @NonNull
    public final TextView timeZoneList;

    private ClockItemLayoutBinding(@NonNull CardView rootView, @NonNull CardView cardTimeLayout,
            @NonNull ImageView nextPressClockIcon, @NonNull TextView timeZoneList) {
        this.rootView = rootView;
        this.cardTimeLayout = cardTimeLayout;
        this.nextPressClockIcon = nextPressClockIcon;
        this.timeZoneList = timeZoneList;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ClockItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ClockItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the new root rather than parent, and bind
        // needs that root. If attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.clock_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ClockItemLayoutBinding bind(@NonNull View rootView) {
        // This cast runs first, so a root that is not a CardView throws ClassCastException before
        // any child lookup.
        CardView cardTimeLayout = (CardView) rootView;
        // id tracks the last lookup, so if the icon is found but timeZoneList is not, the
        // exception names timeZoneList.
        int id = R.id.nextPressClockIcon;
        ImageView nextPressClockIcon = ViewBindings.findChildViewById(rootView, id);
        if (nextPressClockIcon != null) {
            id = R.id.timeZoneList;
            TextView timeZoneList = ViewBindings.findChildViewById(rootView, id);

            if (timeZoneList != null) {
                return new ClockItemLayoutBinding((CardView) rootView, cardTimeLayout, nextPressClockIcon, timeZoneList);
            }

        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
