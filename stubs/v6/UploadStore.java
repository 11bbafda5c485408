// Stand-in for the measurement library: the engine database.
package v6;

import android.content.Context;

import android.database.sqlite.SQLiteDatabase;

public class UploadStore extends MeasurementComponent {
    public final UploadEngine engine;
    SQLiteDatabase d;

    public UploadStore(UploadEngine e) {
        super(e.o, e);
        engine = e;
    }

    public SQLiteDatabase getDatabase() {
        if (d == null) {
            d = service.context.openOrCreateDatabase("measurement.db", Context.MODE_PRIVATE, null);
            for (String t : new String[]{"default_event_params(app_id TEXT PRIMARY KEY, parameters BLOB)",
                    "apps(app_id TEXT PRIMARY KEY, app_instance_id TEXT)",
                    "raw_events(app_id TEXT, name TEXT, origin TEXT, timestamp INTEGER, data BLOB)",
                    "user_attributes(app_id TEXT, name TEXT, value TEXT, PRIMARY KEY(app_id, name))",
                    "conditional_properties(app_id TEXT, name TEXT, value TEXT, PRIMARY KEY(app_id, name))"}) {
                d.execSQL("CREATE TABLE IF NOT EXISTS " + t);
            }
        }
        return d;
    }

    // opens the store
    public void open() {
        getDatabase();
    }
}
