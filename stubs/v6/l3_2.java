// Stand-in for the measurement library: the engine network scheduler.
package v6;

public class l3_2 {
    public l3_2(z5_2 e) {
    }
}
