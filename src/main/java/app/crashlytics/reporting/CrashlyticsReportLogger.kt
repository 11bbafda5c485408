/*
 * Gathers several small adapter roles into one stateless class: several callbacks and listener
 * hooks have empty bodies, while others return simple results, such as the resource handed back
 * unchanged, a value turned into its string, or a check that text parses as a URI. The logging
 * helpers write to the Android log under the FirebaseCrashlytics tag, and each first asks
 * isLoggable, so of the five helpers only the debug and verbose ones can be suppressed. configure
 * binds one encoder singleton to each model interface and to its implementation class on a JSON
 * encoder builder. The companion object exposes eight separate instances as static fields, plus a
 * suspend helper that runs a data store update and then the cleanups it collected.
 */
package app.crashlytics.reporting

import android.animation.ValueAnimator
import android.util.Log
import b9.FoldingModel
import b9.SessionModel
import b9.DeviceModel
import b9.SecondApplicationModel
import b9.AlignmentModel
import b9.StaticLibraryModel
import b9.FramedModel
import b9.BinaryImageModel
import b9.SignalModel
import b9.NdkPayloadModel
import b9.LogModel
import b9.PointerModel
import b9.EscapesModel
import b9.ThirdDeviceModel
import b9.SecondDeviceModel
import b9.OperatingSystemModel
import b9.InstallationModel
import b9.ApplicationModel
import com.google.android.gms.internal.measurement.ValueSupplier
import java.io.IOException
import java.net.URI
import java.net.URISyntaxException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.fourthline.cling.support.lastchange.EventedValue

/**
 * Holds no fields, so every instance behaves the same and can be shared between threads without
 * setup.
 */
class CrashlyticsReportLogger() :
    ResponseConverter<Any>,
    c3.EventedValueConsumer,
    ValueSupplier,
    fb.CrashReporterMarker,
    i3.LifecycleListener,
    Callback,
    x9.StringPredicate,
    y3.ResourceTranscoder

