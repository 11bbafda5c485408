// Stand-in for the measurement library: the engine serializer.
package v6;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.internal.measurement.RulesEngineEvent;

import java.util.HashMap;

public class EventSerializer extends MeasurementComponent {
    public EventSerializer(UploadEngine e, int kind) {
        super(e.o, e);
    }

    public StoredEvent R(StoredEvent event) {
        checkInitialized();
        return event;
    }

    public static HashMap bundleToMap(Bundle b, boolean all) {
        HashMap m = new HashMap();
        for (String k : b.keySet()) m.put(k, b.get(k));
        return m;
    }

    public static MeasurementEvent toMeasurementEvent(RulesEngineEvent e) {
        Bundle b = new Bundle();
        for (Object k : e.c.keySet()) b.putString((String) k, String.valueOf(e.c.get(k)));
        return new MeasurementEvent(e.name, new EventParams(b), "app", e.b);
    }

    static byte[] w(Bundle b) {
        Parcel p = Parcel.obtain();
        p.writeBundle(b);
        byte[] r = p.marshall();
        p.recycle();
        return r;
    }
}
