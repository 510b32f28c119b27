/*
 * Lets a screen react to connectivity changes only while it is resumed. The receiver is registered
 * in onResume and removed in onPause, and each broadcast it gets is checked with
 * Common.haveInternet and passed to one of the two abstract hooks that subclasses fill in.
 */
package com.jalrozo.transconcab.abstractclasses;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.jalrozo.transconcab.commonutils.Common;

/**
 * Base screen that hears connectivity changes while it is in the foreground and reports each one
 * to onNetworkConnected or onNetworkDisconnected.
 */
public abstract class NetworkChangeListenerActivity extends BaseActivity {

    private final BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Common.haveInternet(context)) {
                onNetworkConnected();
            } else {
                onNetworkDisconnected();
            }
        }
    };

    protected abstract void onNetworkConnected();

    protected abstract void onNetworkDisconnected();

    @Override
    protected void onResume() {
        super.onResume();
        registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    protected void onPause() {
        // Unregistering before super.onPause keeps this call paired with the registration in
        // onResume, so the same receiver instance is added and removed once per resume.
        unregisterReceiver(networkReceiver);
        super.onPause();
    }
}
