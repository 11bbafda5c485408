// Stand-in for the measurement library: a flag holder.
package com.google.android.gms.internal.measurement;

public class o7_2 {
    public static final o7_2 b = new o7_2();
    public final w3_2 a = () -> new p7_2();
}
