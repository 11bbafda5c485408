// Stand-in for the measurement library: the client API service.
package com.google.android.gms.measurement.internal;

public class AppMeasurementDynamiteService {
    public v6.MeasurementService service;
}
