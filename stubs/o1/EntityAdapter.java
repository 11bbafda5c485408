// Stand-in for the Room database library: the entity insert/update adapter base.
package o1;

import l.SharedSQLiteStatement;
import sqlite.Statement;

public abstract class EntityAdapter extends SharedSQLiteStatement {
    // role 0: update/delete adapter (run with handle), 1: insert adapter (run with insertAndReturnId).
    public EntityAdapter(RoomDatabase database, int role) {
        super(database);
    }

    public abstract void bindEntity(Statement statement, Object entity);

    // Returns the number of rows changed.
    public final int handle(Object entity) {
        Statement statement = acquire();
        try {
            bindEntity(statement, entity);
            return statement.executeUpdateDelete();
        } finally {
            release(statement);
        }
    }

    // Returns the new row id, or -1 when the insert was ignored.
    public final long insertAndReturnId(Object entity) {
        Statement statement = acquire();
        try {
            bindEntity(statement, entity);
            return statement.executeInsert();
        } finally {
            release(statement);
        }
    }
}
