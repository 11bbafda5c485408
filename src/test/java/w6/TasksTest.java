/*
 * Tests a task implementation and its helpers: listeners dispatched through their executors on
 * success, failure and cancellation, continuations that map, unwrap or chain tasks, callbacks on
 * futures, and a crash report step. X runs work on the calling thread, while later collects
 * runnables so a deferred executor can be drained by hand.
 */
package w6;

import static org.junit.Assert.*;

import com.google.android.gms.tasks.RuntimeExecutionException;

import java.io.IOException;
import java.util.*;
import java.util.concurrent.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.google.common.util.concurrent.FutureCallback;
import m8.FailureAccessFuture;
import z8.ReportStep;

@RunWith(RobolectricTestRunner.class)
public class TasksTest {
    private static final Executor X = TaskExecutors.DIRECT;
    private final List<Object> got = new ArrayList<>();
    /**
     * Acts as an executor that only queues; running its entries by hand delivers the deferred
     * callbacks.
     */
    private final List<Runnable> later = new ArrayList<>();

    @Test
    public void listenersRunThroughTheirExecutorOnCompletion() {
        TaskImpl task = new TaskImpl();
        ListenerHolder removed = new ListenerHolder(X, (OnSuccessListener) got::add);
        task.add(new ListenerHolder(later::add, (OnSuccessListener) got::add)).add(removed).add(new ListenerHolder(X, (OnCompleteListener) got::add));
        // A removed holder is never called, and the complete listener runs inline with the task
        // before the queued success listener is drained.
        removed.remove();
        task.setResult("ok");
        assertEquals(List.of(task), got);
        later.forEach(Runnable::run);
        assertEquals(List.of(task, "ok"), got);

        IOException io = new IOException();
        TaskImpl failed = new TaskImpl();
        failed.setException(io);
        // A listener added to a task that has already failed is called at once with the exception.
        failed.add(new ListenerHolder(X, (OnFailureListener) got::add));
        TaskImpl canceled = new TaskImpl();
        canceled.add(new ListenerHolder(X, (SimpleListener) () -> got.add("canceled")));
        canceled.setCanceled();
        assertEquals(List.of(task, "ok", io, "canceled"), got);
    }

    @Test
    public void continuationsChainAndComplete() {
        TaskImpl source = new TaskImpl();
        TaskImpl length = source.continueWith(X, t -> ((String) t.getResult()).length(), false);
        // A RuntimeExecutionException thrown by a continuation is unwrapped, so the derived task
        // fails with the IOException inside.
        TaskImpl unwrapped = source.continueWith(X, t -> { throw new RuntimeExecutionException(new IOException("io")); }, false);
        // With the flag true, the continuation's returned task supplies the result; a null task
        // fails with "Continuation returned null".
        TaskImpl chained = source.continueWith(X, t -> { TaskImpl n = new TaskImpl(); n.setResult(t.getResult() + "!"); return n; }, true);
        TaskImpl nullTask = source.continueWith(X, t -> null, true);
        TaskImpl onSuccess = source.onSuccessTask(X, r -> { TaskImpl n = new TaskImpl(); n.setResult(r + "?"); return n; });
        TaskImpl onSuccessNull = source.onSuccessTask(X, r -> null);
        source.setResult("abc");
        assertEquals(3, length.getResult());
        assertTrue(unwrapped.getException() instanceof IOException);
        assertEquals("abc!", chained.getResult());
        assertEquals("Continuation returned null", nullTask.getException().getMessage());
        assertEquals("abc?", onSuccess.getResult());
        assertEquals("Continuation returned null", onSuccessNull.getException().getMessage());

        TaskImpl canceled = new TaskImpl();
        TaskImpl a = canceled.continueWith(X, t -> 1, false), b = canceled.onSuccessTask(X, r -> null);
        // Cancelling the source cancels the tasks derived by both continueWith and onSuccessTask.
        canceled.setCanceled();
        assertTrue(a.isCanceled && b.isCanceled);

        assertEquals(7, TaskImpl.call(X, () -> 7).getResult());
        // A Throwable from the callable fails the task with an exception whose cause is that
        // Throwable.
        assertTrue(TaskImpl.call(X, () -> { throw new AssertionError(); }).getException().getCause() instanceof AssertionError);
    }

    @Test
    public void futureCallbackAndCrashStep() {
        FutureCallback callback = new FutureCallback() {
            public void onSuccess(Object r) { got.add(r); }
            public void onFailure(Throwable t) { got.add(t); }
            public String toString() { return "cb"; }
        };
        IOException io = new IOException();
        var future = new FailureAccessFuture<String>() { void ok() { set("ok"); } };
        FailureAccessFuture<String> failed = new FailureAccessFuture<>() {{ setException(io); }};
        // The callback waits while the future is pending and fires on set; on futures already done
        // it fires at once, and the plain FutureTask's failure arrives as io.
        FailureAccessFuture.addCallback(future, callback, X);
        assertTrue(got.isEmpty());
        future.ok();
        FailureAccessFuture.addCallback(failed, callback, X);
        FutureTask<String> plain = new FutureTask<>(() -> { throw io; });
        plain.run();
        FailureAccessFuture.addCallback(plain, callback, X);
        assertEquals(List.of("ok", io, io), got);
        assertEquals("DeferredActionRunnable{cb}", new android.support.v4.media.DeferredActionRunnable(callback, future, 26).toString());

        c6.CrashEvent event = new c6.CrashEvent();
        new ReportStep(got::add).submit(X, event);
        // Three results are already in got, so the event lands at index 3.
        assertSame(event, got.get(3));
    }
}
