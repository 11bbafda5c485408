// Stand-in for the measurement library: the upload job runner.
package k;

public class a_2 {
    public Object a;
}
