// Stand-in for the measurement library: a screen.
package v6;

public class ScreenInfo {
    public String a, b;
    public long c;
}
