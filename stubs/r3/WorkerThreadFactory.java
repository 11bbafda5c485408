// Stand-in for Play services: worker thread factory settings.
package r3;

public class WorkerThreadFactory {
    public boolean preventNetworkOperations;
    public WorkerErrorHandler uncaughtThrowableStrategy;
}
