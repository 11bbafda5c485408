// Stand-in for the measurement library: an event.
package v6;

public class MeasurementEvent {
    public final String name, origin;
    public final EventParams params;
    public final long timestamp;

    public MeasurementEvent(String a, EventParams b, String c, long d) {
        this.name = a;
        this.params = b;
        this.origin = c;
        this.timestamp = d;
    }

    @Override
    public String toString() {
        return "origin=" + origin + ",name=" + name + ",params=" + params.bundle;
    }
}
