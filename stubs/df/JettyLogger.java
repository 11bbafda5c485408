// Stand-in for Jetty: logger.
package df;

public interface JettyLogger {
    void logIgnored(Throwable t);

    void warn(Throwable t);
}
