/*
 * Serializable wrapper for a Throwable. Two wrappers are equal when their errors are equal, with
 * nulls compared through Objects.equals.
 */
package app.rx.internal;

import java.io.Serializable;
import java.util.Objects;

public final class ErrorNotification implements Serializable {
    public final Throwable error;

    public ErrorNotification(Throwable th) {
        this.error = th;
    }

    public boolean equals( Object obj) {
        if (obj instanceof ErrorNotification) {
            return Objects.equals(this.error, ((ErrorNotification) obj).error);
        }
        return false;
    }

    /**
     * Calls hashCode on the error directly, so a wrapper built with null throws
     * NullPointerException here.
     */
    public int hashCode() {
        return this.error.hashCode();
    }

    public String toString() {
        return "NotificationLite.Error[" + this.error + "]";
    }
}
