// Stand-in for the HTTP client library's coroutine helpers: await a call, or throw into a continuation.
package vd

import app.crashlytics.reporting.g_2
import app.crashlytics.reporting.w_2
import app.crashlytics.reporting.x_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Runnable

object d_2 {
    /** Suspends [cont] until [call] gives a non-null body or fails. */
    @JvmStatic
    fun d(call: g_2<*>, cont: Continuation<Any?>): Any? {
        val cancellable = yb.h_2(1, cont.intercepted())
        cancellable.o()
        cancellable.q(w_2(call, 1))
        call.c(x_2(cancellable, 0))
        return cancellable.n()
    }

    /** Delivers [t] to [cont] from another dispatch, after the caller has returned suspended. */
    @JvmStatic
    fun D(t: Throwable, cont: Continuation<Any?>): Any? {
        Dispatchers.Default.dispatch(cont.context, Runnable { cont.intercepted().resumeWithException(t) })
        return COROUTINE_SUSPENDED
    }
}
