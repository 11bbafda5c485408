// Stand-in for the measurement library: a flag holder.
package com.google.android.gms.internal.measurement;

public class RolloutFlagsHolder {
    public static final RolloutFlagsHolder instance = new RolloutFlagsHolder();
    public final ValueSupplier supplier = () -> new RolloutFlags();
}
