// Stand-in for Guava's MoreObjects.ToStringHelper (shaded in Play services).
package com.google.android.gms.internal.measurement;

import android.support.v4.media.session.k_2;

public final class ToStringHelper {
    private final String name;
    private final k_2 head = new k_2();
    /** Tail of the value chain. */
    public Object f = head;

    public ToStringHelper(String name, int unused) {
        this.name = name;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(name).append('{');
        String sep = "";
        for (k_2 v = (k_2) head.d; v != null; v = (k_2) v.d) {
            sb.append(sep).append(v.c);
            sep = ", ";
        }
        return sb.append('}').toString();
    }
}
