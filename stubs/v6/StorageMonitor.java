// Stand-in for the measurement library: the storage monitor.
package v6;

public class StorageMonitor extends MeasurementComponent {
    public StorageMonitor(MeasurementService a) {
        super(a, null);
    }
}
