// Stand-in for the measurement library: a conditional user property.
package v6;

public class ConditionalUserProperty {
    public final String a;
    public final UserProperty c;

    public ConditionalUserProperty(String a, UserProperty c) {
        this.a = a;
        this.c = c;
    }
}
