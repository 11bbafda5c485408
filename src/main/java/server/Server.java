package server;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;

import java.net.Inet4Address;
import java.net.InetAddress;

import base.ContextProvider;

/**
 * The addresses the app's local server (port 9978) is reached at.
 */
public final class Server {

    public static final Server instance = new Server();

    /**
     * local = loopback; otherwise the device's IPv4 address on its active network, or loopback
     * when it has none.
     */
    public String getAddress(boolean local) {
        String host = "127.0.0.1";
        ConnectivityManager manager = (ConnectivityManager) ContextProvider.get().getSystemService(Context.CONNECTIVITY_SERVICE);
        // When local is true, the network lookup is skipped and the result stays loopback.
        LinkProperties properties = local ? null : manager.getLinkProperties(manager.getActiveNetwork());
        if (properties != null) {
            for (LinkAddress address : properties.getLinkAddresses()) {
                InetAddress inet = address.getAddress();
                // The loop does not break, so the last non-loopback IPv4 address listed wins.
                if (inet instanceof Inet4Address && !inet.isLoopbackAddress()) host = inet.getHostAddress();
            }
        }
        return "http://" + host + ":9978";
    }
}
