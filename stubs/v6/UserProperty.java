// Stand-in for the measurement library: a user property.
package v6;

public class UserProperty {
    public final String b;
    final Object v;

    public UserProperty(String b, Object v) {
        this.b = b;
        this.v = v;
    }

    public Object b() {
        return v;
    }
}
