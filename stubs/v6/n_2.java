// Stand-in for the measurement library: an event.
package v6;

public class n_2 {
    public final String a, c;
    public final m_2 b;
    public final long d;

    public n_2(String a, m_2 b, String c, long d) {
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
