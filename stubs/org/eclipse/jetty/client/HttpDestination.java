// Stand-in for Jetty client: a destination taking back its connections.
package org.eclipse.jetty.client;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class HttpDestination {
    public final List<HttpConnection> b = new ArrayList<>();
    public Throwable c;

    public void abort(Throwable t) {
        c = t;
    }

    public void release(HttpConnection connection, boolean close) throws IOException {
        b.add(connection);
    }
}
