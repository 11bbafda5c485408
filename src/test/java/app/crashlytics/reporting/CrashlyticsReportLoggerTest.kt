/*
 * Tests CrashlyticsReportLogger's separate roles: its URI check, pass-through transcode and
 * convert, and its logging levels. It also covers the encoder registration done by configure, and
 * invokeAllSuspend, which runs migrations against a store and then cleans up every step that ran.
 */
package app.crashlytics.reporting

import android.util.Log
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class CrashlyticsReportLoggerTest {
    private val logger = CrashlyticsReportLogger()

    @Test
    fun uriCheckAndPassThroughs() {
        assertTrue(logger.test("https://a/b"))
        // A string with a space is rejected, as are empty and null input.
        assertFalse(logger.test("a b"))
        assertFalse(logger.test(""))
        assertFalse(logger.test(null))
        val resource = object : o3.Resource {}
        assertSame(resource, logger.transcode(resource, m3.Options()))
        assertEquals("42", logger.convert(42))
        // get has no value to supply and must throw.
        assertThrows(IllegalStateException::class.java) { logger.get() }
    }

    @Test
    fun logsOnlyAllowedLevels() {
        // Before any level is enabled only info and error reach the log.
        logger.logInfo("i")
        logger.logDebug("d", null)
        logger.logVerbose("v")
        logger.logError("e", null)
        // Enabling DEBUG for the tag lets d2 through; verbose stays filtered out.
        ShadowLog.setLoggable("FirebaseCrashlytics", Log.DEBUG)
        logger.logDebug("d2", null)
        logger.logVerbose("v2")
        assertEquals(listOf("i", "e", "d2"), ShadowLog.getLogsForTag("FirebaseCrashlytics").map { it.msg })
    }

    @Test
    fun configureRegistersEachEncoderForTwoModels() {
        val config = m9.JsonEncoderBuilder()
        logger.configure(config)
        // Each encoder is registered under both a model interface and its Impl class, for 44
        // entries in all.
        assertEquals(44, config.encoders.size)
        assertSame(b9.ApplicationEncoder.instance, config.encoders[b9.ApplicationModel::class.java])
        assertSame(b9.ApplicationEncoder.instance, config.encoders[b9.ApplicationModelImpl::class.java])
        assertSame(b9.BinaryImageEncoder.instance, config.encoders[b9.BinaryImageModelImpl::class.java])
        // configure casts its argument to JsonEncoderBuilder, so any other EncoderConfig throws.
        assertThrows(ClassCastException::class.java) { logger.configure(object : l9.EncoderConfig {}) }
    }

    @Test
    fun invokeAllSuspendRunsEveryCleanupThenRethrowsFirst() {
        val cleaned = ArrayList<String>()
        class Step(val tag: String, val wanted: Boolean, val failure: Exception?) : v0.Migration {
            override suspend fun shouldMigrate(data: Any?) = wanted
            override suspend fun migrate(data: Any?) = "$data+$tag"
            override suspend fun cleanUp() {
                cleaned += tag
                failure?.let { throw it }
            }
        }
        val store = object : v0.DataStore {
            var data: Any? = "d"
            // Each update runs the given transform on the current data and stores the result.
            override suspend fun updateData(transform: v0.MigrationTransform): Any? = transform.invoke(data).also { data = it }
        }
        // Steps 1 and 2 want to migrate and both fail during cleanup; step 3 does not want to
        // migrate and never runs.
        val steps = listOf(Step("1", true, IllegalStateException("A")), Step("2", true, IllegalArgumentException("B")), Step("3", false, null))
        val thrown = runBlocking { runCatching { CrashlyticsReportLogger.invokeAllSuspend(logger, steps, store) } }.exceptionOrNull()!!
        // Migrations apply in list order, giving "d+1+2".
        assertEquals("d+1+2", store.data)
        // Cleanup runs for every step that migrated, even after the first one throws.
        assertEquals(listOf("1", "2"), cleaned)
        // The first cleanup failure is rethrown, with later failures attached as suppressed.
        assertEquals("A", thrown.message)
        assertEquals(listOf("B"), thrown.suppressed.map { it.message })
    }
}
