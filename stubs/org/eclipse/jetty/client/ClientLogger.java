// Stand-in for Jetty client: its logger.
package org.eclipse.jetty.client;

public class ClientLogger {
    public static Object LOG = new logger.LoggerImpl("jetty");
}
