// Stand-in for the measurement library: a flag holder.
package com.google.android.gms.internal.measurement;

public class BackgroundTimeFlagsHolder {
    public static final BackgroundTimeFlagsHolder instance = new BackgroundTimeFlagsHolder();
    public final ValueSupplier supplier = () -> new BackgroundTimeFlags();
}
