// Stand-in for Crashlytics: its logger.
package ag;

import android.util.Log;

public class b_2 {
    public static final b_2 g = new b_2();

    public void l(String message, Throwable t) {
        Log.d("FirebaseCrashlytics", message, t);
    }
}
