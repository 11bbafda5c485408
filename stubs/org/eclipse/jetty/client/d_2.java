// Stand-in for Jetty client: an HTTP connection.
package org.eclipse.jetty.client;

public abstract class d_2 implements te.l_2 {
}
