// Stand-in for Guava's MoreObjects.ToStringHelper (shaded in Play services).
package com.google.android.gms.internal.measurement;

import android.support.v4.media.session.LanDeviceList;

public final class ToStringHelper {
    private final String name;
    private final LanDeviceList head = new LanDeviceList();
    /** Tail of the value chain. */
    public Object holderTail = head;

    public ToStringHelper(String name, int unused) {
        this.name = name;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(name).append('{');
        String sep = "";
        for (LanDeviceList v = (LanDeviceList) head.d; v != null; v = (LanDeviceList) v.d) {
            sb.append(sep).append(v.c);
            sep = ", ";
        }
        return sb.append('}').toString();
    }
}
