// Stand-in for the measurement library: internal and public event names, index by index.
package yf;

public class EventNames {
    public static final String[] g = {"_ab", "_e"};
    public static final String[] e = {"app_background", "user_engagement"};
}
