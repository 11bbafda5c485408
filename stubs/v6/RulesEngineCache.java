// Stand-in for the measurement library: the rules-engine cache.
package v6;

import java.util.HashMap;

public class RulesEngineCache extends HashMap<String, Object> {
    public Object b(String appId) {
        return get(appId);
    }
}
