// Stand-in for Play services tasks: on-complete listener.
package w6;

public interface c_2 {
    void a(g_2 task);
}