{
    // The argument is ignored; this constructor and the two below all delegate to the no-argument
    // constructor and store nothing.
    constructor(value: Int) : this()

    constructor(source: q3.ImageSource) : this()

    constructor(values: IntArray?, animator: ValueAnimator?) : this()

    override fun accept(value: EventedValue?) {}

    // Any caller that asks this supplier for a value gets an IllegalStateException; there is no
    // path that returns.
    override fun get(): Any? {
        throw IllegalStateException()
    }

    override fun onStart() {}

    override fun onStop() {}

    override fun onDestroy() {}

    // Identity transcode: options are ignored and the same reference comes back, including null.
    override fun transcode(resource: o3.Resource?, options: m3.Options?): o3.Resource? {
        return resource
    }

    // Relies on toString of the runtime type, so the Int 42 becomes "42" and a String comes back
    // equal to itself.
    override fun convert(value: Any): Any {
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
    override fun test(value: String?): Boolean {
        // The null and empty check lets URI receive a non-null value; "a b" is rejected because a
        // space is illegal, while "relative/path" passes because relative references are valid
        // URIs.
        return if (!value.isNullOrEmpty()) {
            try {
                URI(value)
                true
            } catch (e: URISyntaxException) {
                false
            }
        } else {
            false
        }
    }

    
  // With the platform values DEBUG=3, INFO=4 and WARN=5, a WARN call gives 5 >= 4 and returns true
  // at once, while a DEBUG call gives 3 < 4 and falls through to the tag check.
  fun isLoggable(level: Int): Boolean {
      // INFO and above are always logged; DEBUG and VERBOSE depend on the platform's
      // isLoggable setting for the "FirebaseCrashlytics" tag.
      return (level >= Log.INFO) || Log.isLoggable("FirebaseCrashlytics", level)
  }

  /** Registers the report encoders with the given encoder configuration. */
  fun configure(encoderConfig: l9.EncoderConfig) {
      // The cast fails with ClassCastException if the configuration is not an m9.JsonEncoderBuilder.
      val builder = encoderConfig as m9.JsonEncoderBuilder
      // Each encoder is registered under both the model interface and its implementation class, so
      // a value resolves to the same singleton encoder whichever of the two classes is looked up.
      val application = b9.ApplicationEncoder.instance
      builder.registerEncoder(ApplicationModel::class.java, application)
      builder.registerEncoder(b9.ApplicationModelImpl::class.java, application)
      val installation = b9.InstallationEncoder.instance
      builder.registerEncoder(InstallationModel::class.java, installation)
      builder.registerEncoder(b9.InstallationModelImpl::class.java, installation)
      val device = b9.DeviceEncoder.instance
      builder.registerEncoder(DeviceModel::class.java, device)
      builder.registerEncoder(b9.DeviceModelImpl::class.java, device)
      val session = b9.SessionEncoder.instance
      builder.registerEncoder(SessionModel::class.java, session)
      builder.registerEncoder(b9.SessionModelImpl::class.java, session)
      val os = b9.OperatingSystemEncoder.instance
      builder.registerEncoder(OperatingSystemModel::class.java, os)
      builder.registerEncoder(b9.OperatingSystemModelImpl::class.java, os)
      val secondDevice = b9.SecondDeviceEncoder.instance
      builder.registerEncoder(SecondDeviceModel::class.java, secondDevice)
      builder.registerEncoder(b9.SecondDeviceModelImpl::class.java, secondDevice)
      val secondApplication = b9.SecondApplicationEncoder.instance
      builder.registerEncoder(SecondApplicationModel::class.java, secondApplication)
      builder.registerEncoder(b9.SecondApplicationModelImpl::class.java, secondApplication)
      val thirdDevice = b9.ThirdDeviceEncoder.instance
      builder.registerEncoder(ThirdDeviceModel::class.java, thirdDevice)
      builder.registerEncoder(b9.ThirdDeviceModelImpl::class.java, thirdDevice)
      val log = b9.LogEncoder.instance
      builder.registerEncoder(LogModel::class.java, log)
      builder.registerEncoder(b9.LogModelImpl::class.java, log)
      val ndkPayload = b9.NdkPayloadEncoder.instance
      builder.registerEncoder(NdkPayloadModel::class.java, ndkPayload)
      builder.registerEncoder(b9.NdkPayloadModelImpl::class.java, ndkPayload)
      val signal = b9.SignalEncoder.instance
      builder.registerEncoder(SignalModel::class.java, signal)
      builder.registerEncoder(b9.SignalModelImpl::class.java, signal)
      val binaryImage = b9.BinaryImageEncoder.instance
      builder.registerEncoder(BinaryImageModel::class.java, binaryImage)
      builder.registerEncoder(b9.BinaryImageModelImpl::class.java, binaryImage)
      val staticLibrary = b9.StaticLibraryEncoder.instance
      builder.registerEncoder(StaticLibraryModel::class.java, staticLibrary)
      builder.registerEncoder(b9.StaticLibraryModelImpl::class.java, staticLibrary)
      val codec = b9.CodecEncoder.instance
      builder.registerEncoder(b9.CodecModel::class.java, codec)
      builder.registerEncoder(b9.CodecModelImpl::class.java, codec)
      val tokenizer = b9.TokenizerEncoder.instance
      builder.registerEncoder(b9.TokenizerModel::class.java, tokenizer)
      builder.registerEncoder(b9.TokenizerModelImpl::class.java, tokenizer)
      val framed = b9.FramedEncoder.instance
      builder.registerEncoder(FramedModel::class.java, framed)
      builder.registerEncoder(b9.FramedModelImpl::class.java, framed)
      val alignment = b9.AlignmentEncoder.instance
      builder.registerEncoder(AlignmentModel::class.java, alignment)
      builder.registerEncoder(b9.AlignmentModelImpl::class.java, alignment)
      val writing = b9.WritingEncoder.instance
      builder.registerEncoder(b9.WritingModel::class.java, writing)
      builder.registerEncoder(b9.WritingModelImpl::class.java, writing)
      val pointer = b9.PointerEncoder.instance
      builder.registerEncoder(PointerModel::class.java, pointer)
      builder.registerEncoder(b9.PointerModelImpl::class.java, pointer)
      val escapes = b9.EscapesEncoder.instance
      builder.registerEncoder(EscapesModel::class.java, escapes)
      builder.registerEncoder(b9.EscapesModelImpl::class.java, escapes)
      val folding = b9.FoldingEncoder.instance
      builder.registerEncoder(FoldingModel::class.java, folding)
      builder.registerEncoder(b9.FoldingModelImpl::class.java, folding)
      val scanner = b9.ScannerEncoder.instance
      builder.registerEncoder(b9.ScannerModel::class.java, scanner)
      builder.registerEncoder(b9.ScannerModelImpl::class.java, scanner)
  }

    
  // DEBUG is below INFO, so this output appears only when the tag is enabled for DEBUG on the
  // device; tr may be null and is passed through as is.
  fun logDebug(msg: String, tr: IOException?) {
    if (isLoggable(Log.DEBUG)) {
      Log.d("FirebaseCrashlytics", msg, tr)
    }
  }

    
    // Suppressed unless the tag is enabled for VERBOSE; no throwable is attached.
    fun logVerbose(msg: String) {
        if (isLoggable(Log.VERBOSE)) {
      Log.v("FirebaseCrashlytics", msg, null)
    }
  }

    
  // isLoggable(INFO) is always true because INFO >= INFO, so this check never filters a message.
  fun logInfo(msg: String) {
    if (isLoggable(Log.INFO)) {
      Log.i("FirebaseCrashlytics", msg, null)
    }
  }

    
    // WARN is above INFO, so the guard always passes and the message is always written along with
    // tr.
    fun logWarning(msg: String, tr: Exception?) {
        if (isLoggable(Log.WARN)) {
      Log.w("FirebaseCrashlytics", msg, tr)
    }
  }

    
    // ERROR is above INFO, so the message is always written, with tr attached when it is not null.
    fun logError(msg: String, tr: Exception?) {
        if (isLoggable(Log.ERROR)) {
      Log.e("FirebaseCrashlytics", msg, tr)
    }
  }

    // The eight fields below are distinct instances rather than one shared object, and JvmField
    // exposes each as a static field to Java callers.
    companion object {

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
            block: v0.DataStore,
        ) {
            // Starts empty and is handed into the transform; the loop below runs whatever it holds
            // once updateData returns.
            val cleanUps = ArrayList<suspend () -> Any?>()
            // If updateData throws, the loop is never reached, and that exception propagates with
            // no cleanup run.
            block.updateData(v0.MigrationTransform(jobs, cleanUps, null))
            var exception: Throwable? = null
            // Runs the cleanups one at a time, in the order they were added to the list.
            for (cleanUp in cleanUps) {
                try {
                    cleanUp()
                } catch (e: Throwable) {
                    // The first failure stays the primary exception: if A succeeds, B throws X and
                    // C throws Y, then X is rethrown with Y attached as suppressed.
                    if (exception == null) {
                        exception = e
                    } else {
                        exception.addSuppressed(e)
                    }
                }
            }
            // With an empty list, or when every cleanup succeeds, exception stays null and the
            // function returns normally.
            exception?.let { throw it }
        }
    }

}
