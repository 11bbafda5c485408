package config;

import callback.LoadCallback;

/**
 * Reports a finished load to its callback; kind 5 is success.
 */
public final class ResultRunnable implements Runnable {

    public final LoadCallback callback;
    public final int kind;

    public ResultRunnable(LoadCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Any other kind does nothing.
        if (kind == 5) callback.success();
    }
}
