// Stand-in for the measurement library: the engine network scheduler.
package v6;

public class NetworkScheduler {
    public NetworkScheduler(UploadEngine e) {
    }
}
