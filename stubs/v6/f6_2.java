// Stand-in for the measurement library: app info sent with each call.
package v6;

public class f6_2 {
    public final String a, b;

    public f6_2(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
