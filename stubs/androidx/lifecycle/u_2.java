// Stand-in for androidx.lifecycle: LifecycleRegistry.
package androidx.lifecycle;

import android.os.Looper;

public class u_2 {
    /** Current state. */
    public n_2 p = n_2.INITIALIZED;

    /** Enforces the main thread for the named method. */
    public void s(String method) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method " + method + " must be called on the main thread");
        }
    }

    public void u(n_2 state) {
        p = state;
    }
}
