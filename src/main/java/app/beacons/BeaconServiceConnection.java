/*
 * Receives the bind callbacks for the beacon service and keeps the BeaconManager's bound flag in
 * step with them. The flag is set and onServiceBound is called when the binder is a BeaconBinder;
 * it is cleared on any exception or on disconnection.
 */
package app.beacons;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import ie.nordavex.extremepush.beacons.BeaconLocationService;

import app.log.Logger;

public final class BeaconServiceConnection implements ServiceConnection {
    public final BeaconManager controller;

    public BeaconServiceConnection(BeaconManager beaconManager) {
        this.controller = beaconManager;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        BeaconManager controller = this.controller;
        try {
            // A binder of any other type makes this cast throw, and the catch then leaves bound
            // false without calling onServiceBound.
            BeaconBinder beaconBinder = (BeaconBinder) service;
            BeaconLocationService beaconLocationService = beaconBinder.service;

            // bound is already true while onServiceBound runs; if that call throws, the catch sets
            // it back to false.
            controller.bound = true;

            Logger.debug("BeaconServiceController", "Service bound");
            controller.onServiceBound();
        } catch (Exception e) {
            Logger.debug("BeaconServiceController", e.getMessage());
            controller.bound = false;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        this.controller.bound = false;
    }
}
