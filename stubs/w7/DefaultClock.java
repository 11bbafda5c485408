// Stand-in for Play services: the clock.
package w7;

public class DefaultClock {
    // the wall time; the host instruments this package (robolectric.properties), so it reads the host's clock like android.* code
    public long now() {
        return System.currentTimeMillis();
    }
}
