// Stand-in for the measurement library: the logger (error, warn, notice, info, debug, verbose).
package v6;

import android.util.Log;

public class MeasurementLogger extends MeasurementComponent {
    public final LogChannel f = new LogChannel(Log.ERROR), i = new LogChannel(Log.WARN), k = new LogChannel(Log.INFO), l = new LogChannel(Log.INFO), m = new LogChannel(Log.DEBUG), n = new LogChannel(Log.VERBOSE);

    public MeasurementLogger(MeasurementService a) {
        super(a, null);
    }

    public static Object G(String id) {
        return id;
    }

    public Object d(String name) {
        return G(name);
    }
}
