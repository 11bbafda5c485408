package callback;

/**
 * Told how a background load went: progress messages, then success or the error message.
 */
public interface LoadCallback {

    void success();

    void error(String msg);

    /**
     * Optional; by default progress messages are dropped.
     */
    default void onMessage(String msg) {
    }
}
