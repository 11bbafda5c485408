package app.db.dao;

import com.fongmi.android.tv.bean.Keep;
import com.fongmi.android.tv.db.AppDatabase;

import dao.BaseDao;
import o1.RoomDatabase;

/**
 * One delete query is kept per KeepDeleteQuery mode 0 to 3; the field names follow those modes.
 */
public final class KeepDao extends BaseDao {
    public final RoomDatabase __db;
    public final InsertAdapter insertAdapter;
    public final KeepUpdateAdapter updateAdapter;
    public final KeepDeleteQuery deleteTypeOneByKey;
    public final KeepDeleteQuery deleteTypeZeroByCidAndKey;
    public final KeepDeleteQuery deleteTypeZeroByCid;
    public final KeepDeleteQuery deleteTypeZero;

    public KeepDao(AppDatabase database) {
        this.__db = database;
        this.insertAdapter = new InsertAdapter(database, 3);
        this.updateAdapter = new KeepUpdateAdapter(database, 0);
        // This second update adapter is not stored, so updates always go through mode 0.
        new KeepUpdateAdapter(database, 1);
        this.deleteTypeOneByKey = new KeepDeleteQuery(database, 0);
        this.deleteTypeZeroByCidAndKey = new KeepDeleteQuery(database, 1);
        this.deleteTypeZeroByCid = new KeepDeleteQuery(database, 2);
        this.deleteTypeZero = new KeepDeleteQuery(database, 3);
    }

    @Override
    public final Long insert(Object item) {
        Keep keep2 = (Keep) item;
        this.__db.b();
        this.__db.c();
        try {
            Long id = this.insertAdapter.j(keep2);
            this.__db.n();
            return id;
        } finally {
            this.__db.l();
        }
    }

    @Override
    public final void update(Object item) {
        Keep keep2 = (Keep) item;
        this.__db.b();
        this.__db.c();
        try {
            this.updateAdapter.i(keep2);
            this.__db.n();
        } finally {
            this.__db.l();
        }
    }

    @Override
    public final void save(Object item) {
        Keep keep2 = (Keep) item;
        this.__db.c();
        try {
            super.save(keep2);
            this.__db.n();
        } finally {
            this.__db.l();
        }
    }
}
