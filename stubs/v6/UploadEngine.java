// Stand-in for the measurement library: the upload engine.
package v6;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

public class UploadEngine {
    public RemoteConfigStore remoteConfigStore;
    public UploadStore store;
    public NetworkScheduler networkScheduler;
    public UploadComponent uploadComponent;
    public AudienceComponent audienceComponent;
    public EventSerializer serializer, h;
    public UploadEnginePrefs prefs;
    public InstallReferrerClient installReferrerClient;
    public boolean started;
    public List pendingTasks;
    public int expectedComponents = 7, initializedComponents;
    public final MeasurementService o;

    public UploadEngine(MeasurementService o) {
        this.o = o;
        remoteConfigStore = new RemoteConfigStore(this);
        remoteConfigStore.initialize();
        serializer = new EventSerializer(this, 0);
        serializer.initialize();
    }

    public w7.DefaultClock getClock() {
        return o.clock;
    }

    public void checkStarted() {
        if (!started) throw new IllegalStateException("Engine not started");
    }

    public MeasurementLogger getLogger() {
        return o.logger;
    }

    public MeasurementWorker getWorker() {
        return o.measurementWorker;
    }

    public MeasurementConfig getConfig() {
        return o.config;
    }

    public static void checkInitialized(MeasurementComponent c) {
        MeasurementService.checkInitialized(c);
    }

    public void runPendingTasks() {
        while (pendingTasks != null && !pendingTasks.isEmpty()) ((Runnable) pendingTasks.remove(0)).run();
    }

    public void onStarted() {
        getLogger().info.log("Upload engine started");
    }

    public AppMetadata findAppMetadata(String appId) {
        try (Cursor cur = store.getDatabase().rawQuery("SELECT app_id FROM apps WHERE app_id=?", new String[]{appId})) {
            return cur.moveToFirst() ? new AppMetadata(appId, o.context.getPackageName()) : null;
        }
    }

    public void insertRawEvent(MeasurementEvent event, String appId) {
        getWorker().checkOnWorkerThread();
        ContentValues v = new ContentValues();
        v.put("app_id", appId);
        v.put("name", event.name);
        v.put("origin", event.origin);
        v.put("timestamp", event.timestamp);
        v.put("data", EventSerializer.w(event.params.toBundle()));
        store.getDatabase().insert("raw_events", null, v);
    }

    public void removeConditionalUserProperty(ConditionalUserProperty prop, AppMetadata app) {
        w("conditional_properties", app.appId, prop.userProperty.name, null);
    }

    public void setConditionalUserProperty(ConditionalUserProperty prop, AppMetadata app) {
        w("conditional_properties", app.appId, prop.userProperty.name, prop.userProperty.getValue());
    }

    public void removeUserProperty(String name, AppMetadata app) {
        w("user_attributes", app.appId, name, null);
    }

    public void setUserProperty(UserProperty prop, AppMetadata app) {
        w("user_attributes", app.appId, prop.name, prop.getValue());
    }

    void w(String table, String appId, String name, Object value) {
        getWorker().checkOnWorkerThread();
        SQLiteDatabase db = store.getDatabase();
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
