// Stand-in for a service-binding helper library: the key a connected component is kept under.
package n8;

import android.content.ComponentName;

public final class ComponentKeys {
    public static String keyOf(ComponentName name) {
        return name.flattenToString();
    }
}
