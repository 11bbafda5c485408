// Stand-in for Play services: worker thread factory settings.
package r3;

public class c_2 {
    public boolean d;
    public b_2 c;
}
