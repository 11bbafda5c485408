// Stand-in for Glide's engine: weak reference to an active resource, keyed.
package engine;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public class ResourceRef extends WeakReference<Object> {
    public final Object key;

    public ResourceRef(Object key, Object resource, ReferenceQueue<Object> queue) {
        super(resource, queue);
        this.key = key;
    }
}
