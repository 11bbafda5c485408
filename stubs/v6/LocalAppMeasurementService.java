// Stand-in for the measurement library: the in-process measurement service, queueing work on the engine.
package v6;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v4.media.TaskRunnable;

import java.util.UUID;

public class LocalAppMeasurementService implements AppMeasurementServiceApi {
    public final UploadEngine engine;
    public Object[] s;

    public LocalAppMeasurementService(UploadEngine e) {
        this.engine = e;
    }

    public void storeEvent(MeasurementEvent event, AppMetadata app) {
        engine.checkStarted();
        engine.insertRawEvent(event, app.appId);
    }

    // one instance id per app, kept in the engine's database
    public String getAppInstanceId(AppMetadata app) {
        engine.getWorker().checkOnWorkerThread();
        SQLiteDatabase db = engine.store.getDatabase();
        try (Cursor c = db.rawQuery("SELECT app_instance_id FROM apps WHERE app_id=?", new String[]{app.appId})) {
            if (c.moveToFirst()) return c.getString(0);
        }
        String id = UUID.randomUUID().toString().replace("-", "");
        ContentValues v = new ContentValues();
        v.put("app_id", app.appId);
        v.put("app_instance_id", id);
        db.insert("apps", null, v);
        return id;
    }

    public void setDefaultEventParameters(Bundle params, AppMetadata app) {
        q(new TaskRunnable(this, app.appId, params, 5));
    }

    // work goes through the engine's queue on the worker
    void q(Runnable r) {
        engine.getWorker().post(new android.support.v4.media.DeferredActionRunnable(engine, r));
    }

    public void setCurrentScreen(long time, String name, String cls, String pkg) {
        s = new Object[]{time, name, cls, pkg};
    }

    public void logEvent(MeasurementEvent event, AppMetadata app) {
        q(new TaskRunnable(this, event, app, 7));
    }
}
