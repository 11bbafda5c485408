// Stand-in for Play services tasks: on-canceled listener.
package w6;

public interface b_2 {
    void b();
}
