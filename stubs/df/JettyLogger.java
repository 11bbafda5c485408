// Stand-in for Jetty: logger.
package df;

public interface JettyLogger {
    void k(Throwable t);

    void e(Throwable t);
}
