// Stand-in for the measurement library: event parameters.
package v6;

import android.os.Bundle;

public class EventParams {
    public final Bundle bundle;

    public EventParams(Bundle a) {
        this.bundle = a;
    }

    public Bundle toBundle() {
        return new Bundle(bundle);
    }
}
