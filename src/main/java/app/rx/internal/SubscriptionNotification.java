package app.rx.internal;

import java.io.Serializable;

import app.rx.streams.StreamSubscription;

/**
 * Wraps a StreamSubscription as a notification; without equals, comparison is by identity.
 */
public final class SubscriptionNotification implements Serializable {
    public final StreamSubscription s;

    public SubscriptionNotification(StreamSubscription subscription) {
        this.s = subscription;
    }

    public String toString() {
        return "NotificationLite.Subscription[" + this.s + "]";
    }
}
