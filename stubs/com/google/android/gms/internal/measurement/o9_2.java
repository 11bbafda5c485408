// Stand-in for the measurement library: a flag holder.
package com.google.android.gms.internal.measurement;

public class o9_2 {
    public static final o9_2 b = new o9_2();
    public final w3_2 a = () -> new p9_2();
}
