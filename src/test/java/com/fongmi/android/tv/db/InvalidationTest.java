/*
 * Tests how AppDatabase reports table changes. Each database gets tasks::add as a constructor
 * argument, so queued work runs only when drain() is called, and each test chooses that moment.
 * drain() records every task it runs in ran, and relays() counts how many of them were
 * TaskRunnables. The tests cover observer notification around transactions and after close, change
 * relays between two databases on one file through InvalidationService, and lookup of a stored
 * AppConfig.
 */
package com.fongmi.android.tv.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.database.Cursor;
import android.os.Binder;
import android.os.IBinder;

import app.core.TaskRunnable;
import app.db.dao.HistoryDao;
import app.db.dao.LiveDao;
import com.fongmi.android.tv.bean.AppConfig;
import com.fongmi.android.tv.bean.History;
import com.fongmi.android.tv.bean.Live;

import invalidation.InvalidationService;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import sqlite.SimpleQuery;

@RunWith(RobolectricTestRunner.class)
public class InvalidationTest {
    private final List<Runnable> tasks = new ArrayList<>();
    private final List<Runnable> ran = new ArrayList<>();
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs tasks first in, first out until none are left, so tasks queued during the drain also
     * run.
     */
    private void drain() {
        while (!tasks.isEmpty()) {
            Runnable task = tasks.remove(0);
            ran.add(task);
            task.run();
        }
    }

    private long relays() {
        return ran.stream().filter(task -> task instanceof TaskRunnable).count();
    }

    private static History history(String key) {
        History history = new History();
        history.key = key;
        return history;
    }

    @Test
    public void refreshTellsObserversOnceAfterTheTransaction() {
        AppDatabase db = new AppDatabase(app, "inv.db", tasks::add, false);
        List<Set<String>> seen = new ArrayList<>();
        db.tracker.addObserver(seen::add, "History");
        HistoryDao dao = new HistoryDao(db);
        db.beginTransaction();
        dao.insert(history("a"));
        dao.save(history("a"));
        assertTrue(tasks.isEmpty());
        db.setTransactionSuccessful();
        db.endTransaction();
        // A drain while a transaction is open delivers nothing; the drain after it ends delivers a
        // single notification naming History for both earlier writes.
        db.beginTransaction();
        drain();
        assertTrue(seen.isEmpty());
        db.endTransaction();
        drain();
        assertEquals(Collections.singletonList(Collections.singleton("History")), seen);
        // After delivery, the first row of room_table_modification_log has its invalidated flag
        // back at 0.
        try (Cursor cursor = db.query(new SimpleQuery("SELECT invalidated FROM room_table_modification_log"), null)) {
            assertTrue(cursor.moveToFirst());
            assertEquals(0, cursor.getInt(0));
        }
        // A Live write and an insert on the existing key a leave the History observer at one call.
        Live live = new Live();
        live.name = "TV";
        new LiveDao(db).save(live);
        dao.insert(history("a"));
        drain();
        assertEquals(1, seen.size());
        // A change made just before close is never delivered, and the drain logs the ROOM message
        // checked below instead.
        dao.insert(history("b"));
        db.close();
        drain();
        assertEquals(1, seen.size());
        assertEquals("Cannot run invalidation tracker. Is the db closed?", ShadowLog.getLogsForTag("ROOM").get(0).msg);
    }

    @Test
    public void sessionsRelayChangesThroughTheService() {
        IBinder service = new InvalidationService().onBind(null);
        ComponentName name = new ComponentName(app, InvalidationService.class);
        // bindService for InvalidationService is answered with this binder, and idling the main
        // looper delivers the connection.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, InvalidationService.class), name, service);
        AppDatabase a = new AppDatabase(app, "multi.db", tasks::add, true);
        AppDatabase b = new AppDatabase(app, "multi.db", tasks::add, true);
        ShadowLooper.idleMainLooper();
        assertSame(service, a.session.invalidationService);
        drain();
        new HistoryDao(a).insert(history("a"));
        drain();
        // The last task run is a TaskRunnable aimed at b's session with payload [History]; kind 8
        // is checked as it stands.
        TaskRunnable relayed = (TaskRunnable) ran.get(ran.size() - 1);
        assertEquals(8, relayed.kind);
        assertSame(b.session, relayed.target);
        assertEquals(Arrays.asList("History"), Arrays.asList((String[]) relayed.payload));
        long relays = relays();
        // With the service disconnected, a's service is null and a further insert adds no relay
        // tasks.
        a.session.connection.onServiceDisconnected(name);
        assertNull(a.session.invalidationService);
        drain();
        new HistoryDao(a).insert(history("b"));
        drain();
        assertEquals(relays, relays());
        // A plain Binder leaves the session holding an o1.InvalidationServiceProxy, and a null
        // component name makes onServiceConnected throw a NullPointerException.
        a.session.connection.onServiceConnected(name, new Binder());
        assertTrue(a.session.invalidationService instanceof o1.InvalidationServiceProxy);
        assertThrows(NullPointerException.class, () -> a.session.connection.onServiceConnected(null, service));
        a.close();
        b.close();
    }

    @Test
    public void configEntryIsFoundAgainAndUpdated() {
        AppConfig config = AppConfig.create(2, "http://127.0.0.1/w.png");
        config.update();
        config.update();
        AppConfig again = AppConfig.create(2, "http://127.0.0.1/w.png");
        assertEquals(config.id, again.id);
        assertEquals(config.time, again.time);
        assertEquals(0, AppConfig.create(1, "http://127.0.0.1/w.png").id);
    }
}
