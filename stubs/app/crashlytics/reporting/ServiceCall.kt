// Stand-in for the HTTP client library's service-method internals (request factory, converter, call, adapters) over OkHttp.
package app.crashlytics.reporting

import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response

/** Builds the request of a service method. */
class RequestFactory(private val url: String) {
    fun a(): Request = Request.Builder().url(url).build()
}

/** Converts a response body to the method's value. */
interface ResponseConverter<T> {
    fun convert(value: Any): T
}

/** Adapts a call to the type the method returns. */
interface CallAdapter<R, T> {
    fun adapt(call: OkHttpServiceCall): T
}

/** An asynchronous call. */
interface ServiceCall<T> {
    fun enqueue(callback: ContinuationCallback)

    fun cancel()
}

/** A call made over OkHttp whose body is converted by [converter]. */
class OkHttpServiceCall(request: Request, callFactory: Call.Factory, private val converter: ResponseConverter<*>) : ServiceCall<Any> {
    private val raw = callFactory.newCall(request)

    override fun enqueue(callback: ContinuationCallback) {
        raw.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) = callback.b(e)

            override fun onResponse(call: Call, response: Response) {
                val result = runCatching {
                    response.use {
                        // Fails with a plain IOException; Retrofit's await raises HttpException
                        // here.
                        if (!it.isSuccessful) throw IOException("HTTP " + it.code)
                        // Retrofit skips conversion for 204 and 205; here an empty body is
                        // converted.
                        it.body?.string()?.let(converter::convert)
                    }
                }
                result.fold(callback::a, callback::b)
            }
        })
    }

    override fun cancel() = raw.cancel()
}

/** A service method: [a] makes the call for one invocation and hands it to [adapt]. */
abstract class ServiceMethod<T>(
    private val requestFactory: RequestFactory,
    private val callFactory: Call.Factory,
    private val converter: ResponseConverter<*>
) {
    fun a(args: Array<Any?>): Any? = adapt(OkHttpServiceCall(requestFactory.a(), callFactory, converter), args)

    abstract fun adapt(call: OkHttpServiceCall, args: Array<Any?>): Any?
}

/** Cancel handler: cancels the call when the waiting coroutine is cancelled. */
class CallCancelHandler(private val call: ServiceCall<*>, kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) = call.cancel()
}

/** Callback resuming [cont]: kind 1 accepts a null body, kind 0 treats it as an error. */
class ContinuationCallback(private val cont: yb.CancellableContinuationImpl<Any?>, private val kind: Int) {
    fun a(body: Any?) {
        if (body == null && kind == 0) {
            b(KotlinNullPointerException("Response body was null"))
        } else {
            cont.resumeWith(Result.success(body))
        }
    }

    fun b(t: Throwable) = cont.resumeWith(Result.failure(t))
}
