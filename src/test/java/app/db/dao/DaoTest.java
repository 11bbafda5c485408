/*
 * Runs the DAO classes and Track adapters against a real SQLite AppDatabase under Robolectric.
 * open() builds the database before each test and close() shuts it afterwards. rows() flattens a
 * query into one comparable string, and run() executes a shared statement inside its own
 * transaction. The tests write through the DAOs, then check the stored columns, the returned ids
 * and the change count of each statement.
 */
package app.db.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import android.database.Cursor;

import com.fongmi.android.tv.bean.History;
import com.fongmi.android.tv.bean.Keep;
import com.fongmi.android.tv.bean.Live;
import com.fongmi.android.tv.bean.Site;
import com.fongmi.android.tv.bean.Track;
import com.fongmi.android.tv.db.AppDatabase;

import java.util.ArrayList;
import java.util.List;
import l.SharedSQLiteStatement;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import sqlite.Statement;
import sqlite.SimpleQuery;

@RunWith(RobolectricTestRunner.class)
public class DaoTest {
    private final List<Runnable> tasks = new ArrayList<>();
    private AppDatabase db;

    @Before
    public void open() {
        db = new AppDatabase(RuntimeEnvironment.getApplication(), "dao.db", tasks::add, false);
    }

    @After
    public void close() {
        db.close();
    }

    /**
     * Each row becomes its columns joined by commas and ended by ';', so rows (a,1) and (b,2) give
     * "a,1;b,2;" and no rows give an empty string; a NULL column comes back from getString as null
     * and is appended as the text null.
     */
    private String rows(String sql) {
        StringBuilder out = new StringBuilder();
        try (Cursor cursor = db.query(new SimpleQuery(sql), null)) {
            while (cursor.moveToNext()) {
                for (int k = 0; k < cursor.getColumnCount(); k++) out.append(k == 0 ? "" : ",").append(cursor.getString(k));
                out.append(';');
            }
        }
        return out.toString();
    }

    /**
     * Binds args in order to 1-based SQLite parameters, a String through bindString and anything
     * else cast to Integer, so each argument must be one of those two types; returns the number of
     * rows the statement changed.
     */
    private int run(SharedSQLiteStatement query, Object... args) {
        Statement statement = query.acquire();
        db.beginTransaction();
        try {
            for (int k = 0; k < args.length; k++) {
                if (args[k] instanceof String) statement.bindString(k + 1, (String) args[k]);
                else statement.bindLong(k + 1, (Integer) args[k]);
            }
            int changed = statement.executeUpdateDelete();
            // Marking success before endTransaction commits the change; if binding or execution
            // throws, the finally block ends the transaction unmarked so the change rolls back,
            // and the statement goes back to its owner either way.
            db.setTransactionSuccessful();
            return changed;
        } finally {
            db.endTransaction();
            query.release(statement);
        }
    }

    @Test
    public void saveInsertsThenUpdates() {
        HistoryDao dao = new HistoryDao(db);
        History history = new History();
        history.key = "s1@@v1";
        history.vodName = "A";
        history.position = 1000;
        history.speed = 1.5f;
        history.cid = 1;
        history.revSort = true;
        // The first insert returns row id 1; after save, a second insert with the same key returns
        // -1 and the table keeps its single row.
        assertEquals(Long.valueOf(1), dao.insert(history));
        history.vodName = "B";
        history.position = 5000;
        dao.save(history);
        assertEquals(Long.valueOf(-1), dao.insert(history));
        // Traced columns: key, vodPic unset so null, vodName B and position 5000 from the save,
        // revSort true stored as 1, revPlay 0, speed 1.5, cid 1.
        assertEquals("s1@@v1,null,B,1,0,5000,1.5,1;", rows("SELECT `key`, vodPic, vodName, revSort, revPlay, position, speed, cid FROM History"));
        // Throws while save reads the position, to check that the exception propagates, that no
        // transaction stays open and that no row is added.
        History broken = new History() {
            @Override
            public long getPosition() {
                throw new IllegalStateException("boom");
            }
        };
        broken.key = "x";
        assertThrows(IllegalStateException.class, () -> dao.save(broken));
        assertFalse(db.inTransaction());
        assertEquals(1, rows("SELECT * FROM History").split(";").length);
        Live live = new Live();
        live.name = "TV";
        live.boot = true;
        // Live, Site and Keep are each saved twice with one field changed, and the asserts below
        // expect one row per table holding the second save's values.
        new LiveDao(db).save(live);
        live.pass = true;
        new LiveDao(db).save(live);
        Site site = new Site();
        site.key = "s";
        site.changeable = 0;
        new SiteDao(db).save(site);
        site.changeable = 1;
        new SiteDao(db).save(site);
        Keep keep = new Keep();
        keep.key = "k";
        keep.vodName = "A";
        keep.cid = 2;
        KeepDao keepDao = new KeepDao(db);
        keepDao.save(keep);
        keep.vodName = "B";
        keep.type = 1;
        keepDao.save(keep);
        assertEquals("TV,1,1;", rows("SELECT * FROM Live"));
        assertEquals("s,null,1;", rows("SELECT * FROM Site"));
        assertEquals("k,null,B,null,0,1,2;", rows("SELECT * FROM Keep"));
    }

