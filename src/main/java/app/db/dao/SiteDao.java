/*
 * Persists Site rows through an insert adapter and an update adapter. insert and update each check
 * that the database is open, then run one adapter call inside a transaction. save runs the
 * inherited BaseDao.save inside a transaction.
 */
package app.db.dao;

import com.fongmi.android.tv.bean.Site;
import com.fongmi.android.tv.db.AppDatabase;

import dao.BaseDao;
import o1.RoomDatabase;

public final class SiteDao extends BaseDao {
    public final RoomDatabase __db;
    public final InsertAdapter insertAdapter;
    public final SiteUpdateAdapter updateAdapter;

    public SiteDao(AppDatabase database) {
        this.__db = database;
        this.insertAdapter = new InsertAdapter(database, 5);
        this.updateAdapter = new SiteUpdateAdapter(database, 0);
        new SiteUpdateAdapter(database, 1);
    }

    @Override
    public final Long insert(Object item) {
        Site site = (Site) item;
        this.__db.assertNotClosed();
        this.__db.beginTransaction();
        try {
            // The id is returned from inside the try block, so the finally block still ends the
            // transaction first.
            Long id = this.insertAdapter.insertAndReturnId(site);
            this.__db.setTransactionSuccessful();
            return id;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public final void update(Object item) {
        Site site = (Site) item;
        this.__db.assertNotClosed();
        this.__db.beginTransaction();
        try {
            // Uses the mode 0 UPDATE OR REPLACE, matched on the Site key.
            this.updateAdapter.handle(site);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public final void save(Object item) {
        Site site = (Site) item;
        this.__db.beginTransaction();
        try {
            // All statements issued by the inherited save share this transaction.
            super.save(site);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
}
