/*
 * Connectivity check behind one shared instance: getInstance refreshes the instance's
 * ConnectivityManager and has to run before isOnline, which reads it.
 */
package com.pelrador.ramdanappngmnisbndus.guses;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Says whether the device has a connected network.
 */
public class RamadanAppStatus {

    private static final RamadanAppStatus instance = new RamadanAppStatus();
    private ConnectivityManager connectivityManager;

    public static RamadanAppStatus getInstance(Context context) {
        // Taken from the application context, so the shared instance keeps no activity alive.
        instance.connectivityManager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        return instance;
    }

    public boolean isOnline() {
        NetworkInfo network = connectivityManager.getActiveNetworkInfo();
        // No active network counts as offline.
        return network != null && network.isConnected();
    }
}
