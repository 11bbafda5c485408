// Stand-in for Crashlytics: its logger.
package ag;

import android.util.Log;

public class CrashlyticsLogger {
    public static final CrashlyticsLogger g = new CrashlyticsLogger();

    public void l(String message, Throwable t) {
        Log.d("FirebaseCrashlytics", message, t);
    }
}
