// Stand-in for the measurement library: the in-process measurement service, queueing work on the engine.
package v6;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v4.media.TaskRunnable;

import java.util.UUID;

public class LocalAppMeasurementService implements AppMeasurementServiceApi {
    public final UploadEngine e;
    public Object[] s;

    public LocalAppMeasurementService(UploadEngine e) {
        this.e = e;
    }

    public void m0(MeasurementEvent event, AppMetadata app) {
        e.c();
        e.i(event, app.a);
    }

    // one instance id per app, kept in the engine's database
    public String J(AppMetadata app) {
        e.k().checkOnWorkerThread();
        SQLiteDatabase db = e.c.Q();
        try (Cursor c = db.rawQuery("SELECT app_instance_id FROM apps WHERE app_id=?", new String[]{app.a})) {
            if (c.moveToFirst()) return c.getString(0);
        }
        String id = UUID.randomUUID().toString().replace("-", "");
        ContentValues v = new ContentValues();
        v.put("app_id", app.a);
        v.put("app_instance_id", id);
        db.insert("apps", null, v);
        return id;
    }

    public void Z(Bundle params, AppMetadata app) {
        q(new TaskRunnable(this, app.a, params, 5));
    }

    // work goes through the engine's queue on the worker
    void q(Runnable r) {
        e.k().F(new android.support.v4.media.DeferredActionRunnable(e, r));
    }

    public void M(long time, String name, String cls, String pkg) {
        s = new Object[]{time, name, cls, pkg};
    }

    public void j(MeasurementEvent event, AppMetadata app) {
        q(new TaskRunnable(this, event, app, 7));
    }
}
