// Stand-in for the measurement library: a screen.
package v6;

public class ScreenInfo {
    public String screenName, screenClass;
    public long c;
}
