/*
 * Collects errors in its AtomicReference value without locks, using compare-and-set. The first
 * error is stored as is, and later ones are wrapped with the current value into a
 * CompositeException. Once the TERMINATED sentinel is stored, tryAddError refuses further errors,
 * and addError sends a refused error to RxJavaPlugins.onError. takeError swaps in TERMINATED and
 * returns the previous value. Each emit method therefore completes on null, forwards a real error,
 * and does nothing when the collector was already terminated.
 */
package app.rx.internal;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.exceptions.CompositeException;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import org.reactivestreams.Subscriber;

public final class ErrorCollector extends AtomicReference {
    public final Throwable takeError() {
        Throwable terminated = ExceptionUtil.TERMINATED;
        Throwable ex = (Throwable)get();
        return ex != ExceptionUtil.TERMINATED ? (Throwable) getAndSet(ExceptionUtil.TERMINATED) : ex;
    }

    public final boolean tryAddError(Throwable obj) {
        Throwable terminated = ExceptionUtil.TERMINATED;
        while (true) {
            Object ex = get();
            if (ex == ExceptionUtil.TERMINATED) {
                return false;
            }
            Object  i = ex == null ?obj : new CompositeException((Throwable) ex, obj);
            do {
                if (compareAndSet((Throwable) ex,  i)) {
                    return true;
                }
            } while (get() == ex);
        }
    }

    public final boolean addError(Throwable e) {
        if (tryAddError(e)) {
            return true;
        }
        RxJavaPlugins.onError(e);
        return false;
    }

    public final void emitToSubscriber(Subscriber<?> subscriber) {
        Throwable throwable= takeError();
        if (throwable == null) {
            subscriber.onComplete();
        } else if (throwable != ExceptionUtil.TERMINATED) {
            subscriber.onError(throwable);
        }
    }

    public final void emitToObserver( Observer<?> observer) {
        Throwable throwable = takeError();
        if (throwable == null) {
            observer.onComplete();
        } else if (throwable != ExceptionUtil.TERMINATED) {
            observer.onError(throwable);
        }
    }
}
