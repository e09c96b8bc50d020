/*
 * Binds a screen with a ConstraintLayout root showing a header, price texts and two item views,
 * one a LinearLayout and one a text view. bind looks up the five children in order and builds the
 * holder only when all of them are present. The inflate paths create the hierarchy and call the
 * same bind. A missing child stops binding with a NullPointerException that names it.
 */
package com.dratara.navigation.routefinder.map.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.navigation.routefinder.map.weather.R;

public final class InAppScreenFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView dividedPriceTxt;

    @NonNull
    public final AppCompatTextView headerTxt;

    /**
     * A LinearLayout, not a text view like item2, so it has no setText of its own.
     */
    @NonNull
    public final LinearLayout item1;

    @NonNull
    public final AppCompatTextView item2;

    @NonNull
    public final AppCompatTextView priceTxt;

    /**
     * Only bind calls this, after confirming that each view exists.
     */
    private InAppScreenFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView dividedPriceTxt, @NonNull AppCompatTextView headerTxt,
            @NonNull LinearLayout item1, @NonNull AppCompatTextView item2,
            @NonNull AppCompatTextView priceTxt) {
        this.rootView = rootView;
        this.dividedPriceTxt = dividedPriceTxt;
        this.headerTxt = headerTxt;
        this.item1 = item1;
        this.item2 = item2;
        this.priceTxt = priceTxt;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InAppScreenFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InAppScreenFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Using attachToRoot false makes inflate return the layout root for bind. With
        // attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.in_app_screen_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InAppScreenFragmentBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so a failure reports the first missing view. For example,
        // if item1 is absent after dividedPriceTxt and headerTxt were found, the message names
        // item1, and item2 and priceTxt are not searched.
        int id = R.id.dividedPriceTxt;
        AppCompatTextView dividedPriceTxt = ViewBindings.findChildViewById(rootView, id);
        if (dividedPriceTxt != null) {
            id = R.id.headerTxt;
            AppCompatTextView headerTxt = ViewBindings.findChildViewById(rootView, id);
            if (headerTxt != null) {
                id = R.id.item1;
                LinearLayout item1 = ViewBindings.findChildViewById(rootView, id);
                if (item1 != null) {
                    id = R.id.item2;
                    AppCompatTextView item2 = ViewBindings.findChildViewById(rootView, id);
                    if (item2 != null) {
                        id = R.id.priceTxt;
                        AppCompatTextView priceTxt = ViewBindings.findChildViewById(rootView, id);
                        if (priceTxt != null) {
                            // The cast happens only after all five lookups, so a root of another
                            // type throws ClassCastException here rather than earlier.
                            return new InAppScreenFragmentBinding((ConstraintLayout) rootView,
                                    dividedPriceTxt, headerTxt, item1, item2, priceTxt);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
