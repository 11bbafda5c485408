// Stand-in for the measurement library: the local event store used while no service is reached.
package v6;

public class LocalEventStore extends MeasurementComponent {
    public LocalEventStore(MeasurementService a) {
        super(a, null);
    }

    public void initializeStore() {
        initialize();
    }

    public void deleteDatabase() {
        service.context.deleteDatabase("measurement_local.db");
    }
}
