// Stand-in for the Mapbox Navigation 0.x NavigationLauncher: opens NavigationStandInActivity with the route as JSON.
package com.mapbox.services.android.navigation.ui.v5;

import android.app.Activity;
import android.content.Intent;

public final class NavigationLauncher {

    private NavigationLauncher() {
    }

    public static void startNavigation(Activity activity, NavigationLauncherOptions options) {
        Intent intent = new Intent(activity, NavigationStandInActivity.class);
        intent.putExtra(NavigationStandInActivity.EXTRA_ROUTE_JSON, options.directionsRoute().toJson());
        activity.startActivity(intent);
    }
}
