// Stand-in for the HTTP client library's coroutine helpers: await a call, or throw into a continuation.
package vd

import app.crashlytics.reporting.ServiceCall
import app.crashlytics.reporting.CallCancelHandler
import app.crashlytics.reporting.ContinuationCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Runnable

object CallAwaitHelpers {
    /** Suspends [cont] until [call] gives a non-null body or fails. */
    @JvmStatic
    fun await(call: ServiceCall<*>, cont: Continuation<Any?>): Any? {
        val cancellable = yb.CancellableContinuationImpl(1, cont.intercepted())
        cancellable.initCancellability()
        cancellable.invokeOnCancellation(CallCancelHandler(call, 1))
        call.enqueue(ContinuationCallback(cancellable, 0))
        return cancellable.getResult()
    }

    /** Delivers [t] to [cont] from another dispatch, after the caller has returned suspended. */
    @JvmStatic
    fun suspendAndThrow(t: Throwable, cont: Continuation<Any?>): Any? {
        Dispatchers.Default.dispatch(cont.context, Runnable { cont.intercepted().resumeWithException(t) })
        return COROUTINE_SUSPENDED
    }
}
