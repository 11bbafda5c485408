// Stand-in for Crashlytics: on-demand report counter.
package f9;

import java.util.concurrent.atomic.AtomicInteger;

public class OnDemandCounter {
    public final AtomicInteger droppedOnDemandExceptions = new AtomicInteger();
}
