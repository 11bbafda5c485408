// Stand-in for the measurement library: its init parameters.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class q0_2 {
    public Bundle g;
}
