/*
 * Binds a search screen laid out in a ConstraintLayout: an input field, search and cancel icons,
 * two labels and two RecyclerViews, one for results and one for recent entries. bind checks all
 * seven children in a fixed order and constructs the holder only when every lookup succeeds, so a
 * caller holding an instance can use any field without null checks. Both inflate methods create
 * the hierarchy and then rely on that same bind. The first missing view aborts binding with a
 * NullPointerException naming it.
 */
package com.dratara.navigation.routefinder.map.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.navigation.routefinder.map.weather.R;

public final class FrgSearchGeoBinding implements ViewBinding {
    /**
     * Returned by getRoot. No public field refers to the root, so callers reach it through
     * getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    // An icon to cancel the search
    @NonNull
    public final AppCompatImageView cancelSearch;

    // A textView label to clear all locations
    @NonNull
    public final TextView clearTAG;

    // A Recycler view to display the results of location searching
    @NonNull
    public final RecyclerView placesRV;

    // A Recycler view to display the recent locations
    @NonNull
    public final RecyclerView recentRV;

    // A TextView labelling the recent locations
    @NonNull
    public final TextView recentTAG;

    // A search action icon
    @NonNull
    public final AppCompatImageView search;

    // The search user location input
    @NonNull
    public final AppCompatEditText searchEditText;

    /**
     * Instances come only from bind, which passes a found, non-null view for every argument.
     */
    private FrgSearchGeoBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView cancelSearch, @NonNull TextView clearTAG,
            @NonNull RecyclerView placesRV, @NonNull RecyclerView recentRV,
            @NonNull TextView recentTAG, @NonNull AppCompatImageView search,
            @NonNull AppCompatEditText searchEditText) {
        this.rootView = rootView;
        this.cancelSearch = cancelSearch;
        this.clearTAG = clearTAG;
        this.placesRV = placesRV;
        this.recentRV = recentRV;
        this.recentTAG = recentTAG;
        this.search = search;
        this.searchEditText = searchEditText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FrgSearchGeoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrgSearchGeoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the ConstraintLayout itself, which bind
        // casts, and parent only contributes layout parameters. If attachToParent is true, parent
        // must be non-null, because addView is called on it.
        View root = inflater.inflate(R.layout.frg_search_geo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrgSearchGeoBinding bind(@NonNull View rootView) {
        // Lookups run cancelSearch, clearTAG, placesRV, recentRV, recentTAG, search, then
        // searchEditText, and id is updated before each one. If, say, recentTAG is absent, the
        // exception names recentTAG, and search and searchEditText are never looked up.
        int id = R.id.cancelSearch;
        AppCompatImageView cancelSearch = ViewBindings.findChildViewById(rootView, id);
        if (cancelSearch != null) {
            id = R.id.clearTAG;
            TextView clearTAG = ViewBindings.findChildViewById(rootView, id);
            if (clearTAG != null) {
                id = R.id.placesRV;
                RecyclerView placesRV = ViewBindings.findChildViewById(rootView, id);
                if (placesRV != null) {
                    id = R.id.recentRV;
                    RecyclerView recentRV = ViewBindings.findChildViewById(rootView, id);
                    if (recentRV != null) {
                        id = R.id.recentTAG;
                        TextView recentTAG = ViewBindings.findChildViewById(rootView, id);
                        if (recentTAG != null) {
                            id = R.id.search;
                            AppCompatImageView search = ViewBindings.findChildViewById(rootView, id);
                            if (search != null) {
                                id = R.id.searchEditText;
                                AppCompatEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
                                if (searchEditText != null) {
                                    // The root is cast only at this point, after all lookups, so a
                                    // root that is not a ConstraintLayout fails here with
                                    // ClassCastException.
                                    return new FrgSearchGeoBinding((ConstraintLayout) rootView,
                                            cancelSearch, clearTAG, placesRV, recentRV, recentTAG,
                                            search, searchEditText);
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
