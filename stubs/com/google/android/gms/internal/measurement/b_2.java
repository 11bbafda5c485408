// Stand-in for the measurement library: an event as its rules engine sees it.
package com.google.android.gms.internal.measurement;

import java.util.Map;

public class b_2 {
    public final String a;
    public final long b;
    public final Map c;

    public b_2(String a, long b, Map c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
