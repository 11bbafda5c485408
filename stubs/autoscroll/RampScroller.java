// Stand-in for androidx.core's auto-scroll helper: the speed ramp.
package autoscroll;

public class RampScroller {
    public long startTime, stopTime = -1, deltaTime;
    public float stopValue, targetVelocityY;
    public int rampUpDuration = 500, rampDownDuration = 500;

    /** 0 → 0.5 (full speed) while ramping up; after stop, stopValue → 1 (speed back to 0). */
    public float getValueAt(long t) {
        if (t < startTime) return 0;
        if (stopTime < 0 || t < stopTime) return 0.5f * Math.min(1f, (t - startTime) / (float) rampUpDuration);
        return stopValue + (1 - stopValue) * Math.min(1f, (t - stopTime) / (float) rampDownDuration);
    }
}
