// Stand-in for a crash-reporter marker interface.
package fb

interface CrashReporterMarker
