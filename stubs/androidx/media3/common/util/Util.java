// Stand-in for media3 Util: delivers a posted event to the source's listener.
package androidx.media3.common.util;

import media.Event;
import media.TimelineSource;

public final class Util {
    public static void deliverEvent(TimelineSource source, Event event) {
        // Media3 skips a null handler; this stub doesn't.
        source.listener.accept(event);
    }
}
