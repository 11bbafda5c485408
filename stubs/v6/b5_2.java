// Stand-in for the measurement library: a screen.
package v6;

public class b5_2 {
    public String a, b;
    public long c;
}
