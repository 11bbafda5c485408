/*
 * Tests how StartActivity handles the config fetched from the endpoint named in the
 * TunnelManager.ENDPOINT system property. With a start section it shows an ADView before
 * MainActivity opens; a config without one, or two failed fetches, go straight to MainActivity. A
 * single failure resets the tunnel and one retry follows. Each test points the endpoint at a
 * MockWebServer or a ConfigServer and drives the main looper through idleUntil, and tearDown shuts
 * the server and clears the property.
 */
package app.start

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bumptech.glide.PlayConfigHolder
import com.fongmi.android.tv.App
import com.fongmi.android.tv.ui.activity.MainActivity
import com.fongmi.android.tv.ui.activity.StartActivity
import com.google.gson.JsonParser
import com.jalrazo.ad.bean.PlayConfig
import com.jalrazo.ad.view.ADView
import com.xvdizhi.mobile.R
import confighost.ConfigServer
import com.kongzue.dialogx.interfaces.BaseDialog
import loading.LoadingDialog
import java.io.File
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicInteger
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowPausedLooper
import org.robolectric.shadow.api.Shadow
import tunnel.TunnelManager

/** Waits, driving the main looper, until [done] holds (at most a minute, for a loaded machine). */
fun idleUntil(done: () -> Boolean) {
    val looper: ShadowPausedLooper = Shadow.extract(Looper.getMainLooper())
    // Sixty seconds of real time, not looper time.
    val end = System.nanoTime() + 60_000_000_000
    while (System.nanoTime() < end) {
        // Runs every task already due and checks the condition, then polls up to 10 ms so that
        // work posted from other threads can arrive.
        looper.idle()
        if (done()) return
        looper.poll(10)
    }
    fail("condition not reached")
}

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class StartConfigFetcherTest {
    private val server = MockWebServer()

    @After
    fun tearDown() {
        server.shutdown()
        System.clearProperty(TunnelManager.ENDPOINT)
    }

    /**
     * The property is set before setup() so that the activity's create and resume calls already
     * see the endpoint.
     */
    private fun start(endpoint: String = server.url("/").toString()): Activity {
        System.setProperty(TunnelManager.ENDPOINT, endpoint)
        return Robolectric.buildActivity(StartActivity::class.java).setup().get()
    }

    private fun content(activity: Activity): View? = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)

    private fun configFailLogged() = ShadowLog.getLogsForTag("EventLogger").any { it.msg == "getConfigFail" }

    /**
     * Waits for a recorded activity start without consuming it, then checks that it targets
     * MainActivity and that StartActivity is finishing.
     */
    private fun opensMain(activity: Activity) {
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun startSectionIsShownThenMainOpens() {
        val folder = File(javaClass.getResource("/confighost/config.json")!!.toURI()).parentFile
        ConfigServer(folder.toPath()).use { host ->
            val activity = start(host.url())
            // PlayConfigHolder.j, serialized back with the app's Gson, must equal config.json when
            // both are compared as parsed JSON trees, so the file's formatting does not matter.
            idleUntil { content(activity) is ADView }
            val stored = App.instance.gson.toJson(PlayConfigHolder.j)
            assertEquals(JsonParser.parseString(File(folder, "config.json").readText()), JsonParser.parseString(stored))
            assertTrue((content(activity) as TextView).text.contains("https://img.example/start.jpg"))
            assertFalse(configFailLogged())
            // A click right after the view appears opens nothing; after three seconds of looper
            // time the same click opens MainActivity.
            content(activity)!!.performClick()
            assertNull(shadowOf(activity).peekNextStartedActivity())
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            content(activity)!!.performClick()
            opensMain(activity)
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            assertEquals("Video", main.findViewById<TextView>(R.id.title)!!.text)
        }
    }

    @Test
    fun configWithoutStartSectionOpensMain() {
        server.enqueue(MockResponse().setBody("""{"Home_URL":"x"}"""))
        opensMain(start())
        // Home_URL lands in siteUrl and every other field keeps its default; a config without a
        // start section still logs getConfigFail, makes a single request and leaves the loading
        // dialog out of the running dialogs.
        assertEquals(PlayConfig(siteUrl = "x"), PlayConfigHolder.j)
        assertTrue(configFailLogged())
        assertEquals(1, server.requestCount)
        assertFalse(BaseDialog.runningDialogList.orEmpty().contains(LoadingDialog.get()))
    }

    @Test
    fun failedFetchResetsTunnelAndRetries() {
        val release = CountDownLatch(1)
        val calls = AtomicInteger()
        val answers = listOf(MockResponse().setResponseCode(500), MockResponse().setBody("""{"APP_QiDongPing":{"url":"u","show":1}}"""))
        // Each request blocks on the latch until the test has captured the tunnel link and cached
        // a probe entry, then takes the next answer in order: first a 500, then a config with a
        // start section.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                release.await()
                return answers[calls.getAndIncrement()]
            }
        }
        val manager = TunnelManager.instance
        val activity = start()
        val first = manager.link
        manager.secondaryCache.put("probe", emptyList())
        release.countDown()
        idleUntil { content(activity) is ADView }
        assertEquals("u", PlayConfigHolder.j!!.start!!.url)
        // The failed first fetch replaced the tunnel link and emptied secondaryCache before the
        // retry succeeded.
        assertNotSame(first, manager.link)
        assertNull(manager.secondaryCache.get("probe"))
        // Both requests hit /config.json with the same fixed Host header, whatever the endpoint's
        // own address is.
        repeat(2) {
            val request = server.takeRequest()
            assertEquals("/config.json", request.path)
            assertEquals("api.config-host.example", request.getHeader("Host"))
        }
        // The loading dialog shows its retry text and is detached 300 ms of looper time later.
        val dialog = LoadingDialog.get().dialogView as ViewGroup
        assertEquals("重新拉取视频信息...", ((dialog.getChildAt(0) as ViewGroup).getChildAt(1) as TextView).text)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertNull(dialog.parent)
    }

    @Test
    fun secondFailureClearsConfigAndOpensMain() {
        // Starting from a non-null value shows that two failed fetches clear PlayConfigHolder.j
        // rather than leave it as it was.
        PlayConfigHolder.j = PlayConfig()
        server.enqueue(MockResponse().setResponseCode(500))
        server.enqueue(MockResponse().setResponseCode(500))
        opensMain(start())
        assertNull(PlayConfigHolder.j)
        assertTrue(configFailLogged())
        assertEquals(2, server.requestCount)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertNull(LoadingDialog.get().dialogView.parent)
    }
}
