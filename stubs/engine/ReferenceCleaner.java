// Stand-in for Glide's ActiveResources: weakly held active resources, dropped on their own thread once collected.
package engine;

import java.lang.ref.ReferenceQueue;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Unlike Glide, activate never resets a replaced reference, and cleanup only drops the map entry
 * without notifying any listener.
 */
public class ReferenceCleaner {
    public final ReferenceQueue<Object> referenceQueue = new ReferenceQueue<>();
    public final Map<Object, ResourceRef> active = new ConcurrentHashMap<>();
    public final Thread thread = new Thread(new androidx.activity.TargetActionRunnable(14, this), "active-resources");

    public ReferenceCleaner() {
        thread.setDaemon(true);
        thread.start();
    }

    public ResourceRef activate(Object key, Object resource) {
        ResourceRef ref = new ResourceRef(key, resource, referenceQueue);
        active.put(key, ref);
        return ref;
    }

    public void cleanup(ResourceRef ref) {
        active.remove(ref.key, ref);
    }
}
