/*
 * Value object naming a beacon by UUID plus optional major and minor numbers; two identities are
 * equal only when all three fields are equal.
 */
package app.beacons;

import java.util.Objects;

public final class BeaconIdentity {
    public final String uuid;
    public final Integer major;
    public final Integer minor;

    public BeaconIdentity(Integer major, Integer minor, String uuid) {
        this.uuid = uuid;
        this.major = major;
        this.minor = minor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof BeaconIdentity)) {
            return false;
        }
        BeaconIdentity identity = (BeaconIdentity) obj;
        // uuid must not be null on the receiving side; a null major or minor equals only another
        // null.
        return this.uuid.equals(identity.uuid) && Objects.equals(this.major, identity.major) && Objects.equals(this.minor, identity.minor);
    }

    @Override
    public final int hashCode() {
        // The hash uses only minor, so equal identities still get equal hashes; every UUID-only
        // identity (null minor) hashes to 0.
        return Objects.hashCode(minor);
    }
}
