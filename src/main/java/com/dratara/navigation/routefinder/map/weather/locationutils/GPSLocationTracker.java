/*
 * Reads the device's last known position through the system LocationManager and caches it for the
 * getters. The constructor calls getLocation right away. getLocation checks which providers are
 * enabled, registers this object for updates on them, and reads a last known fix, preferring the
 * network provider and falling back to GPS. getLatitude and getLongitude read from the stored
 * Location, and canGetLocation reports whether any provider was on. The listener callbacks are
 * empty, so the stored location changes only when getLocation runs again. removeLocationUpdate
 * ends the registration that getLocation made.
 */
package com.dratara.navigation.routefinder.map.weather.locationutils;

import android.app.Service;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import com.dratara.navigation.routefinder.map.weather.R;

public class GPSLocationTracker extends Service implements LocationListener
{
    /**
     * Used to get the location service, build the settings dialog and start the settings screen.
     */
    private final Context mContext;

    // flag for GPS status
    public boolean isGPS = false;

    // flag for network status
    boolean isNetwork = false;

    // flag for GPS last_location status
    boolean isLocationGet = false;

    /**
     * Last fix read by getLocation; null if no provider had one.
     */
    public Location location; // location
    /**
     * Cached coordinate; stays 0.0 until some fix has been read.
     */
    double latitudeLoc; // latitude
    double longitudeLoc; // longitude

    // The minimum distance to change Updates in meters
    private static final long MIN_DISTANCE_CHANGE_FOR_UPDATES = 100; // 100 meters

    // The minimum time between updates in milliseconds
    private static final long MIN_TIME_BW_UPDATES = 1000 * 30 * 1; // 30 seconds

    // Declaring a Location Manager
    protected LocationManager locationManager;

    public GPSLocationTracker(Context context)
    {
        this.mContext = context;
        // mContext is assigned first because getLocation needs it, so building the tracker already
        // registers for updates.
        location = getLocation();
    }

    public Location getLocation()
    {
        try
        {
            // Everything in this try block, including a SecurityException when location permission
            // is missing, falls to the catch below.
            locationManager = (LocationManager) mContext.getSystemService(LOCATION_SERVICE);

            // getting GPS status
            isGPS = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

            // getting network status
            isNetwork = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

            // The flag is set as soon as a provider is enabled, even if neither returns a last
            // known fix.
            if (isGPS || isNetwork)
            {
                this.isLocationGet = true;
                if (isNetwork)
                {
                    // This registers this object for network updates at most every 30 s (1000 * 30
                    // * 1 ms) or every 100 m; the fix read below is the cached one, not a fresh
                    // reading.
                    locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, MIN_TIME_BW_UPDATES, MIN_DISTANCE_CHANGE_FOR_UPDATES, this);
                    if (locationManager != null)
                    {
                        location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                        if (location != null)
                        {
                            latitudeLoc = location.getLatitude();
                            longitudeLoc = location.getLongitude();
                        }
                    }

                }

                // if GPS Enabled get lat/long using GPS Services
                if (isGPS)
                {
                    // GPS is consulted only when no fix is stored yet, so a network fix takes
                    // precedence. On a later call, a location kept from before also skips this
                    // branch.
                    if (location == null)
                    {
                        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, MIN_TIME_BW_UPDATES, MIN_DISTANCE_CHANGE_FOR_UPDATES, this);
                        if (locationManager != null)
                        {
                            location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                            if (location != null)
                            {
                                latitudeLoc = location.getLatitude();
                                longitudeLoc = location.getLongitude();

                            }
                        }

                    }
                }
            }

        } catch (Exception e)
        {
            // The error is only printed; the method still returns whatever location holds,
            // possibly null.
            e.printStackTrace();
        }

        return location;
    }

    /**
     * Function to get latitude
     */
    public double getLatitude()
    {
        // With no stored fix, the last cached value is returned, which is 0.0 if none was ever
        // read.
        if (location != null)
        {
            latitudeLoc = location.getLatitude();
        }
        // return latitude
        return latitudeLoc;
    }

    public double getLongitude()
    {
        if (location != null)
        {
            longitudeLoc = location.getLongitude();
        }
        // return longitude
        return longitudeLoc;
    }

    /**
     * True means a provider was enabled at the last getLocation call, not that a position is
     * available.
     */
    public boolean canGetLocation()
    {
        return this.isLocationGet;
    }

    public void showLocationAlert()
    {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext);
        alertDialog.setTitle("GPS Location Setting");
        // The dialog cannot be dismissed by back or outside taps; the user must pick one of the
        // two buttons.
        alertDialog.setCancelable(false);
        alertDialog.setMessage(mContext.getResources().getString(R.string.location_msg));
        alertDialog.setPositiveButton(mContext.getResources().getString(R.string.setting), new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int which)
            {
                // Opens the system location settings. Nothing here re-runs getLocation when the
                // user returns, so the caller has to do that.
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                mContext.startActivity(intent);
            }
        });
        alertDialog.setNegativeButton(mContext.getResources().getString(R.string.cancels), new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int which)
            {
                dialog.dismiss();
            }
        });

        alertDialog.show();
    }

    public void removeLocationUpdate()
    {
        // Guarded because locationManager stays null if getLocation failed before assigning it.
        if (locationManager != null)
        {
            locationManager.removeUpdates(GPSLocationTracker.this);
        }
    }

    /**
     * No action taken; updates delivered through the registrations in getLocation are ignored.
     */
    @Override
    public void onLocationChanged(Location location)
    {
    }

    @Override
    public void onProviderDisabled(String provider)
    {
    }

    @Override
    public void onProviderEnabled(String provider)
    {
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras)
    {
    }

    /**
     * Returns null, so clients cannot bind to this service.
     */
    @Override
    public IBinder onBind(Intent intent)
    {
        return null;
    }
}
