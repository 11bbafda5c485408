package w6;

import static org.junit.Assert.*;

import com.google.android.gms.tasks.RuntimeExecutionException;

import java.io.IOException;
import java.util.*;
import java.util.concurrent.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import l8.x_2;
import m8.a_2;
import z8.r_2;

@RunWith(RobolectricTestRunner.class)
public class TasksTest {
    private static final Executor X = i_2.b;
    private final List<Object> got = new ArrayList<>();
    private final List<Runnable> later = new ArrayList<>();

    @Test
    public void listenersRunThroughTheirExecutorOnCompletion() {
        n_2 task = new n_2();
        l_2 removed = new l_2(X, (e_2) got::add);
        task.add(new l_2(later::add, (e_2) got::add)).add(removed).add(new l_2(X, (c_2) got::add));
        removed.remove();
        task.g("ok");
        assertEquals(List.of(task), got);
        later.forEach(Runnable::run);
        assertEquals(List.of(task, "ok"), got);

        IOException io = new IOException();
        n_2 failed = new n_2();
        failed.f(io);
        failed.add(new l_2(X, (d_2) got::add));
        n_2 canceled = new n_2();
        canceled.add(new l_2(X, (b_2) () -> got.add("canceled")));
        canceled.h();
        assertEquals(List.of(task, "ok", io, "canceled"), got);
    }

    @Test
    public void continuationsChainAndComplete() {
        n_2 source = new n_2();
        n_2 length = source.continueWith(X, t -> ((String) t.c()).length(), false);
        n_2 unwrapped = source.continueWith(X, t -> { throw new RuntimeExecutionException(new IOException("io")); }, false);
        n_2 chained = source.continueWith(X, t -> { n_2 n = new n_2(); n.g(t.c() + "!"); return n; }, true);
        n_2 nullTask = source.continueWith(X, t -> null, true);
        n_2 onSuccess = source.onSuccessTask(X, r -> { n_2 n = new n_2(); n.g(r + "?"); return n; });
        n_2 onSuccessNull = source.onSuccessTask(X, r -> null);
        source.g("abc");
        assertEquals(3, length.c());
        assertTrue(unwrapped.b() instanceof IOException);
        assertEquals("abc!", chained.c());
        assertEquals("Continuation returned null", nullTask.b().getMessage());
        assertEquals("abc?", onSuccess.c());
        assertEquals("Continuation returned null", onSuccessNull.b().getMessage());

        n_2 canceled = new n_2();
        n_2 a = canceled.continueWith(X, t -> 1, false), b = canceled.onSuccessTask(X, r -> null);
        canceled.h();
        assertTrue(a.d && b.d);

        assertEquals(7, n_2.call(X, () -> 7).c());
        assertTrue(n_2.call(X, () -> { throw new AssertionError(); }).b().getCause() instanceof AssertionError);
    }

    @Test
    public void futureCallbackAndCrashStep() {
        x_2 callback = new x_2() {
            public void onSuccess(Object r) { got.add(r); }
            public void onFailure(Throwable t) { got.add(t); }
            public String toString() { return "cb"; }
        };
        IOException io = new IOException();
        var future = new a_2<String>() { void ok() { set("ok"); } };
        a_2<String> failed = new a_2<>() {{ setException(io); }};
        a_2.addCallback(future, callback, X);
        assertTrue(got.isEmpty());
        future.ok();
        a_2.addCallback(failed, callback, X);
        FutureTask<String> plain = new FutureTask<>(() -> { throw io; });
        plain.run();
        a_2.addCallback(plain, callback, X);
        assertEquals(List.of("ok", io, io), got);
        assertEquals("h_2{cb}", new android.support.v4.media.h_2(callback, future, 26).toString());

        c6.h_2 event = new c6.h_2();
        new r_2(got::add).submit(X, event);
        assertSame(event, got.get(3));
    }
}
