// Stand-in for the measurement library: the audience component.
package v6;

public class AudienceComponent extends MeasurementComponent {
    public AudienceComponent(UploadEngine e) {
        super(e.o, e);
    }
}
