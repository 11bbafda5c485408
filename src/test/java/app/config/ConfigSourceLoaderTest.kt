/*
 * Tests that ConfigSourceLoader installs config sources and reports its outcome through a
 * LoadRequest callback. start runs the loader in a coroutine on the main dispatcher after setting
 * holder.config.sources. load waits with idleUntil until the callback has written outcome. The
 * first test checks duplicate and keyless handling, flags restored from the database and clearing
 * on an empty list. The second test checks that a read failure reaches error, and that a cancelled
 * load reports nothing.
 */
package app.config

import android.os.Looper
import app.db.dao.SiteDao
import app.start.idleUntil
import callback.LoadCallback
import com.fongmi.android.tv.App
import com.fongmi.android.tv.bean.Site
import com.fongmi.android.tv.db.AppDatabase
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ConfigSourceLoaderTest {
    /**
     * The key is nullable so a test can feed a keyless site and check that it is not installed.
     */
    private fun site(key: String?) = Site().apply { this.key = key }

    /**
     * Holds the last callback result: "success" or the error message. Empty means no callback has
     * arrived yet, which both load's wait and the cancellation check rely on.
     */
    private var outcome = ""
    private val request = LoadRequest(object : LoadCallback {
        override fun success() {
            outcome = "success"
        }

        override fun error(msg: String) {
            outcome = msg
        }
    })

    /**
     * Returns the Job so a test can cancel the load while it is still running.
     */
    private fun start(sources: List<Site>) = CoroutineScope(Dispatchers.Main).launch {
        holder.config.sources = sources
        ConfigSourceLoader(ConfigHolder(), request).load()
    }

    /**
     * Clears outcome first so that a result left by an earlier call cannot end the wait at once.
     */
    private fun load(sources: List<Site>): String {
        outcome = ""
        start(sources)
        idleUntil { outcome.isNotEmpty() }
        return outcome
    }

    @Test
    fun installsEachKeyOnceWithSavedFlags() {
        SiteDao(AppDatabase.get()).save(site("cfg-a").apply { searchable = 0; changeable = 1 })
        val a = site("cfg-a")
        val b = site("cfg-b").apply { searchable = 1 }
        // Input is a, a second "cfg-a", a keyless site and b. Only the first "cfg-a" and b are
        // expected to be installed, in input order and as the same instances.
        assertEquals("success", load(listOf(a, site("cfg-a"), site(null), b)))
        assertEquals(2, sites.size)
        assertSame(a, sites[0])
        assertSame(b, sites[1])
        // a takes searchable 0 and changeable 1 from the saved "cfg-a" row, overriding its
        // defaults. b has no saved row, so it keeps its own searchable 1 and changeable stays
        // null.
        assertEquals(listOf(0, 1, 1), listOf(a.searchable, a.changeable, b.searchable))
        assertNull(b.changeable)
        // An empty list still succeeds and leaves no installed sites.
        assertEquals("success", load(emptyList()))
        assertEquals(emptyList<Site>(), sites)
    }

    /**
     * A one-element list whose element is computed on every get, so a test can make the loader's
     * read throw or block at the moment it happens.
     */
    private fun list(get: () -> Site) = object : AbstractList<Site>() {
        override val size get() = 1
        override fun get(index: Int) = get()
    }

    @Test
    fun failureIsReportedAndCancellationIsNot() {
        assertEquals("broken", load(list { throw IllegalStateException("broken") }))
        outcome = ""
        val release = CountDownLatch(1)
        // The element read waits on the latch. The job is cancelled before the latch is released,
        // so the load finishes inside a cancelled coroutine, and outcome staying empty shows that
        // neither success nor error was called.
        val job = start(list { release.await(); site("cfg-c") })
        shadowOf(Looper.getMainLooper()).idle()
        job.cancel()
        release.countDown()
        idleUntil { job.isCompleted }
        assertEquals("", outcome)
    }
}
