// Stand-in for Play services: the clock.
package w7;

public class e_2 {
}
