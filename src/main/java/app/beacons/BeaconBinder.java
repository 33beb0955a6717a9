/*
 * Binder that gives the bound client the BeaconLocationService it was created with, through a
 * public field.
 */
package app.beacons;

import android.os.Binder;

import ie.nordavex.extremepush.beacons.BeaconLocationService;

public final class BeaconBinder extends Binder {
    public final BeaconLocationService service;

    public BeaconBinder(BeaconLocationService service) {
        super();
        this.service = service;
    }
}
