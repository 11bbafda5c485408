// Stand-in for media3 NetworkTypeObserver: a new listener is told the current network type on the main thread.
package androidx.media3.common.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import app.core.TaskRunnable;

public final class NetworkTypeObserver {
    public final Context context;

    public NetworkTypeObserver(Context context) {
        this.context = context;
    }

    public void register(Listener listener) {
        new Handler(Looper.getMainLooper()).post(new TaskRunnable(this, listener, 3));
    }

    /** ConnectivityManager's type of the active network, -1 when offline. */
    public static void notifyCurrentNetworkType(NetworkTypeObserver observer, Listener listener) {
        NetworkInfo info = ((ConnectivityManager) observer.context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // media3 reports its C.NETWORK_TYPE constants, not these ConnectivityManager types.
        listener.onNetworkTypeChanged(info == null || !info.isConnected() ? -1 : info.getType());
    }

    public interface Listener {
        void onNetworkTypeChanged(int networkType);
    }
}
