// Stand-in for a service-binding helper library: the set of components currently connected.
package t4;

import java.util.HashSet;
import java.util.Set;

public final class ConnectedComponents {
    public final Set<Object> connectedKeys = new HashSet<>();
}
