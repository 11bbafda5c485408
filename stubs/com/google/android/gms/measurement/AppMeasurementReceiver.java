// Stand-in for the measurement library: its manifest receiver (the in-process service needs no broadcast).
package com.google.android.gms.measurement;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class AppMeasurementReceiver extends BroadcastReceiver {
    public void onReceive(Context context, Intent intent) {
    }
}
