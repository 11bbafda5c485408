// Stand-in for androidx.core's HandlerCompat.createAsync.
package startup;

import android.os.Handler;
import android.os.Looper;

public final class AsyncHandlers {
    public static Handler create(Looper looper) {
        // Calls Handler.createAsync directly, so this stub needs API 28, unlike HandlerCompat,
        // which on older versions tries the hidden async Handler constructor and otherwise returns
        // a plain Handler.
        return Handler.createAsync(looper);
    }
}
