// Stand-in for the measurement library: an event.
package v6;

public class MeasurementEvent {
    public final String a, c;
    public final EventParams b;
    public final long d;

    public MeasurementEvent(String a, EventParams b, String c, long d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public String toString() {
        return "origin=" + c + ",name=" + a + ",params=" + b.a;
    }
}
