/*
 * Persists AppConfig rows and gives each write its own database transaction. insert and update
 * cast the argument to AppConfig, check that the database is open, and make one adapter call
 * between beginTransaction and endTransaction. save wraps the inherited BaseDao.save in the same
 * kind of transaction.
 */
package app.db.dao;

import com.fongmi.android.tv.bean.AppConfig;
import com.fongmi.android.tv.db.AppDatabase;

import dao.BaseDao;
import o1.RoomDatabase;

public final class AppConfigDao extends BaseDao {
    public final RoomDatabase __db;
    public final InsertAdapter insertAdapter;
    public final AppConfigUpdateAdapter updateAdapter;
    public final AppConfigStatement statement;

    public AppConfigDao(AppDatabase database) {
        this.__db = database;
        this.insertAdapter = new InsertAdapter(database, 1);
        this.updateAdapter = new AppConfigUpdateAdapter(database, 0);
        new AppConfigUpdateAdapter(database, 1);
        this.statement = new AppConfigStatement(database, 0);
    }

    @Override
    public final Long insert(Object item) {
        // An argument that is not an AppConfig fails here with ClassCastException, before any
        // transaction has started.
        AppConfig config = (AppConfig) item;
        this.__db.assertNotClosed();
        this.__db.beginTransaction();
        try {
            Long id = this.insertAdapter.insertAndReturnId(config);
            // Success is marked only after the adapter call returns. If that call throws, this
            // line is skipped and endTransaction in the finally block rolls the write back.
            this.__db.setTransactionSuccessful();
            return id;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public final void update(Object item) {
        AppConfig config = (AppConfig) item;
        this.__db.assertNotClosed();
        this.__db.beginTransaction();
        try {
            this.updateAdapter.handle(config);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public final void save(Object item) {
        AppConfig config = (AppConfig) item;
        this.__db.beginTransaction();
        try {
            // Every statement the inherited save issues shares this one transaction, so they all
            // commit or roll back together.
            super.save(config);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
}
