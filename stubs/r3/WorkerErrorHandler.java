// Stand-in for Play services: a worker thread's error handler.
package r3;

public interface WorkerErrorHandler {
    void handle(Throwable t);
}
