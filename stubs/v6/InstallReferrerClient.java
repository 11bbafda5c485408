// Stand-in for the measurement library: the install-referrer client.
package v6;

public class InstallReferrerClient {
    public final MeasurementService service;

    public InstallReferrerClient(UploadEngine e) {
        service = e.o;
    }
}
