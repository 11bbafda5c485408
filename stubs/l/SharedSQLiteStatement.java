// Stand-in for the Room database library: a shared statement, compiled once and reused while free.
package l;

import java.util.concurrent.atomic.AtomicBoolean;
import o1.RoomDatabase;
import sqlite.Statement;

/**
 * Room's acquire asserts that it runs off the main thread; this one calls assertNotClosed instead.
 */
public abstract class SharedSQLiteStatement {
    public final RoomDatabase database;
    private final AtomicBoolean inUse = new AtomicBoolean();
    private volatile Statement statement;

    public SharedSQLiteStatement(RoomDatabase database) {
        this.database = database;
    }

    public abstract String createQuery();

    public Statement acquire() {
        database.assertNotClosed();
        if (!inUse.compareAndSet(false, true)) return database.compileStatement(createQuery());
        if (statement == null) statement = database.compileStatement(createQuery());
        return statement;
    }

    public void release(Statement used) {
        if (used == statement) inUse.set(false);
    }
}
