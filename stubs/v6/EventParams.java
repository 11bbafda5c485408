// Stand-in for the measurement library: event parameters.
package v6;

import android.os.Bundle;

public class EventParams {
    public final Bundle a;

    public EventParams(Bundle a) {
        this.a = a;
    }

    public Bundle b() {
        return new Bundle(a);
    }
}
