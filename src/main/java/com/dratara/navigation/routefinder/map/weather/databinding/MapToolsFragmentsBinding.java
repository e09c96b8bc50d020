/*
 * Wraps a layout with a ConstraintLayout root and one RecyclerView. inflate builds the hierarchy
 * and hands it to bind, which requires the list to be present. bind then returns the holder, or
 * throws with the list id's resource name.
 */
package com.dratara.navigation.routefinder.map.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratara.navigation.routefinder.map.weather.R;

/**
 * A view Binding object
 * R.layout.map_tools_fragments
 */
public final class MapToolsFragmentsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    // A RecyclerView that lists the map tools
    @NonNull
    public final RecyclerView mapToolRecyclerView;

    private MapToolsFragmentsBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView mapToolRecyclerView) {
        this.rootView = rootView;
        this.mapToolRecyclerView = mapToolRecyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MapToolsFragmentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MapToolsFragmentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root, not parent. addView runs
        // only on request and then needs a non-null parent.
        View root = inflater.inflate(R.layout.map_tools_fragments, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MapToolsFragmentsBinding bind(@NonNull View rootView) {
        // The only required child. If it is missing, the resource name of this id ends up in the
        // exception message.
        int id = R.id.mapToolRecyclerView;
        RecyclerView mapToolRecyclerView = ViewBindings.findChildViewById(rootView, id);
        if (mapToolRecyclerView != null) {
            // The root is cast after the lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException here.
            return new MapToolsFragmentsBinding((ConstraintLayout) rootView, mapToolRecyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
