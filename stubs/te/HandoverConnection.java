// Stand-in for Jetty: a connection that may hand over to another.
package te;

import java.io.IOException;

public interface HandoverConnection {
    HandoverConnection handle() throws IOException;
}
