// Stand-in for Crashlytics: its logger.
package ag;

import android.util.Log;

public class CrashlyticsLogger {
    public static final CrashlyticsLogger instance = new CrashlyticsLogger();

    public void logDebug(String message, Throwable t) {
        // Logs at debug level on every call, with no isLoggable check, unlike the Crashlytics
        // logger.
        Log.d("FirebaseCrashlytics", message, t);
    }
}
