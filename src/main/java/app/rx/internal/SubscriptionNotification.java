/*
 * Serializable holder of a reactive-streams Subscription, printed by toString inside a
 * NotificationLite.Subscription[...] label.
 */
package app.rx.internal;

import java.io.Serializable;

import org.reactivestreams.Subscription;

public final class SubscriptionNotification implements Serializable {
    public final Subscription s;

    public SubscriptionNotification(Subscription subscription) {
        this.s = subscription;
    }

    public String toString() {
        return "NotificationLite.Subscription[" + this.s + "]";
    }
}
