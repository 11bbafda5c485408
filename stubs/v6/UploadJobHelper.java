// Stand-in for the measurement library: the upload job service helper.
package v6;

import android.app.job.JobParameters;
import android.app.job.JobService;

public class UploadJobHelper {
    final JobService s;

    public UploadJobHelper(JobService s) {
        this.s = s;
    }

    public void finishJob(JobParameters p) {
        s.jobFinished(p, false);
    }
}
