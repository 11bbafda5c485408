// Stand-in for the measurement library: the upload engine.
package v6;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

public class UploadEngine {
    public RemoteConfigStore a;
    public UploadStore c;
    public NetworkScheduler d;
    public UploadComponent e;
    public AudienceComponent f;
    public EventSerializer g, h;
    public UploadEnginePrefs i;
    public InstallReferrerClient k;
    public boolean m;
    public List p;
    public int q = 7, r;
    public final MeasurementService o;

    public UploadEngine(MeasurementService o) {
        this.o = o;
        a = new RemoteConfigStore(this);
        a.z();
        g = new EventSerializer(this, 0);
        g.z();
    }

    public w7.DefaultClock a() {
        return o.n;
    }

    public void c() {
        if (!m) throw new IllegalStateException("Engine not started");
    }

    public MeasurementLogger h() {
        return o.logger;
    }

    public MeasurementWorker k() {
        return o.j;
    }

    public MeasurementConfig J() {
        return o.config;
    }

    public static void H(MeasurementComponent c) {
        MeasurementService.i(c);
    }

    public void t() {
        while (p != null && !p.isEmpty()) ((Runnable) p.remove(0)).run();
    }

    public void C() {
        h().info.log("Upload engine started");
    }

    public AppMetadata y(String appId) {
        try (Cursor cur = c.Q().rawQuery("SELECT app_id FROM apps WHERE app_id=?", new String[]{appId})) {
            return cur.moveToFirst() ? new AppMetadata(appId, o.a.getPackageName()) : null;
        }
    }

    public void i(MeasurementEvent event, String appId) {
        k().checkOnWorkerThread();
        ContentValues v = new ContentValues();
        v.put("app_id", appId);
        v.put("name", event.a);
        v.put("origin", event.c);
        v.put("timestamp", event.d);
        v.put("data", EventSerializer.w(event.b.b()));
        c.Q().insert("raw_events", null, v);
    }

    public void n(ConditionalUserProperty prop, AppMetadata app) {
        w("conditional_properties", app.a, prop.c.b, null);
    }

    public void q(ConditionalUserProperty prop, AppMetadata app) {
        w("conditional_properties", app.a, prop.c.b, prop.c.b());
    }

    public void o(String name, AppMetadata app) {
        w("user_attributes", app.a, name, null);
    }

    public void s(UserProperty prop, AppMetadata app) {
        w("user_attributes", app.a, prop.b, prop.b());
    }

    void w(String table, String appId, String name, Object value) {
        k().checkOnWorkerThread();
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
