// Stand-in for the measurement library: app info sent with each call.
package v6;

public class AppMetadata {
    public final String appId, packageName;

    public AppMetadata(String a, String b) {
        this.appId = a;
        this.packageName = b;
    }
}
