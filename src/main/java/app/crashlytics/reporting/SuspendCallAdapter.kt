package app.crashlytics.reporting

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import okhttp3.Call

/**
 * Service method that adapts the incoming call with [callAdapter] and suspends on it,
 * using the continuation passed as the last argument.
 *
 * @param callAdapter An adapter that converts a [c0_2] to a [g_2].
 * @param isNullable Whether the call is enqueued on a cancellable continuation of its own
 * instead of being awaited through the shared helper.
 */
class SuspendCallAdapter(
    retrofit: t0_2,
    callFactory: Call.Factory,
    requestFactory: o_2<*>,

    @JvmField val callAdapter: i_2<Any?, g_2<Any>>,
    @JvmField val isNullable: Boolean
) : u_2<Any>(retrofit, callFactory, requestFactory) {
    
    override fun b(call: c0_2, args: Array<Any?>): Any? {
        val gCall = callAdapter.c(call)
        // The suspending caller's continuation is always the last argument; an empty array throws
        // here.
        val continuation = args[args.size - 1] as Continuation<Any?>
        try {
            if (isNullable) {
                val cancellable = yb.h_2(1, b9.i0_2.w(continuation))
                // Initialization must happen before the cancel handler is registered and the call
                // is enqueued.
                cancellable.o()
                // Registered before enqueueing so that cancelling the coroutine can reach the call
                // even if it completes quickly.
                cancellable.q(w_2(gCall, 1))
                gCall.c(x_2(cancellable, 1))
                // Returns either the result already delivered or the suspension marker.
                return cancellable.n()
            }
            return vd.d_2.d(gCall, continuation)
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
            vd.d_2.D(e, continuation)
            // The failure is delivered through the continuation, so the caller sees it as
            // suspended rather than thrown here.
            return COROUTINE_SUSPENDED
        }
    }

}