    @Test
    public void deleteQueriesBindTheirValues() {
        HistoryDao historyDao = new HistoryDao(db);
        for (String key : new String[]{"a", "b", "c"}) {
            History history = new History();
            history.key = key;
            history.cid = key.equals("c") ? 2 : 1;
            historyDao.insert(history);
        }
        // Histories a and b have cid 1 and c has cid 2: deleting (1, a) removes a, deleting cid 1
        // then removes only b, and HistoryDeleteQuery with 2 removes c.
        assertEquals(1, run(historyDao.deleteByCidAndKey, 1, "a"));
        assertEquals(1, run(historyDao.deleteByCid, 1));
        assertEquals("c;", rows("SELECT `key` FROM History"));
        assertEquals(1, run(new HistoryDeleteQuery(db, 2)));
        KeepDao keepDao = new KeepDao(db);
        for (String key : new String[]{"t1a", "t1b", "z1", "z2", "z3"}) {
            Keep keep = new Keep();
            keep.key = key;
            keep.type = key.startsWith("t") ? 1 : 0;
            keep.cid = key.equals("z3") ? 2 : 1;
            keepDao.insert(keep);
        }
        // Keys t1a and t1b have type 1, the z keys type 0, and only z3 has cid 2; the type-one
        // delete misses z1, the type-zero delete misses t1b, cid 1 then leaves only z2 to remove,
        // and the last delete takes z3, leaving t1b.
        assertEquals(0, run(keepDao.deleteTypeOneByKey, "z1"));
        assertEquals(1, run(keepDao.deleteTypeOneByKey, "t1a"));
        assertEquals(0, run(keepDao.deleteTypeZeroByCidAndKey, 1, "t1b"));
        assertEquals(1, run(keepDao.deleteTypeZeroByCidAndKey, 1, "z1"));
        assertEquals(1, run(keepDao.deleteTypeZeroByCid, 1));
        assertEquals(1, run(keepDao.deleteTypeZero));
        assertEquals("t1b;", rows("SELECT `key` FROM Keep"));
        assertEquals("", rows("SELECT * FROM History"));
    }

    @Test
    public void trackAdaptersInsertIgnoreReplaceAndUpdate() {
        Track track = new Track();
        track.type = 1;
        track.track = 2;
        track.key = "s1@@v1";
        track.name = "English";
        track.selected = true;
        // In mode 0, the first insert gets generated id 1, and a later insert reusing id 7 returns
        // -1 and keeps the old name; everything here runs in one transaction that is committed at
        // the end.
        TrackInsertAdapter ignore = new TrackInsertAdapter(db, 0);
        db.beginTransaction();
        try {
            assertEquals(1, ignore.insertAndReturnId(track));
            track.id = 7;
            assertEquals(7, ignore.insertAndReturnId(track));
            track.name = "French";
            assertEquals(-1, ignore.insertAndReturnId(track));
            assertEquals("English", rows("SELECT name FROM Track WHERE id = 7").replace(";", ""));
            // Mode 1 accepts the taken id 7 and returns it, then the update adapter renames that
            // row, so id 7 ends up as German.
            assertEquals(7, new TrackInsertAdapter(db, 1).insertAndReturnId(track));
            track.name = "German";
            assertEquals(1, new TrackUpdateAdapter(db, 0).handle(track));
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        assertEquals("1,1,0,2,0,s1@@v1,English,1,0;7,1,0,2,0,s1@@v1,German,1,0;", rows("SELECT * FROM Track"));
    }
}
