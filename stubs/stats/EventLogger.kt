// Stand-in for the analytics SDK's event logger: writes each event to the log.
package stats

import android.os.Bundle
import android.util.Log

object EventLogger {
    @JvmStatic
    fun log(name: String, params: Bundle?) {
        Log.i("EventLogger", if (params == null) name else "$name $params")
        // the event also goes through the measurement client
        val measurement = com.fongmi.android.tv.App.measurement
        measurement?.eventLogger?.logEvent(measurement.clock.now(), params ?: Bundle(), "app", name)
    }
}
