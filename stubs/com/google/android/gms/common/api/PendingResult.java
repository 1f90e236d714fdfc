// Stand-in for Google Play services' PendingResult (com.google.android.gms.common.api). The stand-in services
// work in process, so the result is ready when the call returns: await() hands it back and a callback gets it
// at once.
package com.google.android.gms.common.api;

public class PendingResult<R extends Result> {
    private final R result;

    public PendingResult(R result) {
        this.result = result;
    }

    public R await() {
        return result;
    }

    public void setResultCallback(ResultCallback<? super R> callback) {
        callback.onResult(result);
    }
}
