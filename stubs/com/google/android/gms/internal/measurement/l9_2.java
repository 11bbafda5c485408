// Stand-in for the measurement library: a flag holder.
package com.google.android.gms.internal.measurement;

public class l9_2 {
    public static final l9_2 b = new l9_2();
    public final w3_2 a = () -> new m9_2();
}
