/*
 * Gathers a snapshot of the device's network and mobile-carrier details into an immutable value
 * object. AdDataProvider is a lazily created, process-wide instance that holds the application
 * context. Its collect method reads the active network's type and subtype names from
 * ConnectivityManager, and SIM and network operator data from TelephonyManager. Any field may be
 * null. The network fields are null when the ACCESS_NETWORK_STATE permission is missing or no
 * network is active. The carrier fields are null when there is no telephony service, when a read
 * throws, or when the value is blank.
 */
package com.tappx.bitmap;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * Every field is a public final String set once in the constructor, and any of them may be null.
 */
public final class AdData2 {
    public final String networkType;
    public final String networkSubtype;
    public final String simOperator;
    public final String simOperatorName;
    public final String simCountryIso;
    public final String networkOperator;
    public final String networkOperatorName;
    public final String networkCountry;

    public AdData2(String networkType, String networkSubtype, String simOperator, String simOperatorName, String simCountryIso, String networkOperator, String networkOperatorName, String networkCountry) {
        this.networkType = networkType;
        this.networkSubtype = networkSubtype;
        this.simOperator = simOperator;
        this.simOperatorName = simOperatorName;
        this.simCountryIso = simCountryIso;
        this.networkOperator = networkOperator;
        this.networkOperatorName = networkOperatorName;
        this.networkCountry = networkCountry;
    }

    public static class AdDataProvider {
        /**
         * Volatile so that the double-checked locking in getInstance publishes a fully built
         * instance to other threads.
         */
        private static volatile AdDataProvider instance;
        private final Context context;

        public AdDataProvider(Context context) {
            this.context = context;
        }

        /**
         * Only the first call's context is used, and its application context is the one kept.
         * Later calls return the same instance whatever context they pass.
         */
        public static final AdDataProvider getInstance(Context context) {
            if (instance == null) {
                synchronized (AdDataProvider.class) {
                    if (instance == null) {
                        instance = new AdDataProvider(context.getApplicationContext());
                    }
                }
            }
            return instance;
        }

        public AdData2 collect() {
            String subtypeName;
            String typeName;
            String networkOperatorName;
            String networkOperator;
            String simCountryIso;
            String simOperatorName;
            String simOperator;
            String networkSubtype;
            String networkType;
            // Without the permission the active network is not queried, and type and subtype stay
            // null.
            if (DisplayUtils.hasPermission(this.context, "android.permission.ACCESS_NETWORK_STATE")) {
                NetworkInfo activeNetworkInfo = ((ConnectivityManager) this.context.getSystemService("connectivity")).getActiveNetworkInfo();
                if (activeNetworkInfo != null) {
                    typeName = activeNetworkInfo.getTypeName();
                    subtypeName = activeNetworkInfo.getSubtypeName();
                } else {
                    subtypeName = null;
                    typeName = null;
                }
            } else {
                subtypeName = null;
                typeName = null;
            }
            // Looked up by the "phone" service name; a null result leaves all five SIM and
            // operator fields null.
            TelephonyManager telephonyManager = (TelephonyManager) this.context.getSystemService("phone");
            if (telephonyManager != null) {
                // Each value goes through a guarded read and then nullIfBlank, so both an
                // exception and a whitespace-only result end up as null.
                String simOperatorValue = nullIfBlank(readSimOperator(telephonyManager));
                String simOperatorNameValue = nullIfBlank(readSimOperatorName(telephonyManager));
                String simCountryIsoValue = nullIfBlank(readSimCountryIso(telephonyManager));
                String networkOperatorValue = nullIfBlank(readNetworkOperator(telephonyManager));
                String networkOperatorNameValue = nullIfBlank(readNetworkOperatorName(telephonyManager));
                networkType = typeName;
                networkSubtype = subtypeName;
                simOperator = simOperatorValue;
                simOperatorName = simOperatorNameValue;
                simCountryIso = simCountryIsoValue;
                networkOperator = networkOperatorValue;
                networkOperatorName = networkOperatorNameValue;
            } else {
                networkOperatorName = null;
                networkOperator = null;
                simCountryIso = null;
                simOperatorName = null;
                simOperator = null;
                networkSubtype = subtypeName;
                networkType = typeName;
            }
            // The network country is read even when telephonyManager is null. The
            // NullPointerException this raises is caught inside readNetworkCountryIso, which then
            // yields null.
            return new AdData2(networkType, networkSubtype, simOperator, simOperatorName, simCountryIso, networkOperator, networkOperatorName, nullIfBlank(readNetworkCountryIso(telephonyManager)));
        }

        /**
         * Turns blank text into null and passes everything else through unchanged, null included.
         * Example: "  " gives null, "310" gives "310", null gives null.
         */
        private String nullIfBlank(String str) {
            if (str == null || !str.trim().isEmpty()) {
                return str;
            }
            return null;
        }

        /**
         * Each read helper wraps one TelephonyManager getter and maps any exception it throws to
         * null.
         */
        private String readSimOperator(TelephonyManager telephonyManager) {
            try {
                return telephonyManager.getSimOperator();
            } catch (Exception unused) {
                return null;
            }
        }

        private String readSimOperatorName(TelephonyManager telephonyManager) {
            try {
                return telephonyManager.getSimOperatorName();
            } catch (Exception unused) {
                return null;
            }
        }

        private String readSimCountryIso(TelephonyManager telephonyManager) {
            try {
                return telephonyManager.getSimCountryIso();
            } catch (Exception unused) {
                return null;
            }
        }

        private String readNetworkOperator(TelephonyManager telephonyManager) {
            try {
                return telephonyManager.getNetworkOperator();
            } catch (Exception unused) {
                return null;
            }
        }

        private String readNetworkOperatorName(TelephonyManager telephonyManager) {
            try {
                return telephonyManager.getNetworkOperatorName();
            } catch (Exception unused) {
                return null;
            }
        }

        private String readNetworkCountryIso(TelephonyManager telephonyManager) {
            try {
                return telephonyManager.getNetworkCountryIso();
            } catch (Exception unused) {
                return null;
            }
        }
    }
}
