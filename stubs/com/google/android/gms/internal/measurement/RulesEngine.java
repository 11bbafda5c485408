// Stand-in for the measurement library: the rules engine (no rules are ever loaded, so none applies).
package com.google.android.gms.internal.measurement;

import android.support.v4.media.session.k_2;

public class RulesEngine {
    public k_2 c;

    public boolean b(RulesEngineEvent event) throws RulesEngineException {
        return false;
    }
}
