// Stand-in for the measurement library: an event to store.
package v6;

import android.os.Bundle;

public class StoredEvent {
    final Bundle f;

    public StoredEvent(MeasurementService a, String origin, String appId, String name, long time, Bundle params) {
        f = params;
    }

    public byte[] toByteArray() {
        return EventSerializer.w(f);
    }
}
