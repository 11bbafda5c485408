// Stand-in for the Room invalidation tracker: triggers flag changed tables in a log; observers learn which ones changed.
package invalidation;

import androidx.activity.TargetActionRunnable;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import o1.RoomDatabase;

/**
 * Unlike Room, addObserver does not reject an unknown table name, which gets id -1, and it matches
 * names case-sensitively. It creates the triggers at once, even when initialization failed, and
 * removeObserver never drops them.
 */
public final class InvalidationTracker {
    public interface Observer {
        void onInvalidated(Set<String> tables);
    }

    public final RoomDatabase database;
    final String[] tableNames;
    public final AtomicBoolean pendingRefresh = new AtomicBoolean();
    public final Runnable refreshRunnable = new TargetActionRunnable(10, this);
    private final Map<Observer, ObserverWrapper> observers = new LinkedHashMap<>();
    // Also the lock for the observers.
    public final Set<Map.Entry<Observer, ObserverWrapper>> observerMap = observers.entrySet();
    public sqlite.Statement cleanupStatement;

    public InvalidationTracker(RoomDatabase database, String... tableNames) {
        this.database = database;
        this.tableNames = tableNames;
    }

    // False while the database is closed before the log could be made.
    public synchronized boolean ensureInitialization() {
        if (cleanupStatement != null) return true;
        if (!database.isOpen()) return false;
        database.execSQL("CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
        cleanupStatement = database.compileStatement("UPDATE room_table_modification_log SET invalidated = 0 WHERE invalidated = 1");
        return true;
    }

    public void addObserver(Observer observer, String... tables) {
        ensureInitialization();
        int[] ids = new int[tables.length];
        for (int k = 0; k < tables.length; k++) {
            ids[k] = Arrays.asList(tableNames).indexOf(tables[k]);
            database.execSQL("INSERT OR IGNORE INTO room_table_modification_log VALUES (?, 0)", ids[k]);
            for (String op : new String[]{"INSERT", "UPDATE", "DELETE"}) {
                database.execSQL("CREATE TEMP TRIGGER IF NOT EXISTS `room_table_modification_trigger_" + tables[k] + "_" + op + "` AFTER " + op + " ON `" + tables[k]
                        + "` BEGIN UPDATE room_table_modification_log SET invalidated = 1 WHERE table_id = " + ids[k] + " AND invalidated = 0; END");
            }
        }
        synchronized (observerMap) {
            observers.put(observer, new ObserverWrapper(observer, ids, tables));
        }
    }

    public void removeObserver(Observer observer) {
        synchronized (observerMap) {
            observers.remove(observer);
        }
    }
}
