// Stand-in for Play services tasks: TaskExecutors.
package w6;

import app.core.TaskExecutor;

public final class TaskExecutors {
    /** Runs each command inline on the completing thread. */
    public static final TaskExecutor DIRECT = new TaskExecutor(2);
}
