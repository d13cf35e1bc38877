/*
 * Lets a Kotlin function act as an Observer: onChanged passes each value straight to the wrapped
 * callback. The kind number is stored, but every branch of every switch does the same thing, so
 * kind changes neither delivery nor equality. Because equals and hashCode both depend only on the
 * callback, two adapters around the same callback count as one in hash-based collections and
 * equals lookups, even when their kinds differ.
 */
package app.browser.cache;

import adapters.CallbackHolder;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a callback as an {@link Observer}; two adapters are equal when they wrap equal callbacks.
 */
public final class ObserverAdapter implements Observer, CallbackHolder {
    /**
     * The wrapped function; it supplies both the delivered behavior and the identity used by
     * equals and hashCode.
     */
    public final Function1 callback;
    /**
     * A stored tag; no branch in this class behaves differently for any value, including 0 and
     * negative values.
     */
    public final int kind;

    /**
     * Every value of kind, listed or not, ends by storing the callback, so construction never
     * fails on an unknown kind.
     */
    public ObserverAdapter(int kind, Function1 callback) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.callback = callback;
                return;
            case 2:
                this.callback = callback;
                return;
            case 3:
                this.callback = callback;
                return;
            case 4:
                this.callback = callback;
                return;
            case 5:
                this.callback = callback;
                return;
            case 6:
                this.callback = callback;
                return;
            case 7:
                this.callback = callback;
                return;
            default:
                this.callback = callback;
                return;
        }
    }

    /**
     * Forwards the observed value, null included, to the callback and discards the callback's
     * result. Exceptions from the callback propagate to the caller.
     */
    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                this.callback.invoke(value);
                return;
            case 1:
                this.callback.invoke(value);
                return;
            case 2:
                this.callback.invoke(value);
                return;
            case 3:
                this.callback.invoke(value);
                return;
            case 4:
                this.callback.invoke(value);
                return;
            case 5:
                this.callback.invoke(value);
                return;
            case 6:
                this.callback.invoke(value);
                return;
            default:
                this.callback.invoke(value);
                return;
        }
    }

    /**
     * Anything that is not both an Observer and a CallbackHolder is unequal. For objects that are
     * both, only the callbacks are compared with Intrinsics.areEqual, so kind plays no part. For
     * example, adapters of kind 2 and kind 5 that wrap the same function are equal.
     */
    @Override
    public final boolean equals(Object obj) {
        switch (this.kind) {
            case 0:
                boolean equal = false;
                if (obj instanceof Observer) {
                    equal = obj instanceof CallbackHolder &&
                            Intrinsics.areEqual(callback, ((ObserverAdapter) (CallbackHolder) obj).callback);
                }
                return equal;
            case 1:
                boolean equal2 = false;
                if (obj instanceof Observer) {
                    equal2 = obj instanceof CallbackHolder &&
                            Intrinsics.areEqual(callback, ((ObserverAdapter) (CallbackHolder) obj).callback);
                }
                return equal2;
            case 2:
                boolean equal3 = false;
                if (obj instanceof Observer) {
                    equal3 = obj instanceof CallbackHolder &&
                            Intrinsics.areEqual(callback, ((ObserverAdapter) (CallbackHolder) obj).callback);
                }
                return equal3;
            case 3:
                boolean equal4 = false;
                if (obj instanceof Observer) {
                    equal4 = obj instanceof CallbackHolder &&
                            Intrinsics.areEqual(callback, ((ObserverAdapter) (CallbackHolder) obj).callback);
                }
                return equal4;
            case 4:
                boolean equal5 = false;
                if (obj instanceof Observer) {
                    equal5 = obj instanceof CallbackHolder &&
                            Intrinsics.areEqual(callback, ((ObserverAdapter) (CallbackHolder) obj).callback);
                }
                return equal5;
            case 5:
                boolean equal6 = false;
                if (obj instanceof Observer) {
                    equal6 = obj instanceof CallbackHolder &&
                            Intrinsics.areEqual(callback, ((ObserverAdapter) (CallbackHolder) obj).callback);
                }
                return equal6;
            case 6:
                boolean equal7 = false;
                if (obj instanceof Observer) {
                    equal7 = obj instanceof CallbackHolder &&
                            Intrinsics.areEqual(callback, ((ObserverAdapter) (CallbackHolder) obj).callback);
                }
                return equal7;
            default:
                return (obj instanceof Observer) &&
                        (obj instanceof CallbackHolder) &&
                        (Intrinsics.areEqual(this.callback, ((ObserverAdapter) (CallbackHolder) obj).callback));
        }
    }

    /**
     * Uses only the callback's hash, matching equals, so equal adapters always hash alike.
     */
    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                return callback.hashCode();
            case 1:
                return callback.hashCode();
            case 2:
                return callback.hashCode();
            case 3:
                return callback.hashCode();
            case 4:
                return callback.hashCode();
            case 5:
                return callback.hashCode();
            case 6:
                return callback.hashCode();
            default:
                return this.callback.hashCode();
        }
    }
}
