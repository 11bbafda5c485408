// Stand-in for Play services: a worker thread's error handler.
package r3;

public interface b_2 {
    void t(Throwable t);
}
