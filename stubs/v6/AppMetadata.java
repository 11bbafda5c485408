// Stand-in for the measurement library: app info sent with each call.
package v6;

public class AppMetadata {
    public final String a, b;

    public AppMetadata(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
