// Stand-in for the Room database library: the database base class (open helper, transactions, invalidation tracker).
package o1;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.CancellationSignal;

import invalidation.InvalidationService;
import invalidation.InvalidationTracker;
import invalidation.Session;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import sqlite.OpenHelper;
import sqlite.SimpleQuery;

public abstract class RoomDatabase {
    public final ReentrantReadWriteLock readWriteLock = new ReentrantReadWriteLock();
    public final Executor executor;
    public final InvalidationTracker tracker;
    public final Session session;
    private final OpenHelper openHelper;

    // Tables are numbered by their place in tableNames; a multi-instance database shares its
    // changes with the other instances bound to the invalidation service.
    protected RoomDatabase(Context context, String name, int version, Executor executor, boolean multiInstance, String... tableNames) {
        this.executor = executor;
        this.openHelper = new OpenHelper(new SQLiteOpenHelper(context, name, null, version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                createAllTables(db);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        });
        this.tracker = new InvalidationTracker(this, tableNames);
        this.session = multiInstance ? new Session(context, name, new Intent(context, InvalidationService.class), tracker, executor) : null;
    }

    protected abstract void createAllTables(SQLiteDatabase db);

    public OpenHelper getOpenHelper() {
        return openHelper;
    }

    private SQLiteDatabase db() {
        return openHelper.getWritableDatabase().db;
    }

    public boolean isOpen() {
        return openHelper.isOpen();
    }

    // Guard before each access: fails on a closed database.
    public void assertNotClosed() {
        if (!isOpen()) throw new IllegalStateException("Cannot access a closed database");
    }

    /**
     * Opens the transaction directly, whereas Room's beginTransaction first asserts that it is off
     * the main thread and syncs the invalidation tracker's triggers.
     */
    public void beginTransaction() {
        db().beginTransaction();
    }

    public void setTransactionSuccessful() {
        db().setTransactionSuccessful();
    }

    // When the outermost transaction ends, the tracker's refresh is queued once on the executor.
    public void endTransaction() {
        db().endTransaction();
        if (!inTransaction() && tracker.pendingRefresh.compareAndSet(false, true)) {
            executor.execute(tracker.refreshRunnable);
        }
    }

    public boolean inTransaction() {
        return db().inTransaction();
    }

    public Cursor query(SimpleQuery query, CancellationSignal signal) {
        return db().rawQuery(query.sql, query.args, signal);
    }

    public void execSQL(String sql, Object... args) {
        db().execSQL(sql, args);
    }

    public sqlite.Statement compileStatement(String sql) {
        return new sqlite.Statement(db().compileStatement(sql));
    }

    /**
     * Room also stops multi-instance invalidation before closing the helper; here the session is
     * left running.
     */
    public void close() {
        Lock lock = readWriteLock.writeLock();
        lock.lock();
        try {
            openHelper.close();
        } finally {
            lock.unlock();
        }
    }
}
