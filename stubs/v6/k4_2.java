// Stand-in for the measurement library: consent settings with their source.
package v6;

import android.os.Bundle;

import java.util.EnumMap;
import java.util.Map;

public class k4_2 {
    public final Map<j4_2, Boolean> a = new EnumMap<>(j4_2.class);
    public final int b;

    public k4_2(Boolean ad, Boolean analytics, int source) {
        a.put(j4_2.AD_STORAGE, ad);
        a.put(j4_2.ANALYTICS_STORAGE, analytics);
        b = source;
    }

    public static k4_2 a(int source, Bundle b) {
        return new k4_2(v(b.getString("ad_storage")), v(b.getString("analytics_storage")), source);
    }

    static Boolean v(String s) {
        return s == null ? null : s.equals("granted");
    }

    static k4_2 d(String s, int source) {
        return new k4_2(v(s.charAt(0)), v(s.charAt(1)), source);
    }

    static Boolean v(char c) {
        return c == '-' ? null : c == '1';
    }

    String e() {
        StringBuilder s = new StringBuilder();
        for (Boolean v : a.values()) s.append(v == null ? '-' : v ? '1' : '0');
        return s.toString();
    }

    public boolean f(j4_2 type) {
        return !Boolean.FALSE.equals(a.get(type));
    }
}
