/*
 * Plain holder of a pending flag and a timestamp, with no behavior of its own.
 */
package app.core;

public final class ThrottleState {
    public boolean pending;
    public long timestamp;
}
