// Stand-in for the measurement library: the upload component.
package v6;

public class UploadComponent extends MeasurementComponent {
    public UploadComponent(UploadEngine e) {
        super(e.o, e);
    }
}
