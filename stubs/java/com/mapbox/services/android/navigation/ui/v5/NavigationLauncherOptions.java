// Stand-in for the Mapbox Navigation 0.x NavigationLauncherOptions: the route to navigate and the simulate flag.
package com.mapbox.services.android.navigation.ui.v5;

import com.mapbox.api.directions.v5.models.DirectionsRoute;

/**
 * Holds only the route and the simulate flag; the library's options class also carries settings
 * such as themes and the initial camera position.
 */
public final class NavigationLauncherOptions {

    private final DirectionsRoute directionsRoute;
    private final boolean shouldSimulateRoute;

    private NavigationLauncherOptions(Builder builder) {
        directionsRoute = builder.directionsRoute;
        shouldSimulateRoute = builder.shouldSimulateRoute;
    }

    public static Builder builder() {
        return new Builder();
    }

    public DirectionsRoute directionsRoute() {
        return directionsRoute;
    }

    public boolean shouldSimulateRoute() {
        return shouldSimulateRoute;
    }

    public static final class Builder {

        private DirectionsRoute directionsRoute;
        private boolean shouldSimulateRoute;

        private Builder() {
        }

        public Builder directionsRoute(DirectionsRoute directionsRoute) {
            this.directionsRoute = directionsRoute;
            return this;
        }

        public Builder shouldSimulateRoute(boolean shouldSimulateRoute) {
            this.shouldSimulateRoute = shouldSimulateRoute;
            return this;
        }

        public NavigationLauncherOptions build() {
            return new NavigationLauncherOptions(this);
        }
    }
}
