// Stand-in for the measurement library: remote configs per app (none is ever loaded here).
package v6;

public class u3_2 extends r4_2 {
    public final t3_2 j = new t3_2();

    public u3_2(z5_2 e) {
        super(e.o, e);
    }

    public boolean I(String appId) {
        return j.containsKey(appId);
    }
}
