// Stand-in for the measurement library: an app-backgrounded record.
package measurement;

public class BackgroundTask {
    public Object owner;
    public long timestamp, elapsedTime;
}
