// Stand-in for Jetty: the connection served on an endpoint.
package endpoint;

import java.io.IOException;

public interface EndPointConnection {
    /** Handles what is readable; returns the connection to go on with (itself when unchanged). */
    Object handle() throws IOException;

    void onInputShutdown() throws IOException;
}
