// Stand-in for the measurement library: a component scope (context and worker).
package v6;

public interface ComponentScope {
    Object getContext();

    MeasurementWorker getWorker();
}
