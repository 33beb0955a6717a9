package app.rx.internal;

import java.io.Serializable;

import app.rx.disposables.DisposableResource;

/**
 * Wraps a DisposableResource as a notification; toString shows the wrapped resource.
 */
public final class DisposableNotification implements Serializable {
    public final DisposableResource disposable;

    public DisposableNotification(DisposableResource disposable) {
        this.disposable = disposable;
    }

    public String toString() {
        return "NotificationLite.Disposable[" + this.disposable + "]";
    }
}
