// Stand-in for the measurement library: consent settings with their source.
package v6;

import android.os.Bundle;

import java.util.EnumMap;
import java.util.Map;

public class ConsentSettings {
    public final Map<ConsentType, Boolean> consents = new EnumMap<>(ConsentType.class);
    public final int source;

    public ConsentSettings(Boolean ad, Boolean analytics, int source) {
        consents.put(ConsentType.AD_STORAGE, ad);
        consents.put(ConsentType.ANALYTICS_STORAGE, analytics);
        this.source = source;
    }

    public static ConsentSettings fromBundle(int source, Bundle b) {
        return new ConsentSettings(v(b.getString("ad_storage")), v(b.getString("analytics_storage")), source);
    }

    static Boolean v(String s) {
        return s == null ? null : s.equals("granted");
    }

    static ConsentSettings d(String s, int source) {
        return new ConsentSettings(v(s.charAt(0)), v(s.charAt(1)), source);
    }

    static Boolean v(char c) {
        return c == '-' ? null : c == '1';
    }

    String e() {
        StringBuilder s = new StringBuilder();
        for (Boolean v : consents.values()) s.append(v == null ? '-' : v ? '1' : '0');
        return s.toString();
    }

    public boolean isAllowed(ConsentType type) {
        return !Boolean.FALSE.equals(consents.get(type));
    }
}
