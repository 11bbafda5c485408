// Stand-in for the measurement library: ad-consent bookkeeping.
package v6;

public class m4_2 {
    public final z3 a;

    public m4_2(z3 a) {
        this.a = a;
    }

    public boolean c() {
        return a.h.u.r() != null;
    }

    public boolean d() {
        return !a.h.D().f(j4_2.AD_STORAGE);
    }
}
