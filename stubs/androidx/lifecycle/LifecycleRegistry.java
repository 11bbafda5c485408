// Stand-in for androidx.lifecycle: LifecycleRegistry.
package androidx.lifecycle;

import android.os.Looper;

public class LifecycleRegistry {
    /** Current state. */
    public LifecycleState currentState = LifecycleState.INITIALIZED;

    /** Enforces the main thread for the named method. */
    public void enforceMainThreadIfNeeded(String method) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method " + method + " must be called on the main thread");
        }
    }

    public void setCurrentState(LifecycleState state) {
        // Unlike androidx, observers are not notified.
        currentState = state;
    }
}
