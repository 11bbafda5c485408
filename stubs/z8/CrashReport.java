// Stand-in for Crashlytics: a report with its id.
package z8;

public class CrashReport {
    public String sessionId;
}
