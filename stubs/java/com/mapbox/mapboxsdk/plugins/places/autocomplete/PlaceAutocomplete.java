// Stand-in for the Mapbox places plugin (v9) PlaceAutocomplete: reads the picked place (CarmenFeature JSON) from a result intent.
package com.mapbox.mapboxsdk.plugins.places.autocomplete;

import android.content.Intent;

import com.mapbox.api.geocoding.v5.models.CarmenFeature;

public final class PlaceAutocomplete {

    // Result intent extra holding the picked place as CarmenFeature JSON.
    public static final String EXTRA_PLACE = "com.mapbox.mapboxsdk.plugins.places.carmen_feature";

    private PlaceAutocomplete() {
    }

    public static CarmenFeature getPlace(Intent data) {
        return CarmenFeature.fromJson(data.getStringExtra(EXTRA_PLACE));
    }
}
