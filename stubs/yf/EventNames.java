// Stand-in for the measurement library: internal and public event names, index by index.
package yf;

public class EventNames {
    /**
     * Only these two name pairs exist here; the library's tables hold many more.
     */
    public static final String[] INTERNAL_NAMES = {"_ab", "_e"};
    public static final String[] PUBLIC_NAMES = {"app_background", "user_engagement"};
}
