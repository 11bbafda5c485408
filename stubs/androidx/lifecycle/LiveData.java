// Stand-in for androidx.lifecycle: LiveData (a posted value is set on the main thread; the latest post wins).
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

public class LiveData {
    /** Marks "no pending value". */
    public static final Object k = new Object();
    public final Object a = new Object();
    /** Pending posted value. */
    public Object f = k;
    public Object value;

    public void postValue(Object v) {
        boolean post;
        synchronized (a) {
            post = f == k;
            f = v;
        }
        if (post) new Handler(Looper.getMainLooper()).post(new androidx.activity.TargetActionRunnable(8, this));
    }

    /** setValue, on the main thread. */
    public void h(Object v) {
        value = v;
    }
}
