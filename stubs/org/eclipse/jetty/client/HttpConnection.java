// Stand-in for Jetty client: an HTTP connection.
package org.eclipse.jetty.client;

public abstract class HttpConnection implements te.HandoverConnection {
}
