// Stand-in for the Room invalidation tracker: an observer with the table ids it watches.
package invalidation;

import java.util.HashSet;
import java.util.Set;

public final class ObserverWrapper {
    private final InvalidationTracker.Observer observer;
    private final int[] tableIds;
    private final String[] tableNames;

    ObserverWrapper(InvalidationTracker.Observer observer, int[] tableIds, String[] tableNames) {
        this.observer = observer;
        this.tableIds = tableIds;
        this.tableNames = tableNames;
    }

    public void notifyInvalidated(Set<Integer> invalidatedIds) {
        Set<String> tables = new HashSet<>();
        for (int k = 0; k < tableIds.length; k++) {
            if (invalidatedIds.contains(tableIds[k])) tables.add(tableNames[k]);
        }
        if (!tables.isEmpty()) observer.onInvalidated(tables);
    }
}
