package com.fongmi.android.tv;

import android.os.SystemClock;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/** Before each app start (tests and launcher) the host's clock is set to the wall time; the loopers drive it from there. */
public class WallClock implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        // Runs at each application setup; idling the loopers then moves the clock forward from
        // this value.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
    }
}
