// Stand-in for the measurement library: init parameters.
package v6;

import com.google.android.gms.internal.measurement.q0_2;

public class InitParameters {
    public long f;
    public q0_2 g;
}
