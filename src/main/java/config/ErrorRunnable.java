package config;

import callback.LoadCallback;

/**
 * Reports a failed load to its callback; kind 3 passes the failure message.
 */
public final class ErrorRunnable implements Runnable {

    public final LoadCallback callback;
    public final Throwable error;
    public final int kind;

    public ErrorRunnable(LoadCallback callback, Throwable error, int kind) {
        this.callback = callback;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Any other kind does nothing. The message passed on may be null.
        if (kind == 3) callback.error(error.getMessage());
    }
}
