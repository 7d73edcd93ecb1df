/*
 * Wraps a raw Deferred so that callers resolve it with a typed T or reject it with a Throwable;
 * each method returns the wrapped deferred's own result.
 */
package org.lanvitor.common.mailer;

import org.jdeferred.Deferred;

public class SimpleDeferred<T> {

    Deferred deferred;

    public SimpleDeferred(Deferred deferred) {
        this.deferred = deferred;
    }

    public Deferred reject(Throwable rejectResult) {
        return deferred.reject(rejectResult);
    }


    public Deferred resolve(T resolveResult) {
        return deferred.resolve(resolveResult);
    }
}
