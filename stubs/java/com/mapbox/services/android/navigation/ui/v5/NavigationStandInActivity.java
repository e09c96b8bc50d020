// Stand-in for the Mapbox Navigation 0.x navigation screen: a plain screen naming the route's distance and duration, with a Close button.
package com.mapbox.services.android.navigation.ui.v5;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mapbox.api.directions.v5.models.DirectionsRoute;

import java.util.Locale;

public class NavigationStandInActivity extends Activity {

    // Intent extra: the route as DirectionsRoute JSON.
    public static final String EXTRA_ROUTE_JSON = "navigation_route_json";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DirectionsRoute route = DirectionsRoute.fromJson(getIntent().getStringExtra(EXTRA_ROUTE_JSON));

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setBackgroundColor(Color.WHITE);
        int padding = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());
        root.setPadding(padding, padding, padding, padding);

        // Unlike the SDK's turn-by-turn view, only the totals are shown: 12,345 m and 1,530 s read
        // as "12.3 km" and "26 min" (25.5 rounds up).
        TextView routeText = new TextView(this);
        routeText.setTextColor(Color.BLACK);
        routeText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        routeText.setGravity(Gravity.CENTER);
        // Distance comes in metres, duration in seconds.
        routeText.setText(String.format(Locale.getDefault(), "Distance: %.1f km\nDuration: %d min",
                route.distance() / 1000.0, Math.round(route.duration() / 60.0)));

        Button closeButton = new Button(this);
        closeButton.setText("Close");
        closeButton.setOnClickListener(v -> finish());

        root.addView(routeText);
        root.addView(closeButton);
        setContentView(root);
    }
}
