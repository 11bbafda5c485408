// Stand-in for the measurement library: flag values.
package com.google.android.gms.internal.measurement;

public class SessionIdFlags {
}
