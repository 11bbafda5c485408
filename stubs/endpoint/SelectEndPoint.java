// Stand-in for Jetty's SelectChannelEndPoint: a selectable socket channel whose connection runs on dispatch.
package endpoint;

import java.io.IOException;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.SocketChannel;
import java.util.concurrent.Executor;

import logger.LoggerImpl;

public class SelectEndPoint {
    public static Object LOG = new LoggerImpl("SelectEndPoint");
    public EndPointConnection connection;
    public boolean inputShutdownHandled;
    public final SelectionKey key;
    private final SocketChannel channel;
    private boolean dispatched, changed;

    public SelectEndPoint(SocketChannel channel, Selector selector, EndPointConnection connection) throws IOException {
        this.channel = channel;
        this.connection = connection;
        channel.configureBlocking(false);
        key = channel.register(selector, SelectionKey.OP_READ);
    }

    /** Runs the connection on the executor; while it runs, a dispatch only marks more work. */
    public void dispatch(Executor executor) {
        synchronized (this) {
            if (dispatched) {
                changed = true;
                return;
            }
            dispatched = true;
        }
        executor.execute(new androidx.activity.TargetActionRunnable(9, this));
    }

    /** False when more work arrived while running (still dispatched). */
    public synchronized boolean undispatch() {
        if (changed) {
            changed = false;
            return false;
        }
        dispatched = false;
        return true;
    }

    public boolean isInputShutdown() { return channel.socket().isInputShutdown(); }

    public boolean isOpen() { return channel.isOpen(); }

    public void close() throws IOException { channel.close(); }

    /** Reads are no longer selected once input is shut down. */
    public void updateKey() {
        if (key.isValid()) key.interestOps(isInputShutdown() ? 0 : SelectionKey.OP_READ);
    }
}
