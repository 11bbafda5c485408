// Stand-in for the measurement library: its manifest service (clients connect in process).
package com.google.android.gms.measurement;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class AppMeasurementService extends Service {
    public IBinder onBind(Intent intent) {
        return null;
    }
}
