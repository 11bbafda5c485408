// Stand-in for the measurement library: the upload engine.
package v6;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

public class z5_2 {
    public u3_2 a;
    public h_2 c;
    public l3_2 d;
    public u5_2 e;
    public b_2 f;
    public j3_2 g, h;
    public n5_2 i;
    public q3_2 k;
    public boolean m;
    public List p;
    public int q = 7, r;
    public final z3 o;

    public z5_2(z3 o) {
        this.o = o;
        a = new u3_2(this);
        a.z();
        g = new j3_2(this, 0);
        g.z();
    }

    public w7.e_2 a() {
        return o.n;
    }

    public void c() {
        if (!m) throw new IllegalStateException("Engine not started");
    }

    public e3_2 h() {
        return o.i;
    }

    public y3_2 k() {
        return o.j;
    }

    public e_2 J() {
        return o.g;
    }

    public static void H(r4_2 c) {
        z3.i(c);
    }

    public void t() {
        while (p != null && !p.isEmpty()) ((Runnable) p.remove(0)).run();
    }

    public void C() {
        h().l.a("Upload engine started");
    }

    public f6_2 y(String appId) {
        try (Cursor cur = c.Q().rawQuery("SELECT app_id FROM apps WHERE app_id=?", new String[]{appId})) {
            return cur.moveToFirst() ? new f6_2(appId, o.a.getPackageName()) : null;
        }
    }

    public void i(n_2 event, String appId) {
        k().x();
        ContentValues v = new ContentValues();
        v.put("app_id", appId);
        v.put("name", event.a);
        v.put("origin", event.c);
        v.put("timestamp", event.d);
        v.put("data", j3_2.w(event.b.b()));
        c.Q().insert("raw_events", null, v);
    }

    public void n(c_2 prop, f6_2 app) {
        w("conditional_properties", app.a, prop.c.b, null);
    }

    public void q(c_2 prop, f6_2 app) {
        w("conditional_properties", app.a, prop.c.b, prop.c.b());
    }

    public void o(String name, f6_2 app) {
        w("user_attributes", app.a, name, null);
    }

    public void s(b6_2 prop, f6_2 app) {
        w("user_attributes", app.a, prop.b, prop.b());
    }

    void w(String table, String appId, String name, Object value) {
        k().x();
        SQLiteDatabase db = c.Q();
        if (value == null) {
            db.delete(table, "app_id=? AND name=?", new String[]{appId, name});
            return;
        }
        ContentValues v = new ContentValues();
        v.put("app_id", appId);
        v.put("name", name);
        v.put("value", String.valueOf(value));
        db.insertWithOnConflict(table, null, v, SQLiteDatabase.CONFLICT_REPLACE);
    }
}
