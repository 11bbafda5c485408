package app.crashlytics.reporting

import android.animation.ValueAnimator
import android.util.Log
import b9.e1_2
import b9.f1_2
import b9.g1_2
import b9.h1_2
import b9.i1_2
import b9.j1_2
import b9.k1_2
import b9.l1_2
import b9.m1_2
import b9.n1_2
import b9.o1_2
import b9.p1_2
import b9.q1_2
import b9.r1_2
import b9.s1_2
import b9.t1_2
import b9.u1_2
import b9.v1_2
import com.google.android.gms.internal.measurement.ValueSupplier
import java.io.IOException
import java.net.URI
import java.net.URISyntaxException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.fourthline.cling.support.lastchange.EventedValue

class CrashlyticsReportLogger() :
    o_2<Any>,
    c3.n_2,
    ValueSupplier,
    fb.g_2,
    i3.LifecycleListener,
    Callback,
    x9.a0_2,
    y3.ResourceTranscoder

{
    // The secondary constructors ignore their arguments; every instance behaves the same.
    constructor(value: Int) : this()

    constructor(source: q3.ImageSource) : this()

    constructor(values: IntArray?, animator: ValueAnimator?) : this()

    override fun a(value: EventedValue?) {}

    override fun c(): Any? {
        // This member has no value to give; any caller reaching it fails immediately.
        throw IllegalStateException()
    }

    override fun b() {}

    override fun e() {}

    override fun f() {}

    override fun g(resource: o3.Resource?, options: m3.Options?): o3.Resource? {
        // The resource is passed through unchanged and the options are ignored.
        return resource
    }

    override fun h(value: Any): Any {
        return value.toString()
    }

    // Network failure and response are both ignored, so enqueued calls end silently; the
    // response is closed so its connection goes back to the pool.
    override fun onFailure(call: Call, e: IOException) {}

    override fun onResponse(call: Call, response: Response) {
        response.close()
    }

    fun discardMessage(message: String?) {}

    fun discardText(text: String?) {}

    fun doNothing() {}

    
    /** Returns true if the value is non-empty and parses as a URI. */
    override fun d(value: String?): Boolean {
        // Null and empty strings are rejected before parsing, so URI never sees them.
        return if (!value.isNullOrEmpty()) {
            try {
                URI(value)
                true
            } catch (e: URISyntaxException) {
                // A syntax error means invalid; no exception leaves this method.
                false
            }
        } else {
            false
        }
    }

    
  fun isLoggable(level: Int): Boolean {
      // INFO and above are always logged; DEBUG and VERBOSE depend on the platform's
      // isLoggable setting for the "FirebaseCrashlytics" tag.
      return (level >= Log.INFO) || Log.isLoggable("FirebaseCrashlytics", level)
  }

  /** Registers the report encoders with the given encoder configuration. */
  fun configure(encoderConfig: l9.a_2) {
      // The cast fails with ClassCastException if the configuration is not an m9.d_2.
      val builder = encoderConfig as m9.d_2
      val application = b9.d_2.a
      // Each encoder is registered for two classes, so both types are written by the same encoder.
      builder.a(v1_2::class.java, application)
      builder.a(b9.x_2::class.java, application)
      val installation = b9.j_2.a
      builder.a(u1_2::class.java, installation)
      builder.a(b9.d0_2::class.java, installation)
      val device = b9.g_2.a
      builder.a(g1_2::class.java, device)
      builder.a(b9.e0_2::class.java, device)
      val session = b9.h_2.a
      builder.a(f1_2::class.java, session)
      builder.a(b9.f0_2::class.java, session)
      val os = b9.v_2.a
      builder.a(t1_2::class.java, os)
      builder.a(b9.v0_2::class.java, os)
      val device2 = b9.u_2.a
      builder.a(s1_2::class.java, device2)
      builder.a(b9.u0_2::class.java, device2)
      val application2 = b9.i_2.a
      builder.a(h1_2::class.java, application2)
      builder.a(b9.g0_2::class.java, application2)
      val device3 = b9.s_2.a
      builder.a(r1_2::class.java, device3)
      builder.a(b9.h0_2::class.java, device3)
      val log = b9.k_2.a
      builder.a(o1_2::class.java, log)
      builder.a(b9.j0_2::class.java, log)
      val ndkPayload = b9.m_2.a
      builder.a(n1_2::class.java, ndkPayload)
      builder.a(b9.k0_2::class.java, ndkPayload)
      val signal = b9.p_2.a
      builder.a(m1_2::class.java, signal)
      builder.a(b9.o0_2::class.java, signal)
      val binaryImage = b9.q.a
      builder.a(l1_2::class.java, binaryImage)
      builder.a(b9.p0_2::class.java, binaryImage)
      val staticLibrary = b9.n_2.a
      builder.a(j1_2::class.java, staticLibrary)
      builder.a(b9.m0_2::class.java, staticLibrary)
      val codec = b9.b_2.a
      builder.a(b9.b1_2::class.java, codec)
      builder.a(b9.y_2::class.java, codec)
      val tokenizer = b9.a_2.a
      builder.a(b9.a1_2::class.java, tokenizer)
      builder.a(b9.z_2::class.java, tokenizer)
      val framed = b9.o_2.a
      builder.a(k1_2::class.java, framed)
      builder.a(b9.n0_2::class.java, framed)
      val alignment = b9.l_2.a
      builder.a(i1_2::class.java, alignment)
      builder.a(b9.l0_2::class.java, alignment)
      val writing = b9.c_2.a
      builder.a(b9.c1_2::class.java, writing)
      builder.a(b9.a0_2::class.java, writing)
      val pointer = b9.r_2.a
      builder.a(p1_2::class.java, pointer)
      builder.a(b9.q0_2::class.java, pointer)
      val escapes = b9.t_2.a
      builder.a(q1_2::class.java, escapes)
      builder.a(b9.s0_2::class.java, escapes)
      val folding = b9.e_2.a
      builder.a(e1_2::class.java, folding)
      builder.a(b9.b0_2::class.java, folding)
      val scanner = b9.f_2.a
      builder.a(b9.d1_2::class.java, scanner)
      builder.a(b9.c0_2::class.java, scanner)
  }

    
  fun logDebug(msg: String, tr: IOException?) {
    if (isLoggable(Log.DEBUG)) {
      Log.d("FirebaseCrashlytics", msg, tr)
    }
  }

    
    fun logVerbose(msg: String) {
        if (isLoggable(Log.VERBOSE)) {
      Log.v("FirebaseCrashlytics", msg, null)
    }
  }

    
  fun logInfo(msg: String) {
    if (isLoggable(Log.INFO)) {
      Log.i("FirebaseCrashlytics", msg, null)
    }
  }

    
    fun logWarning(msg: String, tr: Exception?) {
        if (isLoggable(Log.WARN)) {
      Log.w("FirebaseCrashlytics", msg, tr)
    }
  }

    
    fun logError(msg: String, tr: Exception?) {
        if (isLoggable(Log.ERROR)) {
      Log.e("FirebaseCrashlytics", msg, tr)
    }
  }

    companion object {

        /**
         * These shared instances are separate objects of the same no-op class, exposed as fields
         * to Java callers.
         */
        @JvmField
        val payloadSender = CrashlyticsReportLogger()
        @JvmField
        val reportTransformer = CrashlyticsReportLogger()
        @JvmField
        val eventWriter = CrashlyticsReportLogger()
        @JvmField
        val sessionRecorder = CrashlyticsReportLogger()
        @JvmField
        val logEntryWriter = CrashlyticsReportLogger()
        @JvmField
        val crashReportNotifier = CrashlyticsReportLogger()
        @JvmField
        val fileStore = CrashlyticsReportLogger()
        @JvmField
        val settingsLoader = CrashlyticsReportLogger()

        /**
         * Runs [block] with [jobs], then every cleanup collected during that run.
         * A failing cleanup does not stop the others; the first failure is rethrown
         * at the end with the later ones added as suppressed.
         */
        @JvmStatic
        suspend fun invokeAllSuspend(
            owner: CrashlyticsReportLogger,
            jobs: List<*>,
            block: v0.c0_2,
        ) {
            val cleanUps = ArrayList<suspend () -> Any?>()
            // Cleanups are collected in this list while the block runs and executed afterwards in
            // the order they were added.
            block.a(v0.f_2(jobs, cleanUps, null))
            var exception: Throwable? = null
            for (cleanUp in cleanUps) {
                try {
                    cleanUp()
                } catch (e: Throwable) {
                    if (exception == null) {
                        exception = e
                    } else {
                        // Later cleanup failures ride along as suppressed exceptions on the first
                        // one instead of replacing it.
                        exception.addSuppressed(e)
                    }
                }
            }
            // Rethrown only after every cleanup has run, so one failing cleanup never skips the
            // rest.
            exception?.let { throw it }
        }
    }

}
