// Stand-in for the measurement library: an install-referrer request.
package v6;

public class InstallReferrerRequest {
    public final String a;
    public final InstallReferrerClient b;

    public InstallReferrerRequest(InstallReferrerClient b, String a) {
        this.a = a;
        this.b = b;
    }
}
