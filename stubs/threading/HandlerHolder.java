// Stand-in for androidx's shared main-thread handler.
package threading;

import android.os.Handler;
import android.os.Looper;

public final class HandlerHolder {
    private static Handler handler;

    public static synchronized Handler get() {
        if (handler == null) handler = new Handler(Looper.getMainLooper());
        return handler;
    }
}
