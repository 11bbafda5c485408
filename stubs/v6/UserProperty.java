// Stand-in for the measurement library: a user property.
package v6;

public class UserProperty {
    public final String name;
    final Object v;

    public UserProperty(String b, Object v) {
        this.name = b;
        this.v = v;
    }

    public Object getValue() {
        return v;
    }
}
