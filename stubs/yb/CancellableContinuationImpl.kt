// Stand-in for the coroutine library's cancellable continuation.
package yb

import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job

/**
 * Resumes [delegate] once: a result that comes before [getResult] is returned by it, a later one is passed
 * on. Cancelling the caller's job runs the handler and resumes with the cancellation.
 */
class CancellableContinuationImpl<T>(resumeMode: Int, private val delegate: Continuation<T>) : Continuation<T> {
    private val state = AtomicReference<Any?>(UNDECIDED)
    private var handler: ((Throwable?) -> Unit)? = null
    private var parent: DisposableHandle? = null

    override val context: CoroutineContext
        get() = delegate.context

    @OptIn(InternalCoroutinesApi::class)
    fun initCancellability() {
        parent = context[Job]?.invokeOnCompletion(onCancelling = true, invokeImmediately = true) { cause ->
            if (cause != null && state.get() !is Result<*>) {
                // resumed with the cancellation before the handler runs, so a failure the handler causes comes too late
                resumeWith(Result.failure(cause))
                handler?.invoke(cause)
            }
        }
    }

    /**
     * A second call replaces the handler here; kotlinx.coroutines throws instead.
     */
    fun invokeOnCancellation(handler: (Throwable?) -> Unit) {
        this.handler = handler
    }

    /**
     * A repeated resume is dropped here; kotlinx.coroutines throws unless the continuation was
     * cancelled.
     */
    override fun resumeWith(result: Result<T>) {
        var current = state.get()
        while (current !is Result<*>) {
            if (state.compareAndSet(current, result)) {
                parent?.dispose()
                if (current === SUSPENDED) delegate.resumeWith(result)
                return
            }
            current = state.get()
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun getResult(): Any? {
        if (state.compareAndSet(UNDECIDED, SUSPENDED)) return COROUTINE_SUSPENDED
        return (state.get() as Result<T>).getOrThrow()
    }

    private companion object {
        val UNDECIDED = Any()
        val SUSPENDED = Any()
    }
}
