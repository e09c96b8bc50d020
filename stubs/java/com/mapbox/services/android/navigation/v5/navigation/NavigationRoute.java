// Stand-in for the Mapbox Navigation 0.x NavigationRoute: asks the Directions API (base URL from system property "directions.url") for a route.
/*
 * The served MapboxDirections client is not used: its Builder.build() refuses the app's placeholder
 * token ("Using Mapbox Services requires setting a valid access token."), so this class makes the
 * same GET request with Retrofit, keeping the token as given, and parses the body with the served
 * DirectionsResponse.fromJson.
 */
package com.mapbox.services.android.navigation.v5.navigation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mapbox.api.directions.v5.DirectionsCriteria;
import com.mapbox.api.directions.v5.models.DirectionsResponse;
import com.mapbox.geojson.Point;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Locale;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public final class NavigationRoute {

    private final String accessToken;
    private final Point origin;
    private final Point destination;
    private final String profile;

    private NavigationRoute(Builder builder) {
        accessToken = builder.accessToken;
        origin = builder.origin;
        destination = builder.destination;
        profile = builder.profile;
    }

    public static Builder builder(Context context) {
        return new Builder();
    }

    /** GET {base}/directions/v5/mapbox/{profile}/{lon,lat;lon,lat}; the callback runs on the main thread, as Retrofit delivers it on Android. */
    public void getRoute(Callback<DirectionsResponse> callback) {
        String baseUrl = System.getProperty("directions.url", "https://api.mapbox.com");
        if (!baseUrl.endsWith("/")) {
            baseUrl = baseUrl + "/";
        }
        DirectionsService service = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(new DirectionsConverterFactory())
                .build()
                .create(DirectionsService.class);
        String coordinates = formatPoint(origin) + ";" + formatPoint(destination);
        service.getRoute(profile, coordinates, accessToken, "polyline6", "full", true)
                .enqueue(callback);
    }

    private static String formatPoint(Point point) {
        return String.format(Locale.US, "%.6f,%.6f", point.longitude(), point.latitude());
    }

    interface DirectionsService {

        @GET("directions/v5/mapbox/{profile}/{coordinates}")
        Call<DirectionsResponse> getRoute(
                @Path("profile") String profile,
                @Path(value = "coordinates", encoded = true) String coordinates,
                @Query("access_token") String accessToken,
                @Query("geometries") String geometries,
                @Query("overview") String overview,
                @Query("steps") boolean steps);
    }

    // Parses a response body with the served DirectionsResponse.fromJson.
    static final class DirectionsConverterFactory extends Converter.Factory {

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(
                Type type, Annotation[] annotations, Retrofit retrofit) {
            if (type != DirectionsResponse.class) {
                return null;
            }
            return body -> DirectionsResponse.fromJson(body.string());
        }
    }

    public static final class Builder {

        private String accessToken;
        private Point origin;
        private Point destination;
        private String profile = DirectionsCriteria.PROFILE_DRIVING;

        private Builder() {
        }

        public Builder accessToken(String accessToken) {
            this.accessToken = accessToken;
            return this;
        }

        public Builder origin(Point origin) {
            this.origin = origin;
            return this;
        }

        public Builder destination(Point destination) {
            this.destination = destination;
            return this;
        }

        public Builder profile(String profile) {
            this.profile = profile;
            return this;
        }

        public NavigationRoute build() {
            return new NavigationRoute(this);
        }
    }
}
