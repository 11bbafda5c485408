// Stand-in for the measurement library: an install-referrer request.
package v6;

public class InstallReferrerRequest {
    public final String packageName;
    public final InstallReferrerClient client;

    public InstallReferrerRequest(InstallReferrerClient b, String a) {
        this.packageName = a;
        this.client = b;
    }
}
