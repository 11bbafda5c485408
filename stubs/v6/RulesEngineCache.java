// Stand-in for the measurement library: the rules-engine cache.
package v6;

import java.util.HashMap;

public class RulesEngineCache extends HashMap<String, Object> {
    public Object getRulesEngine(String appId) {
        return get(appId);
    }
}
