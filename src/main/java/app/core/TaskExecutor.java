/*
 * Executor whose kind fixes where a command runs: 1 posts it to the Handler from HandlerHolder, 2
 * and 3 run it on the calling thread, and 0 or any other value starts a new Thread for each
 * command.
 */
package app.core;

import java.util.concurrent.Executor;

import threading.HandlerHolder;

public final class TaskExecutor implements Executor {

    public final int kind;

    public TaskExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        switch (kind) {
            case 1:
                HandlerHolder.get().post(command);
                break;
            case 2: // run inline on the caller thread
                command.run();
                break;
            case 3:
                command.run();
                break;
            case 0: // new thread per task
            default:
                new Thread(command).start();
                break;
        }
    }
}
