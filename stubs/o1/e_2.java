// Stand-in for the Room database library: the entity insert/update adapter base.
package o1;

import l.d_2;
import s1.h_2;

public abstract class e_2 extends d_2 {
    // role 0: update/delete adapter (run with i), 1: insert adapter (run with j).
    public e_2(v_2 database, int role) {
        super(database);
    }

    public abstract void h(h_2 statement, Object entity);

    // Returns the number of rows changed.
    public final int i(Object entity) {
        h_2 statement = acquire();
        try {
            h(statement, entity);
            return statement.executeUpdateDelete();
        } finally {
            release(statement);
        }
    }

    // Returns the new row id, or -1 when the insert was ignored.
    public final long j(Object entity) {
        h_2 statement = acquire();
        try {
            h(statement, entity);
            return statement.executeInsert();
        } finally {
            release(statement);
        }
    }
}
