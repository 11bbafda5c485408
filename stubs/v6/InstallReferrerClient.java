// Stand-in for the measurement library: the install-referrer client.
package v6;

public class InstallReferrerClient {
    public final MeasurementService a;

    public InstallReferrerClient(UploadEngine e) {
        a = e.o;
    }
}
