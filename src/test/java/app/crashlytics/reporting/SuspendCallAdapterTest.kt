/*
 * Tests SuspendCallAdapter, which starts an HTTP call for a suspending caller and resumes the
 * caller's continuation with the converted body or a failure. Each test builds an adapter on a
 * MockWebServer URL with a converter that maps an empty body to null. The adapter's nullable flag
 * decides whether that null is allowed. invoke passes a continuation that completes a future, so a
 * test can check both the value a returns directly and the result the continuation received.
 */
package app.crashlytics.reporting

import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class SuspendCallAdapterTest {
    private val server = MockWebServer()
    private val emptyAsNull = object : ResponseConverter<Any?> {
        // An empty body becomes null, which lets the nullable flag be tested.
        override fun convert(value: Any) = (value as String).ifEmpty { null }
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * wrap can replace or decorate the OkHttp call before the adapter uses it; by default the call
     * is passed through unchanged.
     */
    private fun adapter(nullable: Boolean, wrap: (OkHttpServiceCall) -> ServiceCall<Any> = { it }) =
        SuspendCallAdapter(RequestFactory(server.url("/body").toString()), OkHttpClient(), emptyAsNull, object : CallAdapter<Any?, ServiceCall<Any>> {
            override fun adapt(call: OkHttpServiceCall) = wrap(call)
        }, nullable)

    /** Invokes the method as a suspending caller would; returns what it returned and what resumed it. */
    private fun invoke(adapter: SuspendCallAdapter): Pair<Any?, Result<Any?>> {
        val resumed = CompletableFuture<Result<Any?>>()
        // The continuation is the only argument, as it would be for a suspend function with no
        // parameters.
        val returned = adapter.a(arrayOf(Continuation<Any?>(EmptyCoroutineContext) { resumed.complete(it) }))
        return returned to resumed.get(10, TimeUnit.SECONDS)
    }

    @Test
    fun suspendsUntilBodyOrFailure() {
        // Five queued responses, used in order by the five invocations below.
        listOf("body", "body", "", "").forEach { server.enqueue(MockResponse().setBody(it)) }
        server.enqueue(MockResponse().setResponseCode(500))
        // a returns COROUTINE_SUSPENDED, and the body arrives later through the continuation.
        assertEquals(COROUTINE_SUSPENDED to Result.success("body"), invoke(adapter(true)))
        assertEquals("body", invoke(adapter(false)).second.getOrThrow())
        // Empty body with nullable set resumes with null.
        assertNull(invoke(adapter(true)).second.getOrThrow())
        // The same empty body without nullable resumes with KotlinNullPointerException.
        assertTrue(invoke(adapter(false)).second.exceptionOrNull() is KotlinNullPointerException)
        // A non-2xx response resumes with a failure whose message is "HTTP 500".
        assertEquals("HTTP 500", invoke(adapter(true)).second.exceptionOrNull()!!.message)
    }

    @Test
    fun failuresGoThroughContinuationExceptFatalErrors() {
        fun failing(t: Throwable) = object : ServiceCall<Any> {
            // Throws straight from enqueue to test how the adapter handles a call that cannot
            // start.
            override fun enqueue(callback: ContinuationCallback) = throw t
            override fun cancel() {}
        }
        val (returned, result) = invoke(adapter(false) { failing(RuntimeException("boom")) })
        // An ordinary exception from enqueue is still delivered through the continuation after a
        // returns suspended.
        assertSame(COROUTINE_SUSPENDED, returned)
        assertEquals("boom", result.exceptionOrNull()!!.message)
        // OutOfMemoryError is not routed to the continuation; it escapes from the call to a.
        assertThrows(OutOfMemoryError::class.java) { invoke(adapter(true) { failing(OutOfMemoryError()) }) }
    }

    @Test
    fun cancellingCallerCancelsCall() {
        // NO_RESPONSE keeps the call pending, so cancellation happens while it is in flight.
        server.enqueue(MockResponse().setSocketPolicy(SocketPolicy.NO_RESPONSE))
        var cancelled = false
        val job = Job()
        val adapter = adapter(true) { call ->
            object : ServiceCall<Any> by call {
                override fun cancel() {
                    cancelled = true
                    call.cancel()
                }
            }
        }
        val resumed = CompletableFuture<Result<Any?>>()
        adapter.a(arrayOf(Continuation<Any?>(job) { resumed.complete(it) }))
        // Waiting for the request ensures the call has started before the job is cancelled.
        server.takeRequest(10, TimeUnit.SECONDS)
        job.cancel()
        // Cancelling the caller's job must cancel the underlying call and resume the caller with
        // CancellationException.
        assertTrue(cancelled)
        assertTrue(resumed.get(10, TimeUnit.SECONDS).exceptionOrNull() is CancellationException)
    }
}
