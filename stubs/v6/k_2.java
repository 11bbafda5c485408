// Stand-in for the measurement library: an event to store.
package v6;

import android.os.Bundle;

public class k_2 {
    final Bundle f;

    public k_2(z3 a, String origin, String appId, String name, long time, Bundle params) {
        f = params;
    }

    public byte[] c() {
        return j3_2.w(f);
    }
}
