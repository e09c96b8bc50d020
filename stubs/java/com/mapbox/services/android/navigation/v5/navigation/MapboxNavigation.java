// Stand-in for the Mapbox Navigation 0.x MapboxNavigation: the type only (the app passes null to NavigationMapRoute).
package com.mapbox.services.android.navigation.v5.navigation;

public class MapboxNavigation {
}
