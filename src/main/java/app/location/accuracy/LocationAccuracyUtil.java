/*
 * Static helpers that read, write and clear the bearing, speed and vertical accuracy values of an
 * Android Location. The has, get and set methods delegate straight to the platform Location API.
 * The clear methods instead work on a byte-sized fields mask through the reflective accessor and
 * per-accuracy bit masks that SupportHelpers returns. They clear one bit with AND-NOT, so the
 * other bits stay untouched. Reflection failures are rethrown as unchecked linkage errors with the
 * original exception attached as cause.
 */
package app.location.accuracy;

import app.utils.SupportHelpers;

import android.location.Location;

public abstract class LocationAccuracyUtil {

    public static boolean hasBearingAccuracy(Location location) {
        return location.hasBearingAccuracy();
    }

    public static float getBearingAccuracy(Location location) {
        return location.getBearingAccuracyDegrees();
    }

    public static boolean hasSpeedAccuracy(Location location) {
        return location.hasSpeedAccuracy();
    }

    public static float getSpeedAccuracy(Location location) {
        return location.getSpeedAccuracyMetersPerSecond();
    }

    public static boolean hasVerticalAccuracy(Location location) {
        return location.hasVerticalAccuracy();
    }

    public static float getVerticalAccuracy(Location location) {
        return location.getVerticalAccuracyMeters();
    }

    public static void setBearingAccuracy(Location location, float accuracy) {
        location.setBearingAccuracyDegrees(accuracy);
    }

    public static void setSpeedAccuracy(Location location, float accuracy) {
        location.setSpeedAccuracyMetersPerSecond(accuracy);
    }

    public static void setVerticalAccuracy(Location location, float accuracy) {
        location.setVerticalAccuracyMeters(accuracy);
    }

    /**
     * Clears the bearing-accuracy bit in the location's fields mask via reflection.
     */
    public static void clearBearingAccuracy(Location location) {
        try {
            // Reads the mask byte, ANDs it with the complement of the bearing bit and narrows back
            // to byte. For instance, flags 0b0111 with a bit mask of 0b0010 would give 0b0101,
            // leaving the other accuracy bits set.
            byte flags = (byte) (SupportHelpers.getLocationFieldsMask().getByte(location) & ~SupportHelpers.getBearingAccuracyMask());
            SupportHelpers.getLocationFieldsMask().setByte(location, flags);
        } catch (NoSuchFieldException e) {
            NoSuchFieldError error = new NoSuchFieldError();
            error.initCause(e);
            throw error;
        } catch (IllegalAccessException e) {
            IllegalAccessError error = new IllegalAccessError();
            error.initCause(e);
            throw error;
        }
    }

    /**
     * Clears the speed-accuracy bit in the location's fields mask via reflection.
     */
    public static void clearSpeedAccuracy(Location location) {
        try {
            // Same read, AND-NOT, write sequence as the bearing case, using the speed bit mask.
            byte flags = (byte) (SupportHelpers.getLocationFieldsMask().getByte(location) & ~SupportHelpers.getSpeedAccuracyMask());
            SupportHelpers.getLocationFieldsMask().setByte(location, flags);
        } catch (NoSuchFieldException e) {
            NoSuchFieldError error = new NoSuchFieldError();
            error.initCause(e);
            throw error;
        } catch (IllegalAccessException e) {
            IllegalAccessError error = new IllegalAccessError();
            error.initCause(e);
            throw error;
        }
    }

    /**
     * Clears the vertical-accuracy bit in the location's fields mask via reflection.
     */
    public static void clearVerticalAccuracy(Location location) {
        try {
            byte flags = (byte) (SupportHelpers.getLocationFieldsMask().getByte(location) & ~SupportHelpers.getVerticalAccuracyMask());
            SupportHelpers.getLocationFieldsMask().setByte(location, flags);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            IllegalAccessError error = new IllegalAccessError();
            error.initCause(e);
            throw error;
        }
    }

}
