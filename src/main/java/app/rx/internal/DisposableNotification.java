/*
 * Serializable holder of a Disposable; toString prints it inside a
 * NotificationLite.Disposable[...] label.
 */
package app.rx.internal;

import java.io.Serializable;

import io.reactivex.rxjava3.disposables.Disposable;

public final class DisposableNotification implements Serializable {
    public final Disposable disposable;

    public DisposableNotification(Disposable disposable) {
        this.disposable = disposable;
    }

    public String toString() {
        return "NotificationLite.Disposable[" + this.disposable + "]";
    }
}
