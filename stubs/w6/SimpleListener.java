// Stand-in for Play services tasks: on-canceled listener.
package w6;

public interface SimpleListener {
    void invoke();
}
