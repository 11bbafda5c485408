// Stand-in for the measurement library: its init parameters.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class InitializationParams {
    public Bundle bundle;
}
