// Stand-in for androidx's shared main-thread handler.
package threading;

import android.os.Handler;
import android.os.Looper;

public final class HandlerHolder {
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static Handler get() {
        return handler;
    }
}
