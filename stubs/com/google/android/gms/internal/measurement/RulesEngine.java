// Stand-in for the measurement library: the rules engine (no rules are ever loaded, so none applies).
package com.google.android.gms.internal.measurement;

import android.support.v4.media.session.LanDeviceList;

public class RulesEngine {
    public LanDeviceList state;

    public boolean evaluate(RulesEngineEvent event) throws RulesEngineException {
        return false;
    }
}
