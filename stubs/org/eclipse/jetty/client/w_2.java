// Stand-in for Jetty client: its logger.
package org.eclipse.jetty.client;

public class w_2 {
    public static Object b = new logger.LoggerImpl("jetty");
}
