// Stand-in for the measurement library: the engine preferences.
package v6;

import android.content.Context;

public class UploadEnginePrefs extends MeasurementComponent {
    public final PreferenceEntry installTime;

    public UploadEnginePrefs(UploadEngine e) {
        super(e.o, e);
        installTime = new PreferenceEntry(service.context.getSharedPreferences("measurement_engine", Context.MODE_PRIVATE), "installed_at");
    }
}
