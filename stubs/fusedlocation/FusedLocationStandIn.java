package fusedlocation;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.Priority;
import com.google.android.gms.tasks.Tasks;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Google Play services' fused location and geofencing service, which is not on this
 * machine: the play-services-location client interfaces, fed by Android's LocationManager (a
 * Robolectric run sets the location through ShadowLocationManager). Location updates go to the
 * request's PendingIntent as a LocationResult; a fix outside an EXIT geofence's circle sends that
 * geofence's PendingIntent with the transition and triggering location, and ends the geofence.
 * Calls other than requestLocationUpdates(request, PendingIntent), removeLocationUpdates(PendingIntent),
 * getLastLocation(), addGeofences and removeGeofences(PendingIntent) fail their task.
 */
public final class FusedLocationStandIn {
    private static FusedLocationStandIn instance;
    private final Context context;
    private final LocationManager manager;
    private final Map<PendingIntent, LocationListener> updates = new HashMap<>();
    private final Map<String, Object[]> geofences = new HashMap<>();
    private final LocationListener geofenceWatch = this::checkGeofences;

    private FusedLocationStandIn(Context context) {
        this.context = context.getApplicationContext();
        manager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    private static synchronized FusedLocationStandIn get(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) instance = new FusedLocationStandIn(context);
        return instance;
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return (FusedLocationProviderClient) client(get(context), FusedLocationProviderClient.class);
    }

    public static GeofencingClient getGeofencingClient(Context context) {
        return (GeofencingClient) client(get(context), GeofencingClient.class);
    }

    private static Object client(FusedLocationStandIn service, Class<?> type) {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            try {
                switch (method.getName() + (args == null ? 0 : args.length)) {
                    case "requestLocationUpdates2":
                        if (args[1] instanceof PendingIntent) return service.requestUpdates((LocationRequest) args[0], (PendingIntent) args[1]);
                        break;
                    case "removeLocationUpdates1":
                    case "removeGeofences1":
                        if (args[0] instanceof PendingIntent) return service.remove((PendingIntent) args[0]);
                        break;
                    case "getLastLocation0":
                        return Tasks.forResult(service.lastLocation());
                    case "addGeofences2":
                        return service.addGeofences((GeofencingRequest) args[0], (PendingIntent) args[1]);
                    case "toString0":
                        return "FusedLocationStandIn." + type.getSimpleName();
                    case "hashCode0":
                        return System.identityHashCode(proxy);
                    case "equals1":
                        return proxy == args[0];
                    default:
                }
                return Tasks.forException(new UnsupportedOperationException(method.getName() + " is not in the stand-in"));
            } catch (SecurityException e) {
                return Tasks.forException(e);
            }
        });
    }

    private Object requestUpdates(LocationRequest request, PendingIntent pendingIntent) {
        remove(pendingIntent);
        // Play services blends its location sources; here a high-accuracy request reads only the
        // GPS provider and any other priority only the network provider.
        String provider = request.getPriority() == Priority.PRIORITY_HIGH_ACCURACY ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        LocationListener listener = location -> send(pendingIntent, new Intent()
                .putExtra("com.google.android.gms.location.EXTRA_LOCATION_RESULT", LocationResult.create(Collections.singletonList(location))));
        manager.requestLocationUpdates(provider, request.getIntervalMillis(), request.getMinUpdateDistanceMeters(), listener, Looper.getMainLooper());
        updates.put(pendingIntent, listener);
        return Tasks.forResult(null);
    }

    private Object remove(PendingIntent pendingIntent) {
        LocationListener listener = updates.remove(pendingIntent);
        if (listener != null) manager.removeUpdates(listener);
        // Play services keeps these apart; here removing location updates also drops geofences
        // that use the same PendingIntent, and removeGeofences also stops its location updates.
        geofences.values().removeIf(entry -> entry[1].equals(pendingIntent));
        return Tasks.forResult(null);
    }

    private Object addGeofences(GeofencingRequest request, PendingIntent pendingIntent) {
        if (geofences.isEmpty()) manager.requestLocationUpdates(LocationManager.PASSIVE_PROVIDER, 0L, 0f, geofenceWatch, Looper.getMainLooper());
        for (Geofence geofence : request.getGeofences()) geofences.put(geofence.getRequestId(), new Object[] {geofence, pendingIntent});
        Location last = lastLocation();
        if (last != null && (request.getInitialTrigger() & GeofencingRequest.INITIAL_TRIGGER_EXIT) != 0) checkGeofences(last);
        return Tasks.forResult(null);
    }

    private Location lastLocation() {
        Location last = null;
        for (String provider : manager.getAllProviders()) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (last == null || location.getTime() > last.getTime())) last = location;
        }
        return last;
    }

    private void checkGeofences(Location location) {
        for (Object[] entry : new ArrayList<>(geofences.values())) {
            Geofence geofence = (Geofence) entry[0];
            float[] distance = new float[1];
            Location.distanceBetween(geofence.getLatitude(), geofence.getLongitude(), location.getLatitude(), location.getLongitude(), distance);
            // Only EXIT is served here, and any fix outside the radius fires it even if no fix was
            // ever inside; Play services sends EXIT only on leaving a circle and also serves ENTER
            // and DWELL.
            if ((geofence.getTransitionTypes() & Geofence.GEOFENCE_TRANSITION_EXIT) == 0 || distance[0] <= geofence.getRadius()) continue;
            // Play services keeps a geofence after a transition until it expires or is removed,
            // while here one EXIT ends it.
            geofences.remove(geofence.getRequestId());
            send((PendingIntent) entry[1], new Intent()
                    .putExtra("com.google.android.location.intent.extra.transition", Geofence.GEOFENCE_TRANSITION_EXIT)
                    .putExtra("com.google.android.location.intent.extra.triggering_location", location));
        }
    }

    private void send(PendingIntent pendingIntent, Intent fillIn) {
        try {
            pendingIntent.send(context, 0, fillIn);
        } catch (PendingIntent.CanceledException e) {
            remove(pendingIntent);
        }
    }

    /** The geofences being watched, by request id. */
    public static List<Geofence> geofences(Context context) {
        List<Geofence> list = new ArrayList<>();
        for (Object[] entry : get(context).geofences.values()) list.add((Geofence) entry[0]);
        return list;
    }
}
