// Stand-in for Play services: thread checks.
package r3;

import android.os.Looper;

public class ThreadChecks {
    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
