// Stand-in for androidx.lifecycle: LiveData (a posted value is set on the main thread; the latest post wins).
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

public class LiveData {
    /** Marks "no pending value". */
    public static final Object NOT_SET = new Object();
    public final Object dataLock = new Object();
    /** Pending posted value. */
    public Object pendingData = NOT_SET;
    public Object value;

    public void postValue(Object v) {
        boolean post;
        synchronized (dataLock) {
            post = pendingData == NOT_SET;
            pendingData = v;
        }
        if (post) new Handler(Looper.getMainLooper()).post(new androidx.activity.TargetActionRunnable(8, this));
    }

    /** setValue, on the main thread. */
    public void setValue(Object v) {
        // Unlike LiveData, observers are not notified.
        value = v;
    }
}
