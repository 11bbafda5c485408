// Stand-in for Jetty client: a destination taking back its connections.
package org.eclipse.jetty.client;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class n_2 {
    public final List<d_2> b = new ArrayList<>();
    public Throwable c;

    public void d(Throwable t) {
        c = t;
    }

    public void f(d_2 connection, boolean close) throws IOException {
        b.add(connection);
    }
}
