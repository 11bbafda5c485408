// Stand-in for Crashlytics: the report queue's sender.
package f9;

import java.util.ArrayList;
import java.util.List;

/**
 * sendReport only stores reports; task never completes.
 */
public class ReportSender {
    public double ratePerMinute, base;
    public final OnDemandCounter onDemandCounter = new OnDemandCounter();
    public final List<z8.CrashReport> c = new ArrayList<>();

    public int calcStep() {
        return c.size();
    }

    public void sendReport(z8.CrashReport report, w6.TaskCompletionSource task) {
        c.add(report);
    }
}
