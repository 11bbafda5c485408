// Stand-in for Jetty: end of stream on a connection.
package org.eclipse.jetty.io;

public class EofException extends java.io.EOFException {
    public EofException(String message) {
        super(message);
    }
}
