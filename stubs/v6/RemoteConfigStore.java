// Stand-in for the measurement library: remote configs per app (none is ever loaded here).
package v6;

public class RemoteConfigStore extends MeasurementComponent {
    public final RulesEngineCache j = new RulesEngineCache();

    public RemoteConfigStore(UploadEngine e) {
        super(e.o, e);
    }

    public boolean I(String appId) {
        return j.containsKey(appId);
    }
}
