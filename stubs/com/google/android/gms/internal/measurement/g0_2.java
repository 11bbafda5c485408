// Stand-in for the measurement library: the rules engine (no rules are ever loaded).
package com.google.android.gms.internal.measurement;

import android.support.v4.media.session.k_2;

import java.util.ArrayList;

public class g0_2 {
    public final k_2 c = new k_2();

    public boolean b(b_2 event) throws zzd {
        c.b = event;
        c.c = event;
        c.d = new ArrayList<>();
        return false;
    }
}
