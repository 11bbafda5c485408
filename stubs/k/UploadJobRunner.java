// Stand-in for the measurement library: the upload job runner.
package k;

public class UploadJobRunner {
    public Object jobHelper;
}
