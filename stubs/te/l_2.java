// Stand-in for Jetty: a connection that may hand over to another.
package te;

import java.io.IOException;

public interface l_2 {
    l_2 a() throws IOException;
}
