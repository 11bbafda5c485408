// Stand-in for the measurement library: event parameters.
package v6;

import android.os.Bundle;

public class m_2 {
    public final Bundle a;

    public m_2(Bundle a) {
        this.a = a;
    }

    public Bundle b() {
        return new Bundle(a);
    }
}
