// Stand-in for the Mixpanel SDK's logger.
package logging;

import android.util.Log;

public class LogUtil {
    public static void logMessage(String tag, String message) {
        Log.i(tag, message);
    }
}
