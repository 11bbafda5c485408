// Stand-in for Crashlytics internals: a crash event handed to a report step.
package c6;

public class CrashEvent {
}
