// Stand-in for the measurement library: an event as its rules engine sees it.
package com.google.android.gms.internal.measurement;

import java.util.Map;

public class RulesEngineEvent {
    public final String name;
    public final long b;
    public final Map c;

    public RulesEngineEvent(String a, long b, Map c) {
        this.name = a;
        this.b = b;
        this.c = c;
    }
}
