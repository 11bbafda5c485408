// Stand-in for Play services tasks: Task.
package w6;

public abstract class Task {
    /** The failure, or null. */
    public abstract Exception getException();

    /** The result; throws RuntimeExecutionException if failed, CancellationException if canceled. */
    public abstract Object getResult();
}
