// Stand-in for the Room database library: a shared statement, compiled once and reused while free.
package l;

import java.util.concurrent.atomic.AtomicBoolean;
import o1.v_2;
import s1.h_2;

public abstract class d_2 {
    public final v_2 database;
    private final AtomicBoolean inUse = new AtomicBoolean();
    private volatile h_2 statement;

    public d_2(v_2 database) {
        this.database = database;
    }

    public abstract String e();

    public h_2 acquire() {
        database.b();
        if (!inUse.compareAndSet(false, true)) return database.compileStatement(e());
        if (statement == null) statement = database.compileStatement(e());
        return statement;
    }

    public void release(h_2 used) {
        if (used == statement) inUse.set(false);
    }
}
