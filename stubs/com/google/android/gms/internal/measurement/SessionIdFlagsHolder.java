// Stand-in for the measurement library: a flag holder.
package com.google.android.gms.internal.measurement;

public class SessionIdFlagsHolder {
    public static final SessionIdFlagsHolder instance = new SessionIdFlagsHolder();
    public final ValueSupplier supplier = () -> new SessionIdFlags();
}
