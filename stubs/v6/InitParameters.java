// Stand-in for the measurement library: init parameters.
package v6;

import com.google.android.gms.internal.measurement.InitializationParams;

public class InitParameters {
    public long version;
    public InitializationParams initializationParams;
}
