/*
 * Reconciles a UUID list string with the beacon UUIDs saved for the app. It tells the
 * BeaconManager singleton which beacons to add or remove, then saves the new set. Both sets are
 * uppercased first. The cases are: nothing saved yet, an empty list, an unchanged list, or a real
 * difference that is worked out one UUID at a time.
 */
package app.beacons;

import android.content.Context;

import java.text.Collator;
import java.util.Iterator;
import java.util.TreeSet;

import app.log.Logger;
import app.parse.SetParser;

import app.common.AppUtils;

import org.altbeacon.beacon.Identifier;

public abstract class BeaconSync {
    public static void syncBeacons(Context context, String uuidList) {
        String upperCase;
        TreeSet newUuids = SetParser.parseSet(uuidList);
        TreeSet storedUuids = AppUtils.readBeaconUuids(context);
        TreeSet malformedUuids = new TreeSet();
        // A null parse result leaves the manager and the saved set untouched.
        if (newUuids == null) {
            return;
        }
        // Uppercasing both sides makes matching ignore case; saved "abc" and new "ABC" count as
        // the same UUID.
        newUuids = toUpperCaseSet(newUuids);
        storedUuids = toUpperCaseSet(storedUuids);
        if (storedUuids.isEmpty()) {
            if (newUuids.isEmpty()) {
                return;
            }
            // When nothing is saved yet, every new UUID is added without Identifier.parse
            // validation, and the whole set is saved.
            Iterator addIterator = newUuids.iterator();
            while (addIterator.hasNext()) {
                BeaconManager.getInstance().addBeacon(new BeaconIdentity(null, null, ((String) addIterator.next()).toUpperCase()));
            }
            AppUtils.saveBeaconUuids(newUuids, context);
            return;
        }
        if (newUuids.isEmpty()) {
            // An empty list saves an empty Collator-ordered set and resets the manager.
            AppUtils.saveBeaconUuids(new TreeSet(Collator.getInstance()), context);
            BeaconManager.getInstance().reset();
            return;
        } else if (newUuids.equals(storedUuids)) {
            return;
        } else {
            // UUIDs already stored stay; new valid ones are added, invalid ones dropped
            Iterator newIterator = newUuids.iterator();
            while (true) {
                boolean hasNext = newIterator.hasNext();
                if (!hasNext) {
                    break;
                }
                String uuid = (String) newIterator.next();
                // Removing matches here means storedUuids holds only stale UUIDs after the loop.
                // Example: saved {A,B}, new {B,C}. B is removed from the saved set, C is checked
                // and added, and A is left to be removed below.
                if (storedUuids.contains(uuid.toUpperCase())) {
                    storedUuids.remove(uuid.toUpperCase());
                } else {
                    try {
                        // The parsed Identifier is discarded; the call only checks the format, and
                        // a thrown exception marks the UUID as malformed.
                        Identifier.parse(uuid.toUpperCase());
                        BeaconIdentity beaconIdentity = new BeaconIdentity(null, null, uuid.toUpperCase());
                        BeaconManager.getInstance().addBeacon(beaconIdentity);
                    } catch (Exception e) {
                        String simpleName = BeaconSync.class.getSimpleName();
                        Logger.warn(simpleName, "Malformed beacon UUID ignored: " + uuid.toUpperCase());
                        upperCase = uuid.toUpperCase();
                        malformedUuids.add(upperCase);
                    }
                }
            }
            // Malformed UUIDs are taken out of newUuids so they are never saved, and the next sync
            // treats them as new again.
            if (!malformedUuids.isEmpty()) {
                Iterator malformedIterator = malformedUuids.iterator();
                while (true) {
                    if (!malformedIterator.hasNext()) {
                        break;
                    }
                    String malformed = (String) malformedIterator.next();
                    if (newUuids.contains(malformed.toUpperCase())) {
                        upperCase = malformed.toUpperCase();
                        newUuids.remove(upperCase);
                    }
                }
            }
            // whatever is left of the stored UUIDs is no longer wanted
            Iterator staleIterator = storedUuids.iterator();
            while (staleIterator.hasNext()) {
                BeaconIdentity staleIdentity = new BeaconIdentity(null, null, ((String) staleIterator.next()).toUpperCase());
                BeaconManager.getInstance().removeBeacon(staleIdentity);
            }
            // What gets saved is the requested set minus malformed entries; in the example above,
            // {B,C}.
            AppUtils.saveBeaconUuids(newUuids, context);
        }
    }

    /**
     * Builds a new set with the same comparator and leaves the input unchanged; entries that
     * differ only in case merge, so {"ab","AB"} becomes {"AB"}.
     */
    private static TreeSet toUpperCaseSet(TreeSet uuids) {
        TreeSet upperUuids = new TreeSet(uuids.comparator());
        Iterator iterator = uuids.iterator();
        while (iterator.hasNext()) {
            upperUuids.add(((String) iterator.next()).toUpperCase());
        }
        return upperUuids;
    }
}
