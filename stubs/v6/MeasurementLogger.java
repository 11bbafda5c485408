// Stand-in for the measurement library: the logger (error, warn, notice, info, debug, verbose).
package v6;

import android.util.Log;

public class MeasurementLogger extends MeasurementComponent {
    public final LogChannel error = new LogChannel(Log.ERROR), warn = new LogChannel(Log.WARN), notice = new LogChannel(Log.INFO), info = new LogChannel(Log.INFO), debug = new LogChannel(Log.DEBUG), verbose = new LogChannel(Log.VERBOSE);

    public MeasurementLogger(MeasurementService a) {
        super(a, null);
    }

    public static Object loggableId(String id) {
        return id;
    }

    public Object d(String name) {
        return loggableId(name);
    }
}
