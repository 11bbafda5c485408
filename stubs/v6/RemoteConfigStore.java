// Stand-in for the measurement library: remote configs per app (none is ever loaded here).
package v6;

public class RemoteConfigStore extends MeasurementComponent {
    public final RulesEngineCache rulesEngineCache = new RulesEngineCache();

    public RemoteConfigStore(UploadEngine e) {
        super(e.o, e);
    }

    public boolean hasRulesEngine(String appId) {
        return rulesEngineCache.containsKey(appId);
    }
}
