/*
 * Builds a location snapshot: the device's time-zone offset plus, when allowed, the most recent
 * last-known position. LocationProvider is a lazily created, process-wide instance. getGeoInfo
 * combines getTimezoneOffset with getCoordinates. getCoordinates reads the last fix from whichever
 * of the network and GPS providers the granted permissions allow, and keeps the newer one. No live
 * location update is requested; only cached fixes are used.
 */
package com.tappx.bitmap;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public final class LocationInfo {
    public final Coordinates location;
    public final String timezoneOffset;

    public LocationInfo(String timezoneOffset, Coordinates coordinates) {
        this.timezoneOffset = timezoneOffset;
        this.location = coordinates;
    }

    public static class Coordinates {
        public final long accuracy;
        /**
         * Milliseconds between the fix's time and the moment these coordinates were built.
         */
        public final long ageMillis;
        public final double latitude;
        public final double longitude;

        public Coordinates(double latitude, double longitude, long accuracy, long ageMillis) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.accuracy = accuracy;
            this.ageMillis = ageMillis;
        }
    }

    public static class LocationProvider {
        private static volatile LocationProvider instance;
        private final Context context;
        private final LimitedAdPrefs settings;

        public LocationProvider(Context context, LimitedAdPrefs limitedAdPrefs) {
            this.context = context;
            this.settings = limitedAdPrefs;
        }

        /**
         * Double-checked locking on a volatile field. Only the first caller's context is kept,
         * together with the LimitedAdPrefs taken from ServiceRegistry.
         */
        public static final LocationProvider getInstance(Context context) {
            if (instance == null) {
                synchronized (LocationProvider.class) {
                    if (instance == null) {
                        instance = new LocationProvider(context, ServiceRegistry.getInstance(context).getLimitedAdPrefs());
                    }
                }
            }
            return instance;
        }

        public LocationInfo getGeoInfo() {
            return new LocationInfo(getTimezoneOffset(), getCoordinates());
        }

        private String getTimezoneOffset() {
            // The formatter keeps the default time zone, so the output is the device zone's offset
            // in "+HHMM" form, such as "+0100". The GMT calendar only supplies the current
            // instant.
            return new SimpleDateFormat("Z", Locale.US).format(Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.getDefault()).getTime());
        }

        /**
         * Returns null when isLimitedAdTracking is true, or when no provider has a last-known
         * fix.
         */
        private Coordinates getCoordinates() {
            if (this.settings.isLimitedAdTracking()) {
                return null;
            }
            Location bestLocation = getBestLocation();
            if (bestLocation == null) {
                return null;
            }
            double latitude = bestLocation.getLatitude();
            double longitude = bestLocation.getLongitude();
            // Accuracy is cast to long, which truncates it, so 12.9 becomes 12.
            long accuracy = (long) bestLocation.getAccuracy();
            return new Coordinates(latitude, longitude, accuracy, System.currentTimeMillis() - bestLocation.getTime());
        }

        private Location getBestLocation() {
            return newerLocation(getNetworkLocation(), getGpsLocation());
        }

        private Location getNetworkLocation() {
            // Either location permission is enough for the network provider, while GPS below needs
            // the fine permission.
            if (DisplayUtils.hasPermission(this.context, "android.permission.ACCESS_FINE_LOCATION") || DisplayUtils.hasPermission(this.context, "android.permission.ACCESS_COARSE_LOCATION")) {
                return getLastKnownLocation("network");
            }
            return null;
        }

        private Location getGpsLocation() {
            if (!DisplayUtils.hasPermission(this.context, "android.permission.ACCESS_FINE_LOCATION")) {
                return null;
            }
            return getLastKnownLocation("gps");
        }

        private Location getLastKnownLocation(String provider) {
            LocationManager locationManager = (LocationManager) this.context.getSystemService("location");
            try {
                return locationManager.getLastKnownLocation(provider);
            } catch (SecurityException | IllegalArgumentException e) {
                e.printStackTrace();
                return null;
            }
        }

        private Location newerLocation(Location location, Location location2) {
            // Keeps the fix with the later time; a null input loses, and on equal times the second
            // argument wins. Example: network at 5000 ms and GPS at 4000 ms gives the network fix.
            return location == null ? location2 : location2 == null ? location : location.getTime() > location2.getTime() ? location : location2;
        }
    }
}
