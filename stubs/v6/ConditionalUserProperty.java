// Stand-in for the measurement library: a conditional user property.
package v6;

public class ConditionalUserProperty {
    public final String appId;
    public final UserProperty userProperty;

    public ConditionalUserProperty(String a, UserProperty c) {
        this.appId = a;
        this.userProperty = c;
    }
}
