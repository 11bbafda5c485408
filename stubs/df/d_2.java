// Stand-in for Jetty: logger.
package df;

public interface d_2 {
    void k(Throwable t);

    void e(Throwable t);
}
