package app.crashlytics.reporting

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import okhttp3.Call

/**
 * Service method that adapts the incoming call with [callAdapter] and suspends on it,
 * using the continuation passed as the last argument.
 *
 * @param callAdapter An adapter that converts a [OkHttpServiceCall] to a [ServiceCall].
 * @param isNullable Whether the call is enqueued on a cancellable continuation of its own
 * instead of being awaited through the shared helper.
 */
class SuspendCallAdapter(
    retrofit: RequestFactory,
    callFactory: Call.Factory,
    requestFactory: ResponseConverter<*>,

    @JvmField val callAdapter: CallAdapter<Any?, ServiceCall<Any>>,
    @JvmField val isNullable: Boolean
) : ServiceMethod<Any>(retrofit, callFactory, requestFactory) {
    
    override fun adapt(call: OkHttpServiceCall, args: Array<Any?>): Any? {
        val gCall = callAdapter.adapt(call)
        // The suspending caller's continuation is always the last argument; an empty array throws
        // here.
        val continuation = args[args.size - 1] as Continuation<Any?>
        try {
            if (isNullable) {
                val cancellable = yb.CancellableContinuationImpl(1, continuation.intercepted())
                // Initialization must happen before the cancel handler is registered and the call
                // is enqueued.
                cancellable.initCancellability()
                // Registered before enqueueing so that cancelling the coroutine can reach the call
                // even if it completes quickly.
                cancellable.invokeOnCancellation(CallCancelHandler(gCall, 1))
                gCall.enqueue(ContinuationCallback(cancellable, 1))
                // Returns either the result already delivered or the suspension marker.
                return cancellable.getResult()
            }
            return vd.CallAwaitHelpers.await(gCall, continuation)
        } catch (e: VirtualMachineError) {
            // Fatal VM, thread-death and linkage errors are rethrown directly rather than resumed
            // into the coroutine.
            throw e
        } catch (death: ThreadDeath) {
            throw death
        } catch (e: LinkageError) {
            throw e
        } catch (e: Throwable) {
            // Any other failure is delivered through the continuation.
            vd.CallAwaitHelpers.suspendAndThrow(e, continuation)
            // The failure is delivered through the continuation, so the caller sees it as
            // suspended rather than thrown here.
            return COROUTINE_SUSPENDED
        }
    }

}
