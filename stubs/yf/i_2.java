// Stand-in for the measurement library: internal and public event names, index by index.
package yf;

public class i_2 {
    public static final String[] g = {"_ab", "_cmp", "_e", "_f", "_s", "_vs"};
    public static final String[] e = {"app_background", "campaign_details", "user_engagement", "first_open", "session_start", "screen_view"};
}
